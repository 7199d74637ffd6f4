package data.composition.factory.mapper;

import data.composition.factory.function.ConvertFunction;
import data.composition.factory.function.FieldFunction;
import data.composition.factory.pipeline.FactoryPipeline;

/**
 * map returns this same type, so several key pairs can be chained. convert or autoMap then ends
 * the step and returns to the pipeline.
 */
public interface SingleMapperProcess<T,R> extends FactoryPipeline<T> {

    /**
     * Mapping Key
     *
     * @param field 映射字段函数
     * @param sourceField 映射目标字段函数
     * @return SingleMapperProcess
     */
    SingleMapperProcess<T,R> map(FieldFunction<T,?> field, FieldFunction<R,?> sourceField);

    /**
     * 转换函数
     *
     * @param convertFunction 转换函数
     * @return FactoryPipeline
     */
    FactoryPipeline<T> convert(ConvertFunction<T,R> convertFunction);

    /**
     * 自动合并
     * @return FactoryPipeline
     */
    FactoryPipeline<T> autoMap();

}
