/*
 * Plain carrier for one transaction's output from UPContactlessKernel: outcome, error code, tag
 * data, CVM data, and the last APDU command, response and status word. Setters store references as
 * given and getters return them unchanged.
 */
package com.unionpay.kernel.kernel;

import com.unionpay.kernel.tags.ErrorCode2;

import java.util.HashMap;

/**
 * 非接结果类
 */
public class UPContactlessResult {
    /**
     * Every field stays null until it is set, and the kernel creates a new result for each
     * transaction.
     */
    private CVMData cvmData;
    private byte[] lastAPDUCommand, lastAPDUResponse, lastSW;
    private HashMap<String, byte[]> data;
    private ErrorCode2 errorCodeMsg;
    private Outcome outcome;

    public UPContactlessResult() {
    }

    /**
     * Returns null when no error was set, otherwise the code held by the ErrorCode2 value.
     * getErrorMsg follows the same rule for the message.
     */
    public String getErrorCode() {
        if (errorCodeMsg != null) {
            return errorCodeMsg.code;
        } else {
            return null;
        }
    }

    public String getErrorMsg() {
        if (errorCodeMsg != null) {
            return errorCodeMsg.message;
        } else {
            return null;
        }
    }

    public void setCvmData(CVMData cvmData) {
        this.cvmData = cvmData;
    }

    public CVMData getCvmData() {
        return cvmData;
    }

    public void setLastSW(byte[] lastSW) {
        this.lastSW = lastSW;
    }

    public byte[] getLastSW() {
        return lastSW;
    }

    public void setLastAPDUResponse(byte[] lastAPDUResponse) {
        this.lastAPDUResponse = lastAPDUResponse;
    }

    public byte[] getLastAPDUResponse() {
        return lastAPDUResponse;
    }

    public void setLastAPDUCommand(byte[] lastAPDUCommand) {
        this.lastAPDUCommand = lastAPDUCommand;
    }

    public byte[] getLastAPDUCommand() {
        return lastAPDUCommand;
    }

    public void setErrorCodeMsg(ErrorCode2 errorCodeMsg) {
        this.errorCodeMsg = errorCodeMsg;
    }

    public ErrorCode2 getErrorCodeMsg() {
        return errorCodeMsg;
    }

    public void setData(HashMap<String, byte[]> data) {
        this.data = data;
    }

    public HashMap<String, byte[]> getData() {
        return data;
    }

    public void setOutcome(Outcome outcome) {
        this.outcome = outcome;
    }

    public Outcome getOutcome() {
        return outcome;
    }
}
