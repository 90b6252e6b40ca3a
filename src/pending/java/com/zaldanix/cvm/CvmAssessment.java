package com.zaldanix.cvm;

import com.zalratec.assessment.Assessment;
import com.zalratec.bytes.ByteString;
import com.zalratec.bytes.ByteUtils;
import com.zalratec.data.DataStores;
import com.zalratec.data.TagStore;
import com.zalratec.data.TransactionContext;
import com.s.ho.SharedHandle;
import com.zalratec.outcome.CvmOutcome;
import com.s.gv.RouterApi;
import com.zalratec.tags.AipTag;
import com.zalratec.tags.CvmResultsTag;
import com.gardatia.tags.FlagsRequest;
import com.gardatia.tags.UidSource2;

public final class CvmAssessment implements Assessment {
    private TagStore instoreData;
    private TagStore initiateStore;
    private TagStore flagStore;

    private TransactionContext terminalConfig;
    private SharedHandle logger = SharedHandle.getInstance("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.6");
    public static int counter;

    @Override
    public final Object performAssessment() {
        return evaluate();
    }

    // Refreshes the cached free-memory value once every 5501351 calls.
    public static int nextValue() {
        int i = counter;
        counter = i + 1;
        if (!(i % 5501351 != 0)) {
            cachedValue = (int) Runtime.getRuntime().freeMemory();
        }
        return cachedValue;
    }

    public CvmAssessment(RouterApi router) {
        this.terminalConfig = ((DataStores) router.getData()).transaction;
        this.flagStore = ((DataStores) router.getData()).cardData();
        this.instoreData = ((DataStores) router.getData()).terminalData();
        this.initiateStore = ((DataStores) router.getData()).kernelData();
    }

    private Boolean evaluate() {
        CvmResultsTag cvmResults = (CvmResultsTag) this.initiateStore.get(Integer.valueOf(40756));
        if (!checkFlags()) {
            return Boolean.TRUE;
        }
        if (checkSignature()) {
            this.terminalConfig.commands.setCvm(CvmOutcome.CONFIRMATION_CODE_VERIFIED);
            cvmResults.set(CvmResultsTag.Method.CDCVM, CvmResultsTag.Result.SUCCESSFUL);
            return Boolean.FALSE;
        }
        this.terminalConfig.commands.setCvm(CvmOutcome.NO_CVM);
        cvmResults.set(CvmResultsTag.Method.NO_CVM_REQUIRED, CvmResultsTag.Result.SUCCESSFUL);
        return Boolean.FALSE;
    }

    private boolean checkFlags() {
        FlagsRequest kernelFlags = (FlagsRequest) this.instoreData.get(Integer.valueOf(14647579));
        AipTag aip = (AipTag) this.flagStore.get(Integer.valueOf(130));
        kernelFlags.getCard().toHexString();
        aip.getCard().toHexString();
        if (!kernelFlags.isBit6()) {
            return false;
        }
        return aip.isOnDeviceCvmSupported();
    }

    private boolean checkSignature() {
        Object[] firstArgs = new Object[1];
        byte[] amountBytes = this.instoreData.get(Integer.valueOf(40706)).getCard().toByteArray();
        firstArgs[0] = amountBytes;
        byte[] limitBytes = this.instoreData.get(Integer.valueOf(14647590)).getCard().toByteArray();
        ((ByteString) ByteString.dispatch(UidSource2.nextUid(),
                UidSource2.nextUid(),
                UidSource2.nextUid(),
                firstArgs,
                -565417756,
                565417756,
                UidSource2.nextUid())).toHexString();
        Object[] secondArgs = {limitBytes};
        ((ByteString) ByteString.dispatch(UidSource2.nextUid(),
                UidSource2.nextUid(),
                UidSource2.nextUid(),
                secondArgs,
                -565417756,
                565417756,
                UidSource2.nextUid())).toHexString();
        return ByteUtils.compare(amountBytes, 0, limitBytes, 0, amountBytes.length) == 1;
    }

    public static int cachedValue;
}
