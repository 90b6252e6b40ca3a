/*
 * Checks that a byte array can be parsed as a date in the MMYY format. run formats the data
 * through ByteFormatter twice, discarding the first output, and passes the second to
 * DateBytes.parse. Any Exception raised during formatting or parsing becomes Boolean.FALSE;
 * otherwise the result is TRUE, and the parsed value itself is not kept.
 */
package com.zalratec.checks;

import com.zalratec.assessment.Assessment;
import com.zalratec.encoding.ByteFormatter;
import com.zalratec.encoding.DateBytes;
import com.s.ho.SharedHandle;
import com.zalratec.shared.Filler;

public final class CipherRunCheck implements Assessment {

    private final SharedHandle sharedHandle;
    private final byte[] data;

    @Override
    public final Object performAssessment() {
        return this.run();
    }

    public CipherRunCheck(byte[] data) {
        this.sharedHandle = SharedHandle.getInstance("ContactlessReaderSdk::core", this.getClass().getSimpleName(), "3.0.6");
        this.data = data;
    }

    private Boolean run() {
        try {
            Object[] args = {this.data};
            ((ByteFormatter) ByteFormatter.create(Filler.value(), Filler.value(), Filler.value(), args, -565417756, 565417756, Filler.value())).format();
            Object[] args1 = {this.data};
            DateBytes.parse(((ByteFormatter) ByteFormatter.create(Filler.value(), Filler.value(), Filler.value(), args1, -565417756, 565417756, Filler.value())).format(), DateBytes.Format.MMYY);
        } catch (Exception e) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
