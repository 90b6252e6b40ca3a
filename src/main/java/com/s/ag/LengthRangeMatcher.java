/*
 * Accepts a TLV whose length lies inside the IntRange given at construction, with both ends
 * included.
 */
package com.s.ag;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.sdk.common.Check;

import kotlin.ranges.IntRange;

public final class LengthRangeMatcher implements Check {
            private final IntRange range;

            public LengthRangeMatcher(IntRange range) {
                this.range = range;
            }

            @Override
    public final boolean matches(Object input) {
        boolean result;
                Tlv tlv = (Tlv) input;
                IntRange allowed = this.range;
                int length = tlv.getLength();
                // Example: for 2..4, lengths 2 and 4 pass and 5 fails; an empty range such as 5..4
                // rejects every length.
                result = allowed.contains(length);
                return result;
            }
        }
