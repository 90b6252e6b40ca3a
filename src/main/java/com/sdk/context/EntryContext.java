package com.sdk.context;

import com.s.dv.ByteUtils;
import com.sdk.emv.ApplicationRecord;
import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.Candidate;

import java.util.List;

/**
 * One directory entry checked against one combination by the entry chain (com.s.ao); its last
 * handler adds the candidate to entries. label is the resolved kernel id, hex.
 */
public final class EntryContext {
    public final List<Candidate> entries;
    public final CombinationConfiguration configuration;
    public final ApplicationRecord record;
    public String label;

    public EntryContext(List<Candidate> entries, CombinationConfiguration configuration, ApplicationRecord record) {
        this.entries = entries;
        this.configuration = configuration;
        this.record = record;
    }

    /** The entry's ADF name, hex; empty when the entry has none. */
    public String name() {
        byte[] content = record.adfName.getContent();
        return content != null ? ByteUtils.toHex(content) : "";
    }

    /** The kernel id the chain resolved. */
    public String value() {
        return label;
    }

    public boolean isExtendedSelectionSupported() {
        return Boolean.TRUE.equals(configuration.getExtendedSelectionSupportFlag());
    }
}
