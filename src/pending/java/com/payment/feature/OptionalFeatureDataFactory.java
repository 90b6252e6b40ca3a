package com.payment.feature;

import com.s.eb.FlowJob;
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.Connect;
import com.s.eb.Source;

public final class OptionalFeatureDataFactory implements Source {

    @Override
    public final Object get(FlowJob step) {
        Connect adfName = step.session().application.adfName;
        return (adfName == null ? new OptionalFeatureData() : new OptionalFeatureData(adfName));
    }

}
