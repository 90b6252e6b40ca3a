/*
 * Holds one byte, and performAssessment returns Boolean true only when it equals 1; any other
 * value gives false. The constructor also fetches a SharedHandle keyed by this class's simple
 * name.
 */
package com.zalratec.checks;

import com.zalratec.assessment.Assessment;
import com.s.ho.SharedHandle;

public final class TerminalByteCheck implements Assessment {

    private final SharedHandle sharedHandle;
    private final byte expectedByte;

    @Override
    public final Object performAssessment() {
        return this.checkTerminalByte();
    }

    public TerminalByteCheck(byte terminal) {
        this.sharedHandle = SharedHandle.getInstance("ContactlessReaderSdk::core", this.getClass().getSimpleName(), "3.0.6");
        this.expectedByte = terminal;
    }

    private Boolean checkTerminalByte() {
        return this.expectedByte == 1;
    }
}
