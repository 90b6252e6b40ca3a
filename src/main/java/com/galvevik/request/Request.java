package com.galvevik.request;

/**
 * A request delivered to a target (a CardTransaction attaches and sends them).
 */
public interface Request<T> {
}
