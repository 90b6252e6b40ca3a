/*
 * A no-argument unit of work; MessageImpl.execute runs it through perform.
 */
package com.s.gt;

public abstract interface Action {
  public abstract void perform();
}
