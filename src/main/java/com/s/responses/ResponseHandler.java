package com.s.responses;

import com.s.gt.Action;
import com.s.gt.ExceptionRethrower;
import com.s.payload.DataPayload;

/**
 * Reads a reply's payload once, when made: an error payload goes to onError, a result (bytes,
 * key or result value) to onSuccess, anything else to onOther.
 */
public abstract class ResponseHandler {
    protected ResponseHandler(Action payload) {
        if (payload instanceof ExceptionRethrower) {
            onError();
        } else if (payload instanceof DataPayload || payload instanceof KeyPayload || payload instanceof ResultPayload) {
            onSuccess();
        } else {
            onOther();
        }
    }

    public abstract void onError();

    public abstract void onSuccess();

    public abstract void onOther();
}
