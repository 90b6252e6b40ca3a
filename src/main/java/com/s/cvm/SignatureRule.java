/*
 * Adds a factory-made tag 14647589 when the store lacks it and already holds tag 14647579, which
 * is read as a FlagsRequest.
 */
package com.s.cvm;

import com.gardatia.tags.CardFactory;
import com.gardatia.tags.CardSessionBase;
import com.gardatia.tags.CardStore;
import com.gardatia.tags.FlagsRequest;

public final class SignatureRule implements com.s.gr.Rule {
  private com.s.er.CvmMethod cvmMethod;

  public SignatureRule(com.s.er.CvmMethod cvm) {
    cvmMethod = cvm;
  }

  @Override
  public final void apply(CardStore cardStore) {
    CardSessionBase signatureLimit = CardFactory.create(14647589);
    if ((!cardStore.contains(14647589)) && (cardStore.contains(14647579))) {
      FlagsRequest advancedCvmOptions = (FlagsRequest) cardStore.getItem(14647579);
      // The tag is added when bit 6 is clear or the method is NO_CVM: bit 6 set with SIGNATURE
      // adds nothing, while bit 6 set with NO_CVM adds it.
      if ((!advancedCvmOptions.isBit6()) || (cvmMethod == com.s.er.CvmMethod.NO_CVM)) {
        cardStore.put(signatureLimit);
      }
    }
  }
}
