/*
 * Single-method contract for every rule here; implementations return normally on an accepted entry
 * and throw IllegalArgumentException to reject it.
 */
package com.s.hn;

import com.s.tags.Entry;

public interface Validator {
    void validate(Entry entry);
}
