/*
 * Wires the crypto component. The constructor builds a CryptoContext holding a fresh CommandSet,
 * an InitialStateHolder and the given card provider, and registers the component under the crypto
 * id with the kernel id as its only listed peer. Both factory overrides then read that shared
 * context: createOperations hands the command ids to CryptoTerminalOperations for building
 * requests, while createStateMachine maps the same ids to handlers. A message built by one side
 * therefore reaches the matching handler on the other.
 */
package com.s.gx;

import com.zaldanix.cryptohandlers.CaKeyPresentHandler;
import com.zaldanix.cryptohandlers.CaPublicKeyHandler;
import com.zaldanix.cryptohandlers.DecryptHandler;
import com.zaldanix.cryptohandlers.IssuerRevokedHandler;
import com.zaldanix.cryptohandlers.Md5Handler;
import com.zaldanix.cryptohandlers.RandomNumberHandler;
import com.zaldanix.cryptohandlers.Sha1Handler;
import com.zaldanix.cryptohandlers.Sha256Handler;

import java.util.Collections;

public final class CryptoComponent extends com.zaldanix.components.Component {
    public CryptoComponent(com.s.gv.RouterApi routerApi, com.s.config.ComponentIds componentIds, com.s.es.CardProvider cardProvider, com.s.gv.Mode contextFactory) {
        super(routerApi, componentIds.cryptoId(), new CryptoContext(componentIds, new CommandSet(), new InitialStateHolder(), cardProvider), Collections.singletonList(componentIds.kernelId()), contextFactory);
    }

    @Override
    public final com.zaldanix.operations.TerminalOperations createOperations() {

        // Uses the context's CommandSet rather than a new one, so request headers equal the keys
        // registered in createStateMachine.
        return new CryptoTerminalOperations(((CryptoContext)context).commands, getId());
    }

    @Override
    public final com.s.gw.StateMachineApi createStateMachine() {
        CryptoContext build = (CryptoContext)context;
        com.s.gw.StateMachineApi fsmFactory = new com.s.gw.StateMachine(build, new com.zaldanix.ids.Id(com.zaldanix.ids.IdSpace.current()));
        // The handler table starts in the state id supplied by InitialStateHolder, and all eight
        // command ids are mapped into it below.
        com.sdk.statemachine.HandlerTable builder = new com.sdk.statemachine.HandlerTable(build.initialStateHolder.getInitialState());
        builder.put(build.commands.build, new RandomNumberHandler(router));
        builder.put(build.commands.sha1Build, new Sha1Handler(router));
        builder.put(build.commands.sha256Build, new Sha256Handler(router));
        builder.put(build.commands.md5Build, new Md5Handler(router));
        builder.put(build.commands.caKeyPresentBuild, new CaKeyPresentHandler(router));
        builder.put(build.commands.issuerRevokedBuild, new IssuerRevokedHandler(router));
        builder.put(build.commands.caPublicKeyBuild, new CaPublicKeyHandler(router));
        builder.put(build.commands.decryptBuild, new DecryptHandler(router));
        fsmFactory.setHandlers(builder);
        // Every handler and the listener share the component's router for sending their replies.
        fsmFactory.setListener(new com.s.fallback.FallbackHandler(router));
        return fsmFactory;
    }
}
