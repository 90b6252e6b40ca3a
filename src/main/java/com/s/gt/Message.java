package com.s.gt;

public abstract interface Message extends com.zaldanix.messages.Message {
  public abstract com.s.ids.Identifier prefix();

  public abstract void execute();

  public abstract com.s.ids.Identifier header();

  public abstract com.s.ids.Identifier suffix();

  public abstract com.s.ids.Identifier body();

  public abstract Action action();

  /** The sending node: the router checks the route from it to the target. */
  public default com.s.ids.Identifier source() {
    return prefix();
  }

  /** The receiving node the router delivers to. */
  public default com.s.ids.Identifier target() {
    return body();
  }

  /** The optional node a reply is tied back to. */
  public default com.s.ids.Identifier reference() {
    return suffix();
  }

  /** The message's payload: the action run when it is dispatched. */
  public default Action payload() {
    return action();
  }

  /** The payload, as the cipher services read a reply. */
  public default Action getPayload() {
    return payload();
  }
}
