/*
 * Accepts an entry only if its text length passes the length check and, unless the payload is
 * padded, every character is a letter or digit; otherwise it throws IllegalArgumentException.
 */
package com.s.hn;

import com.s.tags.Entry;

public class AlphanumericRule extends BaseRule {
    public AlphanumericRule(String format) {
        super(format);
    }

    @Override
    public void validate(Entry entry) {
        String opt = entry.getValue().asString();
        boolean optn = opt.chars().allMatch(Character::isLetterOrDigit);

        // With format an2-4, "ab1" passes; "ab-" fails unless padded.
        if (!(lengthChecker.check(opt.length()) && (entry.getValue().isPadded() || optn))) {
            throw new IllegalArgumentException("Data configured for " +
                    entry.getName() + " is incorrect. Data should strictly contain only alphanumeric characters");
        }
    }
}
