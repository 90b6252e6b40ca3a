/*
 * Runs a transaction as a tree of steps: each TransactionStep gets its data from a Source through
 * a lazy value, reports to a StepCallback, and returns control to its parent when it completes.
 * Every child shares its parent's context, job source, outcome listener and UI callback.
 * Background work goes through JobSource jobs, and execute sends each failure to a caller handler,
 * a try-again outcome or an error message, depending on the exception type. The method names read
 * in that error path are built at run time by decodeName, a block cipher routine whose helpers are
 * fetched through ReflectionCache, and rethrowingCause unwraps failures of those reflective calls.
 */
package com.s.eb

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.talrolio.mpos.sdk.transaction.outcome.TryAgainOutcomeType
import com.s.callback.StepCallback
import com.s.cipher.CipherState
import com.s.context.OutcomeListener
import com.s.context.TransactionContext
import com.s.errors.HandledException
import com.s.execution.JobException
import com.s.dm.JobSource
import com.s.reflect.ReflectionCache
import com.s.dv.Lazies
import java.lang.reflect.Method
import java.util.concurrent.CancellationException

/**
 * Parent is null only for the root made by the public constructor. Children get this step as
 * parent and reuse its context, job source, outcomes and flow, so UI and outcome calls from any
 * step in one tree reach the same objects.
 */
class TransactionStep<Data> private constructor(
    private val source: Source<Data>,
    private val callback: StepCallback<in TransactionStep<Data>>,
    private val parent: TransactionStep<*>?,
    private val context: TransactionContext,
    private val jobSource: JobSource,
    private val outcomes: OutcomeListener,
    private val flow: UiCallback
) : UiCallback by flow, OutcomeListener by outcomes, TransactionContext by context {
    /**
     * Root constructor: it wraps context and outcomes in an OutcomeHandler, which becomes the flow
     * that every descendant inherits.
     */
    constructor(
        source: Source<Data>,
        callback: StepCallback<in TransactionStep<Data>>,
        context: TransactionContext,
        jobSource: JobSource,
        outcomes: OutcomeListener
    ) : this(
        source, callback, parent = null, context,
        jobSource, outcomes, OutcomeHandler(context, outcomes)
    )

    fun <T> launchChild(source: Source<T>, callback: StepCallback<in TransactionStep<T>>) {
        // The child starts at once, but if the context is already stopped, start returns without
        // calling the child's callback.
        TransactionStep(source, callback, this, context, jobSource, outcomes, flow).start()
    }

    /**
     * Bridges the UiCallback launch contract onto launchChild with a ContextSource. The casts are
     * unchecked, so the listener must accept a step of whatever that source yields.
     */
    @Suppress("UNCHECKED_CAST")
    override fun launch(listener: StripeRequest<TransactionContext>) =
        launchChild(ContextSource() as Source<Any?>, listener as StepCallback<in TransactionStep<Any?>>)

    /**
     * source.get receives this step itself, so a Source can reach the step's context and callbacks
     * while producing the data that data() returns.
     */
    private val lazyData = Lazies.create { source.get(this) }

    fun start() {
        if (context.isStopped()) return
        callback.onStart(this)
    }

    fun complete() {
        // Completion notifies the callback first and then resumes the parent, so it climbs the
        // tree: a parent whose callback is also complete completes in turn.
        callback.onComplete()
        parent?.resume()
    }

    fun resume() {
        if (context.isStopped()) return
        // A stopped context halts the climb here. Otherwise a finished callback completes this
        // step, and an unfinished one is resumed with this step.
        if (callback.isComplete()) complete() else callback.onResume(this)
    }

    fun data(): Data = lazyData.value

    /**
     * The job's own work is the no-op UnitAction, and action is passed as the success callback
     * through UnitCallbackAdapter rather than as the work. The job is returned to the caller.
     */
    fun schedule(jobId: Long, action: () -> Unit) = jobSource.newJob(jobId).also {
        it.submit(UnitAction, UnitCallbackAdapter(action))
    }

    fun <R> execute(
        action: () -> R,
        onSuccess: ((R) -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null
    ) {
        // action is the job's work and onSuccess its result handler, while the lambda below
        // handles each failure the job reports.
        jobSource.newJob().submit(action, onSuccess, { e: Throwable ->
            // Error details are read reflectively but not used further
            rethrowingCause {
                if (e is HandledException) {
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    // The length is 11 minus the sign of the thread clock reading: 10 for a
                    // positive reading, 11 for zero and 12 for a negative one.
                    val nameLength = 11 - (if (currentThreadTimeMillis < -1L) -1
                    else if (currentThreadTimeMillis == -1L) 0 else 1)
                    val name = decodeName(
                        nameLength,
                        intArrayOf(937048726, -930392929, 480169738, 924794396, 84824618, 206954147)
                    )
                    Throwable::class.java.getMethod(name).invoke(e)
                } else {
                    val detailName = decodeName(
                        MotionEvent.axisFromString("") + 9,
                        intArrayOf(-1478767860, 245614103, -110794357, 879434521)
                    )
                    val detail = Throwable::class.java.getMethod(detailName).invoke(e)
                    val partsName = decodeName(
                        13 - View.combineMeasuredStates(0, 0),
                        intArrayOf(
                            1447542136, 1663372515, 467461815, 1403501050, -582247825, 2029170572,
                            1632540847, -961816185
                        )
                    )
                    // Falls back to e itself when detail is null, and the result must be an array
                    // or the cast throws.
                    val parts = Throwable::class.java.getMethod(partsName).invoke(detail ?: e) as Array<*>
                    parts.joinToString("\n")
                }
            }
            // An ordinary failure goes to the caller's onError when one is given and otherwise to
            // a REGULAR try-again outcome. A JobException takes the other branch.
            if (e !is JobException) {
                if (onError == null) showTryAgain(TryAgainOutcomeType.REGULAR) else onError(e)
            } else {
                val inner = rethrowingCause {
                    val name = decodeName(
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 8,
                        intArrayOf(-1478767860, 245614103, -110794357, 879434521)
                    )
                    Throwable::class.java.getMethod(name).invoke(e)
                }
                // A CancellationException found this way ends silently, and any other value shows
                // the ERROR message.
                if (inner !is CancellationException) showMessage(MessageIds.ERROR)
            }
        })
    }
}

/**
 * No-op work for schedule, whose real action runs as the success callback.
 */
private object UnitAction : () -> Unit {
    override fun invoke() {}
}

/**
 * Adapts a no-argument action to a success callback and discards the Unit result.
 */
private class UnitCallbackAdapter(
    private val function: () -> Unit
) : (Unit) -> Unit {
    override fun invoke(result: Unit) {
        function()
    }
}

// Table used to decode the obfuscated method names read in the error handler
private val DECODE_TABLE = intArrayOf(
    1531174925, 722578868, 125052409, -1749726308, -1712050489, -460438072,
    475870732, 1785305812, 898066510, -382014847, 1343436151, -629559106, -1234277268, 523516216,
    -70220477, -1662058855, 1930054866, -305423351
)

// Failures of reflective calls surface as their cause when one is present
private inline fun <T> rethrowingCause(block: () -> T): T =
    try {
        block()
    } catch (e: Throwable) {
        // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
        // throwing the cause lets callers see the original exception. A throwable without a cause
        // is rethrown as is.
        throw e.cause ?: e
    }

// Decodes an obfuscated name; the helper methods it needs are looked up reflectively
private fun decodeName(length: Int, encoded: IntArray): String {
    // Each pair of encoded ints is one 64-bit block run through 16 Feistel rounds with 18 round
    // keys, and each block yields four chars. So encoded.size ints give encoded.size * 2 chars, of
    // which the first length are returned, and a larger length makes the String constructor throw.
    val state = CipherState()
    val block = CharArray(4)
    val out = CharArray(encoded.size * 2)
    var mapped = DECODE_TABLE
    val firstPass = IntArray(mapped.size)
    // Each table entry goes through a one-int static method that is taken from ReflectionCache by
    // id, or loaded when it is not cached.
    for (index in mapped.indices) {
        val value = mapped[index]
        firstPass[index] = rethrowingCause {
            val method = ReflectionCache.cached(1914446198)
                ?: ReflectionCache.load(
                    47430 - ImageFormat.getBitsPerPixel(0),
                    (42364 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                    20 - Color.alpha(0),
                    1222137363, false, "q", arrayOf<Class<*>>(Int::class.java)
                )
            (method as Method).invoke(null, value) as Int
        }
    }
    mapped = firstPass
    // keys gets its size from firstPass, which matches DECODE_TABLE, so the copy below fills all
    // 18 keys from secondPass.
    val keys = IntArray(mapped.size)
    val secondPass = IntArray(DECODE_TABLE.size)
    for (index in DECODE_TABLE.indices) {
        val value = DECODE_TABLE[index]
        secondPass[index] = rethrowingCause {
            val method = ReflectionCache.cached(1914446198)
                ?: ReflectionCache.load(
                    47431 - View.MeasureSpec.getMode(0),
                    (42363 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                    19 - Process.getGidForName(""),
                    1222137363, false, "q", arrayOf<Class<*>>(Int::class.java)
                )
            (method as Method).invoke(null, value) as Int
        }
    }
    System.arraycopy(secondPass, 0, keys, 0, mapped.size)
    state.index = 0
    // Nothing else in this loop changes state.index, so the loop ends only when the reflective
    // call at its bottom moves the index to encoded.size or beyond.
    while (state.index < encoded.size) {
        // Splitting each int into high and low 16-bit chars and joining them again restores the
        // int: 0x00010002 gives chars 1 and 2, and left becomes 65538.
        block[0] = (encoded[state.index] shr 16).toChar()
        block[1] = encoded[state.index].toChar()
        block[2] = (encoded[state.index + 1] shr 16).toChar()
        block[3] = encoded[state.index + 1].toChar()
        state.left = (block[0].code shl 16) + block[1].code
        state.right = (block[2].code shl 16) + block[3].code
        CipherState.reorderKeys(keys)
        // Each round XORs a key into left, passes the mixed value and the state to a reflective
        // method, and shifts the halves, so keys 0 to 15 are each used once per block.
        for (round in 0 until 16) {
            state.left = state.left xor keys[round]
            val mixed = CipherState.mix(state.left)
            val next = rethrowingCause {
                val method = ReflectionCache.cached(-160188952) ?: run {
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    ReflectionCache.load(
                        3069 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                        (44903 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                        TextUtils.indexOf("", '0', 0) + 77, -860372339, false, "t",
                        arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, state, mixed, state, state) as Int
            }
            state.left = state.right
            state.right = next
        }
        // The final swap undoes the exchange made by the last round before keys 16 and 17 are
        // XORed into the halves.
        val swap = state.left
        state.left = state.right
        state.right = swap
        state.right = state.right xor keys[16]
        state.left = state.left xor keys[17]
        block[0] = (state.left ushr 16).toChar()
        block[1] = state.left.toChar()
        block[2] = (state.right ushr 16).toChar()
        block[3] = state.right.toChar()
        // reorderKeys runs both before and after each block, so the key order that the next block
        // sees depends on both calls.
        CipherState.reorderKeys(keys)
        // These positions match the two ints read at index and index + 1, with one char for each
        // 16 bits.
        out[state.index * 2] = block[0]
        out[state.index * 2 + 1] = block[1]
        out[state.index * 2 + 2] = block[2]
        out[state.index * 2 + 3] = block[3]
        rethrowingCause {
            val method = ReflectionCache.cached(-452306797)
                ?: ReflectionCache.load(
                    83972 - (ViewConfiguration.getPressedStateDuration() shr 16),
                    (-1 - Process.getGidForName("")).toChar(),
                    15 - ExpandableListView.getPackedPositionType(0L), -540135434, false, "p",
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
            (method as Method).invoke(null, state, state)
        }
    }
    // Only the first length chars form the name, and any chars after them are dropped.
    return String(out, 0, length)
}
