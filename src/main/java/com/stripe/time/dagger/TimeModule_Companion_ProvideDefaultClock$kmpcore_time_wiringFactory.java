/*
 * Supplies a DefaultClock to Dagger: each get() calls the companion's provideDefaultClock method
 * and throws a NullPointerException if it returns null. The factory needs no inputs, so every
 * create() call returns the one instance that InstanceHolder builds when it is first loaded.
 */
package com.stripe.time.dagger;

import com.stripe.time.DefaultClock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeModule_Companion_ProvideDefaultClock$kmpcore_time_wiringFactory implements Factory<DefaultClock> {
  @Override
  public DefaultClock get() {
    return provideDefaultClock$kmpcore_time_wiring();
  }

  public static TimeModule_Companion_ProvideDefaultClock$kmpcore_time_wiringFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultClock provideDefaultClock$kmpcore_time_wiring() {
    return Preconditions.checkNotNullFromProvides(TimeModule.Companion.provideDefaultClock$kmpcore_time_wiring());
  }

  private static final class InstanceHolder {
    static final TimeModule_Companion_ProvideDefaultClock$kmpcore_time_wiringFactory INSTANCE = new TimeModule_Companion_ProvideDefaultClock$kmpcore_time_wiringFactory();
  }
}
