/*
 * Holds one pairing of a data-side field getter with a source-side field getter. Mappers read both
 * values through each pair and compare them position by position.
 */
package data.composition.factory.bean;

import data.composition.factory.function.FieldFunction;

/**
 * <p>
 * 映射键：数据字段与数据源字段
 * </p>
 *
 */
public class MappingKey<T,R> {

    private final FieldFunction<T,?> dataField;

    private final FieldFunction<R,?> sourceField;

    public MappingKey(FieldFunction<T,?> dataField, FieldFunction<R,?> sourceField) {
        this.dataField = dataField;
        this.sourceField = sourceField;
    }

    public FieldFunction<T,?> getDataField() {
        return dataField;
    }

    public FieldFunction<R,?> getSourceField() {
        return sourceField;
    }

}
