/*
 * Chooses the kernel identifier bytes for one application record and stores them, as hex, in the
 * context label. The bytes come from the card record, from the configured kernel id or from
 * KernelDefaults, depending on their length and on bit 7 of the first byte. An empty result ends
 * the step with complete(); any other result sets the label and calls proceed().
 */
package com.s.ao;

import com.sdk.chain.Chain;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.sdk.context.EntryContext;
import com.s.dv.ByteUtils;

import kotlin.collections.ArraysKt;

/**
 * ContentResolver class responsible for checking the kernel identifier flags and resolving its bytes.
 */
public final class ContentResolver implements StateListener {
    private final byte flagBit = (byte) 128;
    private final int minLength = 3;
    /**
     * Equals 0x7F: it clears bit 7 so that the remaining seven bits of the first byte can be
     * compared on their own.
     */
    private final byte valueMask = (byte) (~128);
    private final int invalidLength = 2;
    private final int maxLength = 8;
    private byte expectedFirstByte;

    @Override
    public final void handle(final Chain chain, final Object obj) {
        StateListener.Ticker.dispatch(this, chain, (FlowJob) obj);
    }

    @Override
    public final void handle(final FlowJob chain) {
        byte b;
        byte[] bArr;
        int i = 0;

        EntryContext context = (EntryContext) chain.getData();
        byte[] content = context.record.kernelIdentifier.getContent();
        if (content == null) {
            content = new byte[0];
        }
        Byte firstOrNull = ArraysKt.firstOrNull(content);
        if (firstOrNull != null) {
            b = firstOrNull;
        } else {
            b = (byte) 0;
        }
        // The configured hex string replaces the card value only when the card supplied no content
        // (null) and a kernel id is configured.
        if (context.record.kernelIdentifier.getContent() == null && context.configuration.getKernelId().length() > 0) {
            Object[] objArr = new Object[2];
            String kernelId = context.configuration.getKernelId();
            String applicationIdentifier = context.configuration.getApplicationIdentifier();
            content = ByteUtils.parseHex(kernelId);
            objArr[0] = content;
            objArr[1] = applicationIdentifier;
        } else if (content.length == 0 || content.length == this.invalidLength || content.length > this.maxLength
                || ArraysKt.first(content) == this.expectedFirstByte) {
            Object[] objArr2 = new Object[3];
            String applicationIdentifier = context.configuration.getApplicationIdentifier();
            // A length of 0, 2 or above 8, or a first byte equal to expectedFirstByte, falls back
            // to the defaults for the application identifier; for example, a 9-byte value is
            // replaced whole.
            bArr = KernelDefaults.Companion.find(applicationIdentifier).value;
            objArr2[0] = bArr;
            objArr2[1] = applicationIdentifier;
            objArr2[2] = content;
            content = bArr;
        } else if (!hasFlag(b)) {
            String kernelId = context.name();
            Object[] objArr3 = new Object[1];
            objArr3[0] = content;
            if ((byte) (ArraysKt.first(content) & this.valueMask) == this.expectedFirstByte) {
                content = KernelDefaults.Companion.find(kernelId).value;
            }
        } else if (hasFlag(b)) {
            if ((byte) (ArraysKt.first(content) & this.valueMask) == this.expectedFirstByte) {
                content = new byte[0];
            }
            Object[] objArr4 = new Object[1];
            objArr4[0] = content;
            // At this point the length is 1 or 3 to 8, so a 1-byte value such as 0x81 falls below
            // minLength and is emptied, which ends the step.
            if (content.length >= this.minLength) {
                i = 1;
            }
            if (i == 0) {
                Object[] objArr5 = new Object[1];
                objArr5[0] = content;
                content = new byte[0];
            }
        } else {
            content = new byte[0];
        }
        Object[] objArr6 = new Object[1];
        objArr6[0] = content;
        if (content.length == 0) {
            chain.complete();
            return;
        }
        context.label = ByteUtils.toHex(content);
        chain.proceed();
    }

    /**
     * True when bit 7 is set: 0xC3 & 0x80 gives 0x80, so it is true, while a first byte of 0x43
     * gives false.
     */
    private final boolean hasFlag(final byte flags) {
        if ((byte) (flags & this.flagBit) == this.flagBit) {
            return true;
        }
        return false;
    }
}
