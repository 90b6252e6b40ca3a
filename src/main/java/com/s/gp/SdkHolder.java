/*
 * Enum singleton holding a mutable card store, which build publishes globally.
 */
package com.s.gp;

import com.gardatia.tags.CardStore;

public enum SdkHolder {

    INSTANCE;

    public CardStore store;
}
