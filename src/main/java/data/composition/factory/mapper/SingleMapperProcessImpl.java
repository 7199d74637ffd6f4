/*
 * Narrows the group mapper to one match per data item: the first matching source item in source
 * order. It works over the group mapper's data collection and shares its key list.
 */
package data.composition.factory.mapper;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.bean.copier.CopyOptions;
import data.composition.factory.bean.MappingKey;
import data.composition.factory.function.ConvertFunction;
import data.composition.factory.function.FieldFunction;
import data.composition.factory.pipeline.FactoryPipeline;
import data.composition.factory.pipeline.FactoryPipelineImpl;

/**
 * <p>
 * 单数据映射：取分组映射中每组的第一项
 * </p>
 *
 */
public class SingleMapperProcessImpl<T,R> extends FactoryPipelineImpl<T> implements SingleMapperProcess<T,R> {

    private final GroupMapperProcessImpl<T,R> group;

    public SingleMapperProcessImpl(GroupMapperProcessImpl<T,R> group) {
        super(group.composition());
        this.group = group;
    }

    @Override
    public SingleMapperProcess<T,R> map(FieldFunction<T,?> field, FieldFunction<R,?> sourceField) {
        group.keys.add(new MappingKey<>(field, sourceField));
        return this;
    }

    @Override
    public FactoryPipeline<T> convert(ConvertFunction<T,R> convertFunction) {
        // Groups built by groupingBy are never empty, so next always finds an element.
        return group.convert((t, rs) -> convertFunction.apply(t, rs.iterator().next()));
    }

    @Override
    public FactoryPipeline<T> autoMap() {
        // Copies same-named properties of the match onto the data item with Hutool, leaving a
        // target property alone whenever the source value is null.
        return convert((t, r) -> BeanUtil.copyProperties(r, t, CopyOptions.create().ignoreNullValue()));
    }

}
