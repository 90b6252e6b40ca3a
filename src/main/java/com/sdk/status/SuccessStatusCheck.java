/*
 * Accepts a response byte array when ResponseStatus.SUCCESS reports that its status word matches.
 */
package com.sdk.status;

import com.sdk.common.Check;
import com.s.emv.ResponseStatus;

public final class SuccessStatusCheck
        implements Check<byte[]> {

    @Override
    public final boolean matches(byte[] input) {
        boolean result;
        byte[] response = input;
        result = ResponseStatus.SUCCESS.matchesStatusWord(response);
                return result;
            }
        }
