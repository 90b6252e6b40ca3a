/*
 * Entry point for a contactless transaction. One eagerly created kernel holds the terminal data,
 * and performTransaction runs a ContactlessFlow against a card transceiver and returns its
 * findings in a UPContactlessResult.
 */
package com.unionpay.kernel.kernel;

import com.unionpay.kernel.error.BaseKernelException;
import com.unionpay.kernel.process.ContactlessFlow;
import com.unionpay.kernel.tags.ErrorCode2;
import com.unionpay.kernel.tlv.PdolData;

import java.util.HashMap;

public class UPContactlessKernel {
    private static final String VERSION_CODE = "1.0.1";

    private static final UPContactlessKernel upContactlessKernel = new UPContactlessKernel();
    private HashMap<String, byte[]> terminalData=new HashMap<>();

    public static synchronized UPContactlessKernel getInstance() {
        return upContactlessKernel;
    }

    private UPContactlessKernel() {

    }

    public String getVersion() {
        return VERSION_CODE;
    }

    public void setTerminalData(HashMap<String, byte[]> terminalData) {
        // Stores the caller's map itself. Passing null is allowed because getTerminalData swaps in
        // an empty map the next time it is read.
        this.terminalData = terminalData;
    }

    public HashMap<String, byte[]> getTerminalData() {
        if (terminalData==null){
            terminalData=new HashMap<>();
        }
        return terminalData;
    }

    /**
     * Builds a fresh flow and result on each call. Argument checks come first: a null transceiver
     * gives NULL_TRANSCEIVER, and with enforceLimit set the flow's amount-limit check can give an
     * error code. Any such error ends the run as ABORTED before the transceiver is used.
     */
    public UPContactlessResult performTransaction(UPNfcTransceiver transceiver, boolean enforceLimit) {
        // init the result
        ContactlessFlow flow = new ContactlessFlow(getTerminalData());
        UPContactlessResult result = new UPContactlessResult();
        try {
            // check the params
            ErrorCode2 errorCode;
            if (null == transceiver) {
                errorCode = ErrorCode2.NULL_TRANSCEIVER;
            } else if (enforceLimit) {
                errorCode = flow.checkAmountLimit();
            } else {
                errorCode = null;
            }
            if (errorCode != null) {
                flow.finishWithError(result, Outcome.ABORTED, errorCode);
                return result;
            }
            // selectApplication writes into the result as it goes, and the PdolData it returns
            // decides whether the GPO step runs at all.
            PdolData pdolData = flow.selectApplication(transceiver, result);
            //refuse GPO after aid selection error
            if (pdolData == null || pdolData.entries.isEmpty()) {
                return result;
            }
            // ready to run the GPO flow
            flow.runGpoFlow(pdolData,transceiver, result);
        } catch (Exception e) {
            // Any exception ends the run as ABORTED. A kernel exception keeps its own error code
            // and every other exception maps to UNKNOWN.
            if (e instanceof BaseKernelException) {
                flow.finishWithError(result, Outcome.ABORTED, ((BaseKernelException) e).errorCode);
            } else {
                flow.finishWithError(result, Outcome.ABORTED, ErrorCode2.UNKNOWN);
            }
        }
        return result;
    }
}
