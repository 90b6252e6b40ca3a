/*
 * Holds one shared static int and a lock object; it defines no methods.
 */
package com.s.e;

public final class SyncMonitorB {
    public static int crypt$TraceFlashContent;
    public static final Object obj = new Object();
}
