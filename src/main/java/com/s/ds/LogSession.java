package com.s.ds;

/**
 * One logged session in a Recorder's session list.
 */
public final class LogSession {
}
