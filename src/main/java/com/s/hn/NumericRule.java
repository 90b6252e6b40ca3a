/*
 * Accepts an entry whose text is all digits with an acceptable length, dropping one leading zero
 * when the format fixes an odd length.
 */
package com.s.hn;

import com.s.tags.Entry;

public class NumericRule extends BaseRule {

    public NumericRule(String format) {
        super(format);
    }

    @Override
    public void validate(Entry entry) {
        // With format n3, text 0123 loses its leading zero and leaves 123, length 3, which passes;
        // text 123 keeps all three digits.
        String opt = entry.getValue().toText();
        // an odd fixed length is stored with one leading pad digit
        if (maxLength % 2 != 0 && minLength == maxLength && opt.charAt(0) == '0')
            opt = opt.substring(1);

        // Empty text passes the digit test, so the length check alone decides.
        boolean optn = opt != null && opt.chars().allMatch(Character::isDigit);
        if (!(optn && lengthChecker.check(opt.length()))) {
            throw new IllegalArgumentException("Data configured for " +
                    entry.getName() + " is incorrect. Data should strictly contain only numeric characters");
        }
    }
}
