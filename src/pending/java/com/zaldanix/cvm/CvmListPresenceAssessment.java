package com.zaldanix.cvm;

import com.zalratec.assessment.Assessment;
import com.zalratec.data.DataStores;
import com.zalratec.data.TagStore;
import com.zalratec.data.TransactionContext;
import com.s.ho.SharedHandle;
import com.zalratec.outcome.CvmOutcome;
import com.s.gv.RouterApi;
import com.zalratec.tags.CvmResultsTag;
import com.gardatia.tags.StatusRegister;

public final class CvmListPresenceAssessment implements Assessment {
    private SharedHandle logger = SharedHandle.getInstance("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.6");
    private TagStore instoreStore;
    private TagStore initiateStore;
    private TransactionContext terminal;

    @Override
    public final Object performAssessment() {
        return evaluate();
    }

    public CvmListPresenceAssessment(RouterApi router) {
        this.terminal = ((DataStores) router.getData()).transaction;
        this.instoreStore = ((DataStores) router.getData()).cardData();
        this.initiateStore = ((DataStores) router.getData()).kernelData();
    }

    private Boolean evaluate() {
        CvmResultsTag cvmResults = (CvmResultsTag) this.initiateStore.get(Integer.valueOf(40756));
        StatusRegister statusRegister = (StatusRegister) this.initiateStore.get(Integer.valueOf(149));
        if (this.instoreStore.get(Integer.valueOf(142)) == null) {
            this.terminal.commands.setCvm(CvmOutcome.NO_CVM);
            cvmResults.set(CvmResultsTag.Method.NO_CVM_REQUIRED,
                    CvmResultsTag.Result.UNKNOWN);
            statusRegister.setBit6Port0();
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
