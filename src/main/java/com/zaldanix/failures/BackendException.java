package com.zaldanix.failures;

/**
 * The backend could not be reached, or refused a card report.
 */
public class BackendException extends Exception {
}
