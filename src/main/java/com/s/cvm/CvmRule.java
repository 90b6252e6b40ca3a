/*
 * Writes two CVM-related tags into a card store, each only when the store lacks it. A map built in
 * the constructor ties each CVM method to a Handler that sets one flag on a CvmCapability. apply
 * creates each tag through CardFactory, runs the chosen handler on it and stores it.
 */
package com.s.cvm;

import com.gardatia.tags.CardFactory;
import com.gardatia.tags.CardStore;
import com.s.tags.CvmCapability;
import com.s.tags.CvmCapabilityTag;
import com.gardatia.tags.OfflinePerson;

import java.util.EnumMap;

public final class CvmRule implements com.s.gr.Rule {
  private final com.s.er.CvmMethod cvmMethod;
  private final com.s.er.TransactionType terminal;
  /**
   * Holds handlers for five methods; CDCVM_ONLY maps to a handler that sets nothing, so that
   * method leaves both tags as the factory made them.
   */
  private EnumMap<com.s.er.CvmMethod, Handler> handlers = new EnumMap(com.s.er.CvmMethod.class);

  public CvmRule(com.s.er.CvmMethod cvm, com.s.er.TransactionType terminalType) {
    terminal = terminalType;
    cvmMethod = cvm;

    handlers.put(com.s.er.CvmMethod.ONLINE_PIN, capability -> capability.setOnlinePin(true));
    handlers.put(com.s.er.CvmMethod.SIGNATURE, capability -> capability.setFlag6(true));
    handlers.put(com.s.er.CvmMethod.ONLINE_PIN_AND_SIGNATURE, capability -> capability.setOnlinePinAndSignature(true));
    handlers.put(com.s.er.CvmMethod.CDCVM_ONLY, capability -> {
    });
    handlers.put(com.s.er.CvmMethod.NO_CVM, capability -> capability.setNoCvm(true));
  }

  @Override
  public final void apply(CardStore cardStore) {
    if (!cardStore.contains(14647576)) {
      CvmCapabilityTag capabilityTag = (CvmCapabilityTag) CardFactory.create(14647576);
      // NO_CVM skips the handler here, so this tag keeps whatever CardFactory set, while on tag
      // 14647577 below the same method does set the no-CVM flag.
      if (cvmMethod != com.s.er.CvmMethod.NO_CVM) {
        ((Handler) handlers.get(cvmMethod)).execute(capabilityTag);
      }
      cardStore.put(capabilityTag);
    }
    if (!cardStore.contains(14647577)) {
      OfflinePerson offlinePerson = (OfflinePerson) CardFactory.create(14647577);
      // cashback uses the chosen CVM, every other transaction type falls back to no CVM
      if (terminal == com.s.er.TransactionType.PURCHASE_WITH_CASHBACK) {
        ((Handler) handlers.get(cvmMethod)).execute(offlinePerson);
      } else {
        ((Handler) handlers.get(com.s.er.CvmMethod.NO_CVM)).execute(offlinePerson);
      }
      cardStore.put(offlinePerson);
    }
  }

  @FunctionalInterface
  interface Handler {
    void execute(CvmCapability capability);
  }
}
