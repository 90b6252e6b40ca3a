package com.s.hn;

public abstract class BaseRule implements Validator {
    protected int minLength;
    protected int maxLength;
    protected LengthChecker lengthChecker;

    protected BaseRule(String format) {
        minLength = RuleParser.parseMinLength(format);
        maxLength = RuleParser.parseMaxLength(format);
        // "x:y" allows exactly one of two lengths, anything else is a range
        if (format.contains(":")) {
            lengthChecker = new EndpointMatcher(minLength, maxLength);
        } else {
            lengthChecker = new RangeChecker(minLength, maxLength);
        }
    }
}
