package com.stripe.crpcclient

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.stripe.crpcclient.interfaces.RpcSessionTokenProvider
import java.io.IOException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Makes RPC calls over HTTP: each call POSTs the encoded request message to
 * `<base url>/<method>` and decodes a 2xx answer with the response adapter. The base URL, the
 * session token and the request context are read on each call.
 */
class CrpcClient(
    private val okHttpClient: OkHttpClient,
    private val baseUrlProvider: BaseUrlProvider,
    private val sessionTokenProvider: RpcSessionTokenProvider? = null,
    private val requestContextProvider: CrpcRequestContextProvider? = null,
) {
    /**
     * Never throws for a failed call: an answer with an error status is
     * [CrpcResponse.ApplicationError], a transport failure or an unreadable answer is
     * [CrpcResponse.RpcError].
     */
    suspend fun <Res : Message<Res, *>> call(
        method: String,
        request: Message<*, *>,
        responseAdapter: ProtoAdapter<Res>,
    ): CrpcResponse<Res> {
        val httpRequest = try {
            buildRequest(method, request)
        } catch (e: IllegalArgumentException) {
            // A base URL that is no URL fails here, before anything is sent.
            return CrpcResponse.RpcError(e)
        }
        return try {
            okHttpClient.newCall(httpRequest).await().use { response ->
                val body = response.body?.bytes() ?: ByteArray(0)
                if (response.isSuccessful) {
                    CrpcResponse.Success(responseAdapter.decode(body))
                } else {
                    CrpcResponse.ApplicationError(
                        response.code,
                        body.decodeToString().ifEmpty { response.message.ifEmpty { null } },
                    )
                }
            }
        } catch (e: IOException) {
            CrpcResponse.RpcError(e)
        }
    }

    private fun buildRequest(method: String, request: Message<*, *>): Request =
        Request.Builder()
            .url("${baseUrlProvider.getBaseUrl().trimEnd('/')}/$method")
            .post(request.encode().toRequestBody(PROTOBUF))
            .apply {
                sessionTokenProvider?.getSessionToken()?.let { header("Authorization", "Bearer $it") }
                requestContextProvider?.getRequestContextHeaders()?.forEach { (name, value) ->
                    header(name, value)
                }
            }
            .build()

    private suspend fun Call.await(): Response = suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { cancel() }
        enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                continuation.resume(response)
            }

            override fun onFailure(call: Call, e: IOException) {
                continuation.resumeWith(Result.failure(e))
            }
        })
    }

    private companion object {
        val PROTOBUF = "application/x-protobuf".toMediaType()
    }
}
