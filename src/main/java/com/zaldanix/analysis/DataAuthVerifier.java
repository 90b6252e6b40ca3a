package com.zaldanix.analysis;

import com.zalratec.assessment.Assessment;
import com.zaldanix.bytes.ByteArrays;
import com.zaldanix.values.TagValue;
import com.s.ho.SharedHandle;
import com.s.gv.RouterApi;
import com.gardatia.tags.CardStore;
import com.zaldanix.context.ContactlessContext;
import com.gardatia.tags.AccountModeChecks;
import com.gardatia.tags.CardSessionBase;
import com.gardatia.tags.CryptogramRequest;
import com.gardatia.tags.TimeSource2;

import java.util.Arrays;

public final class DataAuthVerifier implements Assessment {
    private SharedHandle tag;
    private CardStore primaryStore;
    private CardStore secondaryStore;
    private CardStore keyRegistry;

    @Override
    public final Object performAssessment() {
        return verifyAuth();
    }

    public DataAuthVerifier(RouterApi router) {
        this.tag = SharedHandle.getInstance("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.6");
        this.primaryStore = ((ContactlessContext) router.getContext()).cardData();
        this.secondaryStore = ((ContactlessContext) router.getContext()).transactionData();
        this.keyRegistry = ((ContactlessContext) router.getContext()).terminalData();
    }

    private Boolean verifyAuth() {
        CardSessionBase ics = this.primaryStore.getItem(Integer.valueOf(40718));
        CardSessionBase talRawData = this.secondaryStore.getItem(Integer.valueOf(14647585));
        CardSessionBase taAdfSessionData = this.keyRegistry.getItem(Integer.valueOf(149));
        CryptogramRequest token9B = (CryptogramRequest) this.keyRegistry.getItem(Integer.valueOf(-16777204));
        byte[] taAdfSessionAuthData = taAdfSessionData.getCard().toArray();
        byte[] talRawDataBytes = talRawData.getCard().toArray();
        byte[] rhsInput = TagValue.ofLength(5).toArray();
        // Without the card's value only the terminal's own value is combined with the results
        if (((TimeSource2) this.primaryStore.getItem(Integer.valueOf(40718))) == null) {
            if (!Arrays.equals(ByteArrays.and(talRawDataBytes, 0, taAdfSessionAuthData, 0, rhsInput.length), rhsInput)) {
                token9B.setAac();
                return Boolean.valueOf(false);
            }
        } else if (!Arrays.equals(ByteArrays.and(ByteArrays.or(talRawDataBytes, 0, ics.getCard().toArray(), 0, rhsInput.length), 0, taAdfSessionAuthData, 0, rhsInput.length), rhsInput)) {
            token9B.setAac();
            return Boolean.valueOf(false);
        }
        AccountModeChecks appValidationBundle = (AccountModeChecks) this.secondaryStore.getItem(Integer.valueOf(40757));
        if (appValidationBundle.isOnlineOnlyFinancialAttended() || appValidationBundle.isOnlineOnlyMerchantAttended() || appValidationBundle.isOnlineOnlyFinancialUnattended() || appValidationBundle.isOnlineOnlyMerchantUnattended() || appValidationBundle.isOnlineOnlyCardholderUnattended()) {
            token9B.setArqc();
            return Boolean.valueOf(false);
        }
        return Boolean.valueOf(true);
    }
}
