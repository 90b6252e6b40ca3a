package com.gardatia.tags;

import java.util.List;

/**
 * What the kernel knows of one EMV tag: its number, name, the templates it may appear in, where
 * its value comes from and how it is used.
 */
public class TagInfo {
    public enum Source {
        UNKNOWN,
        CARD,
        TERMINAL
    }

    public enum TagFlag {
        GENERAL,
        CARD_RESPONSE,
        DATA_EXCHANGE,
        TRANSACTION_PARAMS
    }

    private final int tag;
    private final String label;
    private final String description;
    private final List<Integer> templates;
    private final Source source;
    private final List<TagFlag> flags;

    public TagInfo(int tag, String label, String description, List<Integer> templates, Source source,
                   List<TagFlag> flags) {
        this.tag = tag;
        this.label = label;
        this.description = description;
        this.templates = templates;
        this.source = source;
        this.flags = flags;
    }

    public int getTag() {
        return tag;
    }

    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }

    public List<Integer> getTemplates() {
        return templates;
    }

    public Source getSource() {
        return source;
    }

    public List<TagFlag> getFlags() {
        return flags;
    }

    public boolean hasFlag(TagFlag flag) {
        return flags.contains(flag);
    }
}
