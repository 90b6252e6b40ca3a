/*
 * Accepts an entry whose text, once every uppercase F is removed, is all digits and has an
 * acceptable length.
 */
package com.s.hn;

import com.s.tags.Entry;

public class CompressedNumericRule extends BaseRule {
    public CompressedNumericRule(String format) {
        super(format);
    }

    @Override
    public void validate(Entry entry) {
        // Length is counted after stripping, so "1234FF" counts as four digits, and a lowercase f
        // stays and fails the digit test.
        String data = entry.getValue().toText().replaceAll("F", "");
        boolean isAllDigit = data.chars().allMatch(Character::isDigit);
        if (!isAllDigit || !lengthChecker.check(data.length())) {
            throw new IllegalArgumentException("Data configured for " +
                    entry.getName() + " is incorrect. Data should strictly contain only compressed numeric characters");
        }
    }
}
