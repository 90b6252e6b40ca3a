/*
 * Builds the TlvHolder that the setup chain inspects from the FCI template of the current
 * selection result. It packs the DF name, the proprietary template, the application label of its
 * card application and its ADF tag together with a flag taken from the selected candidate. When
 * there is no selection result or no FCI template, an empty holder is returned instead.
 */
package com.billing.tlv;

import com.s.eb.FlowJob;
import com.s.emv.CardApplication;
import com.s.emv.FciTemplate;
import com.s.emv.ProprietaryTemplateDataSelect;
import com.s.eb.Source;
import com.sdk.selection.SelectResult;
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.Candidate;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

public final class TlvHolderFactory implements Source {
    @Override
    public final Object get(FlowJob pipeline) {
        SelectResult selectResult = pipeline.processingData().selectResult;
        if (selectResult != null) {
            FciTemplate fci = selectResult.getFciTemplate();
            if (fci != null) {
                Tlv fciTlv = fci.dfName;
                ProprietaryTemplateDataSelect template = (ProprietaryTemplateDataSelect) fci.fciProprietaryTemplate;
                ProprietaryTemplateDataSelect templateForApplication = (ProprietaryTemplateDataSelect) fci.fciProprietaryTemplate;
                Tlv missingTlv = null;
                CardApplication cardApplication;
                Tlv applicationTlv;
                // The label is null when either the template or its card application is absent;
                // the assignment inside the condition avoids reading the field twice.
                if (templateForApplication != null && (cardApplication = templateForApplication.cardApplication) != null) {
                    applicationTlv = cardApplication.applicationLabel;
                } else {
                    applicationTlv = null;
                }
                ProprietaryTemplateDataSelect templateForDataSelect = (ProprietaryTemplateDataSelect) fci.fciProprietaryTemplate;
                // missingTlv is always null here, so a missing template yields a null ADF tag.
                Tlv dataSelectTlv = templateForDataSelect != null ? templateForDataSelect.adfTag : missingTlv;
                Candidate entryPoint = pipeline.processingData().selectedCandidate;
                // The contactless flag is the candidate's deferred-authorization support; with no
                // selected candidate it defaults to false.
                boolean contactless = entryPoint != null ? entryPoint.getDeferredAuthorizationSupported() : false;
                return new TlvHolder(fciTlv, template, applicationTlv, dataSelectTlv, contactless);
            }
        }
        return new TlvHolder();
    }
}
