/*
 * Assessment that fails the transaction when the transaction data has no item under key 40706. It
 * returns an Optional holding the transaction-error response with AMOUNT_NOT_PRESENT, or an empty
 * Optional when the item exists. The store and response builder are read from the router's context
 * once, at construction, and reused on every call.
 */
package com.zaldanix.cardchecks;

import com.zalratec.assessment.Assessment;
import com.zaldanix.context.ContactlessContext;
import com.zaldanix.context.ResponseBuilder;
import com.s.ho.SharedHandle;
import com.s.hp.ServiceStatus;
import com.s.gv.RouterApi;
import com.gardatia.tags.CardSessionBase;
import com.gardatia.tags.CardStore;

import java.util.Optional;

/**
 * Checks that the transaction amount is present.
 */
public final class AmountCheck implements Assessment {
    private final SharedHandle handle = SharedHandle.getInstance(
            "ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.6");
    private CardStore cardService;
    private ResponseBuilder responseBuilder;

    @Override
    public final Object performAssessment() {
        return checkAmountPresent();
    }

    public AmountCheck(RouterApi routerApi) {
        ContactlessContext ctx = (ContactlessContext) routerApi.getContext();
        cardService = ctx.transactionData();
        responseBuilder = ctx.responseBuilder;
    }

    private Optional<CardStore> checkAmountPresent() {
        final CardSessionBase amount = cardService.getItem(Integer.valueOf(40706));
        // Any present item passes, whatever its value; only a missing item produces the error.
        if (amount == null) {
            return Optional.of(
                    responseBuilder.transactionError(ServiceStatus.AMOUNT_NOT_PRESENT)
            );
        }

        return Optional.empty();
    }
}
