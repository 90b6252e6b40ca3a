package com.zaldanix.services;

/**
 * The accessories' information a kernel backend is given.
 */
public interface Accessories {
}
