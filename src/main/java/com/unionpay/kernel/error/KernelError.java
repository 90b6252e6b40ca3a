/*
 * Exception type that passes an ErrorCode2 straight to BaseKernelException and adds nothing else.
 */
package com.unionpay.kernel.error;

import com.unionpay.kernel.tags.ErrorCode2;

public class KernelError extends BaseKernelException {
    public KernelError(ErrorCode2 errorCode) {
        super(errorCode);
    }
}
