/*
 * Supplies a flow job with the capability flags of its selected candidate, or with all-false flags
 * when no candidate has been selected.
 */
package com.payment.feature;

import com.s.eb.FlowJob;
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.Candidate;
import com.s.eb.Source;

public final class OptionalFeatureDataFactory implements Source {

    @Override
    public final Object get(FlowJob step) {
        Candidate adfName = step.processingData().selectedCandidate;
        return (adfName == null ? new OptionalFeatureData() : new OptionalFeatureData(adfName));
    }

}
