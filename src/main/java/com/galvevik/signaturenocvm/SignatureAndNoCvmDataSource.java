/*
 * Builds a SignatureAndNoCvmData from one FlowJob's CVM requirement bytes, terminal transaction
 * qualifiers and configured terminal capabilities.
 */
package com.galvevik.signaturenocvm;

import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers;
import com.s.bd.CvmRequirements;
import com.s.dq.StatusByte;
import com.s.eb.FlowJob;
import com.s.eb.Source;

public final class SignatureAndNoCvmDataSource implements Source {
    
    @Override
    public final Object get(FlowJob context) {
        CvmRequirements requirements = context.processingData().getCvmRequirements();
        TerminalTransactionQualifiers qualifiers = context.processingData().getTerminalTransactionQualifiers();
        // signatureRequired is bit SEVENTH and cdCvmPerformed is bit FIFTH of the requirements'
        // first byte. FIFTH is read directly because CvmRequirements has no helper for it. Both
        // fallback flags come from the second byte.
        return new SignatureAndNoCvmData(requirements.hasSeventhFlag(), qualifiers.isSignatureSupported(), requirements.hasConnectSecondFlag(), qualifiers.isConsumerDeviceCvmSupported(), requirements.hasConnectFirstFlag(), context.getConfig().getTerminalConfiguration().getCapabilities().isNoCvmRequired(), requirements.firstByte.isSet(StatusByte.Bit.FIFTH));
    }
}
