/*
 * Holds one byte, and performAssessment returns Boolean true exactly when that byte is 5 and false
 * for every other value. The constructor also fetches a SharedHandle keyed by this class's simple
 * name, stored in a final field.
 */
package com.zalratec.checks;

import com.zalratec.assessment.Assessment;
import com.s.ho.SharedHandle;

public final class ByteIsFiveCheck implements Assessment {

    private final SharedHandle sharedHandle;
    private final byte code;

    @Override
    public final Object performAssessment() {
        return this.evaluate();
    }

    public ByteIsFiveCheck(byte code) {
        this.sharedHandle = SharedHandle.getInstance("ContactlessReaderSdk::core",
                this.getClass().getSimpleName(), "3.0.6");
        this.code = code;
    }

    private Boolean evaluate() {
        boolean result;
        if (this.code != 5) {
            result = false;
        } else {
            result = true;
        }

        return result;
    }
}
