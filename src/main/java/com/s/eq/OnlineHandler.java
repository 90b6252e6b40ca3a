package com.s.eq;

import com.s.gt.Message;
import com.s.ids.Identifier;
import com.talrolio.mpos.sdk.card.apdu.base.ApduCommand;

/**
 * Builds the requests to the card reader: power on, send an APDU command and power off. Each is
 * addressed to the owner and names the message its reply comes back as.
 */
public interface OnlineHandler {
    Message onApduCommand(Identifier owner, ApduCommand command, Identifier message);

    Message onPowerOn(Identifier owner, Identifier message);

    Message onOnline(Identifier owner, Identifier message);
}
