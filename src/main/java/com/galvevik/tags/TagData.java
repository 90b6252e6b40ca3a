package com.galvevik.tags;

/**
 * The tags an APDU processor holds.
 */
public interface TagData {
}
