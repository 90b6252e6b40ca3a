/*
 * Receives the outcome of a card read and routes it. Tags that were read are stored on the shared
 * reader context and passed on to the handler. A parse failure or a card status word is recorded
 * on the inherited report and ends the step as an error. It also produces the next card command
 * from whichever builder the registry holds for the kernel's current command key.
 */
package com.s.flow;

import com.s.command.Command;
import com.s.config.ReaderConfig;
import com.s.fg.ReaderContext;
import com.s.key.BuilderKey;
import com.s.ho.SharedHandle;
import com.s.parse.CommandBuilder;
import com.s.registry.Builders;
import com.s.registry.MessageBuilder;
import com.s.gv.RouterApi;
import com.s.status.ErrorKind;
import com.gardatia.tags.CardSessionBase;
import com.gardatia.tags.CardStore;

import java.util.List;

public final class ReadCallback extends ReadStep {
    private final ReadHandler handler;
    private final SharedHandle logger = SharedHandle.of("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.6");
    public ReadCallback(RouterApi routerApi, ReaderContext readerContext, ReadHandler handler, ReaderConfig context) {
        super(routerApi, context, readerContext);
        this.handler = handler;
    }

    @Override
    public final void onTagsRead(List<CardSessionBase> tags) {
        // Stored on the shared reader context before the handler is called, so the read tags are
        // already in place when handling starts.
        readerContext.tags = tags;
        handler.handle(command, context, stateMachine);
    }

    @Override
    public final void onFailure() {
        // The engine is recorded as the source and announced to the listener before the report is
        // built and the step is completed with a parsing error.
        report.source.set(readerContext.engine);
        report.listener.onSource(report.source);
        complete(report.build(ErrorKind.PARSING_ERROR), false);
    }

    @Override
    public final void onStatusCode(short sw) {
        // The raw status word from the card is kept on the report, and the step then completes
        // with a status-bytes error.
        report.status.set(sw);
        complete(report.build(ErrorKind.STATUS_BYTES), false);
    }

    @Override
    public final Command createBuilder(CardStore tags, boolean emv) {
        final BuilderKey key = readerContext.kernel.commandKey();
        // If no builder is registered for the key, no command can be made, so a SecurityException
        // is thrown instead of returning null.
        if (Builders.registry.containsKey(key)) {
            return ((CommandBuilder) (MessageBuilder) Builders.registry.get(key)).build(readerContext.kernel.data(), tags, emv);
        } else {
            throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
        }
    }
}
