package com.unionpay.kernel.error;

import com.unionpay.kernel.tags.ErrorCode2;

/**
 * A kernel failure with the error code that the result reports.
 */
public class BaseKernelException extends Exception {
    public final ErrorCode2 errorCode;

    public BaseKernelException(ErrorCode2 errorCode) {
        super(errorCode.code + " " + errorCode.message);
        this.errorCode = errorCode;
    }
}
