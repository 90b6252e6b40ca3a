/*
 * Flattens an ApiHardwareModel into HTTP request parameters, with one overload each for URL query
 * strings, URL-encoded form bodies and multipart bodies. Each overload checks the model's fields
 * in a fixed order and skips any that are null. Simple fields become a single parameter holding
 * the value's name. Nested messages are handed to their own Ext objects, keyed by the field name
 * combined with the caller's context through wrapWith, so nested keys build on the parent's key.
 */
package com.stripe.proto.api.rest

import com.stripe.wirecrpc.wrapWith
import kotlin.reflect.KProperty1
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MultipartBody

@Suppress("UNCHECKED_CAST")
object ApiHardwareModelExt {
  /**
   * Returns the same builder through apply, so calls can be chained; a model whose fields are all
   * null adds no parameters.
   */
  fun HttpUrl.Builder.addApiHardwareModel(
    message: ApiHardwareModel,
    context: String,
  ): HttpUrl.Builder = apply {
    message.unknown_hardware?.let {
      // Inside run, this is the Ext object, which brings its extension into scope; the labelled
      // this@addApiHardwareModel points the call back at the URL builder.
      ApiUnknownHardwareExt.run {
        this@addApiHardwareModel.addApiUnknownHardware(
          it,
          "unknown_hardware".wrapWith(context),
        )
      }
    }
    message.verifone_hardware?.let {
      // The parameter value is the field's name, not its ordinal.
      addQueryParameter("verifone_hardware".wrapWith(context), it.name.toString())
    }
    message.pos_info?.let {
      ApiPOSInfoExt.run {
        this@addApiHardwareModel.addApiPOSInfo(
          it,
          "pos_info".wrapWith(context),
        )
      }
    }
    message.bbpos_hardware?.let {
      addQueryParameter("bbpos_hardware".wrapWith(context), it.name.toString())
    }
    message.simulated_hardware?.let {
      ApiSimulatedHardwareExt.run {
        this@addApiHardwareModel.addApiSimulatedHardware(
          it,
          "simulated_hardware".wrapWith(context),
        )
      }
    }
    message.cots_hardware?.let {
      ApiCOTSHardwareExt.run {
        this@addApiHardwareModel.addApiCOTSHardware(
          it,
          "cots_hardware".wrapWith(context),
        )
      }
    }
    message.verifone_third_party_hardware?.let {
      addQueryParameter("verifone_third_party_hardware".wrapWith(context), it.name.toString())
    }
  }

  /**
   * Same field order and null skipping as the query version, but each pair goes into the form body
   * through add.
   */
  fun FormBody.Builder.addApiHardwareModel(
    message: ApiHardwareModel,
    context: String,
  ): FormBody.Builder = apply {
    message.unknown_hardware?.let {
      ApiUnknownHardwareExt.run {
        this@addApiHardwareModel.addApiUnknownHardware(
          it,
          "unknown_hardware".wrapWith(context),
        )
      }
    }
    message.verifone_hardware?.let {
      add("verifone_hardware".wrapWith(context), it.name.toString())
    }
    message.pos_info?.let {
      ApiPOSInfoExt.run {
        this@addApiHardwareModel.addApiPOSInfo(
          it,
          "pos_info".wrapWith(context),
        )
      }
    }
    message.bbpos_hardware?.let { add("bbpos_hardware".wrapWith(context), it.name.toString()) }
    message.simulated_hardware?.let {
      ApiSimulatedHardwareExt.run {
        this@addApiHardwareModel.addApiSimulatedHardware(
          it,
          "simulated_hardware".wrapWith(context),
        )
      }
    }
    message.cots_hardware?.let {
      ApiCOTSHardwareExt.run {
        this@addApiHardwareModel.addApiCOTSHardware(
          it,
          "cots_hardware".wrapWith(context),
        )
      }
    }
    message.verifone_third_party_hardware?.let {
      add("verifone_third_party_hardware".wrapWith(context), it.name.toString())
    }
  }

  /**
   * Each value becomes a multipart form-data part instead of a query or form field.
   */
  fun MultipartBody.Builder.addApiHardwareModel(
    message: ApiHardwareModel,
    context: String,
  ): MultipartBody.Builder = apply {
    message.unknown_hardware?.let {
      ApiUnknownHardwareExt.run {
        this@addApiHardwareModel.addApiUnknownHardware(
          it,
          "unknown_hardware".wrapWith(context),
        )
      }
    }
    message.verifone_hardware?.let {
      addFormDataPart("verifone_hardware".wrapWith(context), it.name.toString())
    }
    message.pos_info?.let {
      ApiPOSInfoExt.run {
        this@addApiHardwareModel.addApiPOSInfo(
          it,
          "pos_info".wrapWith(context),
        )
      }
    }
    message.bbpos_hardware?.let {
      addFormDataPart("bbpos_hardware".wrapWith(context), it.name.toString())
    }
    message.simulated_hardware?.let {
      ApiSimulatedHardwareExt.run {
        this@addApiHardwareModel.addApiSimulatedHardware(
          it,
          "simulated_hardware".wrapWith(context),
        )
      }
    }
    message.cots_hardware?.let {
      ApiCOTSHardwareExt.run {
        this@addApiHardwareModel.addApiCOTSHardware(
          it,
          "cots_hardware".wrapWith(context),
        )
      }
    }
    message.verifone_third_party_hardware?.let {
      addFormDataPart("verifone_third_party_hardware".wrapWith(context), it.name.toString())
    }
  }

  /**
   * Returns the property's value unchanged; no field of this message is masked.
   */
  fun KProperty1<ApiHardwareModel, Any?>.getSanitizedProperty(message: ApiHardwareModel): Any? {
    return this.get(message)
  }
}
