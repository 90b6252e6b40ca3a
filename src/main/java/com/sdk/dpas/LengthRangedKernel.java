package com.sdk.dpas;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.sdk.common.Check;
import com.s.ag.CompositeTlvCheck;
import com.s.ag.LengthRangeMatcher;

import kotlin.ranges.IntRange;

/**
 * A {@link KernelBase} subclass whose matcher combines a value matcher with {@link #tagName()}.
 * When no value matcher is supplied, a length range matcher is built from the range, if any.
 */
public abstract class LengthRangedKernel<InputData> extends KernelBase<InputData> {

    private final Check<Tlv> matcher;

    /**
     * Bit 1 of {@code defaults} drops the range, bit 2 drops the supplied matcher
     * in favour of one built from the range.
     */
    public LengthRangedKernel(
            final IntRange lengthRange,
            final Check presence,
            final int defaults
    ) {
        // Example: defaults 2 with a range gives a length range matcher, defaults 3 gives null,
        // defaults 0 or 1 keeps presence.
        this(
                (defaults & 2) != 0
                        ? (((defaults & 1) == 0 && lengthRange != null)
                                ? (Check) new LengthRangeMatcher(lengthRange)
                                : null)
                        : presence
        );
    }

    /**
     * A new matcher is built on every call, combining the stored value matcher with the tag name.
     */
    @Override
    protected final Check<Tlv> createMatcher() {
        return (Check) new CompositeTlvCheck(matcher, tagName());
    }

    private LengthRangedKernel(final Check<Tlv> matcher) {
        this.matcher = matcher;
    }
}
