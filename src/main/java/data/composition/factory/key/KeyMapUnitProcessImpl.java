/*
 * Accumulates data-side and source-side key getters in two lists, turns them into MappingKey pairs
 * by index, and hands those keys, the data and the source to a group mapper. Fields may be added
 * over several dataField or sourceField calls, and only their order of addition decides the
 * pairing.
 */
package data.composition.factory.key;

import data.composition.factory.bean.MappingKey;
import data.composition.factory.function.FieldFunction;
import data.composition.factory.mapper.GroupMapperProcessImpl;
import data.composition.factory.mapper.SingleMapperProcess;
import data.composition.factory.mapper.SingleMapperProcessImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

/**
 * <p>
 * 自定义匹配键单元：第 i 个数据字段与第 i 个数据源字段配对
 * </p>
 *
 */
public class KeyMapUnitProcessImpl<T,R> implements KeyMapUnitProcess<T,R>, KeyMapUnitProcessor<T,R> {

    private final Collection<T> data;

    private final Collection<R> source;

    private final List<FieldFunction<T,?>> dataFields = new ArrayList<>();

    private final List<FieldFunction<R,?>> sourceFields = new ArrayList<>();

    public KeyMapUnitProcessImpl(Collection<T> data, Collection<R> source) {
        this.data = data;
        this.source = source;
    }

    @Override
    public KeyMapUnitProcessImpl<T,R> dataField(FieldFunction<T,?>... field) {
        Collections.addAll(dataFields, field);
        return this;
    }

    @Override
    public KeyMapUnitProcessImpl<T,R> sourceField(FieldFunction<R,?>... field) {
        Collections.addAll(sourceFields, field);
        return this;
    }

    @Override
    public void mappingKeyCreate(Consumer<MappingKey<T,R>> consumer) {
        // The data-field count drives the loop, so the source list needs at least as many entries
        // or get throws IndexOutOfBoundsException, while surplus source fields yield no key.
        for (int i = 0; i < dataFields.size(); i++) {
            consumer.accept(new MappingKey<>(dataFields.get(i), sourceFields.get(i)));
        }
    }

    @Override
    public SingleMapperProcess<T,R> paired() {
        return new SingleMapperProcessImpl<>(group());
    }

    /**
     * Each call builds a fresh key list owned by the new mapper, so pairs added later through
     * SingleMapperProcessImpl.map never reach this unit.
     */
    GroupMapperProcessImpl<T,R> group() {
        List<MappingKey<T,R>> keys = new ArrayList<>();
        mappingKeyCreate(keys::add);
        return new GroupMapperProcessImpl<>(data, source, keys);
    }

}
