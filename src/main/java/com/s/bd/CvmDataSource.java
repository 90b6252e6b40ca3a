/*
 * Packs four parts of the job's processing data into one CvmData: the terminal transaction
 * qualifiers, the CVM requirements, the CVM results and the verification results.
 */
package com.s.bd;

import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.s.eb.FlowJob;
import com.s.eb.Source;

public final class CvmDataSource implements Source {
    
    @Override
    public final Object get(FlowJob context) {
        ProcessingData processingData = context.processingData();
        return new CvmData(processingData.getTerminalTransactionQualifiers(), processingData.getCvmRequirements(), processingData.getCvmResults(), processingData.getVerificationResults());
    }
}
