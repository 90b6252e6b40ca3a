/*
 * Holds the state the crypto component shares between its operations and its state machine: the
 * command ids, the initial-state holder and the card provider, alongside the component ids passed
 * to the base context.
 */
package com.s.gx;

public final class CryptoContext extends com.s.machine.ComponentContext {

    CommandSet commands;
    InitialStateHolder initialStateHolder;
    public com.s.es.CardProvider cardProvider;

    public CryptoContext(com.s.config.ComponentIds componentIds, CommandSet commandSet, InitialStateHolder initialStateHolder, com.s.es.CardProvider cardProvider) {
        super(componentIds);

        commands = commandSet;
        this.initialStateHolder = initialStateHolder;
        this.cardProvider = cardProvider;
    }
}
