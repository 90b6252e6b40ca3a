/*
 * Checks that applying a ByteTransform to the input array yields exactly the expected bytes.
 * evaluate formats the expected array through ByteFormatter and applies the transform to the whole
 * input, passing its length. It then formats the result and compares expected with the transformed
 * bytes using Arrays.equals. Any Exception gives FALSE.
 */
package com.zalratec.checks;

import com.zalratec.assessment.Assessment;
import com.zalratec.encoding.ByteFormatter;
import com.s.ho.SharedHandle;
import com.zalratec.shared.Filler;
import com.zalratec.transform.ByteTransform;

import java.util.Arrays;

public final class TransformCheck implements Assessment {

    private final SharedHandle assessmentHolder;
    private final byte[] input;
    private final ByteTransform terminal;
    private final byte[] expected;

    @Override
    public final Object performAssessment() {
        return this.evaluate();
    }

    public TransformCheck(byte[] input, byte[] expected, ByteTransform terminal) {
        this.assessmentHolder = SharedHandle.getInstance("ContactlessReaderSdk::core", this.getClass().getSimpleName(), "3.0.6");
        this.input = input;
        this.expected = expected;
        this.terminal = terminal;
    }

    private Boolean evaluate() {
        try {
            Object[] args = {this.expected};
            ((ByteFormatter) ByteFormatter.create(Filler.value(), Filler.value(), Filler.value(), args, -565417756, 565417756, Filler.value())).format();
            Object[] args1 = new Object[1];
            ByteTransform transform = this.terminal;
            byte[] source = this.input;
            // source.length is read before apply, so a null input throws here and the catch below
            // turns that into FALSE.
            byte[] transformed = transform.apply(source, source.length);
            args1[0] = transformed;
            ((ByteFormatter) ByteFormatter.create(Filler.value(), Filler.value(), Filler.value(), args1, -565417756, 565417756, Filler.value())).format();
            return Arrays.equals(this.expected, transformed);
        } catch (Exception e) {
            return Boolean.FALSE;
        }
    }

}
