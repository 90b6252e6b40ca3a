package com.s.config;

import com.s.ids.Identifier;

/**
 * The node of each component on the router, and the peers allowed to send to the display and the
 * DOL data components; whoever assembles the components supplies them.
 */
public interface ComponentIds {
    Identifier readerId();

    Identifier selectionId();

    Identifier ppseId();

    Identifier transactionId();

    Identifier kernelId();

    Identifier cryptoId();

    Identifier displayId();

    Identifier displayFirstPeerId();

    Identifier displaySecondPeerId();

    Identifier dolDataId();

    Identifier dolDataPeerId();
}
