/*
 * Rejects a store that holds any tag listed by CardFactory.reservedTags, throwing an
 * IllegalArgumentException that names the tag in hex. Tags are checked in the store's iteration
 * order and the first reserved one stops the check, so only that one is reported; an empty store
 * passes.
 */
package com.s.gr;

import com.gardatia.tags.CardFactory;
import com.gardatia.tags.CardStore;
import com.zalratec.shared.Filler;
import com.zaldanix.values.TagValue;

import java.util.List;

public final class ReservedTagRule implements com.s.gr.Rule {
  @Override
  public final void apply(CardStore cardStore) {
    try {
      List<Integer> reservedTags = CardFactory.reservedTags();

      for (Integer element : cardStore.tags()) {
        int it = element.intValue();
        // it is boxed back to Integer here, so contains compares by equals against the reserved
        // list.
        if (!reservedTags.contains(it)) {
          continue;
        }
        Object[] args = {it};
        String errorMessage = ((TagValue) TagValue.invoke(Filler.value(), Filler.value(), Filler.value(), args,
            -1135645953, 1135645958, Filler.value())).toHex();
        String message = "Invalid mPOS configuration. Tag " + errorMessage
            + " is reserved for card usage only. Please reinitialize the SDK with correct configuration.";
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
        // This exception is thrown inside the outer try, caught there and passed through rethrow
        // unchanged.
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
