/*
 * Picks one content rule from the letters of a format and wraps it in a RequestBuilder, so callers
 * can chain further rules such as MultipleOfRule.
 */
package com.s.hn;

public class RuleFactory {
    public static RequestBuilder create(String format) {
        // Letters anywhere in the format form the type and case is ignored, so "AN1-20" selects
        // the alphanumeric rule, which still receives the full format for its lengths.
        String type = RuleParser.lettersOnly(format);
        RequestBuilder tool = new RequestBuilder();
        switch (type.toLowerCase()) {
            case "an":
                return tool.add(new AlphanumericRule(format));
            case "a":
                return tool.add(new AlphabeticRule(format));
            case "ans":
                return tool.add(new AsciiRule(format));
            case "n":
                return tool.add(new NumericRule(format));
            case "cn":
                return tool.add(new CompressedNumericRule(format));
            case "b":
                return tool.add(new LengthRule(format));
            default:
                // Reached for unknown letters, including a mix such as "n2a", whose letters
                // combine to "na".
                throw new IllegalArgumentException("Incorrect format");
        }
    }
}
