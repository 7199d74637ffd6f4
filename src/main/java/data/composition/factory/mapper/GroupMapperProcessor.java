/*
 * Yields a conversion callback whose second argument type is unspecified.
 */
package data.composition.factory.mapper;

import data.composition.factory.function.ConvertFunction;

public interface GroupMapperProcessor<T,R> {

    /**
     * 获取转换处理器类
     */
    ConvertFunction<T,?> getConvertFunction();

}
