/*
 * Collects message fields under several alias names and builds a MessageImpl. build fills each
 * unset primary field from its aliases, then requires action, prefix, header and body to be set;
 * suffix may stay null.
 */
package com.s.gt;

public final class MessageBuilder {
  public com.s.ids.Identifier header;
  public com.s.ids.Identifier prefix;
  public com.s.ids.Identifier body;
  public Action action;
  public com.s.ids.Identifier suffix;
  /** The component layer's names of prefix, body, suffix and action. */
  public com.s.ids.Identifier source;
  public com.s.ids.Identifier target;
  public com.s.ids.Identifier reference;
  public Action payload;
  /** The configuration layer's names of header, target and source. */
  public com.s.ids.Identifier type;
  public com.s.ids.Identifier recipient;
  public com.s.ids.Identifier sender;
  public com.s.ids.Identifier receiver;

  public final Message build()
  {
    try {
      // build writes resolved values back into the builder's fields, so a later build sees them as
      // already set.
      if (header == null) header = type;
      if (source == null) source = sender;
      // recipient wins over receiver when both are set, and a directly set field always wins over
      // its aliases.
      if (target == null) target = recipient;
      if (target == null) target = receiver;
      // The fallbacks chain: with only sender, receiver, type and payload set, prefix becomes
      // sender, body becomes receiver, header becomes type and action becomes payload.
      if (prefix == null) prefix = source;
      if (body == null) body = target;
      if (suffix == null) suffix = reference;
      if (action == null) action = payload;
      if ((action != null) && (prefix != null) && (header != null) && (body != null)) {
        return new MessageImpl(prefix, header, body, action, suffix);
      }
      Throwable e;
      try {
        e = (Throwable) IllegalArgumentException.class.getDeclaredConstructor(new Class[]{String.class}).newInstance(new Object[]{"Incorrect Message parameters."});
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

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
