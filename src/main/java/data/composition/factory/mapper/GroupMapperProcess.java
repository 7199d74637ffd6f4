/*
 * convert takes a callback given a pipeline item and a collection of source values, then returns
 * the pipeline so chaining can continue.
 */
package data.composition.factory.mapper;

import data.composition.factory.function.ConvertFunction;
import data.composition.factory.pipeline.FactoryPipeline;

import java.util.Collection;

public interface GroupMapperProcess<T,R> extends FactoryPipeline<T> {

    /**
     * 转换函数
     *
     * @param convertFunction 转换函数
     * @return FactoryPipeline
     */
    FactoryPipeline<T> convert(ConvertFunction<T, Collection<R>> convertFunction);

}
