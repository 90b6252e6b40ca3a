package com.zaldanix.cvm;

import com.zalratec.assessment.Assessment;
import com.zalratec.bytes.ByteString;
import com.zalratec.data.DataStores;
import com.zalratec.data.TagStore;
import com.zalratec.data.TransactionContext;
import com.s.ho.SharedHandle;
import com.zalratec.outcome.ErrorIndication;
import com.s.gv.RouterApi;
import com.gardatia.tags.CardStore;
import com.zalratec.tags.CvmListTag;

import java.util.Optional;

public final class CvmListValidityAssessment implements Assessment {
    private SharedHandle logger = SharedHandle.getInstance("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.6");
    private final TransactionContext terminal;
    private TagStore instoreStore;
    private TagStore cardStore;

    @Override
    public final Object performAssessment() {
        return checkCardData();
    }

    public CvmListValidityAssessment(RouterApi router) {
        this.terminal = ((DataStores) router.getData()).transaction;
        this.instoreStore = ((DataStores) router.getData()).cardData();
        this.cardStore = ((DataStores) router.getData()).terminalData();
    }

    private Optional<CardStore> checkCardData() {
        if (!((CvmListTag) this.instoreStore.get(Integer.valueOf(142))).isExceeded()) {
            TransactionContext context = this.terminal;
            ErrorIndication indication = ErrorIndication.CARD_DATA_ERROR;
            ByteString holdTime = this.cardStore.get(Integer.valueOf(14647597)).getCard();
            context.prepareOutcome();
            context.userInterface.setHoldTime(holdTime);
            return Optional.of(context.endWithError(indication));
        }
        return Optional.empty();
    }
}
