/*
 * Does nothing when the store holds the given tag; otherwise throws an IllegalArgumentException
 * carrying the constructor's message.
 */
package com.s.gr;

import com.gardatia.tags.CardStore;

public final class RequiredTagRule implements com.s.gr.Rule {
  private int tag;
  private String message;

  public RequiredTagRule(int tagId, String message) {
    tag = tagId;
    this.message = message;
  }

  @Override
  public final void apply(CardStore cardStore) {
    try {
      if (cardStore.contains(tag)) {
        return;
      }
      String m = message;
      Throwable e;
      try {
        // The exception is built through reflection; if that construction fails, its cause, or the
        // failure itself, is thrown instead.
        e = (Throwable) IllegalArgumentException.class.getDeclaredConstructor(new Class[]{String.class}).newInstance(new Object[]{m});
      } catch (Throwable e1) {
        Throwable cause = e1.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e1;
      }
      throw e;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * The unchecked cast lets any Throwable escape without a throws clause; the RuntimeException
   * return type only lets callers write throw in front of the call.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
