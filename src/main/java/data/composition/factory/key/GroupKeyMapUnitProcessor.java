package data.composition.factory.key;

import data.composition.factory.bean.MappingKey;

import java.util.function.Consumer;

/**
 * Hands each MappingKey to the consumer one at a time instead of returning a list.
 */
public interface GroupKeyMapUnitProcessor<T, R> {

    /**
     * 创造 mappingKey 列表
     * @param consumer mappingKey 产生函数
     */
    void mappingKeyCreate(Consumer<MappingKey<T,R>> consumer);

}
