package com.s.es;

/**
 * The gateway's API objects handed to the reader builder and the components built over it.
 */
public interface ResponseData {
}
