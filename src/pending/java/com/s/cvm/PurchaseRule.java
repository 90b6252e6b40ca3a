package com.s.cvm;

import com.gardatia.tags.CardStore;

public final class PurchaseRule implements com.s.gr.Rule {
  private boolean purchaseFlag;

  public PurchaseRule(com.s.types.TransactionType terminalType) {
    purchaseFlag = (terminalType == com.s.types.TransactionType.PURCHASE) || (terminalType == com.s.types.TransactionType.PURCHASE_WITH_CASHBACK);
  }

  @Override
  public final void apply(CardStore cardStore) {
    if (!cardStore.contains(-16777213)) {
      cardStore.putFlag(-16777213, purchaseFlag);
    }
  }
}
