/*
 * Delegate with no behaviour; it is QueuedDelegate's inner delegate until setDelegate replaces it.
 */
package com.s.ho;

public class NoOpDelegate implements Delegate {
}
