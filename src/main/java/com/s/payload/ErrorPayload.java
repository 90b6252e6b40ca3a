package com.s.payload;

import com.s.codes.ErrorCode;
import com.s.gt.Action;

/**
 * A reply's payload telling the requester its request failed with the code. Dispatching it runs
 * nothing.
 */
public final class ErrorPayload implements Action {
    public final ErrorCode errorCode;

    public ErrorPayload(ErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public void perform() {
    }
}
