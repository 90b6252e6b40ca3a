package com.talrolio.mpos.sdk.card.connectors;

import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest;
import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse;
import com.talrolio.mpos.sdk.card.apdu.error.ApduError;

/**
 * A link to the card in the field: sends one APDU and answers the card's raw response bytes (data
 * and status word) as content, or null when the card could not be reached.
 */
public interface CardConnector {
    ApduResponse<byte[], ApduError> execute(ApduRequest<?> request);
}
