package com.sdk.events;

import com.s.gt.Action;
import com.talrolio.mpos.sdk.card.apdu.base.ApduCommand;

/**
 * An APDU command request's payload: the command for the card reader to send. Dispatching it runs
 * nothing.
 */
public final class ApduEvent implements Action {
    public final ApduCommand command;

    public ApduEvent(ApduCommand command) {
        this.command = command;
    }

    @Override
    public void perform() {
    }
}
