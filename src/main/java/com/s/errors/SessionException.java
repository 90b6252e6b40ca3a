package com.s.errors;

/**
 * A session could not send a transaction's data or close.
 */
public class SessionException extends Exception {
}
