/*
 * Collects a scheme, transaction type and option plus tag-to-bytes entries, then builds a profile
 * by applying a scheme template to the stored entries. Every setter ignores null and returns this
 * for chaining. The profile returned is the internal store itself, so repeated builds hand out one
 * shared object.
 */
package com.s.gp;

import com.s.api.Profile;
import com.s.api.ProfileSetup;

public final class ProfileSetupImpl implements ProfileSetup {

    private com.s.model.ProfileOption option;
    private com.s.model.TransactionType transactionType;
    private com.s.er.CardScheme scheme;
    /**
     * Final and created once, so each build returns this same object and later setters keep
     * writing into it.
     */
    private final ProfileStore store = new ProfileStore();

    @Override
    public final ProfileSetup setAccount(final com.s.er.CardScheme s) {

        if (s != null) {
            this.scheme = s;
        }

        return this;
    }

    @Override
    public final ProfileSetup setTransactionType(final com.s.model.TransactionType t) {

        if (t != null) {
            this.transactionType = t;
        }

        return this;
    }

    @Override
    public final ProfileSetup setOption(final com.s.model.ProfileOption s) {

        if (s != null) {
            this.option = s;
        }

        return this;
    }

    @Override
    public final ProfileSetup setCvmRequiredLimit(final byte[] bytes) {
        if (bytes != null) {
            // Each limit setter writes its own fixed tag; setTagBytes can write any tag, including
            // these.
            store.put(0xDF8126, bytes);
        }
        return this;
    }

    @Override
    public final ProfileSetup setContactlessLimit(final byte[] bytes) {
        if (bytes != null) {
            this.store.put(0xDF8124, bytes);
        }
        return this;
    }

    @Override
    public final ProfileSetup setFieldBytes(final byte[] bytes) {

        if (bytes != null) {
            store.put(0xDF8125, bytes);
        }

        return this;
    }

    @Override
    public final ProfileSetup setTagBytes(final int t, final byte[] bytes) {

        if (bytes != null) {
            this.store.put(t, bytes);
        }

        return this;
    }

    @Override
    public final ProfileSetup setCustomData(final byte[] bytes) {

        if (bytes != null) {
            // custom data switches the profile to the custom scheme
            this.scheme = com.s.er.CardScheme.CUSTOM;
            // Calling setAccount afterwards replaces CUSTOM with that scheme, while these bytes
            // stay in the store.
            store.put(0xFF000001, bytes);
        }
        return this;
    }

    @Override
    public final Profile build() {

        // All three choices are required, though setCustomData alone satisfies the scheme.
        if (this.scheme == null || this.transactionType == null || this.option == null) {
            throw new IllegalArgumentException("Invalid Transaction Profile configuration");
        }

        if (com.s.cvm.ProfileBuilder.instance == null) {
            // Created on first use and then reused by every later build.
            com.s.cvm.ProfileBuilder.instance = new com.s.cvm.ProfileBuilder();
        }

        final com.s.rules.ProfileTemplate p = com.s.cvm.ProfileBuilder.instance.create(this.scheme, this.transactionType, this.option);

        // With no template for this combination, the store is returned as the setters left it.
        if (p != null) {
            p.apply(this.store);
        }

        return this.store;
    }
}
