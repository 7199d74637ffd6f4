/*
 * Starts the key-matching stage for one data collection and one source collection. The single-pair
 * methods reuse the multi-pair builders with one field on each side, so every path ends in
 * GroupMapperProcessImpl, which SingleMapperProcessImpl wraps for first-match joins.
 */
package data.composition.factory.process;

import data.composition.factory.function.FieldFunction;
import data.composition.factory.key.GroupKeyMapUnitProcess;
import data.composition.factory.key.GroupKeyMapUnitProcessImpl;
import data.composition.factory.key.KeyMapUnitProcess;
import data.composition.factory.key.KeyMapUnitProcessImpl;
import data.composition.factory.mapper.GroupMapperProcess;
import data.composition.factory.mapper.SingleMapperProcess;

import java.util.Collection;

/**
 * <p>
 * 数据源处理流程实现
 * </p>
 *
 */
public class SourceProcessImpl<T,R> implements SourceProcess<T,R> {

    private final Collection<T> data;

    private final Collection<R> source;

    public SourceProcessImpl(Collection<T> data, Collection<R> source) {
        this.data = data;
        this.source = source;
    }

    @Override
    public SingleMapperProcess<T,R> key(FieldFunction<T,?> field, FieldFunction<R,?> sourceField) {
        // Yields a first-match mapper, and further key pairs can still be added through its map
        // method.
        return multipleKey().dataField(field).sourceField(sourceField).paired();
    }

    @Override
    public GroupMapperProcess<T,R> groupKey(FieldFunction<T,?> field, FieldFunction<R,?> sourceField) {
        return multipleGroupKey().dataField(field).sourceField(sourceField).paired();
    }

    /**
     * Each call returns a new unit with empty field lists, so nothing is shared between calls.
     */
    @Override
    public KeyMapUnitProcess<T,R> multipleKey() {
        return new KeyMapUnitProcessImpl<>(data, source);
    }

    @Override
    public GroupKeyMapUnitProcess<T,R> multipleGroupKey() {
        return new GroupKeyMapUnitProcessImpl<>(data, source);
    }

}
