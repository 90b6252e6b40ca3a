package com.talrolio.mpos.sdk.card.apdu.base;

import com.talrolio.mpos.sdk.card.connectors.CardConnector;

/**
 * The command interface which requires the card executable.
 *
 * <p>This interface makes the command class executable by using a <code>CardConnector</code></p>
 */
public interface Executable<Response> {

    /**
     * Defines the response to be returned once the command was sent.
     * @return A new response of the implemented type
     */
    Response createResponse();

    /**
     * Executes this command using the given card connector.
     * @param connector The card connector to be used to execute this command.
     * @return The response of this command
     */
    Response execute(CardConnector connector);

}
