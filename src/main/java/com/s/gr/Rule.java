/*
 * A single step applied to a card store, which it may read, fill or reject.
 */
package com.s.gr;

import com.gardatia.tags.CardStore;

public abstract interface Rule  {
    public abstract void apply(CardStore cardStore);
}
