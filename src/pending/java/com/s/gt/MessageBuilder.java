package com.s.gt;

public final class MessageBuilder {
  public com.s.states.State header;
  public com.s.states.State prefix;
  public com.s.states.State body;
  public Action action;
  public com.s.states.State suffix;

  public final Message build()
  {
    try {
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
