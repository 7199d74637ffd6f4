/*
 * Two-argument callback with no result, so it works only through side effects.
 */
package data.composition.factory.function;

/**
 * 转换函数
 *
 */
@FunctionalInterface
public interface ConvertFunction<T,R> {

    void apply(T t, R r);

}
