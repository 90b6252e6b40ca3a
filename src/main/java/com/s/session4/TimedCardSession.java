/*
 * Wraps a CardSession, passing calls through and adding the wall-clock time spent in each send to
 * a shared AtomicLong.
 */
package com.s.session4;

import common.emv.cardio.CardSession;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class TimedCardSession implements CardSession {
    public final CardSession delegate;
    public final AtomicLong elapsedMillis;

    public TimedCardSession(CardSession delegate, AtomicLong elapsedMillis) {
        this.delegate = delegate;
        this.elapsedMillis = elapsedMillis;
    }

    @Override
    public void close(long timeout, TimeUnit unit) {
        delegate.close(timeout, unit);
    }

    @Override
    public byte[] send(byte[] apdu) throws IOException {
        long now = System.currentTimeMillis();
        byte[] response = delegate.send(apdu);
        // Added only after delegate.send returns, so a send that throws adds nothing; the atomic
        // add keeps the total correct if the counter is shared across threads.
        elapsedMillis.addAndGet(System.currentTimeMillis() - now);
        return response;
    }
}
