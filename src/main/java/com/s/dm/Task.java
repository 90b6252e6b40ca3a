/*
 * Task that runs a block and reports the result or the thrown error to callbacks, with a helper
 * for omitted arguments.
 */
package com.s.dm;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface Task<R> {
    void execute(Function0<? extends R> block, Function1<? super R, Unit> onSuccess, Function1<? super Throwable, Unit> onError);

    void cancel();

    final class DefaultImpls {
        public static void execute(Task task, Function0 block, Function1 onSuccess, Function1 onError, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: execute");
            } else {
                // Mask bit 2 drops onSuccess and bit 4 drops onError; mask 6 passes both as null.
                task.execute(block, (mask & 2) != 0 ? (Function1) null : onSuccess, (mask & 4) != 0 ? (Function1) null : onError);
            }
        }
    }
}
