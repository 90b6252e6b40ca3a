package com.gardatia.restrictionrules;

import com.sdk.chain.Chain;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.gardatia.results.ResultFlags;

import java.util.Arrays;

/**
 * Sets a status flag when the checked value matches any entry in the value list by byte content.
 */
public final class ListedValueRule implements StateListener {
    @Override
    public void handle(Chain chain, Object state) {
        StateListener.Ticker.dispatch(this, chain, (FlowJob) state);
    }

    @Override
    public void handle(FlowJob context) {
        var processingData = context.getProcessingData();
        var tag = processingData.getCheckedValue().getBytes();
        var value = processingData.getValueList().stream()
                .filter(item -> {
                    var result = tag;
                    var result2 = item;
                    // Compares by content, so equal bytes in different arrays match.
                    return Arrays.equals(result2, result);
                })
                .findFirst()
                .orElse(null);
        // An empty list never matches, so the flag stays unset.
        if (value != null) {
            context.getProcessingData().getTerminalResults().statusFlags.set(ResultFlags.Field.FIFTH, true);
        }
        Object[] objArr = new Object[1];
        var isabEmpty = processingData.getValueList().isEmpty();
        objArr[0] = isabEmpty;
        var ostaoEmpty = tag.length == 0;
        Object[] objArr2 = new Object[1];
        objArr2[0] = !ostaoEmpty;
        Object[] objArr3 = new Object[1];
        objArr3[0] = value != null;
        Object[] objArr4 = new Object[1];
        objArr4[0] = processingData.getTerminalResults().getSummary();
        context.proceed();
    }
}
