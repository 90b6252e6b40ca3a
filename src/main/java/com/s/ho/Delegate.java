/*
 * Marker interface with no methods; QueuedDelegate and NoOpDelegate implement it.
 */
package com.s.ho;

public interface Delegate {
}
