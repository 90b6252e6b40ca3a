package com.zaldanix.analysis;

import com.zaldanix.assessment.Assessment;
import com.zaldanix.bytes.ByteArrays;
import com.zaldanix.bytes.Bytes;
import com.s.ho.SharedHandle;
import com.s.gv.RouterApi;
import com.zaldanix.session.DataStore;
import com.zaldanix.session.TransactionSession;
import com.gardatia.tags.AccountModeChecks;
import com.gardatia.tags.CardSessionBase;
import com.zaldanix.tags.CryptogramRequest;
import com.gardatia.tags.TimeSource2;

import java.util.Arrays;

public final class DataAuthVerifier implements Assessment {
    private SharedHandle tag;
    private DataStore primaryStore;
    private DataStore secondaryStore;
    private DataStore keyRegistry;

    @Override
    public final Object performAssessment() {
        return verifyAuth();
    }

    public DataAuthVerifier(RouterApi router) {
        this.tag = SharedHandle.getInstance("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.6");
        this.primaryStore = ((TransactionSession) router.getSession()).cardStore();
        this.secondaryStore = ((TransactionSession) router.getSession()).configStore();
        this.keyRegistry = ((TransactionSession) router.getSession()).terminalStore();
    }

    private Boolean verifyAuth() {
        CardSessionBase ics = this.primaryStore.get(Integer.valueOf(40718));
        CardSessionBase talRawData = this.secondaryStore.get(Integer.valueOf(14647585));
        CardSessionBase taAdfSessionData = this.keyRegistry.get(Integer.valueOf(149));
        CryptogramRequest token9B = (CryptogramRequest) this.keyRegistry.get(Integer.valueOf(-16777204));
        byte[] taAdfSessionAuthData = taAdfSessionData.getCard().toArray();
        byte[] talRawDataBytes = talRawData.getCard().toArray();
        byte[] rhsInput = Bytes.ofLength(5).toArray();
        // Without the card's value only the terminal's own value is combined with the results
        if (((TimeSource2) this.primaryStore.get(Integer.valueOf(40718))) == null) {
            if (!Arrays.equals(ByteArrays.and(talRawDataBytes, 0, taAdfSessionAuthData, 0, rhsInput.length), rhsInput)) {
                token9B.setAac();
                return Boolean.valueOf(false);
            }
        } else if (!Arrays.equals(ByteArrays.and(ByteArrays.or(talRawDataBytes, 0, ics.getCard().toArray(), 0, rhsInput.length), 0, taAdfSessionAuthData, 0, rhsInput.length), rhsInput)) {
            token9B.setAac();
            return Boolean.valueOf(false);
        }
        AccountModeChecks appValidationBundle = (AccountModeChecks) this.secondaryStore.get(Integer.valueOf(40757));
        if (appValidationBundle.isOnlineOnlyFinancialAttended() || appValidationBundle.isOnlineOnlyMerchantAttended() || appValidationBundle.isOnlineOnlyFinancialUnattended() || appValidationBundle.isOnlineOnlyMerchantUnattended() || appValidationBundle.isOnlineOnlyCardholderUnattended()) {
            token9B.setArqc();
            return Boolean.valueOf(false);
        }
        return Boolean.valueOf(true);
    }
}
