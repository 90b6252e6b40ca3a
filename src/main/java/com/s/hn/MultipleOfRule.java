/*
 * Requires the payload size to be an exact multiple of a fixed number.
 */
package com.s.hn;

import com.s.tags.Entry;

public class MultipleOfRule implements Validator {
    private final int multiple;
    public MultipleOfRule(int multiple) {
        this.multiple = multiple;
    }
    @Override
    public void validate(Entry entry) {
        // A size of 0 always passes; a multiple of 0 makes the remainder throw
        // ArithmeticException.
        if (entry.getValue().size() % multiple != 0) {
            throw new IllegalArgumentException("Data configured for " +
                    entry.getName() +
                    " is incorrect. Data should strictly be in multiple of " + multiple);
        }
    }
}
