/*
 * Declares a factory that builds a non-null FileTarget from an Android Context.
 */
package com.s.hv;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface FileTargetFactory {

    @NotNull FileTarget create(Context context);

}
