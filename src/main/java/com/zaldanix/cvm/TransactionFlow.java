package com.zaldanix.cvm;

import com.zalratec.assessment.Assessment;
import com.s.hp.CvmCode;
import com.s.ho.SharedHandle;
import com.s.gv.RouterApi;
import com.gardatia.tags.CardStore;
import com.zaldanix.context.ResponseBuilder;
import com.zaldanix.context.ContactlessContext;
import com.zaldanix.tags.CvmList;
import com.zalratec.tags.CvmResultsTag;
import com.gardatia.tags.StatusRegister;

public final class TransactionFlow implements Assessment {
    private SharedHandle tag;
    private ContactlessContext session;
    private final ResponseBuilder transactionData;
    private CardStore cardStore;
    private CardStore terminalStore;

    @Override
    public final Object performAssessment() {
        return assess();
    }

    public TransactionFlow(RouterApi router) {
        this.tag = SharedHandle.getInstance("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.6");
        this.session = (ContactlessContext) router.getContext();
        this.transactionData = ((ContactlessContext) router.getContext()).responseBuilder;
        this.cardStore = ((ContactlessContext) router.getContext()).cardData();
        this.terminalStore = ((ContactlessContext) router.getContext()).terminalData();
    }

    private Boolean assess() {
        CvmResultsTag initiator = (CvmResultsTag) this.terminalStore.getItem(Integer.valueOf(40756));
        StatusRegister statusRegister = (StatusRegister) this.terminalStore.getItem(Integer.valueOf(149));
        CvmList debitRec = (CvmList) this.cardStore.getItem(Integer.valueOf(142));
        debitRec.getCard().toHex();
        while (debitRec.hasNext()) {
            CvmRule rule = new CvmRule(debitRec.next(), this.session);
            if (!rule.matchesRule()) {
                if (!debitRec.hasNext()) {
                    this.transactionData.setCvm(CvmCode.NO_CVM);
                    initiator.set(CvmResultsTag.Method.NO_CVM_REQUIRED, CvmResultsTag.Result.FAILED);
                    statusRegister.setBit8Port2();
                    CvmResultsTag.Result failed = CvmResultsTag.Result.FAILED;
                    initiator.getCard().toHex();
                }
                continue;
            }
            if (rule.isValidCvmCode()) {
                if (rule.isSignatureRule()) {
                    CvmResultsTag.Result status;
                    if (rule.isOnlinePinRule()) {
                        this.transactionData.setCvm(CvmCode.ONLINE_PIN);
                        status = CvmResultsTag.Result.UNKNOWN;
                        statusRegister.setOnlinePinEntered();
                    } else if (rule.isFailIfUnsuccessful()) {
                        this.transactionData.setCvm(CvmCode.OBTAIN_SIGNATURE);
                        status = CvmResultsTag.Result.UNKNOWN;
                        this.transactionData.setReceipt(true);
                    } else if (rule.isNoCvmRequired()) {
                        this.transactionData.setCvm(CvmCode.NO_CVM);
                        status = CvmResultsTag.Result.SUCCESSFUL;
                    } else {
                        this.transactionData.setCvm(CvmCode.NO_CVM);
                        status = CvmResultsTag.Result.UNKNOWN;
                    }
                    initiator.set(rule.cvmCode, rule.rule, status);
                    initiator.getCard().toHex();
                    break;
                }
            } else {
                statusRegister.setUnrecognisedCvm();
            }
            if (!isFailure(rule, debitRec)) {
                continue;
            }
            this.transactionData.setCvm(CvmCode.NO_CVM);
            statusRegister.setBit8Port2();
            if (rule.isValidCvmCode()) {
                initiator.set(rule.cvmCode, rule.rule, CvmResultsTag.Result.FAILED);
            } else {
                initiator.set(CvmResultsTag.Method.NO_CVM_REQUIRED, CvmResultsTag.Result.FAILED);
            }
            CvmResultsTag.Result failed = CvmResultsTag.Result.FAILED;
            initiator.getCard().toHex();
            break;
        }
        return Boolean.valueOf(true);
    }

    private boolean isFailure(CvmRule rule, CvmList debitRec) {
        return !rule.matchesCvmBits() || !debitRec.hasNext();
    }
}
