package com.zaldanix.cvm;

import com.zalratec.assessment.Assessment;
import com.zaldanix.context.ContactlessContext;
import com.gardatia.tags.CardStore;
import com.zaldanix.context.ResponseBuilder;
import com.s.ho.SharedHandle;
import com.talrolio.mpos.sdk.transaction.outcome.CardholderVerificationMethod;
import com.s.gv.RouterApi;
import com.zalratec.tags.AipTag;
import com.zalratec.tags.CvmResultsTag;

public final class CvmSupportedAssessment implements Assessment {
    private CardStore initiateStore;
    private final ResponseBuilder terminal;
    private SharedHandle logger = SharedHandle.getInstance("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.6");
    private CardStore flagStore;

    @Override
    public final Object performAssessment() {
        return evaluate();
    }

    public CvmSupportedAssessment(RouterApi router) {
        this.terminal = ((ContactlessContext) router.getContext()).responseBuilder;
        this.flagStore = ((ContactlessContext) router.getContext()).cardData();
        this.initiateStore = ((ContactlessContext) router.getContext()).terminalData();
    }

    private Boolean evaluate() {
        CvmResultsTag cvmResults = (CvmResultsTag) this.initiateStore.getItem(Integer.valueOf(40756));
        AipTag aip = (AipTag) this.flagStore.getItem(Integer.valueOf(130));
        aip.getCard().toHex();
        if (!aip.isFlag5Set()) {
            this.terminal.setCvm(CardholderVerificationMethod.NO_CVM);
            cvmResults.set(CvmResultsTag.Method.NO_CVM_REQUIRED, CvmResultsTag.Result.UNKNOWN);
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
