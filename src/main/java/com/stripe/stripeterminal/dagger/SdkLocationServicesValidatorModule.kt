package com.stripe.stripeterminal.dagger

import android.content.Context
import android.location.LocationManager
import com.stripe.core.device.BuildValues
import com.stripe.stripeterminal.SdkLocationServicesValidator
import com.stripe.stripeterminal.internal.common.introspection.LocationServicesValidator
import dagger.Module
import dagger.Provides

/**
 * Provides the check of the device's location services; a device without a location manager
 * fails that check.
 */
@Module
class SdkLocationServicesValidatorModule {
    @Provides
    fun provideLocationManager(context: Context): LocationManager? =
        context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

    @Provides
    fun provideTerminalLocationServicesValidator(
        locationManager: LocationManager?,
        buildValues: BuildValues,
    ): LocationServicesValidator = SdkLocationServicesValidator(locationManager, buildValues)
}
