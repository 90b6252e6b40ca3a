/*
 * Reads the PAN tag from the processing data and decodes each hex string of the terminal's
 * exception file into bytes before comparing. The flag is only ever set, never cleared, so a value
 * set earlier survives a miss. The job proceeds whether or not a match is found.
 */
package com.gardatia.restrictionrules;

import com.sdk.chain.Chain;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.s.common.HexStringsKt;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

import java.util.Arrays;
import java.util.List;

/**
 * Sets a status flag when the checked value matches any entry in the value list by byte content:
 * the card's PAN (5A) against the terminal exception file, flag TVR byte 1 bit 5.
 */
public final class ListedValueRule implements StateListener {
    @Override
    public void handle(Chain chain, Object state) {
        StateListener.Ticker.dispatch(this, chain, (FlowJob) state);
    }

    @Override
    public void handle(FlowJob context) {
        var processingData = context.processingData();
        Tlv pan = processingData.getTlv("5A");
        // A missing PAN or missing content becomes an empty array rather than null, so the
        // comparison below never sees null; it can then only match an entry that decodes to zero
        // bytes.
        var tag = pan != null && pan.getContent() != null ? pan.getContent() : new byte[0];
        List<String> exceptionFile = context.getConfig().getTerminalConfiguration().getExceptionFile();
        // A null exception file is treated as an empty list, which gives no match and leaves the
        // flag alone.
        List<byte[]> valueList = exceptionFile != null
                ? exceptionFile.stream().map(HexStringsKt::hexToBytes).toList() : List.of();
        var value = valueList.stream()
                .filter(item -> {
                    var result = tag;
                    var result2 = item;
                    // Arrays.equals compares length and every byte, so a PAN of bytes 12 34
                    // matches the entry "1234" but not "123456".
                    return Arrays.equals(result2, result);
                })
                .findFirst()
                .orElse(null);
        // findFirst stops at the first match, so duplicate entries in the file do not change the
        // result.
        if (value != null) {
            processingData.getVerificationResults().set(1, 5, true);
        }
        Object[] objArr = new Object[1];
        var isabEmpty = valueList.isEmpty();
        objArr[0] = isabEmpty;
        var ostaoEmpty = tag.length == 0;
        Object[] objArr2 = new Object[1];
        objArr2[0] = !ostaoEmpty;
        Object[] objArr3 = new Object[1];
        objArr3[0] = value != null;
        Object[] objArr4 = new Object[1];
        objArr4[0] = processingData.getVerificationResults().toHexString();
        context.proceed();
    }
}
