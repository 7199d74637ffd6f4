package data.composition.factory.key;

import data.composition.factory.function.FieldFunction;
import data.composition.factory.mapper.GroupMapperProcess;

/**
 * Picks the key fields on each side: data fields read from T, source fields from R. paired() ends
 * key setup and yields a group mapper.
 */
public interface GroupKeyMapUnitProcess<T,R> {

    /**
     * 自定义处理器字段(data)
     * @param field 获取字段函数
     * @return GroupKeyMapUnitProcessImpl
     */
    GroupKeyMapUnitProcessImpl<T,R> dataField(FieldFunction<T,?>... field);

    /**
     * 自定义处理器字段(source)
     * @param field 获取字段函数
     * @return GroupKeyMapUnitProcessImpl
     */
    GroupKeyMapUnitProcessImpl<T,R> sourceField(FieldFunction<R,?>... field);

    /**
     * 配对
     * @return GroupMapperProcess
     */
    GroupMapperProcess<T,R> paired();

}
