/*
 * Gathers small helpers that each run on their own: curve interpolation, little-endian byte input
 * and output, zlib inflate and deflate, list factories, stack-trace trimming, offset checks and
 * accessibility page actions. Coroutine plumbing runs block under a merged TaskContext and picks a
 * query context for a Database transaction, which the suspending transaction function uses. The
 * call history's functions (dayCallList, callRow, displayNumber, areEqual) moved to DayCalls.kt.
 * This file stays out of the build (see README.md).
 */
package unnamed

import android.telephony.PhoneNumberUtils
import android.text.TextPaint
import com.telvonor.app.R
import com.telvonor.app.screening.DeclineReason
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.invoke.MethodHandles
import java.lang.reflect.Method
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashSet
import java.util.Locale
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign
import sun.misc.Unsafe

@JvmField
val vectorDrawableAttrs = intArrayOf(
    android.R.attr.name, android.R.attr.tint, android.R.attr.height,
    android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
    android.R.attr.viewportWidth, android.R.attr.viewportHeight,
)

@JvmField
val groupAttrs = intArrayOf(
    android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
    android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
    android.R.attr.translateY,
)

@JvmField
val pathAttrs = intArrayOf(
    android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
    android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
    android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
    android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
    android.R.attr.fillAlpha, android.R.attr.fillType,
)

@JvmField
val clipPathAttrs = intArrayOf(android.R.attr.name, android.R.attr.pathData)

/**
 * Four prebuilt ContentLambda values that differ only in their integer key and the SharedLambda
 * tag they wrap; as top-level vals they are built once and shared.
 */
@JvmField
val firstContent = ContentLambda(-1131826196, false, SharedLambda(4.toByte()))

@JvmField
val secondContent = ContentLambda(704141593, false, SharedLambda(12.toByte()))

@JvmField
val thirdContent = ContentLambda(-1881010092, false, SharedLambda(0.toByte()))

@JvmField
val fourthContent = ContentLambda(1616497003, false, SharedLambda(13.toByte()))

@JvmField
val unitScale = ScalePair(1.0f, 1.0f)

@JvmField
val wrappedAction = WrappedLambda(TaggedLambda(6.toByte()), 12.toByte())

@JvmField
val taggedAction = TaggedLambda(9.toByte())

@JvmField
val defaultAction = TaggedAction(2.toByte())

@JvmField
val noValue = MarkerSymbol("NO_VALUE", 1.toByte())

/**
 * Top-level values are assigned in declaration order, so each alias below (disabledColor,
 * trackColor, borderColor and so on) must stay after the value it copies.
 */
@JvmField
val surfaceColor: ColorRole = ColorRole.Surface

@JvmField
val surfaceOpacity = 1.0f

@JvmField
val onSurfaceColor: ColorRole = ColorRole.OnSurface

@JvmField
val onSurfaceOpacity = 0.38f

/**
 * The disabled roles reuse the on-surface role and differ only in the opacities paired with them.
 */
@JvmField
val disabledColor: ColorRole = onSurfaceColor

@JvmField
val disabledOpacity = 0.12f

@JvmField
val disabledContentColor: ColorRole = disabledColor

@JvmField
val disabledContentOpacity = 0.38f

@JvmField
val containerColor: ColorRole = ColorRole.SurfaceContainerHighest

@JvmField
val containerOpacity = 0.38f

@JvmField
val trackColor: ColorRole = containerColor

@JvmField
val iconColor: ColorRole = disabledContentColor

@JvmField
val handleShape: ShapeRole = ShapeRole.CornerFull

@JvmField
val handleSize = 28.0f

@JvmField
val onPrimaryColor: ColorRole = ColorRole.OnPrimary

@JvmField
val iconSize = 24.0f

@JvmField
val onPrimaryContainerColor: ColorRole = ColorRole.OnPrimaryContainer

@JvmField
val primaryColor: ColorRole = ColorRole.Primary

@JvmField
val stateLayerSize = 40.0f

@JvmField
val trackHeight = 32.0f

@JvmField
val outlineWidth = 2.0f

@JvmField
val trackShape: ShapeRole = handleShape

@JvmField
val trackWidth = 52.0f

@JvmField
val outlineColor: ColorRole = ColorRole.Outline

@JvmField
val borderColor: ColorRole = outlineColor

@JvmField
val smallHandleSize = 16.0f

@JvmField
val uncheckedTrackColor: ColorRole = trackColor

@JvmField
val uncheckedBorderColor: ColorRole = uncheckedTrackColor

@JvmField
val emptySpan = TextSpan(0, 0)

/**
 * Maps value through a piecewise-linear curve given by ascending sample points in point and
 * matching outputs in curve. It works on the magnitude and restores the sign, so negative inputs
 * mirror positive ones. binarySearch needs point sorted, and point must be nonempty because the
 * extrapolation branch calls last(). Example with point [1, 2] and curve [10, 30]: 1 gives 10,
 * -1.5 gives -20, 3 gives 45 by extrapolation, and 0.5 gives 5 by interpolating from the origin.
 */
fun interpolateCurve(value: Float, point: FloatArray, curve: FloatArray): Float {
    val absInput = abs(value)
    val signum = sign(value)
    // A hit returns its index; a miss returns -(insertion point) - 1, which is decoded below.
    val index = point.binarySearch(absInput)

    if (index >= 0) {
        return curve[index] * signum
    } else {
        val insertionPoint = -(index + 1)

        // True only when the magnitude lies past the last sample, where the insertion point equals
        // size. The line through the origin and the last sample is extended, and multiplying by
        // the signed value carries the sign. A zero last sample returns 0 instead of dividing by
        // zero.
        if (insertionPoint - 1 >= point.size - 1) {
            val x = point.last()
            val y = curve[point.size - 1]

            return if (x == 0F) 0F else (y / x * value)
        } else {
            val prevStart: Float
            val start: Float
            val prevEnd: Float
            val end: Float

            // Before the first sample, the segment starts at the origin (0, 0).
            if (insertionPoint - 1 == -1) {
                prevStart = 0F
                start = 0F
                prevEnd = point[insertionPoint]
                end = curve[insertionPoint]
            } else {
                prevStart = point[insertionPoint - 1]
                prevEnd = point[insertionPoint]
                start = curve[insertionPoint - 1]
                end = curve[insertionPoint]
            }

            // Equal sample points would give a zero denominator, so factor falls back to 0; the
            // clamp keeps the result inside the segment.
            val factor = if (prevStart == prevEnd) 0F else (absInput - prevStart) / (prevEnd - prevStart)
            val interpolated = start + (end - start) * factor.coerceIn(0F, 1F)

            return signum * interpolated
        }
    }
}

/**
 * Returns a new ArrayList filled from the varargs. Empty input skips the wrapper view entirely.
 * arrayListFrom below does exactly the same.
 */
fun newArrayList(vararg items: Any?): ArrayList<Any?> {
    if (items.isEmpty()) return ArrayList()

    return ArrayList(ArrayCollectionView(items, true))
}

fun arrayListFrom(vararg items: Any?): ArrayList<Any?> {
    if (items.isEmpty()) return ArrayList()

    return ArrayList(ArrayCollectionView(items, true))
}

/**
 * Collapses a list by size to the shared empty instance or a one-element singleton. Lists of two
 * or more are returned as they are, not copied.
 */
fun normalizeList(myList: List<Any?>): List<*> {
    return when (myList.size) {
        0 -> EmptyItems.instance
        1 -> singleList(myList[0])
        else -> myList
    }
}

/** Adds a painter node; bit 4 of [defaults] selects the centered alignment, bit 0x10 full opacity. */
fun UiModifier.withPainter(
    tp: ImagePainter,
    alignment: Placement,
    alpha: Float,
    colorFilter: TintFilter?,
    defaults: Int,
): UiModifier {
    val usedAlignment = if ((defaults and 4) != 0) UiDefaults.centerAlignment else alignment
    val usedAlpha = if ((defaults and 0x10) != 0) 1.0f else alpha
    return chain(PainterNode(tp, usedAlignment, ScaleModes.fit, usedAlpha, colorFilter))
}

/**
 * Runs block as a transaction through Blocking.run. The assertions reject the main thread and a
 * caller already inside a suspending transaction. A TaskContext recorded for an outer transaction,
 * if any, becomes the TransactionBlock's context; otherwise the empty context is used.
 */
fun Database.runTx(
    readOnly: Boolean,
    inheritCoroutineContext: Boolean,
    block: Action1,
): Any? {
    assertNotMainThread()
    assertNotSuspendingTransaction()
    val current = getSuspendingTransactionContext().get() as TaskContext?
    val context = current ?: EmptyContext.instance
    return Blocking.run(TransactionBlock(context, this, inheritCoroutineContext, readOnly, block, null))
}

/**
 * Suspending body kept as a state machine in frame.label. Label 0 is the first entry, 1 resumes
 * after useConnection, 2 after queryContext and 3 after withTaskContext. Each call that may return
 * COROUTINE_SUSPENDED sets the label for where to continue first, and values needed after
 * resumption are stored on the frame.
 */
fun runSharedTransactionWithContext(
    continuation: Resumable,
    block: Action1,
    database: Database,
    requireFresh: Boolean,
): Any? {
    var db = database
    var action = block
    var fresh = requireFresh
    val frame: PerformContinuation
    // A frame of this function with the sign bit set in label is being resumed, so the bit is
    // cleared and the saved frame reused. Anything else is a caller's continuation, and a new
    // frame wraps it.
    if (continuation is PerformContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
        continuation.label -= Int.MIN_VALUE
        frame = continuation
    } else {
        frame = PerformContinuation(continuation)
    }
    var result = frame.result
    val suspended = SuspendState.COROUTINE_SUSPENDED
    when (frame.label) {
        0 -> {
            MiscRuntime.throwOnFailure(result)
            // Already inside a compatibility-mode transaction: reuse its connection directly.
            if (db.inCompatibilityMode() && db.`isOpenInternal$room_runtime`() && db.inTransaction()) {
                // The label is set before the call so that a later resume lands in case 1, which
                // only rethrows a failure or returns the value.
                val step = ConnectionStep(null, action, db, fresh)
                frame.label = 1
                val value = db.useConnection(fresh, step, frame)
                if (value !== suspended) {
                    return value
                }
                return suspended
            }
            // The arguments are saved on the frame because case 2 restores them from there after a
            // resume.
            frame.db = db
            frame.block = action
            frame.requireFresh = fresh
            frame.label = 2
            result = queryContext(db, frame)
            if (result === suspended) {
                return suspended
            }
        }
        1 -> {
            MiscRuntime.throwOnFailure(result)
            return result
        }
        2 -> {
            fresh = frame.requireFresh
            action = frame.block
            db = frame.db
            MiscRuntime.throwOnFailure(result)
        }
        3 -> {
            MiscRuntime.throwOnFailure(result)
            return result
        }
        else -> {
            SharedHelpers.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
    }
    val context = result as TaskContext
    val step = ContextStep(null, action, db, fresh)
    // Case 3 only returns the result, so db and block are dropped from the frame before the last
    // call.
    frame.db = null
    frame.block = null
    frame.label = 3
    val value = withTaskContext(context, step, frame)
    if (value !== suspended) {
        return value
    }
    return suspended
}

/**
 * Reads exactly count bytes, looping because a single read may return fewer. A count of 0 gives an
 * empty array. If the stream ends early, it reports the shortfall through SharedHelpers.fail and
 * returns null.
 */
@Throws(IOException::class)
fun readBytes(stream: InputStream, count: Int): ByteArray? {
    val buffer = ByteArray(count)
    var offset = 0
    while (offset < count) {
        val read = stream.read(buffer, offset, count - offset)
        if (read < 0) {
            SharedHelpers.fail(StringJoins.withNumber("Not enough bytes to read: ", count))
            return null
        }
        offset += read
    }
    return buffer
}

/**
 * Inflates compressedSize bytes from stream into a new array of exactly size bytes. Input reaches
 * the Inflater in 2048-byte reads, and output is written at the running offset written, so each
 * call fills only the space left. The loop stops when the inflater finishes, asks for a
 * dictionary, or has consumed all compressed bytes. Afterwards, both a count mismatch and an
 * unfinished inflater throw IllegalStateException.
 */
@Throws(IOException::class)
fun inflateBytes(stream: FileInputStream, compressedSize: Int, size: Int): ByteArray {
    val inflater = Inflater()
    val output: ByteArray
    try {
        output = ByteArray(size)
        val buffer = ByteArray(2048)
        var totalRead = 0
        var written = 0
        while (!inflater.finished() && !inflater.needsDictionary() && totalRead < compressedSize) {
            val read = stream.read(buffer)
            if (read < 0) {
                val message = "Invalid zip data. Stream ended after $totalRead bytes. Expected $compressedSize bytes"
                throw IllegalStateException(message)
            }
            inflater.setInput(buffer, 0, read)
            val remaining = size - written
            try {
                written += inflater.inflate(output, written, remaining)
                totalRead += read
            } catch (e: DataFormatException) {
                val message = e.message
                throw IllegalStateException(message)
            }
        }
        if (totalRead != compressedSize) {
            val message = "Didn't read enough bytes during decompression. expected=$compressedSize actual=$totalRead"
            throw IllegalStateException(message)
        }
        if (!inflater.finished()) {
            throw IllegalStateException("Inflater did not finish")
        }
    } finally {
        // end() frees the inflater's native memory on every path, including the throws above.
        inflater.end()
    }
    return output
}

/**
 * Decodes count bytes as an unsigned little-endian number: byte i is masked to 0..255 and shifted
 * left by 8·i. Example: bytes 0x34, 0x12 with count 2 give 0x1234. count should be at most 8 for
 * the result to fit in a Long.
 */
@Throws(IOException::class)
fun readLittleEndian(stream: InputStream, count: Int): Long {
    val bytes = readBytes(stream, count)
    var value = 0L
    for (i in 0 until count) {
        value += (bytes!![i].toInt() and 0xff).toLong() shl (i shl 3)
    }
    return value
}

/**
 * Drops every frame up to and including the last frame whose class is className, so the trace
 * starts at that class's caller. Example: frames [A, H, H, B] with className H keep only [B]. If
 * no frame matches, lastRetain stays -1 and the whole trace is kept.
 */
fun RuntimeException.trimStackTrace(className: String) {
    val stackTrace: Array<StackTraceElement> = stackTrace
    val size: Int = stackTrace.size
    var lastRetain = -1
    for (i in 0 until size) {
        if (className == stackTrace[i].className) {
            lastRetain = i
        }
    }

    setStackTrace(Arrays.copyOfRange(stackTrace, lastRetain + 1, size))
}

/**
 * NaN leaves the paint's alpha unchanged. Other values are clamped to 0..1 and scaled to 0..255
 * with rounding, so 0.5 becomes 128 and 2.0 becomes 255.
 */
fun TextPaint.setTextAlpha(alpha: Float) {
    var tempAlpha = alpha

    if (tempAlpha.isNaN()) return

    tempAlpha = tempAlpha.coerceIn(0.0f, 1.0f)

    this@setTextAlpha.setAlpha(
        (tempAlpha * 255.0f).roundToInt()
    )
}

/** Stores [value] in a power-of-two sized ring buffer. */
fun setWrapped(array: Array<Any?>, index: Long, value: Any?) {
    // Masking with size - 1 equals index modulo size only for power-of-two sizes. Example: size 8
    // and index 13 give slot 5. Negative indexes also land in range.
    array[index.toInt() and (array.size - 1)] = value
}

fun throwIndexOverflow() {
    throw ArithmeticException("Index overflow has happened.")
}

fun throwLateinitUninitialized(propertyName: String) {
    // Builds the standard lateinit message around the property name before the trace is trimmed
    // and the error thrown.
    val message = StringJoins.surround("lateinit property ", propertyName, " has not been initialized")
    val error = LateinitAccessException(message)
    // Drop the frames of this helper class from the reported trace.
    error.trimStackTrace(MethodHandles.lookup().lookupClass().name)
    throw error
}

/**
 * Unpacks the two floats stored in packed, turns each NaN into 0 and packs them again. (NaN, 3)
 * becomes (0, 3), and other values pass through unchanged.
 */
fun replaceNaNWithZero(packed: Long): Long {
    return UiUtils.packOffset(
        if (PackedFloats.first(packed).isNaN()) 0.0f else PackedFloats.first(packed),
        if (!PackedFloats.second(packed).isNaN()) PackedFloats.second(packed) else 0.0f,
    )
}

/**
 * Attaches at most one diagnostic to err and returns whether errors reported unhandled entries. If
 * err already carries a DiagnosticException among its suppressed exceptions, it returns false
 * without invoking errors. A handled result is only checked for CheckEntry items and leaves found
 * false, while an unhandled non-empty result is wrapped in a DiagnosticException. Whatever is
 * produced, including any throwable from errors or from the casts, is added to err as suppressed.
 */
fun checkSuppressed(err: Throwable, errors: Action0): Boolean {
    val sdkInt = ApiLevel.value
    var failure: Throwable? = null
    val errs: List<*>
    // Below API 19, getSuppressed is looked up by reflection, and a missing method or a null
    // result counts as no suppressed exceptions. A null ApiLevel takes the direct path.
    if (sdkInt != null && sdkInt < 19) {
        val getSuppressed: Method? = SuppressedAccess.method
        if (getSuppressed != null) {
            val suppressed = getSuppressed.invoke(err)
            errs = if (suppressed != null) (suppressed as Array<Throwable>).asList() else EmptyItems.instance
        } else {
            errs = EmptyItems.instance
        }
    } else {
        errs = err.suppressed.asList()
    }

    val size = errs.size
    var found = false
    for (i in 0 until size) {
        if (errs[i] is DiagnosticException) return false
    }

    try {
        val result = errors.invoke() as CheckResult?
        if (result != null) {
            val items = result.items
            if (result.handled) {
                for (i in 0 until items.size) {
                    items[i] as CheckEntry
                }
            } else if (!items.isEmpty()) {
                found = true
            }
        }
        if (found) {
            failure = DiagnosticException(result!!)
        }
    } catch (e: Throwable) {
        failure = e
    }
    if (failure != null) {
        ExceptionUtils.addSuppressed(err, failure)
    }
    return found
}

/**
 * Offsets must lie in the inclusive range 0..length, because an offset equal to length points just
 * past the last character. With length 5, offset 5 passes, while 6 or -1 raises with both ends of
 * the mapping in the message.
 */
fun checkTransformedOffset(offset: Int, length: Int, original: Int) {
    if (!(offset >= 0 && offset <= length)) {
        OffsetChecks.raise(
            "OffsetMapping.originalToTransformed returned invalid mapping: $original -> $offset" +
                " is not in range of transformed text [0, $length]"
        )
    }
}

/**
 * Applies the same inclusive check in the reverse direction, against the original text's length.
 */
fun checkOriginalOffset(offset: Int, length: Int, transformed: Int) {
    if (!(offset >= 0 && offset <= length)) {
        OffsetChecks.raise(
            "OffsetMapping.transformedToOriginal returned invalid mapping: $transformed -> $offset" +
                " is not in range of original text [0, $length]"
        )
    }
}

/**
 * Runs block in context merged with the caller's context, using one of three start paths. An
 * identical merged context starts block directly on the caller's frame. A different interceptor
 * starts block dispatched, and the caller then races the new task for its decision field. Any
 * other difference starts block undispatched, with the thread context switched for the call and
 * restored in finally.
 */
fun withTaskContext(context: TaskContext, block: Action2, continuation: Resumable): Any? {
    val current = continuation.context()
    val merged: TaskContext = if (!(context.fold(SharedLambda(23.toByte()), false) as Boolean)) {
        current.plus(context)
    } else {
        CommonOps.combineContexts(current, context, false)
    }
    // Checked before starting, so block never runs in a merged context that is no longer active.
    NodeOps.ensureActive(merged)
    val result: Any?
    if (merged === current) {
        val scoped = ScopedTask(continuation, merged)
        result = TaskStarter.startUndispatched(scoped, scoped, block)
    } else {
        val key = UiDefaults.interceptorKey
        if (!areEqual(merged.get(key), current.get(key))) {
            // Different dispatcher: start dispatched and try to suspend.
            val dispatched = DispatchedTask(continuation, merged)
            try {
                DispatchOps.resumeCancellable(
                    TaskStarter.intercepted(TaskStarter.create(dispatched, dispatched, block)),
                    UnitValue.instance,
                )
            } catch (e: Throwable) {
                // A failure while dispatching completes the task with that failure before it is
                // rethrown.
                dispatched.resume(FailureResult(e))
                throw e
            }
            // Decision 0 means undecided: a successful compare-and-swap to 1 marks this caller
            // suspended and returns COROUTINE_SUSPENDED. Decision 2 means the task already
            // completed, so its state is returned or its error thrown. If the swap loses, the loop
            // reads the decision again.
            do {
                val unsafe: Unsafe = UnsafeAccess.unsafe
                val offset = DispatchedTask.decisionOffset
                val decision = unsafe.getIntVolatile(dispatched, offset)
                if (decision != 0) {
                    if (decision == 2) {
                        val state = StateUnboxer.unbox(dispatched.state())
                        if (state is CompletedWithError) {
                            throw state.cause
                        }
                        return state
                    }
                    // Any other nonzero decision means the caller was already marked suspended.
                    SharedHelpers.fail("Already suspended")
                    return null
                }
            } while (!unsafe.compareAndSwapInt(dispatched, offset, 0, 1))
            return SuspendState.COROUTINE_SUSPENDED
        }
        val undispatched = UndispatchedTask(continuation, merged)
        val taskContext = undispatched.context
        val saved = RuntimeOps.updateThreadContext(taskContext, null)
        try {
            result = TaskStarter.startUndispatched(undispatched, undispatched, block)
        } finally {
            RuntimeOps.restoreThreadContext(taskContext, saved)
        }
    }
    return result
}

/**
 * Invokes block with value and a FrameContinuation on the current thread. The thread context is
 * switched for context and countOrElement and restored in finally, even when block throws.
 * checkArity confirms that block takes two arguments before it is invoked.
 */
fun runUndispatched(
    context: TaskContext,
    value: Any?,
    countOrElement: Any?,
    block: Action2,
    continuation: Resumable,
): Any? {
    val saved = RuntimeOps.updateThreadContext(context, countOrElement)
    val result: Any?
    try {
        val frame = FrameContinuation(continuation, context)
        CommonOps.checkArity(2, block)
        result = block.invoke(value, frame)
    } finally {
        RuntimeOps.restoreThreadContext(context, saved)
    }
    return result
}

/**
 * Inverse of readLittleEndian: byte i takes bits 8·i to 8·i+7 of value. So 0x1234 with count 2
 * writes 0x34 then 0x12, and bits above count bytes are dropped.
 */
@Throws(IOException::class)
fun writeLittleEndian(stream: OutputStream, value: Long, count: Int) {
    val bytes = ByteArray(count)
    for (i in 0 until count) {
        bytes[i] = (value shr (i shl 3) and 0xffL).toByte()
    }
    stream.write(bytes)
}

/**
 * Writes only the low 16 bits, so 70000 is written as 4464.
 */
@Throws(IOException::class)
fun writeUInt16(stream: ByteArrayOutputStream, value: Int) {
    writeLittleEndian(stream, value.toLong(), 2)
}

/**
 * Restartable wrapper that forwards to CommonOps.renderContent. Only state is compared here;
 * content's bits come from changed. With state unchanged and content reported unchanged, dirty
 * masked by 0x13 equals 2 | 16 = 18 and the body is skipped. The flag bits selected by 0x7e pass
 * on to renderContent.
 */
fun renderState(state: ContentState, content: ContentLambda, composer: Composer, changed: Int) {
    composer.startRestart(2080741862)
    val dirty = (if (composer.changedInstance(state)) 4 else 2) or changed
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        CommonOps.renderContent(state, content, composer, dirty and 0x7e)
    } else {
        composer.skipToEnd()
    }
    val scope = composer.endRestart()
    if (scope != null) {
        scope.block = ContentRestart(state, content, changed, 1.toByte())
    }
}

/**
 * Builds a SharedStream whose replay and extra capacity come from bits of defaults. Bit 1 set
 * gives replay 0, otherwise 1, and bit 2 clear adds 16 extra slots. A stream with neither replay
 * nor extra slots may use only SUSPEND overflow; anything else throws IllegalArgumentException.
 * Example: defaults 0 gives replay 1 and capacity 17, while defaults 3 gives capacity 0 and needs
 * SUSPEND.
 */
fun newSharedStream(defaults: Int, overflow: OverflowPolicy): SharedStream {
    var extraCapacity = 0
    val replay: Int
    if ((defaults and 1) != 0) {
        replay = 0
    } else {
        replay = 1
    }
    if ((defaults and 2) == 0) {
        extraCapacity = 16
    }
    if (replay <= 0 && extraCapacity <= 0 && overflow != OverflowPolicy.SUSPEND) {
        val message = "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy " +
            overflow
        throw IllegalArgumentException(message.toString())
    }
    val total = extraCapacity + replay
    // A negative sum means the int addition overflowed, so the capacity saturates at
    // Int.MAX_VALUE.
    val capacity = if (total < 0) Int.MAX_VALUE else total
    return SharedStream(replay, capacity, overflow)
}

/**
 * Provides a ContentHolder for local to content, which is wrapped with modifier and a remembered
 * ObservableState. A parameter is compared only when the caller left its slot in changed at 0;
 * otherwise the caller's bits are kept. With all four parameters unchanged, the masked value is 2
 * | 16 | 128 | 1024 = 1170 and the body is skipped.
 */
fun provideContent(modifier: UiModifier, local: LocalKey, content: ContentLambda, composer: Composer, changed: Int) {
    val fallback = DispatchOps.defaultContent
    composer.startRestart(-714464401)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(local)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(fallback)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        var cached = composer.remembered()
        if (cached === UiSentinel.empty) {
            val policy = UiDefaults.defaultPolicy
            val state = ObservableState(null, policy)
            composer.remember(state)
            cached = state
        }
        val state = cached as StateHolder
        // Shifting dirty right by 6 and masking with 0xe moves the fallback's slot from bits 7 and
        // 8 down to bits 1 and 2, where rememberContentHolder reads its own parameter.
        val holder = rememberContentHolder(fallback, composer, (dirty shr 6) and 0xe)
        CommonOps.provide(
            local.provides(holder),
            RuntimeOps.rememberLambda(274270255, ProvidedContent(modifier, state, content, holder), composer),
            composer,
            56,
        )
    } else {
        composer.skipToEnd()
    }
    val scope = composer.endRestart()
    if (scope != null) {
        scope.block = ProviderRestart(modifier, local, content, changed, 1.toByte())
    }
}

/**
 * Adds each page action the node defines, with its label, as an accessibility action. Nothing is
 * added unless the node allows paging and its role value is not 8, and absent actions are skipped.
 */
fun addPageActions(info: NodeInfo, node: SemanticsItem) {
    val config = node.config
    val props = config.props
    val role = config.props.get(SemanticsProps.roleKey) as NodeRole?
    if (SemanticsChecks.allowsPaging(node) && (role == null || role.value != 8)) {
        val pageUp = props.get(SemanticsActionKeys.pageUp) as LabeledAction?
        if (pageUp != null) {
            info.addAction(ActionCompat(null, android.R.id.accessibilityActionPageUp, pageUp.label, null))
        }
        val pageDown = props.get(SemanticsActionKeys.pageDown) as LabeledAction?
        if (pageDown != null) {
            info.addAction(ActionCompat(null, android.R.id.accessibilityActionPageDown, pageDown.label, null))
        }
        val pageLeft = props.get(SemanticsActionKeys.pageLeft) as LabeledAction?
        if (pageLeft != null) {
            info.addAction(ActionCompat(null, android.R.id.accessibilityActionPageLeft, pageLeft.label, null))
        }
        val pageRight = props.get(SemanticsActionKeys.pageRight) as LabeledAction?
        if (pageRight != null) {
            info.addAction(ActionCompat(null, android.R.id.accessibilityActionPageRight, pageRight.label, null))
        }
    }
}

/**
 * Remembers a ContentHolder for content and an effect bound to it. The holder is rebuilt when the
 * caller's slot says changed (4), or when the slot is uncertain (0) and the composer sees content
 * changed. A slot of 2 means unchanged and skips the comparison. The effect lambda is rebuilt
 * whenever the holder instance changes, and runEffect receives it on each pass.
 */
fun rememberContentHolder(content: ContentLambda, composer: Composer, changed: Int): ContentHolder {
    val invalid = ((changed and 0xe) xor 6) > 4 && composer.changed(content) || (changed and 6) == 4
    var cached = composer.remembered()
    val empty = UiSentinel.empty
    if (invalid || cached === empty) {
        cached = ContentHolder(content)
        composer.remember(cached)
    }
    val holder = cached as ContentHolder
    val holderChanged = composer.changed(holder)
    var cachedEffect = composer.remembered()
    if (holderChanged || cachedEffect === empty) {
        cachedEffect = EffectLambda(holder, 9.toByte())
        composer.remember(cachedEffect)
    }
    NodeSupport.runEffect(holder, cachedEffect as Action1, composer)
    return holder
}

/**
 * Applies a buffer to stream. Besides non-negative sizes, only -1 and -2 are accepted; any other
 * negative fails through requireFailed and returns null. -1 becomes size 0 with DROP_OLDEST, and
 * every other value suspends on overflow with the given size. A FusibleStream folds the buffer
 * into itself; any other stream is wrapped in a BufferedStream.
 */
fun buffered(stream: Stream, capacity: Int): Stream? {
    if (capacity < 0 && capacity != -2 && capacity != -1) {
        TextTransform.requireFailed(
            StringJoins.withNumber("Buffer size should be non-negative, BUFFERED, or CONFLATED, but was ", capacity)
        )
        return null
    }
    var size = capacity
    val overflow: OverflowPolicy
    // -1 means conflated: keep only the latest value.
    if (size == -1) {
        size = 0
        overflow = OverflowPolicy.DROP_OLDEST
    } else {
        overflow = OverflowPolicy.SUSPEND
    }
    val fusible = stream is FusibleStream
    val context = EmptyContext.instance
    if (fusible) {
        return (stream as FusibleStream).fuse(context, size, overflow)
    }
    return BufferedStream(stream, context, size, overflow)
}

/**
 * Seals the list: checkMutable runs first, then the list is marked read-only. A non-empty list is
 * returned itself, and an empty one is swapped for the shared GrowableList.empty.
 */
fun build(list: GrowableList): GrowableList {
    list.checkMutable()
    list.readOnly = true
    if (list.size > 0) {
        return list
    }
    return GrowableList.empty
}

/**
 * Returns -1, 0 or 1 by plain comparison, so no subtraction can overflow; compareLongs below
 * follows the same rule.
 */
fun compareInts(first: Int, second: Int): Int {
    if (first < second) {
        return -1
    }
    if (first == second) {
        return 0
    }
    return 1
}

fun compareLongs(first: Long, second: Long): Int {
    if (first < second) {
        return -1
    }
    if (first == second) {
        return 0
    }
    return 1
}

/**
 * Compresses data with zlib at level 1, the fastest setting. use closes the DeflaterOutputStream,
 * which finishes the compressed stream before the bytes are copied out. A deflater passed to the
 * stream is not ended by close, so end() is called here to free its native memory.
 */
@Throws(IOException::class)
fun deflate(data: ByteArray): ByteArray {
    val deflater = Deflater(1)
    val output = ByteArrayOutputStream()
    try {
        DeflaterOutputStream(output, deflater).use { stream ->
            stream.write(data)
        }
    } finally {
        deflater.end()
    }
    return output.toByteArray()
}

fun newListBuilder(): GrowableList {
    return GrowableList(10)
}

/**
 * Checks the identity mapping in both directions for the first 100 offsets and the end offset,
 * then returns the text unchanged with a collapsed span at its end. Example: a 250-character text
 * checks offsets 0 to 99 and 250 each way, while an empty text checks only offset 0.
 */
fun identityTransform(transform: TextTransform, text: RichText): MappedText {
    val length = text.text.length
    val content = text.text
    val contentLength = content.length
    val limit = minOf(length, 100)
    var index = 0
    for (i in 0 until limit) {
        checkTransformedOffset(i, contentLength, i)
    }
    checkTransformedOffset(length, contentLength, length)
    val originalLimit = minOf(contentLength, 100)
    while (index < originalLimit) {
        checkOriginalOffset(index, length, index)
        index++
    }
    checkOriginalOffset(contentLength, length, contentLength)
    return MappedText(text, TextSpan(content.length, content.length))
}

fun withCallback(modifier: UiModifier, callback: NodeCallback): UiModifier {
    return modifier.chain(CallbackElement(callback))
}

/** Collects every name reachable from [start] through [graph]'s links. */
fun collectLinked(graph: LinkGraph, start: String): List<*> {
    // pending works as a stack, so the walk goes depth first. seen keeps first-visit order, and a
    // name already seen is not expanded again.
    val seen = LinkedHashSet<Any?>()
    val pending = CollectionOps.toArrayList(graph.linksFrom(start))
    while (!pending.isEmpty()) {
        val next = ListOps.removeLast(pending) as String
        if (seen.add(next)) {
            pending.addAll(graph.linksFrom(next))
        }
    }
    return CollectionOps.toList(seen)
}

/**
 * Builds the context for a query from the database's query context, plus the transaction context
 * found on the continuation, if any. In compatibility mode with no transaction, the bare query
 * context is returned. Other modes add the empty context instead.
 */
fun queryContext(db: Database, continuation: Resumable): TaskContext {
    val scope = continuation.context().get(TransactionScope.key) as TransactionScope?
    val transactionContext: TaskContext?
    if (scope != null) {
        transactionContext = scope.context
    } else {
        transactionContext = null
    }
    if (db.inCompatibilityMode()) {
        if (transactionContext != null) {
            return db.getQueryContext().plus(transactionContext)
        }
        return db.getQueryContext()
    }
    return db.getQueryContext().plus(transactionContext ?: EmptyContext.instance)
}

/**
 * Returns -1 for an empty list.
 */
fun lastIndex(list: List<*>): Int {
    return list.size - 1
}

/**
 * Launches block in scope. The combined context gets the default dispatcher added unless it is
 * that dispatcher or already has an interceptor. LAZY builds a LazyTask that holds block; other
 * modes build a LaunchedTask, and start then acts on the mode.
 */
fun launchTask(scope: TaskScope, context: TaskContext, start: StartMode, block: Action2): LaunchedTask {
    var combined = CommonOps.combineContexts(scope.context(), context, true)
    val dispatcher = Dispatch.defaultDispatcher
    if (combined !== dispatcher && combined.get(UiDefaults.interceptorKey) == null) {
        combined = combined.plus(dispatcher)
    }
    val task: LaunchedTask
    if (start == StartMode.LAZY) {
        task = LazyTask(combined, block)
    } else {
        task = LaunchedTask(combined, true)
    }
    task.start(start, task, block)
    return task
}

/**
 * Bit 1 of defaults substitutes the empty context, and bit 2 the DEFAULT start mode. A cleared bit
 * requires a non-null argument, or !! throws.
 */
fun launchTaskDefault(
    scope: TaskScope,
    element: ContextElement?,
    start: StartMode?,
    block: Action2,
    defaults: Int,
): LaunchedTask {
    return launchTask(
        scope,
        if ((defaults and 1) != 0) EmptyContext.instance else element!!,
        if ((defaults and 2) != 0) StartMode.DEFAULT else start!!,
        block,
    )
}

/**
 * Returns an immutable one-element list, where add or set throws UnsupportedOperationException.
 */
fun singleList(item: Any?): List<*> {
    return Collections.singletonList(item)
}

/**
 * Non-empty input is wrapped with asList, which is backed by the vararg array rather than copied.
 * Empty input returns the shared empty instance.
 */
fun listOfItems(vararg items: Any?): List<*> {
    if (items.size > 0) {
        return items.asList()
    }
    return EmptyItems.instance
}
