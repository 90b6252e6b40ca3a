/*
 * Wires a card reader into the plugin framework. The constructor builds a ReaderContext that holds
 * a fresh CommandKeys, a fresh ReaderConstants and the given reader. createStateMachine maps the
 * three command identifiers from that CommandKeys to power-on, APDU and power-off handlers.
 * createFacade returns a Terminal that puts those same identifiers in the headers of the messages
 * it builds, so the facade's output and the handler table use one set of keys.
 */
package com.s.hc;

import com.s.es.CardReader;

import java.util.Arrays;

public final  class CardReaderPlugin extends com.sdk.plugins.Plugin {

    public CardReaderPlugin(com.s.gv.RouterApi nextPlugin, com.sdk.config.PluginConfig config, CardReader reader, com.s.gv.Mode rma) {
        // The base Plugin receives the next plugin, this plugin's own key from config, the new
        // context, the keys read from config and the mode.
        super(nextPlugin,
              config.ownKey(),
              new ReaderContext(config, new CommandKeys(), new ReaderConstants(), reader),
              Arrays.asList(
                      config.readerKey(),
                      config.cardKey(),
                      config.sessionKey(),
                      config.transportKey(),
                      config.displayKey(),
                      config.securityKey(),
                      config.monitorKey(),
                      config.loggerKey(),
                      config.monitorKey()
              ),
              rma);
    }

    @Override
    public final com.s.gw.StateMachineApi createStateMachine() {

        // The cast holds because the constructor passed a ReaderContext to the base class.
        ReaderContext context = (ReaderContext) this.context;

        com.s.gw.StateMachineApi fsm = new com.s.gw.StateMachine(context,
                                                          new com.s.ids.Identifier(com.s.ids.Scope.defaultScope()));

        // One InfoReplies instance is shared by all three handlers.
        InfoReplies onUpdateReporter = new InfoReplies();
        // The table is keyed by the identifier that ReaderConstants builds. Each register call
        // maps one CommandKeys identifier to its handler.
        com.sdk.statemachine.HandlerTable routing = new com.sdk.statemachine.HandlerTable(context.constants.key());
        routing.register(context.labels.powerOnKey, new com.sdk.operations.PowerOnHandler(router, onUpdateReporter));
        routing.register(context.labels.apduCommandKey, new com.sdk.operations.ApduCommandHandler(router, onUpdateReporter));
        routing.register(context.labels.powerOffKey, new com.sdk.operations.PowerOffHandler(router, onUpdateReporter));

        fsm.setHandlers(routing);

        fsm.setListener(new com.s.fallback.FallbackHandler(router));
        return fsm;
    }

    @Override
    public final com.sdk.facades.Facade createFacade() {
        // This uses the context's CommandKeys instance, the same one whose identifiers
        // createStateMachine registers.
        return new Terminal(((ReaderContext)context).labels, pluginKey());
    }
}
