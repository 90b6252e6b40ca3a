package com.galvevik.select;

/**
 * The parsed content of a successful SELECT response, carried by SelectResponse.
 */
public interface SelectData {
}
