/*
 * Splits a format into a letter type and a length part, where "x-y" gives two bounds, "x:y" two
 * exact ends and a single number gives both; a bare type defaults to 0 and 255.
 */
package com.s.hn;

public class RuleParser {
    private RuleParser() {}

    public static int parseMinLength(String rule) {

        // The letter count is used as the offset where the length part begins, so this acts as a
        // split only when all letters lead the format.
        int pos = lettersOnly(rule).length();

        if (pos == rule.length())
            return 0;

        String fmt = rule.substring(pos);
        // "n2-8" yields 2 here and "n2:8" also yields 2; "n8" falls through and yields 8.
        if (fmt.contains("-"))
            return Integer.parseInt(fmt.split("-")[0]);

        if (fmt.contains(":"))
            return Integer.parseInt(fmt.split(":")[0]);

        // A remainder that is not a plain integer, such as "2-", throws NumberFormatException.
        return Integer.parseInt(fmt);
    }

    public static String lettersOnly(String rule) {
        StringBuilder format = new StringBuilder();
        for (int i = 0; i < rule.length(); i++)
            if (Character.isAlphabetic(rule.charAt(i)))
                format.append(rule.charAt(i));
        return format.toString();
    }

    public static int parseMaxLength(String rule) {
        int pos = lettersOnly(rule).length();

        // A format that is only letters, such as "an", gets 255 as its upper bound.
        if (pos == rule.length())
            return 255;

        String fmt = rule.substring(pos);
        // The dash is checked before the colon, so a format containing both is read as a range.
        if (fmt.contains("-"))
            return Integer.parseInt(fmt.split("-")[1]);

        if (fmt.contains(":"))
            return Integer.parseInt(fmt.split(":")[1]);

        return Integer.parseInt(fmt);
    }
}
