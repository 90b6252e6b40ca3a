/*
 * Declares the builder that collects a reader's parts, from card reader and card provider to
 * handler profiles and listener, and then turns them into a SessionProvider; nothing here fixes
 * the order the setters must be called in.
 */
package com.s.es;

import com.s.api.Profile;
import com.s.api.SessionProvider;
import com.galvevik.failures.ProcessingException;

import java.util.List;

/**
 * Gathers what a reader needs and builds the session provider over it; setters return this.
 */
public interface ReaderBuilder {
    ReaderBuilder setTerminalFactory(TerminalFactory factory);

    ReaderBuilder setCardReader(CardReader cardReader);

    ReaderBuilder setCardProvider(CardProvider cardProvider);

    ReaderBuilder setDeviceContext(com.zaldanix.services.Accessories context);

    /**
     * The profiles go in as one list, so any order among them is set by the caller.
     */
    ReaderBuilder setHandlers(List<Profile> handlers);

    ReaderBuilder setDelegate(com.s.ho.Delegate delegate);

    ReaderBuilder setListener(com.zaldanix.services.Display listener);

    ReaderBuilder setResponseData(com.s.response.ResponseData responseData);

    /**
     * Can fail with ProcessingException instead of returning a provider.
     */
    SessionProvider build() throws ProcessingException;
}
