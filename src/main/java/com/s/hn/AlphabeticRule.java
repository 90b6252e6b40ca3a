/*
 * Accepts an entry only if its text length passes the configured length check and, unless the
 * payload reports padding, every character is alphabetic; otherwise it throws
 * IllegalArgumentException.
 */
package com.s.hn;

import com.s.tags.Entry;

public class AlphabeticRule extends BaseRule {
    public AlphabeticRule(String format) {
        super(format);
    }

    @Override
    public void validate(Entry entry) {
        String opt = entry.getValue().asString();
        boolean optn = opt.chars().allMatch(Character::isAlphabetic);

        // Padding waives only the character test, never the length test; empty text passes the
        // character test because allMatch on an empty stream is true.
        if (!(lengthChecker.check(opt.length()) && (entry.getValue().isPadded() || optn))) {
            throw new IllegalArgumentException("Data configured for " +
                    entry.getName() + " is incorrect. Data should strictly contain only alphabetic characters");
        }
    }
}
