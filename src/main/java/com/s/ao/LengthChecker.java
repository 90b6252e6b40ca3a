/*
 * Stops an entry's chain early when the string from context.name() is shorter than
 * minTagNumberSize characters, and otherwise passes it on with proceed(). A four-character name
 * ends with complete(); a five-character one continues.
 */
package com.s.ao;

import com.sdk.chain.Chain;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.sdk.context.EntryContext;

/**
 * LengthChecker class responsible for check if kernel id is at least 5 char.
 */
public final class LengthChecker implements StateListener {
    private final int minTagNumberSize = 5;

    @Override
    public final void handle(final Chain chain, final Object obj) {
        StateListener.Ticker.dispatch(this, chain, (FlowJob) obj);
    }

    @Override
    public final void handle(final FlowJob chain) {
        boolean z = true;
        EntryContext context = (EntryContext) chain.getData();
        String kernelId = context.name();
        Object[] objArr = new Object[1];
        objArr[0] = kernelId;
        if (kernelId.length() < this.minTagNumberSize) {
            z = false;
        }
        if (z) {
            chain.proceed();
            return;
        }
        Object[] objArr2 = new Object[2];
        objArr2[0] = kernelId;
        objArr2[1] = context.configuration.getApplicationIdentifier();
        chain.complete();
    }
}
