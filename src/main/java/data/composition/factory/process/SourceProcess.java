package data.composition.factory.process;

import data.composition.factory.key.MapKeyUnit;

/**
 * <p>
 * 数据源处理流程
 * </p>
 *
 */
public interface SourceProcess<T,R> extends MapKeyUnit<T, R> {

}
