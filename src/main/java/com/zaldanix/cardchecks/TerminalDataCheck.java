/*
 * Assessment that yields an Optional holding the TERMINAL_DATA_ERROR response when the terminal
 * data has no item under key 40759, and an empty Optional otherwise. CardReaderFlow adds it first
 * to its chain, ahead of AmountCheck, EncryptionCheck, CardDataCheck and CardDataValidity. The
 * terminal store and response builder are read from the router's context once, at construction.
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

import java.util.Objects;
import java.util.Optional;

/**
 * First check in the card reader assessment chain.
 * Checks whether the terminal contains the required data.
 */
public final class TerminalDataCheck implements Assessment {
    private final SharedHandle handle = SharedHandle.getInstance(
            "ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.6");
    private CardStore cardStore;
    private ResponseBuilder responseBuilder;

    @Override
    public final Object performAssessment() {
        return build();
    }

    public TerminalDataCheck(RouterApi routerApi) {
        ContactlessContext ctx = (ContactlessContext) routerApi.getContext();
        cardStore = ctx.terminalData();
        responseBuilder = ctx.responseBuilder;
    }

    private Optional<CardStore> build() {
        // Despite its name, the variable holds the looked-up item itself; null means the item is
        // missing.
        CardSessionBase terminalDataMissing = cardStore.getItem(Integer.valueOf(40759));

        if (Objects.isNull(terminalDataMissing)) {
            return Optional.of(
                    responseBuilder.error(KernelError.TERMINAL_DATA_ERROR)
            );
        }

        return Optional.empty();
    }
}
