package com.s.bd;

import com.sdk.tvr.TerminalVerificationResults;
import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers;
import com.zalratec.tags.CvmResultsTag;

/**
 * What the CVM steps read: the reader's qualifiers, the CVM requirements, the CVM Results and the
 * terminal verification results, as the processing data held them.
 */
public final class CvmData {
    public final TerminalTransactionQualifiers qualifiers;
    public final CvmRequirements requirements;
    public final CvmResultsTag results;
    public final TerminalVerificationResults verificationResults;

    public CvmData(TerminalTransactionQualifiers qualifiers, CvmRequirements requirements, CvmResultsTag results,
                   TerminalVerificationResults verificationResults) {
        this.qualifiers = qualifiers;
        this.requirements = requirements;
        this.results = results;
        this.verificationResults = verificationResults;
    }
}
