package com.galvevik.clearable;

/**
 * A card response whose content holds card data; clear() wipes it once it has been used.
 */
public interface ClearableResponse extends com.sdk.data.Clearable {
}
