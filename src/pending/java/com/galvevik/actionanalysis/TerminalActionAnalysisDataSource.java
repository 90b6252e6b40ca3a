package com.galvevik.actionanalysis;

import com.s.dq.StatusByte;
import com.galvevik.card.CardRequirements;
import com.galvevik.cryptogram.CryptogramInfo;
import com.s.eb.FlowJob;
import com.s.eb.Source;
import com.galvevik.verification.TerminalVerificationResults;

/**
 * Collects cryptogram, verification and card requirement flags into one
 * TerminalActionAnalysisData.
 */
final public class TerminalActionAnalysisDataSource implements Source {

    @Override
    public Object get(final FlowJob context) {

        CryptogramInfo cryptogramInfo = context.getProcessingData().accessories();
        TerminalVerificationResults results = context.getProcessingData().Terminal();
        CardRequirements requirements = context.getProcessingData().You();

        // Arguments are positional booleans; the trailing comments name the parameter each one
        // fills, so reordering silently swaps meanings.
        TerminalActionAnalysisData flags = new
                TerminalActionAnalysisData(
                cryptogramInfo.neitherFlag, //isAAC
                requirements.isPidLimitReached(), //pidLimitReached
                results.isOfflineDataAuthenticationNotPerformed(), //offlineDataAuthenticationWasNotPerformed
                results.isCdaFailed(), //cdaFailed
                cryptogramInfo.tcFlag, //isTc
                requirements.requirements.isSet(StatusByte.Bit.SIXTH), //switchOtherInterfaceIfOdaFailed
                requirements.requirements.isSet(StatusByte.Bit.SEVENTH), //processOnlineIfCdaFailed
                results.flagsOne.isSet(StatusByte.Bit.FIFTH), //requestedServiceNotAllowedForCardProduct
                results.isFifth(), //cardAppearsOnTerminalExceptionFile
                results.flagsTwo.isSet(StatusByte.Bit.SIXTH), //iccDataMissing
                results.flagsOne.isSet(StatusByte.Bit.SEVENTH), //expiredApplication
                requirements.requirements.isSet(StatusByte.Bit.THIRD), //declineIfCardExpired
                requirements.requirements.isSet(StatusByte.Bit.FOURTH), //processOnlineIfCardExpired
                results.flagsOne.isSet(StatusByte.Bit.SIXTH)); //applicationNotEffectiveYet

                return flags;
    }
}
