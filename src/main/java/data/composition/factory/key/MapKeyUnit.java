package data.composition.factory.key;

import data.composition.factory.function.FieldFunction;
import data.composition.factory.mapper.GroupMapperProcess;
import data.composition.factory.mapper.SingleMapperProcess;

/**
 * <p>
 * 映射键单元
 * </p>
 *
 */
public interface MapKeyUnit<T,RS> {

    /**
     * Mapping Key
     *
     * @param field　映射字段
     * @return SingleMapperProcess
     */
    SingleMapperProcess<T,RS> key(FieldFunction<T,?> field, FieldFunction<RS,?> sourceField);

    /**
     * 集合数据构建
     *
     * @param field　映射字段函数
     * @return GroupMapperProcess
     */
    GroupMapperProcess<T,RS> groupKey(FieldFunction<T,?> field, FieldFunction<RS,?> sourceField);

    /**
     * 单数据双键
     * 获取单数据自定义匹配键
     *
     * @return KeyMapUnitProcess
     */
    KeyMapUnitProcess<T,RS> multipleKey();

    /**
     * 双键分组
     * 获取集合构造Key
     *
     * @return GroupKeyMapUnitProcess
     */
    GroupKeyMapUnitProcess<T,RS> multipleGroupKey();

}
