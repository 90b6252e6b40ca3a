/*
 * Same shape as KernelError; ApduResponse2 throws it with NO_RESPONSE for responses under two
 * bytes.
 */
package com.unionpay.kernel.error;

import com.unionpay.kernel.tags.ErrorCode2;

public class KernelException2 extends BaseKernelException {
    public KernelException2(ErrorCode2 errorCode) {
        super(errorCode);
    }
}
