/*
 * Holds one byte, and performAssessment returns Boolean true only when it equals 2; every other
 * byte gives false. The constructor also fetches a SharedHandle keyed by this class's simple name.
 */
package com.zalratec.checks;

import com.zalratec.assessment.Assessment;
import com.s.ho.SharedHandle;

public final class ByteIsTwoCheck implements Assessment {

    private final SharedHandle sharedHandle;
    private final byte expectedByte;

    @Override
    public final Object performAssessment() {
        return this.evaluate();
    }

    public ByteIsTwoCheck(byte value) {
        this.sharedHandle = SharedHandle.getInstance("ContactlessReaderSdk::core", this.getClass().getSimpleName(), "3.0.6");
        this.expectedByte = value;
    }

    private Boolean evaluate() {
        return this.expectedByte == 2;
    }
}
