/*
 * Read-only delegate that works out a property's value by applying the stored function to the
 * owning object on every read, with nothing cached.
 */
package com.s.common;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class PropertyDelegate<E, K> {
    private final Function1<E, K> function;

    public PropertyDelegate(Function1<? super E, ? extends K> function) {
        this.function = (Function1<E, K>) function;
    }

    public final K getValue(E thisRef, KProperty<?> kProperty) {
        return this.function.invoke(thisRef);
    }
}
