/*
 * Decodes a reader list response: readers come from the "data" key via ReaderSerializer, and
 * absent keys give an empty list and false.
 */
package com.stripe.stripeterminal.internal.common.api

import com.stripe.stripeterminal.external.json.ReaderSerializer
import com.stripe.stripeterminal.external.models.Reader
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class ListAllReadersResponse(
    @SerialName("data")
    val readerList: List<@Serializable(with = ReaderSerializer::class) Reader> = listOf(),
    val hasMore: Boolean = false // defaults to false if not present in the response
)
