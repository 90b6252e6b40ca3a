package com.lorlatec.validation;

import com.lorlatec.bytes.ValueParser;
import com.s.eb.FlowJob;
import com.s.eb.StateListener;
import com.sdk.chain.Chain;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

import kotlin.ranges.IntRange;

/**
 * A step that checks one TLV of the job's data: a TLV without content is reported missing, one
 * whose length is outside the range or whose value the parser rejects fails the check, any other
 * is valid. By default a missing TLV fails the check, a failed check fails the job and a valid
 * one lets it proceed.
 */
public abstract class TlvCheckStep<T> implements StateListener<T> {
    private final IntRange range;
    private final ValueParser parser;

    /**
     * Bit 0x1 of defaults leaves the range out (any length), bit 0x2 the parser (any value).
     */
    protected TlvCheckStep(IntRange range, ValueParser parser, int defaults) {
        this.range = (defaults & 0x1) != 0 ? null : range;
        this.parser = (defaults & 0x2) != 0 ? null : parser;
    }

    public abstract Tlv extractTlv(FlowJob<T> context);

    public abstract String tagName();

    @Override
    public final void handle(Chain<FlowJob<T>> chain, FlowJob<T> job) {
        StateListener.Ticker.dispatch(this, chain, job);
    }

    @Override
    public void handle(FlowJob<T> context) {
        Tlv tlv = extractTlv(context);
        byte[] value = tlv != null ? tlv.getContent() : null;
        if (value == null || value.length == 0) {
            reportMissingTlv(tlv, context);
        } else if ((range != null && !range.contains(value.length)) || (parser != null && !parser.parse(value))) {
            onCheckFailed(tlv, context);
        } else {
            handleValidTlv(tlv, context);
        }
    }

    public void reportMissingTlv(Tlv tlv, FlowJob<T> context) {
        onCheckFailed(tlv, context);
    }

    public void onCheckFailed(Tlv tlv, FlowJob<T> context) {
        context.fail();
    }

    public void handleValidTlv(Tlv tlv, FlowJob<T> context) {
        context.proceed();
    }
}
