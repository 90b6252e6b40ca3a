package com.zaldanix.cvm;

import com.zaldanix.assessment.Assessment;
import com.zaldanix.codes.CvmType;
import com.s.ho.SharedHandle;
import com.s.gv.RouterApi;
import com.zaldanix.session.DataStore;
import com.zaldanix.session.TransactionData;
import com.zaldanix.session.TransactionSession;
import com.zaldanix.tags.CvmList;
import com.zaldanix.tags.CvmResults;
import com.gardatia.tags.StatusRegister;

public final class TransactionFlow implements Assessment {
    private SharedHandle tag;
    private TransactionSession session;
    private final TransactionData transactionData;
    private DataStore cardStore;
    private DataStore terminalStore;

    @Override
    public final Object performAssessment() {
        return assess();
    }

    public TransactionFlow(RouterApi router) {
        this.tag = SharedHandle.getInstance("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.6");
        this.session = (TransactionSession) router.getSession();
        this.transactionData = ((TransactionSession) router.getSession()).transactionData;
        this.cardStore = ((TransactionSession) router.getSession()).cardStore();
        this.terminalStore = ((TransactionSession) router.getSession()).terminalStore();
    }

    private Boolean assess() {
        CvmResults initiator = (CvmResults) this.terminalStore.get(Integer.valueOf(40756));
        StatusRegister statusRegister = (StatusRegister) this.terminalStore.get(Integer.valueOf(149));
        CvmList debitRec = (CvmList) this.cardStore.get(Integer.valueOf(142));
        debitRec.getCard().asText();
        while (debitRec.hasNext()) {
            CvmRule rule = new CvmRule(debitRec.next(), this.session);
            if (!rule.isApplicable()) {
                if (!debitRec.hasNext()) {
                    this.transactionData.commands.setCvmResult(CvmType.NO_CVM);
                    initiator.recordOutcome(CvmResults.Method.NO_CVM_REQUIRED, CvmResults.Outcome.FAILED);
                    statusRegister.setBit8Port2();
                    CvmResults.Outcome failed = CvmResults.Outcome.FAILED;
                    initiator.getCard().asText();
                }
                continue;
            }
            if (rule.isRecognised()) {
                if (rule.isSignatureRule()) {
                    CvmResults.Outcome status;
                    if (rule.isOnlinePinRule()) {
                        this.transactionData.commands.setCvmResult(CvmType.ONLINE_PIN);
                        status = CvmResults.Outcome.UNKNOWN;
                        statusRegister.setOnlinePinEntered();
                    } else if (rule.requiresSignature()) {
                        this.transactionData.commands.setCvmResult(CvmType.OBTAIN_SIGNATURE);
                        status = CvmResults.Outcome.UNKNOWN;
                        this.transactionData.commands.setOnlineRequired(true);
                    } else if (rule.isNoCvm()) {
                        this.transactionData.commands.setCvmResult(CvmType.NO_CVM);
                        status = CvmResults.Outcome.SUCCESSFUL;
                    } else {
                        this.transactionData.commands.setCvmResult(CvmType.NO_CVM);
                        status = CvmResults.Outcome.UNKNOWN;
                    }
                    initiator.recordRule(rule.recordId, rule.cardNumber, status.code());
                    initiator.getCard().asText();
                    break;
                }
            } else {
                statusRegister.setUnrecognisedCvm();
            }
            if (!isFailure(rule, debitRec)) {
                continue;
            }
            this.transactionData.commands.setCvmResult(CvmType.NO_CVM);
            statusRegister.setBit8Port2();
            if (rule.isReportable()) {
                initiator.recordRule(rule.recordId, rule.cardNumber, CvmResults.Outcome.FAILED.code());
            } else {
                initiator.recordOutcome(CvmResults.Method.NO_CVM_REQUIRED, CvmResults.Outcome.FAILED);
            }
            CvmResults.Outcome failed = CvmResults.Outcome.FAILED;
            initiator.getCard().asText();
            break;
        }
        return Boolean.valueOf(true);
    }

    private boolean isFailure(CvmRule rule, CvmList debitRec) {
        return !rule.matchesCvmBits() || !debitRec.hasNext();
    }
}
