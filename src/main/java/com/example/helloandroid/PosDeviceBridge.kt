/*
 * Connects a WebView page to native checkout, camera and location permission prompts, and NFC tag
 * reading and writing, all limited to the scheme and authority of one site. Two web message
 * listeners carry page messages in: one calls the pay callback, the other drives NFC sessions and
 * answers through its reply proxy with JSON objects holding id, type and value. An injected script
 * replaces window.NDEFReader with a shim that matches those ids to pending promises. Permission
 * prompts from the WebChromeClient share one pending yes/no pair that permissionResult settles
 * once grantedResult is set, and close ends NFC, drops queued timers and denies any waiting
 * prompt.
 */
package com.example.helloandroid

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.nfc.tech.Ndef
import android.os.Handler
import android.os.Looper
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.webkit.JavaScriptReplyProxy
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.json.JSONObject

/**
 * The handlers check closed and the WebView's current URL, so after close or after navigating to
 * another origin they do nothing or deny.
 */
@Suppress("DEPRECATION", "TooGenericExceptionCaught")
class PosDeviceBridge(
    private val activity: AppCompatActivity,
    private val web: WebView,
    site: String,
    private val pay: () -> Unit,
) {
    private val origin = Uri.parse(site).run { "$scheme://$encodedAuthority" }
    private val nfc = NfcAdapter.getDefaultAdapter(activity)
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set by close and never cleared; respond and the message listeners stop acting once it is
     * true.
     */
    private var closed = false
    /**
     * The yes/no callbacks of the single outstanding runtime permission request; both are null
     * when none is pending.
     */
    private var permissionReply: (() -> Unit)? = null
    private var permissionCancel: (() -> Unit)? = null
    /**
     * Session counter: each stopNfc and each new scan raises it, and a tag callback or write timer
     * acts only if the value it captured is still current.
     */
    private var nfcGeneration = 0
    /**
     * Sends an error to the page for the current NFC session's id when that session is stopped
     * before finishing.
     */
    private var stopPendingNfc: (() -> Unit)? = null
    /**
     * Read by permissionResult to choose between the stored yes and no callbacks, so it must be
     * set before that call.
     */
    var grantedResult = false

    /**
     * Applies the same scheme-plus-authority reduction as origin; a null value never matches.
     */
    private fun trusted(value: String?) = value != null &&
        Uri.parse(value).run { "$scheme://$encodedAuthority" } == origin

    private fun respond(
        proxy: JavaScriptReplyProxy,
        id: String, type: String, value: String = ""
    ) {
        // Replies are dropped after close; value defaults to empty, as for ready.
        if (!closed) proxy.postMessage(
            JSONObject().put("id", id).put("type", type).put("value", value).toString()
        )
    }

    private fun requestPermission(permission: String, yes: () -> Unit, no: () -> Unit) {
        // Only one request may be pending, so a second prompt is refused at once instead of
        // overwriting the stored callbacks.
        if (closed || permissionReply != null) return no()
        // An already granted permission answers yes at once, with no system dialog.
        if (ContextCompat.checkSelfPermission(activity, permission) ==
            PackageManager.PERMISSION_GRANTED
        ) return yes()
        permissionReply = yes
        permissionCancel = no
        // The answer arrives later through permissionResult.
        ActivityCompat.requestPermissions(activity, arrayOf(permission), REQ_CAMERA)
    }

    fun permissionResult() {
        // Both callbacks are taken and cleared before either runs, so the one invoked may start a
        // new request; the result also counts as a refusal if the bridge closed or the WebView
        // left the origin meanwhile.
        val reply = permissionReply
        val cancel = permissionCancel
        permissionReply = null
        permissionCancel = null
        if (closed || !grantedResult || !trusted(web.url)) cancel?.invoke() else reply?.invoke()
    }

    fun stopNfc() {
        // Raising the counter first makes any tag result or write timer of the old session stale.
        nfcGeneration++
        nfc?.disableReaderMode(activity)
        // Tells the page its session ended; clearing it afterwards sends that error only once.
        stopPendingNfc?.invoke()
        stopPendingNfc = null
    }

    fun close() {
        // stopNfc runs before closed is set so its final error message still reaches the page.
        stopNfc()
        closed = true
        // Drops any pending write timeout.
        handler.removeCallbacksAndMessages(null)
        // Denies a prompt still waiting for its permission result.
        permissionCancel?.invoke()
        permissionReply = null
        permissionCancel = null
    }

    init {
        // Native checkout entry point: enables the page's pay buttons and routes their clicks to pay().
        if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_MESSAGE_LISTENER) &&
            WebViewFeature.isFeatureSupported(WebViewFeature.DOCUMENT_START_SCRIPT)
        ) {
            // Pay clicks are accepted only from the main frame of the origin while the WebView
            // still shows that origin; any message other than pay is ignored.
            WebViewCompat.addWebMessageListener(
                web,
                "viCheckout",
                setOf(origin)
            ) { _, message, source, isMainFrame, _ ->
                if (!closed && isMainFrame && trusted(source.toString()) && trusted(web.url) &&
                    message.data == "pay") pay()
            }
            // Runs before page scripts in the top frame and, once the DOM is parsed, enables each
            // matching pay button and sends pay on its click.
            WebViewCompat.addDocumentStartJavaScript(web, """
                if (window.top === window) document.addEventListener('DOMContentLoaded', () => {
                  document.querySelectorAll('.cw-vi-pos-scanner__mobile-summary-pay').forEach(button => {
                    button.disabled = false;
                    button.title = 'Native test checkout';
                    button.addEventListener('click', () => viCheckout.postMessage('pay'));
                  });
                });
            """.trimIndent(), setOf(origin))
        }

        web.webChromeClient = object : WebChromeClient() {
            override fun onPermissionRequest(request: PermissionRequest) {
                val camera = PermissionRequest.RESOURCE_VIDEO_CAPTURE
                // Grants only when every requested resource is video capture; a request that also
                // asks for audio or anything else is denied whole.
                if (trusted(request.origin.toString()) && trusted(web.url) &&
                    request.resources.none { it != camera }
                ) requestPermission(Manifest.permission.CAMERA,
                    { request.grant(arrayOf(camera)) }, { request.deny() })
                else request.deny()
            }

            override fun onPermissionRequestCanceled(request: PermissionRequest) {
                // Forgets the stored callbacks so the next request is not refused; a later
                // permissionResult then invokes nothing.
                permissionReply = null; permissionCancel = null
            }

            override fun onGeolocationPermissionsShowPrompt(
                origin: String, callback: GeolocationPermissions.Callback
            ) {
                // Every answer passes retain as false, so WebView does not remember the decision
                // for the origin.
                if (!trusted(origin) || !trusted(web.url)) return callback.invoke(origin, false, false)
                requestPermission(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    { callback.invoke(origin, true, false) },
                    { callback.invoke(origin, false, false) }
                )
            }
        }

        // The NFC channel and shim are installed only with an NFC adapter and both WebView
        // features present.
        if (nfc != null &&
            WebViewFeature.isFeatureSupported(WebViewFeature.WEB_MESSAGE_LISTENER) &&
            WebViewFeature.isFeatureSupported(WebViewFeature.DOCUMENT_START_SCRIPT)) {
            WebViewCompat.addWebMessageListener(
                web,
                "viDevice",
                setOf(origin)
            ) { _, message, source, isMainFrame, reply ->
                if (closed || !isMainFrame || !trusted(source.toString()) ||
                    !trusted(web.url)) return@addWebMessageListener
                // Missing or malformed JSON, including null data, is ignored with no reply; a
                // missing id becomes the empty string.
                val msg = runCatching { JSONObject(message.data ?: "") }.getOrNull() ?: return@addWebMessageListener
                val id = msg.optString("id")
                when (msg.optString("action")) {
                    "stop" -> stopNfc()
                    "scan", "write" -> {
                        // Checked per request, since NFC can be switched off after the bridge is
                        // created.
                        if (!nfc.isEnabled) {
                            respond(reply, id, "error", "Enable NFC in Android settings"); return@addWebMessageListener
                        }
                        val writing = msg.optString("action") == "write"
                        val text = msg.optString("text")
                        // Text must be non-blank and at most 2048 characters; a 2049-character
                        // text is refused before any dialog.
                        if (writing && (text.isBlank() || text.length > 2048)) {
                            respond(reply, id, "error", "Invalid NFC text"); return@addWebMessageListener
                        }
                        // Ends the previous session, whose page gets its ended error, then claims
                        // a fresh generation and registers the ended error for this id.
                        fun scan() {
                            stopNfc()
                            val generation = ++nfcGeneration
                            stopPendingNfc = {
                                respond(reply, id, "error", "NFC session ended. Tap Read or Write to try again.")
                            }
                            val callback = NfcAdapter.ReaderCallback { tag ->
                                val result = runCatching {
                                    // A tag without NDEF support fails with a message the page
                                    // receives as its error.
                                    val ndef = Ndef.get(tag) ?: error("Use an NDEF-formatted NFC tag")
                                    try {
                                        ndef.connect()
                                        if (writing) {
                                            val data = NdefMessage(arrayOf(
                                                NdefRecord.createTextRecord("en", text)))
                                            // Compares the serialized message size with the tag's
                                            // capacity before writing.
                                            check(ndef.isWritable && ndef.maxSize >= data.toByteArray().size) {
                                                "Tag is read-only or too small"
                                            }
                                            ndef.writeNdefMessage(data)
                                            ""
                                        } else {
                                            // Only the first record of the tag's message is read.
                                            val record = ndef.ndefMessage?.records?.firstOrNull()
                                                ?: error("Tag is empty")
                                            // Text records are decoded here; any other record goes
                                            // through toUri, so URI records yield their URL and
                                            // others fail.
                                            if (record.tnf == NdefRecord.TNF_WELL_KNOWN &&
                                                record.type.contentEquals(NdefRecord.RTD_TEXT)) {
                                                val payload = record.payload; require(payload.isNotEmpty())
                                                // NFC Forum Text status byte: low six bits give the
                                                // language code length, bit 7 selects UTF-16. For
                                                // payload 02 'e' 'n' 'h' 'i', length is 2, encoding
                                                // UTF-8, and the text from offset 3 is hi.
                                                val length = payload[0].toInt() and 0x3f
                                                val encoding = if (payload[0].toInt() and 0x80 == 0) Charsets.UTF_8 else Charsets.UTF_16
                                                String(payload, length + 1, payload.size - length - 1, encoding)
                                            } else record.toUri()?.toString() ?: error("Tag must contain text or a URL")
                                        }
                                    } finally {
                                        // Closes the connection whether the read or write
                                        // succeeded or threw.
                                        ndef.close()
                                    }
                                }
                                // Session state is read and changed only inside this UI-thread
                                // block, not in the tag callback itself.
                                activity.runOnUiThread {
                                    // Results from a stopped or replaced session, or after close,
                                    // are dropped.
                                    if (!closed && generation == nfcGeneration) {
                                        // A write ends after one tag, and raising the generation
                                        // leaves the 30-second timer stale; a read stays open and
                                        // sends another reading for each later tap.
                                        if (writing) {
                                            nfc.disableReaderMode(activity)
                                            stopPendingNfc = null
                                            nfcGeneration++
                                        }
                                        val failure = result.exceptionOrNull()
                                        if (failure == null) respond(
                                            reply, id, if (writing) "written" else "reading", result.getOrThrow()
                                        )
                                        else respond(reply, id, "error", failure.message ?: "NFC failed")
                                    }
                                }
                            }
                            // Listens for NFC-A, B, F and V tags while the activity is in reader
                            // mode; no extras are passed.
                            nfc.enableReaderMode(
                                activity,
                                callback,
                                NfcAdapter.FLAG_READER_NFC_A or
                                    NfcAdapter.FLAG_READER_NFC_B or
                                    NfcAdapter.FLAG_READER_NFC_F or
                                    NfcAdapter.FLAG_READER_NFC_V,
                                null
                            )
                            // A scan reports ready at once so the page's scan promise resolves; a
                            // write answers only with written or error.
                            if (!writing) respond(reply, id, "ready")
                            // Stop an abandoned write session after 30 seconds unless a newer session has started.
                            if (writing) handler.postDelayed({ if (generation == nfcGeneration) stopNfc() }, 30_000L)
                        }
                        // Writes need confirmation: the Cancel button and dismissing the dialog
                        // both report Write cancelled, and scan starts only on Write.
                        if (writing) MaterialAlertDialogBuilder(activity)
                            .setTitle("Write NFC tag?")
                            .setMessage("This will replace the tag contents with:\n$text\n\nHold the tag to the phone after confirming.")
                            .setNegativeButton("Cancel") { _, _ -> respond(reply, id, "error", "Write cancelled") }
                            .setOnCancelListener { respond(reply, id, "error", "Write cancelled") }
                            .setPositiveButton("Write") { _, _ -> scan() }
                            .show() else scan()
                    }
                }
            }
            // Scripts are injected into frames only for the trusted origin specified here.
            WebViewCompat.addDocumentStartJavaScript(web, SCRIPT, setOf(origin))
        }
    }

    companion object {
        /**
         * Request code passed to requestPermissions.
         */
        private const val REQ_CAMERA = 4203
        /**
         * Page-side shim defining NDEFReader over viDevice, keying each call by an increasing
         * string id in pending. An error rejects, fires onreadingerror and forgets the id; ready
         * resolves but keeps the entry so later readings reach the reader; written resolves and
         * forgets. Each reading is re-encoded as one UTF-8 text record, and aborting a scan sends
         * stop and rejects with AbortError.
         */
        private val SCRIPT = """
        (() => {
          if (window.top !== window || !window.viDevice) return;
          const pending = new Map(); let seq = 0;
          viDevice.onmessage = event => {
            const data = JSON.parse(event.data), entry = pending.get(data.id);
            if (!entry) return;
            if (data.type === 'error') { entry.reject(new Error(data.value)); entry.reader?.onreadingerror?.(new Event('readingerror')); pending.delete(data.id); }
            if (data.type === 'ready') entry.resolve();
            if (data.type === 'written') { entry.resolve(); pending.delete(data.id); }
            if (data.type === 'reading') {
              const bytes = new TextEncoder().encode(data.value);
              entry.reader?.onreading?.({message:{records:[{recordType:'text',encoding:'utf-8',data:new DataView(bytes.buffer)}]},serialNumber:''});
            }
          };
          window.NDEFReader = class {
            scan(options = {}) {
              return new Promise((resolve,reject) => {
                const id = String(++seq); pending.set(id,{resolve,reject,reader:this});
                const abort = () => { viDevice.postMessage(JSON.stringify({action:'stop',id})); pending.delete(id); reject(new DOMException('Aborted','AbortError')); };
                if (options.signal?.aborted) { abort(); return; }
                options.signal?.addEventListener('abort',abort,{once:true});
                viDevice.postMessage(JSON.stringify({action:'scan',id}));
              });
            }
            write(message) {
              const record = message?.records?.[0];
              const text = typeof message === 'string' ? message : record?.data;
              if (typeof text !== 'string' || (record && record.recordType !== 'text')) return Promise.reject(new Error('Only text NFC records are supported'));
              return new Promise((resolve,reject) => {
                const id=String(++seq); pending.set(id,{resolve,reject});
                viDevice.postMessage(JSON.stringify({action:'write',id,text}));
              });
            }
          };
        })();
        """.trimIndent()
    }
}
