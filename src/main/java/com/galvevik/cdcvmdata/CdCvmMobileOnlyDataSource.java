/*
 * Builds a CdCvmMobileOnlyData for one FlowJob by reading the card-side CVM flags, the CVM
 * requirement bytes, the terminal transaction qualifiers and the configured terminal capabilities.
 */
package com.galvevik.cdcvmdata;

import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.s.bd.CvmFlags;
import com.s.bd.CvmRequirements;
import com.s.eb.FlowJob;
import com.s.eb.Source;

public final class CdCvmMobileOnlyDataSource implements Source {
    
    @Override
    public final Object get(FlowJob context) {
        ProcessingData processingData = context.processingData();
        // reads the delegated CVM flags property through its delegate
        CvmFlags cvmFlags = processingData.getCvmFlags();
        CvmRequirements requirements = context.processingData().getCvmRequirements();
        TerminalTransactionQualifiers qualifiers = context.processingData().getTerminalTransactionQualifiers();
        boolean ccvPerformed = cvmFlags.ccvPerformed;
        boolean ccvPerformedAndFailed = cvmFlags.ccvPerformedAndFailed;
        // Signature fallback comes from bit SECOND of the requirements' second byte, and no-CVM
        // fallback comes from bit FIRST of that same byte.
        boolean hasConnectSecondFlag = requirements.hasConnectSecondFlag();
        boolean isSignatureSupported = qualifiers.isSignatureSupported();
        boolean hasConnectFirstFlag = requirements.hasConnectFirstFlag();
        // Arguments follow constructor order, which differs from the order the locals were read.
        // noCvmRequired is taken from the terminal configuration rather than from card data.
        return new CdCvmMobileOnlyData(ccvPerformedAndFailed, ccvPerformed, hasConnectSecondFlag, isSignatureSupported, hasConnectFirstFlag, context.getConfig().getTerminalConfiguration().getCapabilities().isNoCvmRequired(), qualifiers.isCvmRequired());
    }
}
