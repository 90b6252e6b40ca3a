/*
 * Checks that every tag in the store is a transaction parameter: a tag passes only if EmvTagTable
 * knows it and its flags include TRANSACTION_PARAMS. The first failing tag, in the store's
 * iteration order, stops the check with an IllegalArgumentException naming it in hex; an empty
 * store passes.
 */
package com.s.gr;

import com.gardatia.tags.CardStore;
import com.gardatia.tags.EmvTagTable;
import com.gardatia.tags.TagInfo;
import com.zalratec.shared.Filler;
import com.zaldanix.values.TagValue;

public final class TransactionParamCheck implements com.s.gr.Rule {
  @Override
  public final void apply(CardStore cardStore) {
    try {
      for (Integer element : cardStore.tags()) {
        int it = element.intValue();
        // An unknown tag, for which getTag returns null, fails as well; the null test comes first,
        // so getFlags is never called on null.
        if (EmvTagTable.getTag(it) != null && EmvTagTable.getTag(it).getFlags().contains(TagInfo.TagFlag.TRANSACTION_PARAMS)) {
          continue;
        }
        Object[] args = {it};
        String errorMessage = ((TagValue) TagValue.invoke(Filler.value(), Filler.value(), Filler.value(), args,
            -1135645953, 1135645958, Filler.value())).toHex();
        String message = "Invalid transaction parameter. Tag " + errorMessage
            + " is not allowed while initiating a transaction. Please, retry transaction with valid transaction parameter.";
        Throwable e;
        try {
          e = (Throwable) IllegalArgumentException.class.getDeclaredConstructor(new Class[]{String.class}).newInstance(new Object[]{message});
        } catch (Throwable e1) {
          Throwable cause = e1.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e1;
        }
        throw e;
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
