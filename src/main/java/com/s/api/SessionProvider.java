package com.s.api;

import com.s.es.SessionHandler;

/**
 * Opens sessions over the reader a ReaderBuilder built.
 */
public interface SessionProvider {
    SessionHandler openSession();
}
