/*
 * Builds transaction data by collecting tag-to-bytes entries in a TransactionTags store, then
 * running a rule chain over them in build. The card store given to the constructor supplies the
 * reference values for three tags that the rules check. Setters ignore null input, so a null
 * leaves any earlier value for that tag untouched.
 */
package com.s.gp;

import com.s.api.TransactionBuilder;
import com.s.api.TransactionData;
import com.gardatia.tags.CardStore;

public final class TransactionProfile implements TransactionBuilder {

    /**
     * build returns this very object, so setter calls made after build still change the returned
     * data.
     */
    private TransactionTags fields = new TransactionTags();
    private CardStore store;

    public TransactionProfile(final CardStore store) {
        this.store = store;
    }

    @Override
    public final TransactionBuilder setTransactionType(final com.s.er.TransactionType s) {

        if (s != null) {
            // Stores one byte, the terminal code for the type, under the tag the required rule
            // reports as Transaction Type.
            fields.put(0x9C, new byte[] { com.payments.cardmap.TerminalCodes.codeOf(s) });
        }

        return this;
    }

    @Override
    public final TransactionBuilder addBytes(final byte[] bytes) {

        if (bytes != null) {
            // Stored under the tag the required rule reports as Amount Authorised; the bytes are
            // kept exactly as given.
            fields.put(0x9F02, bytes);
        }

        return this;
    }

    @Override
    public final TransactionBuilder addTag(final int t, final byte[] bytes) {

        if (bytes != null) {
            // Any tag number is accepted, including the two that the dedicated setters use.
            fields.put(t, bytes);
        }

        return this;
    }

    @Override
    public final TransactionData build() {

        // the collected tags are checked against the required tags, the stored terminal values and the parameter check
        final com.s.gr.RuleChain root = new com.s.gr.RuleChain();
        // Rules go into the root chain in order: required tags first, then the terminal-value
        // rules, then the parameter check.
        final com.s.gr.RuleChain requiredRules = new com.s.gr.RuleChain();

        final com.s.gr.RequiredTagRule amount = new com.s.gr.RequiredTagRule(0x9F02, "Mobile POS failed to configure Amount Authorised");
        requiredRules.rules.add(amount);

        final com.s.gr.RequiredTagRule type = new com.s.gr.RequiredTagRule(0x9C, "Mobile POS failed to configure Transaction Type");
        requiredRules.rules.add(type);

        root.rules.add(requiredRules);

        final com.s.gr.RuleChain tagRules = new com.s.gr.RuleChain();

        // Reference values are read from the constructor's store when build runs, not when the
        // store was given.
        final com.s.gr.TagRule t5f2a = new com.s.gr.TagRule(this.store.getItem(0x5F2A));
        tagRules.rules.add(t5f2a);

        final com.s.gr.TagRule t5f36 = new com.s.gr.TagRule(this.store.getItem(0x5F36));
        tagRules.rules.add(t5f36);

        final com.s.gr.TagRule t9f53 = new com.s.gr.TagRule(this.store.getItem(0x9F53));
        tagRules.rules.add(t9f53);

        root.rules.add(tagRules);

        final com.s.gr.TransactionParamCheck paramCheck = new com.s.gr.TransactionParamCheck();
        root.rules.add(paramCheck);

        // Every rule runs against the collected fields, and the same fields object is then
        // returned.
        root.apply(this.fields);

        return this.fields;
    }
}
