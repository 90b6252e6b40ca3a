package com.payment.feature;

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.Connect;
import com.s.eb.Source;
import com.payment.step.StepContext;

public final class OptionalFeatureDataFactory implements Source {

    @Override
    public final Object get(StepContext step) {
        Connect adfName = step.session().application.adfName;
        return (adfName == null ? new OptionalFeatureData() : new OptionalFeatureData(adfName));
    }

}
