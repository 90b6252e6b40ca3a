package com.s.response;

/**
 * Looks up responses by code.
 */
public interface ResponseProvider {

    /**
     * Returns the response held for responseCode.
     */
    ResponseData get(int responseCode);

}
