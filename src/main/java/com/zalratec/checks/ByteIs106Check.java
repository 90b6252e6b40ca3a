/*
 * Holds one byte from the constructor, and performAssessment returns Boolean true only when it
 * equals 106 (0x6A); any other byte gives false. The constructor also fetches a SharedHandle keyed
 * by this class's simple name.
 */
package com.zalratec.checks;

import com.zalratec.assessment.Assessment;
import com.s.ho.SharedHandle;

public final class ByteIs106Check implements Assessment {

    private final SharedHandle sharedHandle;
    private final byte expectedByte;

    @Override
    public final Object performAssessment() {
        return this.checkByteIs106();
    }

    public ByteIs106Check(byte value) {
        this.sharedHandle = SharedHandle.getInstance("ContactlessReaderSdk::core", this.getClass().getSimpleName(), "3.0.6");
        this.expectedByte = value;
    }

    private Boolean checkByteIs106() {
        return this.expectedByte == 106;
    }
}
