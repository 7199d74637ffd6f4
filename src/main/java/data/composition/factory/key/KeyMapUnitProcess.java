/*
 * Builder for matching a pipeline item to one source item on several fields: set the item fields
 * and source fields, then paired() gives the single-item mapper.
 */
package data.composition.factory.key;

import data.composition.factory.function.FieldFunction;
import data.composition.factory.mapper.SingleMapperProcess;

public interface KeyMapUnitProcess<T,R> {

    /**
     * 自定义处理器字段(data)
     */
    KeyMapUnitProcessImpl<T,R> dataField(FieldFunction<T,?>... field);

    /**
     * 自定义处理器字段(source)
     */
    KeyMapUnitProcessImpl<T,R> sourceField(FieldFunction<R,?>... field);

    /**
     * 配对
     * @return SingleMapperProcess
     */
    SingleMapperProcess<T,R> paired();

}
