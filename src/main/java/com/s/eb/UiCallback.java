/*
 * Callback driving the display through a card transaction: fixed screens such as present card,
 * approved or declined, plus free messages and try-again prompts; Defaults fills chosen
 * showMessage arguments with preset values before forwarding.
 */
package com.s.eb;

import com.talrolio.mpos.sdk.transaction.outcome.TryAgainOutcomeType;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;

public interface UiCallback {
    void showPresentCard();

    void showProcessing();

    void showCardReadOk();

    void showRemoveCard();

    void showApproved();

    void showDeclined();

    void showError();

    void showMessage(int resId, UiRequest.MessageIdentifier messageIdentifier, boolean clearDisplay);

    void showTryAgain(TryAgainOutcomeType tryAgainOutcomeType);

    final class Defaults {
        public static void showMessageWithDefaults(UiCallback uiCallback, int resId,
                                                   UiRequest.MessageIdentifier messageIdentifier,
                                                   boolean clearDisplay, int mask) {
            // Each mask bit overrides one argument: 0x1 sets resId to 0, 0x2 the insert, swipe or
            // try-another-card identifier, 0x4 clearDisplay to false; e.g. mask 5 replaces resId
            // and clearDisplay but keeps the passed identifier.
            if ((mask & 0x1) != 0) {
                resId = 0;
            }
            if ((mask & 0x2) != 0) {
                messageIdentifier = UiRequest.MessageIdentifier.INSERT_SWIPE_OR_TRY_ANOTHER_CARD;
            }
            if ((mask & 0x4) != 0) {
                clearDisplay = false;
            }
            uiCallback.showMessage(resId, messageIdentifier, clearDisplay);
        }
    }
}
