/*
 * Returns, boxed as Boolean, whether the request's cryptogram type equals the ICC data's terminal
 * flags. Each getter is called twice, and only the second results are compared. If the getters
 * return objects, == compares references.
 */
package com.zalratec.checks;

import com.zalratec.assessment.Assessment;
import com.s.fa.IccData;
import com.s.ho.SharedHandle;
import com.gardatia.tags.CryptogramRequest;

public final class ComparisonCheck implements Assessment {

    private final SharedHandle sharedHandle;
    private final CryptogramRequest request;
    private final IccData iccData;

    public ComparisonCheck(CryptogramRequest request, IccData iccData) {
        this.sharedHandle = SharedHandle.getInstance("ContactlessReaderSdk::core", this.getClass().getSimpleName(), "3.0.6");
        this.request = request;
        this.iccData = iccData;
    }

    @Override
    public final Object performAssessment() {
        request.getCryptogramType();
        iccData.getTerminalFlags();
        return request.getCryptogramType() == iccData.getTerminalFlags();
    }
}
