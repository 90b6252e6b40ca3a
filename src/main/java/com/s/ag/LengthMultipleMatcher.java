/*
 * Accepts a TLV whose length is positive and a multiple of four, so 8 passes while 0 and 6 fail.
 */
package com.s.ag;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.sdk.common.Check;

public final class LengthMultipleMatcher implements Check {

    private final int divisor = 4;

    @Override
    public final boolean matches(Object input) {
                Tlv tlv = (Tlv) input;
                int len = tlv.getLength();
                return len > 0 && len % this.divisor == 0;
            }
}
