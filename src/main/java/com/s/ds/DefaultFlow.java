package com.s.ds;

/**
 * The flow a Recorder starts with.
 */
public final class DefaultFlow {
}
