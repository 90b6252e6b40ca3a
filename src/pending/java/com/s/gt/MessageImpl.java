package com.s.gt;

import com.s.ho.SharedHandle;
import com.s.registry.HandleRegistry;

public final class MessageImpl implements Message {
  private SharedHandle handle = HandleRegistry.obtain(this);
  private com.s.states.State prefix;
  private com.s.states.State header;
  private com.s.states.State body;

  private Action action;

  private com.s.states.State suffix;

  MessageImpl(com.s.states.State childrenState, com.s.states.State bodyState, com.s.states.State nextState, Action action, com.s.states.State failState)
  {
    prefix = childrenState;
    header = bodyState;
    body = nextState;
    this.action = action;
    suffix = failState;
  }

  @Override
  public final com.s.states.State prefix() {
    return prefix;
  }

  @Override
  public final com.s.states.State header() {
    return header;
  }

  @Override
  public final com.s.states.State body() {
    return body;
  }

  @Override
  public final Action action() {
    return action;
  }

  @Override
  public final com.s.states.State suffix() {
    return suffix;
  }

  @Override
  public final void execute() {
    String prefixName = (prefix).name;

    String headerName = (header).name;

    String bodyName = (body).name;

    String suffixName = suffix != null ? (suffix).name : null;

    action.perform();
  }
}
