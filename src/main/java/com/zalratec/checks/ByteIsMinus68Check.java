/*
 * Returns Boolean true from performAssessment only when the stored byte equals -68, the signed
 * form of unsigned 0xBC; any other byte gives false. The constructor fetches a SharedHandle keyed
 * by this class's simple name.
 */
package com.zalratec.checks;

import com.zalratec.assessment.Assessment;
import com.s.ho.SharedHandle;

public final class ByteIsMinus68Check implements Assessment {

    private final SharedHandle assessmentHolder;
    private final byte expectedByte;

    @Override
    public final Object performAssessment() {
        return this.evaluate();
    }

    public ByteIsMinus68Check(byte value) {
        this.assessmentHolder = SharedHandle.getInstance("ContactlessReaderSdk::core", this.getClass().getSimpleName(), "3.0.6");
        this.expectedByte = value;
    }

    private Boolean evaluate() {
        return this.expectedByte == -68;
    }
}
