package com.zaldanix.cvm;

import com.zalratec.assessment.Assessment;
import com.zaldanix.values.TagValue;
import com.zaldanix.bytes.ByteArrays;
import com.zaldanix.context.ContactlessContext;
import com.gardatia.tags.CardStore;
import com.zaldanix.context.ResponseBuilder;
import com.s.ho.SharedHandle;
import com.talrolio.mpos.sdk.transaction.outcome.CardholderVerificationMethod;
import com.s.gv.RouterApi;
import com.zalratec.tags.AipTag;
import com.zalratec.tags.CvmResultsTag;
import com.gardatia.tags.FlagsRequest;
import com.zalratec.shared.Filler;

public final class CvmAssessment implements Assessment {
    private CardStore instoreData;
    private CardStore initiateStore;
    private CardStore flagStore;

    private ResponseBuilder terminalConfig;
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
        this.terminalConfig = ((ContactlessContext) router.getContext()).responseBuilder;
        this.flagStore = ((ContactlessContext) router.getContext()).cardData();
        this.instoreData = ((ContactlessContext) router.getContext()).transactionData();
        this.initiateStore = ((ContactlessContext) router.getContext()).terminalData();
    }

    private Boolean evaluate() {
        CvmResultsTag cvmResults = (CvmResultsTag) this.initiateStore.getItem(Integer.valueOf(40756));
        if (!checkFlags()) {
            return Boolean.TRUE;
        }
        if (checkSignature()) {
            this.terminalConfig.setCvm(CardholderVerificationMethod.CONFIRMATION_CODE_VERIFIED);
            cvmResults.set(CvmResultsTag.Method.CDCVM, CvmResultsTag.Result.SUCCESSFUL);
            return Boolean.FALSE;
        }
        this.terminalConfig.setCvm(CardholderVerificationMethod.NO_CVM);
        cvmResults.set(CvmResultsTag.Method.NO_CVM_REQUIRED, CvmResultsTag.Result.SUCCESSFUL);
        return Boolean.FALSE;
    }

    private boolean checkFlags() {
        FlagsRequest kernelFlags = (FlagsRequest) this.instoreData.getItem(Integer.valueOf(14647579));
        AipTag aip = (AipTag) this.flagStore.getItem(Integer.valueOf(130));
        kernelFlags.getCard().toHex();
        aip.getCard().toHex();
        if (!kernelFlags.isBit6()) {
            return false;
        }
        return aip.isOnDeviceCvmSupported();
    }

    private boolean checkSignature() {
        Object[] firstArgs = new Object[1];
        byte[] amountBytes = this.instoreData.getItem(Integer.valueOf(40706)).getCard().toArray();
        firstArgs[0] = amountBytes;
        byte[] limitBytes = this.instoreData.getItem(Integer.valueOf(14647590)).getCard().toArray();
        ((TagValue) TagValue.invoke(Filler.value(),
                Filler.value(),
                Filler.value(),
                firstArgs,
                -565417756,
                565417756,
                Filler.value())).toHex();
        Object[] secondArgs = {limitBytes};
        ((TagValue) TagValue.invoke(Filler.value(),
                Filler.value(),
                Filler.value(),
                secondArgs,
                -565417756,
                565417756,
                Filler.value())).toHex();
        return ByteArrays.compare(amountBytes, 0, limitBytes, 0, amountBytes.length) == 1;
    }

    public static int cachedValue;
}
