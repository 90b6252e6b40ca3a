/*
 * Converts the proto collect-data type into the SDK's CollectDataType. DATA_TYPE_INVALID maps to
 * null rather than to a default, so the caller decides how to handle it.
 */
package com.stripe.stripeterminal.internal.common.extensions

import com.stripe.proto.api.sdk.CollectDataRequest
import com.stripe.stripeterminal.external.models.CollectDataType

@Suppress("detekt.CyclomaticComplexMethod")
internal fun CollectDataRequest.CollectDataType.toSdkCollectDataType(): CollectDataType? {
    return when (this) {
        CollectDataRequest.CollectDataType.MAGSTRIPE -> CollectDataType.MAGSTRIPE
        CollectDataRequest.CollectDataType.NFC_UID -> CollectDataType.NFC_UID
        CollectDataRequest.CollectDataType.DATA_TYPE_INVALID -> null
    }
}
