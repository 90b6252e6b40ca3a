package com.stripe.stripeterminal.internal.common.proto

import com.stripe.stripeterminal.external.models.Location

/**
 * Converts between the SDK's models and the protos the reader and the API speak.
 */
internal object ProtoConverter {
    /**
     * The SDK location of an activation's proto location. The proto location of this tree holds
     * only the country, which the SDK's Location has no field for, so the location carries no id.
     */
    fun toSdkLocation(location: com.stripe.proto.model.common.Location): Location = Location()
}
