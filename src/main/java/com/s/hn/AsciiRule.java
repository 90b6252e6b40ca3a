/*
 * Rejects empty text, then rejects an entry whose text length fails the length check or whose
 * payload holds any byte outside the 7-bit ASCII range.
 */
package com.s.hn;

import com.s.data.Payload;
import com.s.tags.Entry;

public class AsciiRule extends BaseRule {
    public AsciiRule(String format) {
        super(format);
    }

    @Override
    public void validate(Entry entry) {
        String value = entry.getValue().asString();
        // Empty text is refused before the length check, so a bare "ans" format, which parses to a
        // minimum of 0, still never accepts an empty value.
        if (value.isEmpty()) {
            throw new IllegalArgumentException("Data configured for " +
                    entry.getName() +
                    " is incorrect. Data should not be empty.");
        }
        if (lengthChecker.check(value.length())) {
            Payload data = entry.getValue();
            for (int i = 0; i < data.size(); i++) {
                // Java bytes are signed, so 0x80 reads as -128; masking with 0xFF turns it into
                // 128, which exceeds 0x7F and fails, while an unmasked comparison would never
                // trip.
                if ((data.byteAt(i) & 0xFF) > 0x7F) {
                    throw new IllegalArgumentException("Data configured for " +
                            entry.getName() +
                            " is incorrect. Data should strictly contain only alphanumeric and special characters");
                }
            }
        } else {
            throw new IllegalArgumentException("Data configured for " +
                    entry.getName() +
                    " is incorrect. Data should strictly contain only alphanumeric and special characters");
        }
    }
}
