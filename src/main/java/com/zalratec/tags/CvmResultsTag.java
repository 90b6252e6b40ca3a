package com.zalratec.tags;

import com.gardatia.tags.CardSessionBase;
import com.zaldanix.values.TagValue;

/**
 * CVM Results (9F34): the CVM performed, its condition and its result, three bytes.
 */
public final class CvmResultsTag extends CardSessionBase {
    public enum Method {
        CDCVM(0x01),
        NO_CVM_REQUIRED(0x1F);

        final byte code;

        Method(int code) {
            this.code = (byte) code;
        }
    }

    public enum Result {
        UNKNOWN(0x00),
        FAILED(0x01),
        SUCCESSFUL(0x02);

        final byte code;

        Result(int code) {
            this.code = (byte) code;
        }
    }

    public CvmResultsTag(int tag, TagValue card) {
        super(tag, card);
    }

    /** Records a CV rule of the CVM list (CVM code, condition) and its result. */
    public void set(byte cvmCode, byte condition, Result result) {
        setCard(TagValue.of(new byte[]{cvmCode, condition, result.code}));
    }

    /** Records the method and its result; the condition byte is 00. */
    public void set(Method method, Result result) {
        setCard(TagValue.of(new byte[]{method.code, 0x00, result.code}));
    }
}
