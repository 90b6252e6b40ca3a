package com.sdk.selectresponse;

/**
 * The content of a successful SELECT response, as its command's parser reads it.
 */
public interface SelectContent {
}
