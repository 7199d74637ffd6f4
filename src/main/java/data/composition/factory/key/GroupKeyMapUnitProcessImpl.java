/*
 * Collects paired data and source key fields for a mapping that hands each data item all of its
 * matches. Field registration and key creation are forwarded to one KeyMapUnitProcessImpl, so the
 * same positional pairing applies, and only the result of paired differs.
 */
package data.composition.factory.key;

import data.composition.factory.bean.MappingKey;
import data.composition.factory.function.FieldFunction;
import data.composition.factory.mapper.GroupMapperProcess;

import java.util.Collection;
import java.util.function.Consumer;

/**
 * <p>
 * 分组自定义匹配键单元，字段列表沿用 KeyMapUnitProcessImpl
 * </p>
 *
 */
public class GroupKeyMapUnitProcessImpl<T,R> implements GroupKeyMapUnitProcess<T,R>, GroupKeyMapUnitProcessor<T,R> {

    private final KeyMapUnitProcessImpl<T,R> unit;

    public GroupKeyMapUnitProcessImpl(Collection<T> data, Collection<R> source) {
        this.unit = new KeyMapUnitProcessImpl<>(data, source);
    }

    @Override
    public GroupKeyMapUnitProcessImpl<T,R> dataField(FieldFunction<T,?>... field) {
        unit.dataField(field);
        return this;
    }

    @Override
    public GroupKeyMapUnitProcessImpl<T,R> sourceField(FieldFunction<R,?>... field) {
        unit.sourceField(field);
        return this;
    }

    @Override
    public void mappingKeyCreate(Consumer<MappingKey<T,R>> consumer) {
        unit.mappingKeyCreate(consumer);
    }

    /**
     * Returns the group mapper itself rather than wrapping it in the single-match mapper that
     * KeyMapUnitProcessImpl.paired builds.
     */
    @Override
    public GroupMapperProcess<T,R> paired() {
        return unit.group();
    }

}
