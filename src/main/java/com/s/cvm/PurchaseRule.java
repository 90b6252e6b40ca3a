/*
 * Stores flag -16777213 when the store lacks it; the flag is true for PURCHASE and
 * PURCHASE_WITH_CASHBACK and false for any other transaction type, fixed at construction.
 */
package com.s.cvm;

import com.gardatia.tags.CardStore;

public final class PurchaseRule implements com.s.gr.Rule {
  private boolean purchaseFlag;

  public PurchaseRule(com.s.er.TransactionType terminalType) {
    purchaseFlag = (terminalType == com.s.er.TransactionType.PURCHASE) || (terminalType == com.s.er.TransactionType.PURCHASE_WITH_CASHBACK);
  }

  @Override
  public final void apply(CardStore cardStore) {
    if (!cardStore.contains(-16777213)) {
      cardStore.putFlag(-16777213, purchaseFlag);
    }
  }
}
