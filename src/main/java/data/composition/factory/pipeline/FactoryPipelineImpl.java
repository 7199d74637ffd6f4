/*
 * Wraps a collection of data items and offers the pipeline steps over it: filtering, type
 * conversion, starting a source match and reading the result. Every step that changes the item set
 * builds a new pipeline over a new list, and the held collection is never altered here.
 */
package data.composition.factory.pipeline;

import cn.hutool.core.bean.BeanUtil;
import data.composition.factory.key.MapKeyUnit;
import data.composition.factory.process.SourceProcessImpl;

import java.util.Collection;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * <p>
 * 工厂执行过程实现
 * </p>
 *
 */
public class FactoryPipelineImpl<T> implements FactoryPipelineProcess<T> {

    protected final Collection<T> data;

    public FactoryPipelineImpl(Collection<T> data) {
        this.data = data;
    }

    @Override
    public FactoryPipeline<T> filter(Predicate<T> condition) {
        // The filtered list holds the same objects, so later steps that mutate items also change
        // the items of the original collection.
        return new FactoryPipelineImpl<>(data.stream().filter(condition).collect(Collectors.toList()));
    }

    @Override
    public <S> MapKeyUnit<T, S> source(Collection<S> data) {
        return new SourceProcessImpl<>(this.data, data);
    }

    @Override
    public <S> MapKeyUnit<T, S> source(Collection<S> data, Predicate<S> predicate) {
        return source(data.stream().filter(predicate).collect(Collectors.toList()));
    }

    @Override
    public <AR> FactoryPipeline<AR> as(Class<AR> clazz) {
        return new FactoryPipelineImpl<>(compositionAs(clazz));
    }

    @Override
    public <AR> FactoryPipeline<AR> as(Class<AR> clazz, Function<T, AR> converter) {
        return new FactoryPipelineImpl<>(compositionAs(clazz, converter));
    }

    @Override
    public Collection<T> composition() {
        // Returned as held, not copied, so callers see the very collection that was passed in.
        return data;
    }

    @Override
    public <R> List<R> compositionAs(Class<R> clazz) {
        // The default conversion builds one clazz instance per item with Hutool BeanUtil.toBean,
        // filled from same-named properties.
        return compositionAs(clazz, t -> BeanUtil.toBean(t, clazz));
    }

    @Override
    public <R> List<R> compositionAs(Class<R> clazz, Function<T, R> converter) {
        return data.stream().map(converter).collect(Collectors.toList());
    }

}
