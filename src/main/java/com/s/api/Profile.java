package com.s.api;

/**
 * A transaction profile as handed to the reader builder: a tag store of the profile's settings.
 */
public interface Profile {
}
