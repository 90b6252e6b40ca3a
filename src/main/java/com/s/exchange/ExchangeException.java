package com.s.exchange;

/**
 * A request whose reply carried an error; the cause is that error.
 */
public final class ExchangeException extends RuntimeException {
    public ExchangeException(Throwable cause) {
        super(cause);
    }
}
