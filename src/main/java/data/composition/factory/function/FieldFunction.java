package data.composition.factory.function;

import cn.hutool.core.lang.func.Func1;

/**
 * 字段函数
 *
 */
@FunctionalInterface
public interface FieldFunction<T, R> extends Func1<T, R> {
}
