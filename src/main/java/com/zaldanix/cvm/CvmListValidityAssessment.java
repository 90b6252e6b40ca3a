/*
 * Turns a CVM list whose isExceeded check is false into a card data error. checkCardData reads the
 * list at 142 from card data; in that case it copies the hold time from transaction item 14647597
 * onto the response builder, then returns the builder's error result wrapped in an Optional.
 * Otherwise it returns an empty Optional.
 */
package com.zaldanix.cvm;

import com.zalratec.assessment.Assessment;
import com.zaldanix.values.TagValue;
import com.zaldanix.context.ContactlessContext;
import com.zaldanix.context.ResponseBuilder;
import com.gardatia.tags.CardStore;
import com.s.ho.SharedHandle;
import com.s.hp.KernelError;
import com.s.gv.RouterApi;
import com.zaldanix.tags.CvmList;

import java.util.Optional;

public final class CvmListValidityAssessment implements Assessment {
    private SharedHandle logger = SharedHandle.getInstance("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.6");
    private final ResponseBuilder terminal;
    private CardStore instoreStore;
    private CardStore cardStore;

    @Override
    public final Object performAssessment() {
        return checkCardData();
    }

    public CvmListValidityAssessment(RouterApi router) {
        this.terminal = ((ContactlessContext) router.getContext()).responseBuilder;
        this.instoreStore = ((ContactlessContext) router.getContext()).cardData();
        this.cardStore = ((ContactlessContext) router.getContext()).transactionData();
    }

    private Optional<CardStore> checkCardData() {
        // Item 142 must be present, because a missing one makes isExceeded fail with a
        // NullPointerException.
        if (!((CvmList) this.instoreStore.getItem(Integer.valueOf(142))).isExceeded()) {
            ResponseBuilder context = this.terminal;
            KernelError indication = KernelError.CARD_DATA_ERROR;
            // The hold time is set on the builder before error is called on it.
            TagValue holdTime = this.cardStore.getItem(Integer.valueOf(14647597)).getCard();
            context.setHoldTime(holdTime);
            return Optional.of(context.error(indication));
        }
        return Optional.empty();
    }
}
