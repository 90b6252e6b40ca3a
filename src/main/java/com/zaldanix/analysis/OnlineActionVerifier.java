package com.zaldanix.analysis;

import com.zalratec.assessment.Assessment;
import com.zaldanix.bytes.ByteArrays;
import com.zaldanix.values.TagValue;
import com.s.ho.SharedHandle;
import com.s.gv.RouterApi;
import com.gardatia.tags.CardStore;
import com.zaldanix.context.ContactlessContext;
import com.gardatia.tags.CardSessionBase;
import com.gardatia.tags.CryptogramRequest;
import com.gardatia.tags.NotifyRequest;

import java.util.Arrays;

public final class OnlineActionVerifier implements Assessment {
    private final SharedHandle tag;
    private final CardStore primaryStore;
    private final CardStore keyRegistry;
    private final CardStore secondaryStore;

    @Override
    public final Object performAssessment() {
        return verify();
    }

    public OnlineActionVerifier(RouterApi router) {
        this.tag = SharedHandle.getInstance("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.6");
        this.primaryStore = ((ContactlessContext) router.getContext()).cardData();
        this.keyRegistry = ((ContactlessContext) router.getContext()).terminalData();
        this.secondaryStore = ((ContactlessContext) router.getContext()).transactionData();
    }

    private Boolean verify() {
        CardSessionBase ics = this.primaryStore.getItem(Integer.valueOf(40719));
        CardSessionBase talRawData = this.secondaryStore.getItem(Integer.valueOf(14647586));
        CardSessionBase taAdfSessionData = this.keyRegistry.getItem(Integer.valueOf(149));
        CryptogramRequest token9B = (CryptogramRequest) this.keyRegistry.getItem(Integer.valueOf(-16777204));
        byte[] taAdfSessionAuthData = taAdfSessionData.getCard().toArray();
        byte[] talRawDataBytes = talRawData.getCard().toArray();
        byte[] rhsInput = TagValue.ofLength(5).toArray();
        // Without the card's value an empty value takes its place
        if (((NotifyRequest) this.primaryStore.getItem(Integer.valueOf(40719))) == null) {
            if (Arrays.equals(ByteArrays.and(ByteArrays.or(talRawDataBytes, 0, TagValue.of("").toArray(), 0, rhsInput.length), 0, taAdfSessionAuthData, 0, rhsInput.length), rhsInput)) {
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
