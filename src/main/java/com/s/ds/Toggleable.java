/*
 * Contract for objects that are switched on or off through one boolean setter.
 */
package com.s.ds;

public interface Toggleable {
    void setEnabled(boolean enabled);
}
