package com.s.fg;

/**
 * The message types the entry flow's states handle.
 */
public final class EntryEvents {
}
