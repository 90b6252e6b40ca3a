package com.zaldanix.cvm;

import com.zalratec.assessment.Assessment;
import com.zaldanix.context.ContactlessContext;
import com.gardatia.tags.CardStore;
import com.zaldanix.context.ResponseBuilder;
import com.s.ho.SharedHandle;
import com.talrolio.mpos.sdk.transaction.outcome.CardholderVerificationMethod;
import com.s.gv.RouterApi;
import com.zalratec.tags.CvmResultsTag;
import com.gardatia.tags.StatusRegister;

public final class CvmListPresenceAssessment implements Assessment {
    private SharedHandle logger = SharedHandle.getInstance("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.6");
    private CardStore instoreStore;
    private CardStore initiateStore;
    private ResponseBuilder terminal;

    @Override
    public final Object performAssessment() {
        return evaluate();
    }

    public CvmListPresenceAssessment(RouterApi router) {
        this.terminal = ((ContactlessContext) router.getContext()).responseBuilder;
        this.instoreStore = ((ContactlessContext) router.getContext()).cardData();
        this.initiateStore = ((ContactlessContext) router.getContext()).terminalData();
    }

    private Boolean evaluate() {
        CvmResultsTag cvmResults = (CvmResultsTag) this.initiateStore.getItem(Integer.valueOf(40756));
        StatusRegister statusRegister = (StatusRegister) this.initiateStore.getItem(Integer.valueOf(149));
        if (this.instoreStore.getItem(Integer.valueOf(142)) == null) {
            this.terminal.setCvm(CardholderVerificationMethod.NO_CVM);
            cvmResults.set(CvmResultsTag.Method.NO_CVM_REQUIRED,
                    CvmResultsTag.Result.UNKNOWN);
            statusRegister.setBit6Port0();
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
