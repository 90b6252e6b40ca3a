/*
 * Runs card reader requests through a state machine with a single idle state, where the PREPARE
 * and READ headers lead to their handlers. Both handlers share one ReadResults and the router. The
 * nested Requests factory builds messages with those same headers, keyed by this element.
 */
package com.s.worker;

import com.s.cardhandlers.PrepareHandler;
import com.s.cardhandlers.ReadHandler;
import com.s.cardreader.CardReaderContext;
import com.s.cardreader.ReadResults;
import com.s.config.ComponentIds;
import com.s.device.ReaderSettings;
import com.s.device.UserInterface;
import com.s.es.CardReader;
import com.s.factory.MessageFactory;
import com.s.gt.Message;
import com.s.gt.MessageBuilder;
import com.s.gt.NoOpAction;
import com.s.gv.Element;
import com.s.gv.Mode;
import com.s.gv.RouterApi;
import com.s.gw.State;
import com.s.gw.StateMachine;
import com.s.gw.StateMachineApi;
import com.s.ids.IdGenerator;
import com.s.ids.Identifier;
import com.s.ids.Scope;

import java.util.Arrays;

/**
 * The element that drives the card reader: registered under the reader id, it prepares the reader
 * and reads the card on request from the transaction, the kernel or the PPSE component.
 */
public final class ReaderWorker extends Element {
    /**
     * These are the message headers that the idle state's links match.
     */
    public static final Identifier PREPARE = new Identifier(Scope.defaultScope(), "PREPARE_CARD_READER");
    public static final Identifier READ = new Identifier(Scope.defaultScope(), "READ_CARD");

    public ReaderWorker(RouterApi routerApi, CardReader cardReader, ReaderSettings settings,
                        UserInterface userInterface, Mode executionMode) {
        // The element's key comes from the reader id in the settings, its context wraps the card
        // reader, and its peers are listed below.
        super(routerApi, settings.componentIds.readerId(), new CardReaderContext(cardReader),
                peers(settings.componentIds), executionMode);
    }

    private static java.util.List<Identifier> peers(ComponentIds ids) {
        // The peers, in order, are transaction, kernel and PPSE.
        return Arrays.asList(ids.transactionId(), ids.kernelId(), ids.ppseId());
    }

    @Override
    protected StateMachineApi createStateMachine() {
        // Each build gets a fresh machine identifier from IdGenerator.
        StateMachineApi machine = new StateMachine(context, new Identifier(IdGenerator.next()));
        // The prepare and read handlers share one results object.
        ReadResults results = new ReadResults();
        State idle = new State(new Identifier(IdGenerator.next(), "IDLE_STATE"));
        idle.addLink(PREPARE, new PrepareHandler(router, results));
        idle.addLink(READ, new ReadHandler(router, results));
        machine.addState(idle);
        return machine;
    }

    @Override
    public MessageFactory createMessageFactory() {
        // The factory is keyed with this element's key, so each request carries that key as its
        // source.
        return new Requests(getKey());
    }

    /** The requests other elements send to the reader, each tied to the asker's reference. */
    public static final class Requests extends MessageFactory {
        Requests(Identifier key) {
            super(key);
        }

        public Message prepare(Identifier owner, Identifier reference) {
            return request(PREPARE, owner, reference);
        }

        public Message read(Identifier owner, Identifier reference) {
            return request(READ, owner, reference);
        }

        private Message request(Identifier header, Identifier owner, Identifier reference) {
            MessageBuilder builder = new MessageBuilder();
            builder.header = header;
            builder.source = key;
            // The target is the owner that was passed in, and the NoOpAction payload carries no
            // data, so the header alone says what to do.
            builder.target = owner;
            builder.reference = reference;
            builder.payload = new NoOpAction();
            return builder.build();
        }
    }
}
