/*
 * Collects validators in insertion order and runs each on the same entry; add returns this so
 * calls can be chained.
 */
package com.s.hn;

import com.s.tags.Entry;

import java.util.ArrayList;
import java.util.List;

public class RequestBuilder implements Validator {
    private final List<Validator> rules = new ArrayList<>();

    public RequestBuilder add(Validator rule) {
        rules.add(rule);
        return this;
    }

    @Override
    public void validate(Entry entry) {
        // The first rule that throws stops the rest from running.
        rules.forEach(rule -> rule.validate(entry));
    }
}
