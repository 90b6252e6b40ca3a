/*
 * Formats two byte arrays to strings with ByteFormatter and checks, ignoring case, that the second
 * begins with the same text as the first, up to the first 'F' in the first. The formatted strings
 * are compared, not the raw bytes.
 */
package com.zalratec.checks;

import com.zalratec.assessment.Assessment;
import com.zalratec.encoding.ByteFormatter;
import com.s.ho.SharedHandle;
import com.zalratec.shared.Filler;

public final class StringPrefixCheck implements Assessment {

    private final SharedHandle assessmentHolder;
    private final byte[] secondBytes;
    private final byte[] firstBytes;

    @Override
    public final Object performAssessment() {
        return this.evaluate();
    }

    public StringPrefixCheck(byte[] first, byte[] second) {
        this.assessmentHolder = SharedHandle.getInstance("ContactlessReaderSdk::core", this.getClass().getSimpleName(), "3.0.6");
        this.firstBytes = first;
        this.secondBytes = second;
    }

    private Boolean evaluate() {
        Object[] args = {this.firstBytes};
        String first = ((ByteFormatter) ByteFormatter.create(Filler.value(), Filler.value(), Filler.value(), args, -565417756, 565417756, Filler.value())).format();
        Object[] args1 = {this.secondBytes};
        String second = ((ByteFormatter) ByteFormatter.create(Filler.value(), Filler.value(), Filler.value(), args1, -565417756, 565417756, Filler.value())).format();
        // Compare only up to the first 'F' of the first value, or all of it if there is none.
        int end;
        // indexOf is case sensitive, so a lowercase 'f' does not cut the compared part, even
        // though the comparison itself ignores case.
        if (first.indexOf('F') >= 0) {
            end = first.indexOf('F');
        } else {
            end = first.length();
        }

        // Example: first "1234F" gives end 4, so "1234" is compared with second's first four
        // characters. If second is shorter than end, substring throws
        // StringIndexOutOfBoundsException, and nothing here catches it.
        return first.substring(0, end).equalsIgnoreCase(second.substring(0, end));
    }
}
