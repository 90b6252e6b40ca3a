package com.zaldanix.services;

/**
 * The display a kernel backend is given.
 */
public interface Display {
}
