/*
 * Declares a provider that returns a non-null activity name from getPinActivityName.
 */
package com.s.settings;

import org.jetbrains.annotations.NotNull;

public interface PinActivityNameProvider {

    @NotNull String getPinActivityName();
}
