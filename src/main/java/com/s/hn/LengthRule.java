/*
 * Checks only the payload's size, not its content, against the length checker built from the
 * format.
 */
package com.s.hn;

import com.s.tags.Entry;

public class LengthRule extends BaseRule {
    public LengthRule(String format) {
        super(format);
    }

    @Override
    public void validate(Entry entry) {
        // The payload's size is used, not its text length, so content is never inspected here.
        int dataLength = entry.getValue().size();
        if (!lengthChecker.check(dataLength)) {
            // For format b8 both bounds are 8, so only a size of exactly 8 passes.
            throw new IllegalArgumentException("Data configured for " +
                    entry.getName() +
                    " is incorrect. Expected length of the data must be between " +
                    minLength + " and " +
                    maxLength + " but received Length = " + entry.getValue().size());
        }
    }
}
