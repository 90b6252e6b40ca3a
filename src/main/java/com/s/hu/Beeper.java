/*
 * Declares an empty interface that adds no methods of its own.
 */
package com.s.hu;

public interface Beeper {
}
