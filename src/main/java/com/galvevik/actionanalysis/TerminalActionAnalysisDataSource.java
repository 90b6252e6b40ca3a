/*
 * Builds a TerminalActionAnalysisData from the current flow job, taking each flag from the
 * cryptogram status bits, the terminal verification results or the card requirements held in the
 * job's processing data. The result is returned as a plain Object; the rules read
 * context.getData() as TerminalActionAnalysisData, so this is the type they expect.
 */
package com.galvevik.actionanalysis;

import com.s.dq.StatusByte;
import com.galvevik.card.CardRequirements;
import com.lorlatec.cryptogram.StatusBits;
import com.s.eb.FlowJob;
import com.s.eb.Source;
import com.galvevik.verification.TerminalVerificationResults;

final public class TerminalActionAnalysisDataSource implements Source {

    @Override
    public Object get(final FlowJob context) {

        // If any of these three objects is null, reading its flags below throws
        // NullPointerException.
        StatusBits cryptogramInfo = context.processingData().accessories();
        TerminalVerificationResults results = context.processingData().Terminal();
        CardRequirements requirements = context.processingData().You();

        // Arguments match by position only; the trailing comments name the parameter each fills,
        // and bits are read from status bytes, e.g. SIXTH of requirements.requirements becomes
        // switchOtherInterfaceIfOdaFailed and isAAC comes from neitherFlag.
        TerminalActionAnalysisData flags = new
                TerminalActionAnalysisData(
                cryptogramInfo.neitherFlag, //isAAC
                requirements.isPidLimitReached(), //pidLimitReached
                results.isOfflineDataAuthenticationNotPerformed(), //offlineDataAuthenticationWasNotPerformed
                results.isCdaFailed(), //cdaFailed
                cryptogramInfo.onlySeventhFlag, //isTc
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
