package com.zaldanix.cvm;

import com.zalratec.assessment.Assessment;
import com.zalratec.data.DataStores;
import com.zalratec.data.TagStore;
import com.zalratec.data.TransactionContext;
import com.s.ho.SharedHandle;
import com.zalratec.outcome.CvmOutcome;
import com.s.gv.RouterApi;
import com.zalratec.tags.AipTag;
import com.zalratec.tags.CvmResultsTag;

public final class CvmSupportedAssessment implements Assessment {
    private TagStore initiateStore;
    private final TransactionContext terminal;
    private SharedHandle logger = SharedHandle.getInstance("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.6");
    private TagStore flagStore;

    @Override
    public final Object performAssessment() {
        return evaluate();
    }

    public CvmSupportedAssessment(RouterApi router) {
        this.terminal = ((DataStores) router.getData()).transaction;
        this.flagStore = ((DataStores) router.getData()).cardData();
        this.initiateStore = ((DataStores) router.getData()).kernelData();
    }

    private Boolean evaluate() {
        CvmResultsTag cvmResults = (CvmResultsTag) this.initiateStore.get(Integer.valueOf(40756));
        AipTag aip = (AipTag) this.flagStore.get(Integer.valueOf(130));
        aip.getCard().toHexString();
        if (!aip.isFlag5Set()) {
            this.terminal.commands.setCvm(CvmOutcome.NO_CVM);
            cvmResults.set(CvmResultsTag.Method.NO_CVM_REQUIRED, CvmResultsTag.Result.UNKNOWN);
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
