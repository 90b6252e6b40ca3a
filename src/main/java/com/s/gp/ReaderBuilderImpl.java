/*
 * Collects the collaborators for a card-reading session through chained setters, then in build
 * wires them into a transaction engine wrapped by a session provider. Setters only keep
 * references, except setDelegate, which writes straight to a static holder. build checks that the
 * required parts are present, publishes the terminal factory in SdkHolder, replaces the shared
 * registry and sets up secure randomness before creating the engine.
 */
package com.s.gp;

import com.s.es.CardProvider;
import com.s.es.CardReader;
import com.zaldanix.services.Accessories;
import com.s.api.Profile;
import com.s.es.ReaderBuilder;
import com.s.response.ResponseData;
import com.s.es.TerminalFactory;
import com.galvevik.failures.ProcessingException;
import com.gardatia.tags.CardStore;

import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

public final class ReaderBuilderImpl implements ReaderBuilder {

    /**
     * Holds the card reader given to setCardReader, despite its name.
     */
    private CardReader profile;
    private List<Profile> handlers;
    private CardProvider provider;
    private Accessories context;
    private TerminalFactory terminalFactory;
    private com.s.ep.KeyProvider keyProvider;
    private ResponseData responseData;
    /**
     * Optional, like responseData: build passes it on without checking it for null.
     */
    private com.zaldanix.services.Display listener;

    @Override
    public final ReaderBuilder setTerminalFactory(final TerminalFactory factory) {

        this.terminalFactory = factory;
        return this;
    }

    @Override
    public final ReaderBuilder setCardReader(final CardReader profile) {

        this.profile = profile;
        return this;
    }

    @Override
    public final ReaderBuilder setCardProvider(final CardProvider cardProvider) {

        this.provider = cardProvider;
        return this;
    }

    @Override
    public final ReaderBuilder setDeviceContext(final Accessories s) {

        this.context = s;
        return this;
    }

    @Override
    public final ReaderBuilder setHandlers(final List<Profile> handlers) {

        this.handlers = handlers;
        return this;
    }

    @Override
    public final ReaderBuilder setDelegate(final com.s.ho.Delegate d) {
        // Kept in a static holder rather than on this builder, so build never checks it and it is
        // set even if build is never called.
        com.s.ho.DelegateHolder.setDelegate(d);
        return this;
    }

    @Override
    public final ReaderBuilder setListener(final com.zaldanix.services.Display listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public final ReaderBuilder setResponseData(final ResponseData responseData) {
        this.responseData = responseData;
        return this;
    }

    @Override
    public final com.s.api.SessionProvider build() throws ProcessingException {

        final com.s.api.SessionProvider p;

        // Card reader, handlers, device context, card provider and terminal factory are required,
        // and the handler list must also be non-empty; the null check on handlers runs first, so
        // isEmpty is never called on null. Any missing part gives an IllegalArgumentException with
        // no message.
        if (this.profile != null
            && this.handlers != null
            && this.context != null
            && this.provider != null
            && this.terminalFactory != null
            && !this.handlers.isEmpty()) {

            // Each handler is cast to CardStore, so a Profile that is not a card store
            // (ProfileStore is one) throws ClassCastException here, before any shared state
            // changes.
            final List<CardStore> cs = this.handlers.stream().map(handler -> (CardStore) handler).collect(Collectors.toList());

            // Published process-wide before the engine exists, so this assignment remains even if
            // engine creation below fails.
            SdkHolder.INSTANCE.store = (CardStore) this.terminalFactory;

            final com.s.core.Processor exe;

            try {

                final com.zaldanix.backend.Dependencies builder = new com.zaldanix.backend.Dependencies(this.context, this.profile, this.keyProvider, this.provider, this.listener, this.responseData);

                // A SecurityException from this setup or from the constructors in this block is
                // rethrown as ProcessingException with a fixed message.
                com.s.security.RandomSetup.initSecureRandom();

                // Each build replaces the static registry with a fresh empty map, discarding
                // entries from any earlier build.
                com.s.registry.Registry.registry = new HashMap<>();

                final com.s.execution.Performer performer = new com.s.execution.Performer(new com.s.tasks.TaskRunner());
                // The engine runs in ASYNC mode and takes its collaborators from the Dependencies
                // fields rather than from this builder.
                exe = new com.s.engine.TransactionEngine(performer, new com.s.core.ProcessorState(), builder.accessoryInfo, builder.cardReader, builder.keys, builder.cardProvider, builder.display,
                        builder.responseData, com.s.gv.Mode.ASYNC);
            } catch (final SecurityException ex) {
                throw new ProcessingException("Failed to initialize the SDK");
            }

            // Configured only after construction succeeded, with the terminal factory as its card
            // store and the cast handler list.
            exe.configure((CardStore) this.terminalFactory, cs);
            // Every session later opened from this provider shares this one engine.
            p = new SessionProviderImpl(exe);
        } else {
            throw new IllegalArgumentException();
        }

        return p;
    }
}
