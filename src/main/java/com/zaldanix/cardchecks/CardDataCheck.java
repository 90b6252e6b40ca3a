/*
 * Assessment that requires the card-data items under keys 90, 24356 and 140. If any one of them is
 * absent, it yields an Optional holding the CARD_DATA_MISSING error response; when all three are
 * present it yields an empty Optional. The card store and response builder come from the router's
 * context at construction.
 */
package com.zaldanix.cardchecks;

import com.zalratec.assessment.Assessment;
import com.zaldanix.context.ContactlessContext;
import com.zaldanix.context.ResponseBuilder;
import com.s.ho.SharedHandle;
import com.s.hp.KernelError;
import com.s.gv.RouterApi;
import com.gardatia.tags.CardSessionBase;
import com.gardatia.tags.CardStore;

import java.util.Optional;

/**
 * Checks whether the card contains the required data.
 */
public final class CardDataCheck implements Assessment {
    private final SharedHandle handle = SharedHandle.getInstance(
            "ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.6");
    private CardStore cardStore;
    private ResponseBuilder responseBuilder;

    @Override
    public final Object performAssessment() {
        return assess();
    }

    public CardDataCheck(RouterApi routerApi) {
        ContactlessContext ctx = (ContactlessContext) routerApi.getContext();
        cardStore = ctx.cardData();
        responseBuilder = ctx.responseBuilder;
    }

    private Optional<CardStore> assess() {
        CardSessionBase pa_tag = cardStore.getItem(Integer.valueOf(90));
        CardSessionBase methodResult = cardStore.getItem(Integer.valueOf(24356));
        CardSessionBase cidTag = cardStore.getItem(Integer.valueOf(140));

        // One missing item is enough to fail, and the response does not say which item was
        // missing.
        if (pa_tag == null || methodResult == null || cidTag == null) {
            return Optional.of(
                    responseBuilder.error(KernelError.CARD_DATA_MISSING)
            );
        }

        pa_tag.getCard().toHex();
        methodResult.getCard().toHex();
        cidTag.getCard().toHex();

        // Reaching here means all three items exist; their contents are not compared against
        // anything.
        return Optional.empty();
    }
}
