package com.s.error;

/**
 * A card response that can't be parsed: empty, in an unknown format or of a wrong length.
 */
public class ResponseParseException extends Exception {
    public ResponseParseException() {
        super();
    }

    public ResponseParseException(String message) {
        super(message);
    }

    public ResponseParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
