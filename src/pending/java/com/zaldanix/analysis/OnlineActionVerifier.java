package com.zaldanix.analysis;

import com.zaldanix.assessment.Assessment;
import com.zaldanix.bytes.ByteArrays;
import com.zaldanix.bytes.Bytes;
import com.s.ho.SharedHandle;
import com.s.gv.RouterApi;
import com.zaldanix.session.DataStore;
import com.zaldanix.session.TransactionSession;
import com.gardatia.tags.CardSessionBase;
import com.zaldanix.tags.CryptogramRequest;
import com.gardatia.tags.NotifyRequest;

import java.util.Arrays;

public final class OnlineActionVerifier implements Assessment {
    private final SharedHandle tag;
    private final DataStore primaryStore;
    private final DataStore keyRegistry;
    private final DataStore secondaryStore;

    @Override
    public final Object performAssessment() {
        return verify();
    }

    public OnlineActionVerifier(RouterApi router) {
        this.tag = SharedHandle.getInstance("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.6");
        this.primaryStore = ((TransactionSession) router.getSession()).cardStore();
        this.keyRegistry = ((TransactionSession) router.getSession()).terminalStore();
        this.secondaryStore = ((TransactionSession) router.getSession()).configStore();
    }

    private Boolean verify() {
        CardSessionBase ics = this.primaryStore.get(Integer.valueOf(40719));
        CardSessionBase talRawData = this.secondaryStore.get(Integer.valueOf(14647586));
        CardSessionBase taAdfSessionData = this.keyRegistry.get(Integer.valueOf(149));
        CryptogramRequest token9B = (CryptogramRequest) this.keyRegistry.get(Integer.valueOf(-16777204));
        byte[] taAdfSessionAuthData = taAdfSessionData.getCard().toArray();
        byte[] talRawDataBytes = talRawData.getCard().toArray();
        byte[] rhsInput = Bytes.ofLength(5).toArray();
        // Without the card's value an empty value takes its place
        if (((NotifyRequest) this.primaryStore.get(Integer.valueOf(40719))) == null) {
            if (Arrays.equals(ByteArrays.and(ByteArrays.or(talRawDataBytes, 0, Bytes.of("").toArray(), 0, rhsInput.length), 0, taAdfSessionAuthData, 0, rhsInput.length), rhsInput)) {
                token9B.setTc();
                return Boolean.valueOf(false);
            }
        } else if (Arrays.equals(ByteArrays.and(ByteArrays.or(talRawDataBytes, 0, ics.getCard().toArray(), 0, rhsInput.length), 0, taAdfSessionAuthData, 0, rhsInput.length), rhsInput)) {
            token9B.setTc();
            return Boolean.valueOf(false);
        }
        token9B.setArqc();
        return Boolean.valueOf(true);
    }
}
