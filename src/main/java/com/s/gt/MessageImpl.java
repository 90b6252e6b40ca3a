/*
 * Holds the identifiers and action chosen by MessageBuilder; execute reads each identifier's name
 * and then runs the action.
 */
package com.s.gt;

import com.s.ho.SharedHandle;

public final class MessageImpl implements Message {
  private SharedHandle handle = com.sdk.tags.TagFactory.create(this);
  private com.s.ids.Identifier prefix;
  private com.s.ids.Identifier header;
  private com.s.ids.Identifier body;

  private Action action;

  private com.s.ids.Identifier suffix;

  /**
   * Arguments map by position: childrenState to prefix, bodyState to header, nextState to body and
   * failState to suffix.
   */
  MessageImpl(com.s.ids.Identifier childrenState, com.s.ids.Identifier bodyState, com.s.ids.Identifier nextState, Action action, com.s.ids.Identifier failState)
  {
    prefix = childrenState;
    header = bodyState;
    body = nextState;
    this.action = action;
    suffix = failState;
  }

  @Override
  public final com.s.ids.Identifier prefix() {
    return prefix;
  }

  @Override
  public final com.s.ids.Identifier header() {
    return header;
  }

  @Override
  public final com.s.ids.Identifier body() {
    return body;
  }

  @Override
  public final Action action() {
    return action;
  }

  @Override
  public final com.s.ids.Identifier suffix() {
    return suffix;
  }

  @Override
  public final void execute() {
    String prefixName = (prefix).getName();

    String headerName = (header).getName();

    String bodyName = (body).getName();

    // suffix is the one field build lets stay null, hence the check; prefix, header and body are
    // non-null when built by MessageBuilder.
    String suffixName = suffix != null ? (suffix).getName() : null;

    action.perform();
  }
}
