/*
 * Restricts which parent template may enclose an entry, by the parent's id.
 */
package com.s.hn;

import com.s.tags.Entry;

import java.util.List;

public class ParentTemplateRule implements Validator {
    private final List<Integer> allowedIds;

    public ParentTemplateRule(List<Integer> allowedIds) {
        this.allowedIds = allowedIds;
    }

    @Override
    public void validate(Entry entry) {
        // An entry with no parent passes unconditionally; otherwise the parent's id must appear in
        // the allowed list.
        if (entry.getParent() != null &&
                !allowedIds.contains(entry.getParent().getId())) {
            throw new IllegalArgumentException("Incorrect Enclosing Parent Template");
        }
    }
}
