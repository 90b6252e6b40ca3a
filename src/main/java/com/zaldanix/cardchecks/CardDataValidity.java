/*
 * Assessment that examines the card only when the terminal flag under key -16777197 is set. In
 * that case the card's item 40778 must exist and match a reference TagValue built from the value
 * array {130}, or the result is an Optional holding the CARD_DATA_ERROR response. When the flag is
 * clear, the card is not read and the result is empty. Card data and terminal data are both taken
 * from the router's context at construction.
 */
package com.zaldanix.cardchecks;

import com.zalratec.assessment.Assessment;
import com.zaldanix.context.ContactlessContext;
import com.zaldanix.context.ResponseBuilder;
import com.s.ho.SharedHandle;
import com.s.hp.KernelError;
import com.s.gv.RouterApi;
import com.gardatia.tags.CardStore;
import com.gardatia.tags.ConfigSession;
import com.gardatia.tags.TerminalFlag;
import com.zaldanix.values.TagValue;
import com.zalratec.shared.Filler;

import java.util.Optional;

/**
 * Validates that card data is present and in an acceptable state when the terminal flag is set.
 */
public final class CardDataValidity implements Assessment {
    private final SharedHandle handle = SharedHandle.getInstance(
            "ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.6");
    private CardStore cardReader;
    private ResponseBuilder responseBuilder;
    private CardStore cardService;

    @Override
    public final Object performAssessment() {
        return build();
    }

    public CardDataValidity(RouterApi routerApi) {
        ContactlessContext ctx = (ContactlessContext) routerApi.getContext();
        cardReader = ctx.cardData();
        responseBuilder = ctx.responseBuilder;
        cardService = ctx.terminalData();
    }

    private Optional<CardStore> build() {
        // The cast has no null check, so the terminal store must hold a TerminalFlag under this
        // key; a missing item throws NullPointerException on isSet.
        final boolean isVisa = ((TerminalFlag) cardService.getItem(
                Integer.valueOf(-16777197))).isSet();

        if (isVisa && !isCardValid()) {
            return Optional.of(
                    responseBuilder.error(KernelError.CARD_DATA_ERROR)
            );
        }

        return Optional.empty();
    }

    private boolean isCardValid() {
        ConfigSession applicationVersion = (ConfigSession) cardReader.getItem(
                Integer.valueOf(40778));

        // An absent item counts as invalid, so with the flag set a missing item alone triggers the
        // error.
        if (applicationVersion == null) {
            return false;
        }
        applicationVersion.getCard().toHex();

        TagValue cardApplicationVersion = applicationVersion.getCard();

        Object[] supportedVersion = {130};

        return cardApplicationVersion.matches((TagValue) TagValue.invoke(Filler.value(), Filler.value(),
                Filler.value(), supportedVersion, -1135645953, 1135645958, Filler.value()));
    }
}
