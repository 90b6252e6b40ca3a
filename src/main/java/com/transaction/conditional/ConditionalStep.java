/*
 * A chain step that branches on a predicate: it runs one of two actions on the input, then reports
 * success or failure to the callback.
 */
package com.transaction.conditional;

import com.transaction.chain.Step;
import com.transaction.chain.StepCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConditionalStep<K> implements Step<K>
{
    private final Function1<K, Boolean> predicate;
    private final Function1<K, Unit> onTrue;
    private final Function1<K, Unit> onFalse;

    public ConditionalStep(Function1<? super K, Boolean> predicate, Function1<? super K, Unit> action1, Function1<? super K, Unit>action2)
    {
        // These unchecked casts are sound only because each function consumes K and never produces
        // one.
        this.predicate = (Function1 <K, Boolean>)predicate ;
        this.onTrue = (Function1<K, Unit>)action1;
        this.onFalse = (Function1<K, Unit>)action2;
    }

    // the predicate decides which action runs and whether the chain succeeds or fails
    @Override
    public final void Listener(StepCallback<? super K> pickParserStep, K first)
    {
        if (predicate.invoke(first))
        {
            // The action runs before the callback, so its effects are visible to whatever the
            // callback starts next.
            onTrue.invoke(first);
            pickParserStep.onSuccess(first);
        }
        else
            {
            onFalse.invoke(first);
            pickParserStep.onFailure();
        }
    }
}
