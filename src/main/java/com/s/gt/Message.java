package com.s.gt;

public abstract interface Message  {
  public abstract com.s.ids.Identifier prefix();

  public abstract void execute();

  public abstract com.s.ids.Identifier header();

  public abstract com.s.ids.Identifier suffix();

  public abstract com.s.ids.Identifier body();

  public abstract Action action();
}
