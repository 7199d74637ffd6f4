package data.composition.factory.pipeline;

import data.composition.factory.key.MapKeyUnit;

import java.util.Collection;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Chained steps over data items of type T. Only as changes the element type; composition and
 * compositionAs end the chain and return results. The two-argument source applies the predicate to
 * the source items, not to T.
 */
public interface FactoryPipeline<T> {

    /**
     * 结果过滤
     *
     * @param condition 过滤条件
     * @return FactoryPipeline
     */
    FactoryPipeline<T> filter(Predicate<T> condition);

    /**
     * 设置映射数据源
     *
     * @param data　映射数据
     * @return MapKeyUnit
     */
    <S> MapKeyUnit<T,S> source(Collection<S> data);

    /**
     * 数据源条件设置
     *
     * @param data　映射数据
     * @return MapKeyUnit
     */
    <S> MapKeyUnit<T,S> source(Collection<S> data, Predicate<S> predicate);

    /**
     * 目标集合数据格式化
     * 自动转换类型
     *
     * @param clazz 格式化数据类型
     * @return FactoryPipeline
     */
    <AR> FactoryPipeline<AR> as(Class<AR> clazz);

    /**
     * 目标集合数据格式化
     *
     * @param clazz     格式化数据类型
     * @param converter 格式化转换函数
     * @return FactoryPipeline
     */
    <AR> FactoryPipeline<AR> as(Class<AR> clazz, Function<T, AR> converter);

    /**
     * 获取结果集
     *
     * @return Collection<T>
     */
    Collection<T> composition();

    /**
     * 获取集合结果(指定类型)
     * 自动转换类型
     *
     * @param clazz 结果转换类型
     * @return 结果集
     */
    <R> List<R> compositionAs(Class<R> clazz);

    /**
     * 获取集合结果(指定类型)
     *
     * @param clazz     结果转换类型
     * @param converter 转换函数
     * @return 结果集
     */
    <R> List<R> compositionAs(Class<R> clazz, Function<T, R> converter);

}
