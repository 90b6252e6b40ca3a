/*
 * Serves a native payment engine, reached through AgnosNativeBridge, as its Android NFC card
 * reader. setActivity must come first. initialize checks the NFC adapter and asks DevGranter for
 * access, and onGrant or onDeny later reports the result to the DevListener. The engine then calls
 * handleDevRequest: detect turns on reader mode and waits on a lock condition until handleTag
 * marks a card connected, exchange sends an APDU through IsoDep, and remove waits for the card to
 * leave and then powers off. A background thread polls the IsoDep link and fires tagListener when
 * it drops. The connected flag, tag, isoDep and lock/condition are shared by these threads.
 */
package ca.dalrerix.agnos.impl

import android.app.Activity
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast

import ca.dalrerix.agnos.sdk.DevListener
import ca.dalrerix.agnos.sdk.Rpc

import com.s.ei.IntPairHolder
import com.sdk.reflect.ReflectionCache

import java.io.IOException
import java.lang.reflect.Method
import java.util.Arrays
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * DevGrantable's onGrant and onDeny complete the asynchronous path that initialize starts.
 */
class Dev(private var listener: DevListener) : DevGrantable {

  /**
   * Set by setNfcTag, setNfcIsoDep and handleTag. Cleared by tagListener, by a failed transceive
   * and by releaseNfcAdapter. detectCard and removeCard read it while holding lock.
   */
  private val connected = AtomicBoolean()
  /**
   * When true, handleDevEvent and handleDevRequest pass every message straight to the listener and
   * handle none locally.
   */
  private var fullForward = false
  private var noPlatformSounds = false

  private val mTerminationRequested = AtomicBoolean()
  private var mDetectionThread: Thread? = null
  /**
   * Given in milliseconds and applied with IsoDep.setTimeout inside handleTag, so a change only
   * affects cards connected afterwards.
   */
  private var cardCommTimeout = 30000 // 30s default timeout

  private var keyIn = false

  private fun checkNfcAdapter(adapter: NfcAdapter?): Boolean {
    if (adapter == null) {
      utils_displayToast("NFC hardware not available on this device")
      return false
    }

    if (!adapter.isEnabled) {
      utils_displayToast("Please enable NFC in phone settings")
      return false
    }

    return true
  }

  /**
   * Runs KML2 initialization once access is granted and reports the outcome
   * through the client callback.
   */
  private fun initialize_Complete() {
    // Any nonzero return from the native init counts as failure. activity!! throws if
    // clearActivity ran before the grant arrived.
    val rv = AgnosNativeBridge.a1(this@Dev, activity!!.applicationContext)
    if (rv != 0) {
      listener.initializeFailed("KML2 initialization failed")
    } else {
      listener.initializeCompleted()
    }
  }

  private fun startDetectionThread() {
    // Keeps at most one polling thread. stopDetectionThread nulls the field so the next detectCard
    // can start a new one.
    if (mDetectionThread != null) return // already running

    mDetectionThread = Thread(Runnable {
      // Busy-polls with yields. Because compareAndSet flips connected from true to false,
      // onTagRemoved fires only once per lost connection.
      while (!mTerminationRequested.get()) {
        val dep = isoDep
        if (dep != null) {
          var is_connected = false
          try {
            // A SecurityException, as thrown for a stale tag, leaves is_connected false, so it
            // counts as a removal.
            is_connected = dep.isConnected
          } catch (ex: SecurityException) {
            // treated as disconnected
          }
          if (!is_connected) {
            if (connected.compareAndSet(true, false)) {
              tagListener.onTagRemoved()
            }
          }
        }
        Thread.yield()
      }
    })

    // Cleared before start so a flag left set by an earlier stop or terminate does not end the new
    // thread at once.
    mTerminationRequested.set(false)
    mDetectionThread!!.start()
  }

  private fun stopDetectionThread() {
    if (mDetectionThread != null) {
      mTerminationRequested.set(true)
      mDetectionThread!!.interrupt()
      mDetectionThread = null
    }
  }

  private var activity: Activity? = null

  fun setActivity(activity: Activity) {
    this.activity = activity
    this.devGranter.setContext(activity.applicationContext)
  }

  fun clearActivity() {
    this.activity = null
    this.devGranter.cleanContext()
  }

  private var adapter: NfcAdapter? = null
  private var isoDep: IsoDep? = null
  private var tag: Tag? = null

  fun setFullForward(ff: Boolean) {
    this.fullForward = ff
  }

  fun setCardCommTimeout(timeout: Int) {
    this.cardCommTimeout = timeout
  }

  fun setNoPlatformSounds(flag: Boolean) {
    this.noPlatformSounds = flag
  }

  fun setNfcTag(tag: Tag) {
    this.tag = tag
    // Marks a card present directly, without going through reader mode or handleTag.
    this.isoDep = IsoDep.get(this.tag)
    this.connected.set(true)
  }

  fun setNfcIsoDep(isoDep: IsoDep) {
    // Clearing tag means forceDisconnect has nothing to act on for a card supplied this way.
    this.tag = null
    this.isoDep = isoDep
    this.connected.set(true)
  }

  fun setKeyIn(flag: Boolean) {
    keyIn = flag
    AgnosNativeBridge.a7(flag)
  }

  private var displayToast = true
  fun setDisplayToast(flag: Boolean) {
    displayToast = flag
  }

  private var releaseAdapter = false
  fun setReleaseAdapter(flag: Boolean) {
    releaseAdapter = flag
  }

  private fun utils_displayToast(msg: String) {
    if (displayToast && activity != null) {
      activity!!.runOnUiThread {
        Toast.makeText(activity!!.applicationContext, msg, Toast.LENGTH_LONG).show()
      }
    }
  }

  /**
   * Failures before the access request are reported through initializeFailed and return. After the
   * request, the outcome arrives later through onGrant or onDeny.
   */
  fun initialize(shouldDetectNfc: Boolean) {
    if (activity == null) {
      listener.initializeFailed("Activity / context not set")
      return
    }

    //CEK NFC
    if (shouldDetectNfc) {
      val adapter = NfcAdapter.getDefaultAdapter(activity!!.applicationContext)
      if (!checkNfcAdapter(adapter)) {
        listener.initializeFailed("NFC Adapter Check failed")
        return
      }
    }

    devGranter.requestAccess(displayToast)

    // Runs right after the access request, before its result is known, so key-in mode starts off
    // both here and in the native layer.
    setKeyIn(false)
  }

  fun terminate() {
    lock.withLock {
      mTerminationRequested.set(true)
      condition.signalAll()
    }

    try {
      // Waits for the polling thread, which stops because mTerminationRequested was set above.
      mDetectionThread?.join()
    } catch (ex: InterruptedException) {
      // If the join is interrupted, a method whose name decryptString writes into result[0] is
      // invoked on the exception by reflection. Errors from that call are rethrown unwrapped.
      try {
        val offset = 127 - View.getDefaultSize(0, 0)
        val result = arrayOfNulls<Any>(1)
        decryptString("", null, offset, null, result)
        InterruptedException::class.java.getMethod(result[0] as String).invoke(ex)
      } catch (ex1: Throwable) {
        throw ex1.cause ?: ex1
      }
    }

    // Native teardown runs only after the polling thread has finished.
    AgnosNativeBridge.a5()
  }

  fun exportCardData(): ByteArray = AgnosNativeBridge.a2()

  fun exportHashedPAN(): ByteArray = AgnosNativeBridge.a3()

  fun exportKCV(): ByteArray = AgnosNativeBridge.a4()

  fun dev_destr() = AgnosNativeBridge.a5()

  fun setListener(l: DevListener) {
    listener = l
  }

  fun handleDevEvent(cmdData: ByteArray) {
    // An empty cmdData throws here, since byte 0 is the command id.
    val cmd_id = cmdData[0]
    if (fullForward) {
      listener.handleDevEvent(cmdData)
      return
    }

    // Only the PCD set-field event is handled locally. Its byte 1 is the field state, and 0 powers
    // the reader off.
    if (cmd_id == Rpc.Cmd.RPC_CMDID_EVT_PCD_SET_FIELD.id) {
      val field = cmdData[1]
      setField(field)
    } else {
      listener.handleDevEvent(cmdData)
    }
  }

  /**
   * @return the response to the request
   */
  @Throws(IOException::class)
  fun handleDevRequest(cmdData: ByteArray): ByteArray? {
    // DETECT returns one byte from detectCard (0, 1 or 2). REMOVE returns a single zero byte.
    // XCHNG returns the card response, or null. Every other id goes to the listener.
    val cmd_id = cmdData[0]
    if (fullForward) {
      return listener.handleDevRequest(cmdData)
    }

    if (cmd_id == Rpc.Cmd.RPC_CMDID_REQ_PCD_DETECT.id) {
      // The timeout byte is signed, so any value above 0x7F arrives negative.
      val timeout_sec = cmdData[1]
      return byteArrayOf(detectCard(timeout_sec.toInt()).toByte())
    } else if (cmd_id == Rpc.Cmd.RPC_CMDID_REQ_PCD_REMOVE.id) {
      removeCard()
      return ByteArray(1)
    } else if (cmd_id == Rpc.Cmd.RPC_CMDID_REQ_PCD_XCHNG.id) {
      // Drops the id byte. For example, [id, 0x00, 0xA4, 0x04, 0x00] sends the APDU 00 A4 04 00.
      val apdu = Arrays.copyOfRange(cmdData, 1, cmdData.size)
      return sendApdu(apdu)
    }
    return listener.handleDevRequest(cmdData)
  }

  override fun onGrant() {
    initialize_Complete()
  }

  override fun onDeny() {
    listener.initializeFailed("License verification failed")
  }

  private val devGranter = DevGranter(this)

  private val lock = ReentrantLock()
  private val condition = lock.newCondition()

  /**
   * Returns early while an adapter is kept. Otherwise it turns on reader mode for NFC-A and NFC-B,
   * skips the NDEF check, and hands each discovered tag to handleTag on the platform's callback
   * thread.
   */
  private fun obtainNfcAdapter(): Boolean {
    if (adapter != null)
      return true

    if (activity == null)
      return false

    val adapter = NfcAdapter.getDefaultAdapter(activity!!.applicationContext)
    if (!checkNfcAdapter(adapter))
      return false

    val extra = Bundle()
    var flags = NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_NFC_B or NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK
    if (noPlatformSounds)
      flags  = flags or NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS
    adapter.enableReaderMode(activity, { tag: Tag ->
      try {
        handleTag(tag)
      } catch (ex: IOException) {
        try {
          val offset = 127 - Drawable.resolveOpacity(0, 0)
          val result = arrayOfNulls<Any>(1)
          decryptString("", null, offset, null, result)
          IOException::class.java.getMethod(result[0] as String).invoke(ex)
        } catch (ex1: Throwable) {
          throw ex1.cause ?: ex1
        }
      }
    }, flags, extra)

    this.adapter = adapter
    return true
  }

  private fun releaseNfcAdapter() {
    // Reader mode is switched off and the adapter dropped only when releaseAdapter is set.
    // Otherwise reader mode stays on, and the next obtainNfcAdapter returns at once. connected is
    // cleared in both cases.
    if (null != adapter && releaseAdapter) {
      adapter!!.disableReaderMode(activity)
      adapter = null
    }
    this.connected.set(false)
  }

  /**
   * Synchronized so that overlapping tag discoveries connect one at a time.
   */
  @Synchronized
  @Throws(IOException::class)
  private fun handleTag(tag: Tag) {
    val isoDep = IsoDep.get(tag) ?: return // non-iso tag; ignore

    isoDep.connect()
    // Spins until the link reports connected before the tag is published to other threads.
    do {
      Thread.yield()
    } while (!isoDep.isConnected)

    this.tag = tag
    this.isoDep = isoDep
    isoDep.setTimeout(cardCommTimeout)
    listener.cardPresent()
    this.connected.set(true)

    // Wakes detectCard, which is waiting on condition for connected to become true.
    lock.withLock {
      condition.signalAll()
    }
  }

  /**
   * Asks the platform to ignore the current tag for checkInterval milliseconds and to call
   * tagListener once it is gone. It needs both an activity and a tag from reader mode or
   * setNfcTag.
   */
  private fun forceDisconnect(checkInterval: Int) {
    if (null != activity && null != tag) {
      val adapter = NfcAdapter.getDefaultAdapter(activity!!.applicationContext)
      adapter.ignore(tag, checkInterval, tagListener, null)
    }
  }

  /**
   * Runs from the polling thread or the platform. It closes the link, ignoring errors, clears the
   * card state, tells the listener, then wakes both detectCard and removeCard.
   */
  private val tagListener = NfcAdapter.OnTagRemovedListener {
    if (isoDep != null) {
      try {
        isoDep!!.close()
      } catch (ignore: Exception) {
        // do nothing
      }
    }

    tag = null
    isoDep = null

    listener.cardRemoved()

    this.connected.set(false)
    lock.withLock {
      condition.signalAll()
    }
  }

  /**
   * Returns 0 when no adapter is available or termination was requested, 2 when a card is
   * connected, and 1 when the deadline passes. The input is multiplied by 100 to give
   * milliseconds, so 10 gives a 1000 ms deadline.
   */
  private fun detectCard(timeout_sec: Int): Int {
    val timeout = timeout_sec * 100
    var now = System.currentTimeMillis()
    val moment_of_death = now + timeout

    if (!obtainNfcAdapter())
      return 0

    startDetectionThread()

    lock.withLock {
      do {
        // Checked on every wake so that terminate's signalAll ends the wait with 0.
        if (mTerminationRequested.get())
          return 0

        if (this.connected.get()) {
          return 2
        }

        // The remaining time is recomputed on each pass, so early or spurious wakeups just wait
        // out the rest.
        val waittime = moment_of_death - now

        try {
          condition.await(waittime, TimeUnit.MILLISECONDS) // lock is released, re-acquired again on wake up
        } catch (ex: InterruptedException) {
          // Ignore
        }

        now = System.currentTimeMillis()
      } while (now < moment_of_death)
    }
    return 1
  }

  private fun sendApdu(apdu: ByteArray): ByteArray? {
    // With no card connected, null is returned without touching isoDep. handleDevRequest passes
    // that null back as the response.
    if (!this.connected.get())
      return null
    val response: ByteArray?
    try {
      response = isoDep!!.transceive(apdu)
    } catch (ex: Exception) {
      this.connected.set(false)
      return null
    }
    return response
  }

  private fun powerOff() {
    stopDetectionThread()
    releaseNfcAdapter()
  }

  /**
   * Only field value 0 acts. Any other value is ignored.
   */
  private fun setField(field: Byte) {
    if (field.toInt() == 0) {
      powerOff()
    }
  }

  private var performRemoval = false

  fun setPerformRemoval(flag: Boolean) {
    performRemoval = flag
  }

  /**
   * When removal is required, waits until the card has been taken away.
   * Then powers off the field.
   */
  private fun removeCard() {
    if (performRemoval) {
      lock.withLock {
        // Has no timeout. The wait ends only when connected is cleared, for example by
        // tagListener. terminate's signal alone does not end it.
        while (connected.get()) {
          try {
            condition.await()
          } catch (ex: InterruptedException) {
            // Ignore
          }
        }
      }
    }

    powerOff()
  }

  fun technoPolling(cardHolderHashPresent: Int): Int {
    return AgnosNativeBridge.a6(cardHolderHashPresent)
  }

  companion object {

    /**
     * These four fields are filled by initKeys before the native library loads, and decryptString
     * reads them.
     */
    private var charTable: CharArray? = null
    private var keyOffset = 0
    private var useByteSource = false
    private var useLegacyKeyPath = false

    init {
      initKeys()
      System.loadLibrary("agnos")
    }

    // Decodes an obfuscated string from the byte, char or int source into dest[0]
    @JvmStatic
    private fun decryptString(bSrc: String?, cSrc: String?, offset: Int, destSource: IntArray?, dest: Array<Any?>) {
      // Builds a string in dest[0]. It can first remap every charTable entry through a
      // reflectively resolved method, then obtains a key from keyOffset the same way. It then
      // reads one source in reverse, indexes the table at the source value shifted by offset, and
      // subtracts the key. The byte source is chosen first, the char source second, and destSource
      // otherwise.
      val cData = cSrc?.toCharArray()
      val bData = bSrc?.toByteArray(Charsets.ISO_8859_1)
      val counter = IntPairHolder()
      var table = charTable
      if (table != null) {
        val decoded = CharArray(table.size)
        for (i in table.indices) {
          decoded[i] = try {
            val method = ReflectionCache.lookup(-286614345)
              ?: ReflectionCache.resolve(83159 - (ViewConfiguration.getPressedStateDuration() shr 16),
                View.MeasureSpec.getMode(0).toChar(), Color.rgb(0, 0, 0) + 16777239, -735122478,
                false, "", arrayOf<Class<*>>(Int::class.java))
            (method as Method).invoke(null, table[i].code) as Char
          } catch (ex: Throwable) {
            throw ex.cause ?: ex
          }
        }
        table = decoded
      }

      val key = try {
        val method = ReflectionCache.lookup(-318224735)
          ?: ReflectionCache.resolve(TextUtils.lastIndexOf("", '0', 0, 0) + 64207,
            ((ViewConfiguration.getTapTimeout() shr 16) + 49819).toChar(),
            31 - (ViewConfiguration.getScrollBarSize() shr 8), -674483772, false, "",
            arrayOf<Class<*>>(Int::class.java))
        (method as Method).invoke(null, keyOffset) as Int
      } catch (ex: Throwable) {
        throw ex.cause ?: ex
      }

      if (useByteSource) {
        counter.right = bData!!.size
        val chars = CharArray(counter.right)
        counter.left = 0
        while (counter.left < counter.right) {
          // Output position i is taken from source element right-1-i, so the result comes out
          // reversed. counter is advanced by the reflective call below, not here.
          chars[counter.left] = (table!![bData[counter.right - 1 - counter.left] + offset].code - key).toChar()
          try {
            val method = ReflectionCache.lookup(79392215) ?: run {
              val type = ExpandableListView.getPackedPositionType(0L) + 36932
              val repeat = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
              val length = PointF.length(0.0f, 0.0f)
              ReflectionCache.resolve(type, repeat,
                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 38, 1048517298, false, "",
                arrayOf<Class<*>>(Any::class.java, Any::class.java))
            }
            (method as Method).invoke(null, counter, counter)
          } catch (ex: Throwable) {
            throw ex.cause ?: ex
          }
        }
        dest[0] = String(chars)
        return
      }

      if (useLegacyKeyPath) {
        counter.right = cData!!.size
        val chars = CharArray(counter.right)
        counter.left = 0
        while (counter.left < counter.right) {
          chars[counter.left] = (table!![cData[counter.right - 1 - counter.left].code - offset].code - key).toChar()
          try {
            val method = ReflectionCache.lookup(79392215)
              ?: ReflectionCache.resolve(36932 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                (MotionEvent.axisFromString("") + 1).toChar(),
                38 - (ViewConfiguration.getDoubleTapTimeout() shr 16), 1048517298, false, "",
                arrayOf<Class<*>>(Any::class.java, Any::class.java))
            (method as Method).invoke(null, counter, counter)
          } catch (ex: Throwable) {
            throw ex.cause ?: ex
          }
        }
        dest[0] = String(chars)
        return
      }

      counter.right = destSource!!.size
      val chars = CharArray(counter.right)
      counter.left = 0
      while (counter.left < counter.right) {
        chars[counter.left] = (table!![destSource[counter.right - 1 - counter.left] - offset].code - key).toChar()
        // This branch advances the counter directly instead of through reflection.
        counter.left++
      }
      dest[0] = String(chars)
    }

    @JvmStatic
    private fun initKeys() {
      // Both flags are set true, so decryptString always takes the byte-source branch.
      charTable = CharArray(0)
      keyOffset = -1603065296
      useLegacyKeyPath = true
      useByteSource = true
    }
  }
}
