package com.s.payload;

import com.s.gt.Action;
import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest;

/**
 * A request's payload: the command to send to the card. Dispatching it runs nothing.
 */
public final class CommandPayload implements Action {
    public final ApduRequest<?> command;

    public CommandPayload(ApduRequest<?> command) {
        this.command = command;
    }

    @Override
    public void perform() {
    }
}
