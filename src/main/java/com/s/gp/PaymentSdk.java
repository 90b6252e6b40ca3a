/*
 * Terminal factory that is also a card store, as the builder's cast requires.
 */
package com.s.gp;

import com.gardatia.tags.CardStore;

public final class PaymentSdk extends CardStore implements com.s.es.TerminalFactory {

}
