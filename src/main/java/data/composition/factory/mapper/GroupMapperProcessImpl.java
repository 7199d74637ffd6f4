/*
 * Matches data items to source items by composite keys and passes each matched data item, with its
 * list of matches, to a callback. It then returns itself, so the pipeline goes on over the same
 * data collection.
 */
package data.composition.factory.mapper;

import data.composition.factory.bean.MappingKey;
import data.composition.factory.function.ConvertFunction;
import data.composition.factory.function.FieldFunction;
import data.composition.factory.pipeline.FactoryPipeline;
import data.composition.factory.pipeline.FactoryPipelineImpl;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * <p>
 * 分组映射：每个数据项与其全部匹配的数据源项(按数据源顺序)
 * </p>
 *
 */
public class GroupMapperProcessImpl<T,R> extends FactoryPipelineImpl<T> implements GroupMapperProcess<T,R> {

    private final Collection<R> source;

    /**
     * Mutable and package-visible, because SingleMapperProcessImpl appends pairs here, and those
     * pairs count because keys are only read when convert runs.
     */
    final List<MappingKey<T,R>> keys;

    public GroupMapperProcessImpl(Collection<T> data, Collection<R> source, List<MappingKey<T,R>> keys) {
        super(data);
        this.source = source;
        this.keys = keys;
    }

    @Override
    public FactoryPipeline<T> convert(ConvertFunction<T, Collection<R>> convertFunction) {
        // Each key is the list of field values in key order, compared with List.equals, and
        // groupingBy keeps source order inside a group, e.g. deptIds 10,20,20,10 group as 10 to
        // the first and fourth items, 20 to the second and third.
        Map<List<Object>, List<R>> groups = source.stream()
                .collect(Collectors.groupingBy(r -> keyOf(r, MappingKey::getSourceField)));
        for (T t : data) {
            List<R> group = groups.get(keyOf(t, MappingKey::getDataField));
            // A data item whose key matches no source item is skipped and left untouched; with no
            // keys at all, every item gets the whole source.
            if (group != null) {
                convertFunction.apply(t, group);
            }
        }
        return this;
    }

    private <E> List<Object> keyOf(E item, Function<MappingKey<T,R>, FieldFunction<E,?>> field) {
        return keys.stream().map(k -> field.apply(k).callWithRuntimeException(item)).collect(Collectors.toList());
    }

}
