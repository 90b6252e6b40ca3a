/*
 * Stores flag -16777212, true only for MASTERCARD cards, unless the store already holds that tag;
 * the value is fixed at construction.
 */
package com.s.cvm;

import com.gardatia.tags.CardStore;

public final class MastercardFlagRule implements com.s.gr.Rule {
  private boolean mastercardFlag;

  public MastercardFlagRule(com.s.er.CardScheme scheme) {
    mastercardFlag = (scheme == com.s.er.CardScheme.MASTERCARD);
  }

  @Override
  public final void apply(CardStore cardStore) {
    if (!cardStore.contains(-16777212)) {
      cardStore.putFlag(-16777212, mastercardFlag);
    }
  }
}
