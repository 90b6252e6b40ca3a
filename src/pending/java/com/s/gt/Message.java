package com.s.gt;

public abstract interface Message  {
  public abstract com.s.states.State prefix();

  public abstract void execute();

  public abstract com.s.states.State header();

  public abstract com.s.states.State suffix();

  public abstract com.s.states.State body();

  public abstract Action action();
}
