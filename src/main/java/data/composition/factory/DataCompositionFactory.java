package data.composition.factory;

import cn.hutool.core.bean.BeanUtil;

import data.composition.factory.pipeline.FactoryPipelineImpl;
import data.composition.factory.pipeline.FactoryPipelineProcess;

import java.util.Collection;
import java.util.Collections;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * <p>
 * 数据组装工厂类
 * </p>
 *
 */
public interface DataCompositionFactory {

    /**
     * 静态方法：获取工厂流程
     * @param data 目标数据
     * @return 工厂执行过程
     */
    static <T> FactoryPipelineProcess<T> of(Collection<T> data) {
        // A null input becomes an empty list, so the pipeline never starts from a null collection.
        return new FactoryPipelineImpl<>(data == null ? Collections.emptyList() : data);
    }

    /**
     * 静态方法：获取工厂流程(自动转换类型)
     * @param data 目标数据
     * @param clazz 格式化数据类型
     * @return 工厂执行过程
     */
    static <T, R> FactoryPipelineProcess<R> of(Collection<T> data, Class<R> clazz) {
        // Each element is copied into a new clazz instance via BeanUtil.toBean and collected into
        // a new list; the input collection itself is not modified.
        return new FactoryPipelineImpl<>(data == null ? Collections.emptyList() : data.stream().map(t -> BeanUtil.toBean(t, clazz)).collect(Collectors.toList()));
    }

    /**
     * 静态方法：获取工厂流程(自定义转换类型)
     * @param data 目标数据
     * @param clazz 格式化数据类型
     * @param converter 格式化转换函数
     * @return 工厂执行过程
     */
    static <T, R> FactoryPipelineProcess<R> of(Collection<T> data, Class<R> clazz, Function<T, R> converter) {
        // The converter runs once per element, and its results go into a new list.
        return new FactoryPipelineImpl<>(data == null ? Collections.emptyList() : data.stream().map(converter).collect(Collectors.toList()));
    }

}
