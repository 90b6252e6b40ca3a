/*
 * Decides whether a two-byte value is still current against today's date, taken as bytes from
 * DateBytes. evaluate returns TRUE unless compareKeyBytes reports the value as past or throws. A
 * null or too-short array therefore also yields FALSE. Both arrays pass through ByteFormatter
 * first, and the outputs are discarded.
 */
package com.zalratec.checks;

import com.zalratec.assessment.Assessment;
import com.zalratec.encoding.ByteFormatter;
import com.zalratec.encoding.DateBytes;
import com.s.ho.SharedHandle;
import com.zalratec.shared.Filler;

public final class ExpiryCheck implements Assessment {

    private final SharedHandle assessmentHolder;

    private final byte[] keyBytes;

    @Override
    public final Object performAssessment() {
        return this.evaluate();
    }

    public ExpiryCheck(byte[] keyBytes) {
        this.assessmentHolder = SharedHandle.getInstance("ContactlessReaderSdk::core",
                this.getClass().getSimpleName(), "3.0.6");
        this.keyBytes = keyBytes;
    }

    private Boolean evaluate() {
        try {
            boolean expired = this.compareKeyBytes(this.keyBytes);
            if (expired) {
                return Boolean.FALSE;
            }
        } catch (Exception e) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    private boolean compareKeyBytes(byte[] bytes) throws Exception {
        Object[] args = new Object[1];
        byte[] today = DateBytes.todayAsBytes();
        args[0] = today;
        ((ByteFormatter) ByteFormatter.create(Filler.value(), Filler.value(), Filler.value(), args, -565417756, 565417756, Filler.value()))
                .format();
        Object[] args1 = {bytes};
        ((ByteFormatter) ByteFormatter.create(Filler.value(), Filler.value(), Filler.value(), args1, -565417756, 565417756, Filler.value()))
                .format();
        boolean result;
        // today[0] is compared with bytes[1] first, then today[1] with bytes[0], so the input's
        // byte order is reversed. Example: today {0x25,0x06} and input {0x05,0x25} tie on the
        // first pair, and 0x06 > 0x05, so the result is true and evaluate returns FALSE.
        // Comparison is signed, so bytes above 0x7F count as negative.
        byte todayFirst = today[0];
        byte bytesSecond = bytes[1];
        if (todayFirst > bytesSecond) {
            result = true;
        } else if (todayFirst == bytesSecond && today[1] > bytes[0]) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }
}
