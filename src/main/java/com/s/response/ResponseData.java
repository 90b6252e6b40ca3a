package com.s.response;

/**
 * A response's status code and bytes.
 */
public interface ResponseData {
    /**
     * Status code for the bytes returned by getBytes.
     */
    int getCode();

    byte[] getBytes();
}
