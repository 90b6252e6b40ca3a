package com.galvevik.processing;

/**
 * The response code set on an APDU processor.
 */
public interface ResponseCode {
}
