/*
 * Groups several roles in one class, chosen by what target holds and, for collect, by the type
 * code. These roles are writing text-unit values into a Parcel, acting as a ValueFlow that wraps
 * the downstream collector, applying clip, rotate, scale and translate steps to a TaggedModel's
 * canvas, and forwarding results or errors to an o80 under its lock. Each method casts target to
 * the class it needs, so a holder built with a different target throws ClassCastException there.
 * The companion adds static helpers to start an ad load and to schedule a lazy-list prefetch.
 */
package app.compose.misc

import adcallbacks.LoadCallback
import adconfig.AdConfig
import adload.AdLoadTask
import adparams.AdParams
import adresults.AdResult
import android.content.Context
import android.graphics.Region
import android.os.Parcel
import callbacks.PremeasureCallback
import canvas.DrawCanvas
import canvas.Preconditions
import collect.TaggedCollector
import com.google.android.gms.internal.ads.ba1
import com.google.android.gms.internal.ads.g81
import com.google.android.gms.internal.ads.mt
import com.google.android.gms.internal.ads.o80
import com.google.android.gms.internal.ads.vw0
import com.google.android.gms.internal.ads.yk
import com.google.android.gms.internal.ads.yl
import executors.AdExecutors
import flow.ValueCollector
import flow.ValueFlow
import flowimpl.AbortSignal
import flowimpl.ContextCheckingCollector
import flowimpl.StoppingCollector
import graphics.DensityInfo
import layout.LayoutOwner
import lazylist.ListMeasureResult
import lazylist.ListState
import models.TaggedModel
import prefetch.EmptyHandle
import prefetch.PrefetchHandle
import prefetch.PrefetchRequest
import prefetch.PrefetchScheduler
import prefetch.QueuedRequest
import prefetch.ViewPrefetchScheduler
import refs.CapturedValue
import snapshots.Snapshots
import tracing.Tracing
import units.ConstraintsValue
import units.Direction
import units.TextUnits
import units.UnitTypes
import kotlin.coroutines.coroutineContext

public class TaggedHolder : g81, ValueFlow {
    /**
     * Read only by collect: 8 and 9 pick a wrapping collector, and any other value runs target as
     * a suspend block.
     */
    val type: Int

    public var target: Any? = null

    /**
     * Type 6 with a new TaggedModel(28) as target, the class that setClipRect and the other canvas
     * transform methods cast to.
     */
    public constructor(density: DensityInfo, owner: LayoutOwner, direction: Direction) {
        this.type = 6
        this.target = TaggedModel(28)
    }

    public constructor(type: Int, target: Any?) {
        this.type = type
        this.target = target
    }

    public constructor() {
        this.type = 2

        this.target = Region()
    }

    public constructor(type: Int) {
        this.type = type
    }

    /**
     * Type 10, holding the block that the fallback branch of collect runs against a
     * context-checking collector.
     */
    public constructor(block: suspend ValueCollector.() -> Unit) {
        this.type = 10

        this.target = block
    }

    public fun writeByte2(b: Byte) {
        (target as Parcel).writeByte(b)
    }

    public fun writeFloat2(f: Float) {
        (target as Parcel).writeFloat(f)
    }

    // Writes the unit type as 0, 1 or 2, followed by the value unless the type is 0.
    public fun writeLongFlags(value: Long) {
        val unitType: Long = TextUnits.typeOf(value)
        val typeByte: Byte =
            if (UnitTypes.same(unitType, 0L)) {
                0
            } else if (UnitTypes.same(unitType, 4294967296L)) {
                1
            } else if (UnitTypes.same(unitType, 8589934592L)) {
                2
            } else {
                0
            }
        writeByte2(typeByte)
        // The float follows only for non-zero types, so an entry is just the type byte for type 0
        // and the byte plus a float otherwise; a reader must decode the byte before deciding
        // whether a float comes next.
        if (!UnitTypes.same(TextUnits.typeOf(value), 0L)) {
            writeFloat2(TextUnits.valueOf(value))
        }
    }

    public override suspend fun collect(collector: ValueCollector) {
        when (type) {
            8 -> {
                val ref = CapturedValue()
                (target as ValueFlow).collect(TaggedCollector(5, ref, collector))
            }
            9 -> {
                // A new object per call, compared by identity in the catch below, so no two
                // collections share a token.
                val owner: Any = Any()
                val ref = CapturedValue()
                try {
                    (target as ValueFlow).collect(
                        StoppingCollector(
                            ref, collector, owner
                        )
                    )
                } catch (signal: AbortSignal) {
                    // Only the signal raised for this collection ends it quietly.
                    if (signal.owner !== owner) {
                        throw signal
                    }
                }
            }
            else -> {
                // release runs on both the normal and the failing path, like a finally block, and
                // the error is then rethrown unchanged.
                val safeCollector = ContextCheckingCollector(
                    collector,
                    coroutineContext)
                try {
                    @Suppress("UNCHECKED_CAST")
                    (target as suspend ValueCollector.() -> Unit).invoke(safeCollector)
                } catch (error: Throwable) {
                    safeCollector.release()
                    throw error
                }
                safeCollector.release()
            }
        }
    }

    /**
     * Size is a Long with width bits in the high half and height in the low half. Example: 100 x
     * 50 with left 10, right 10, top 5 and bottom 5 becomes 80 x 40, and the canvas moves by (10,
     * 5); left + right = 120 would give width -20, which the check rejects.
     */
    public fun setClipRect(left: Float, top: Float, right: Float, bottom: Float) {
        val model: TaggedModel = target as TaggedModel

        val canvas: DrawCanvas = model.canvas()

        val intBitsToFloat1: Float = java.lang.Float.intBitsToFloat((model.size() shr 32).toInt())

        val newWidth: Float = intBitsToFloat1 - (left + right)

        val intBitsToFloat2: Float =
            java.lang.Float.intBitsToFloat((model.size() and 0xffffffffL).toInt())

        val newHeight: Float = intBitsToFloat2 - (top + bottom)

        val floatToRawIntBits1: Int =
            java.lang.Float.floatToRawIntBits(newWidth)

        // width in the high 32 bits, height in the low 32 bits
        val newSize: Long =
            ((floatToRawIntBits1.toLong() shl 32) or ((java.lang.Float.floatToRawIntBits(
                newHeight
            ).toLong() and 0xffffffffL)))
        val endKey: Float = java.lang.Float.intBitsToFloat((newSize shr 32).toInt())

        // Written as !(x >= 0) so that a NaN side, for which every comparison is false, is
        // rejected along with negative ones.
        if (!(endKey >= 0.0f) || !(java.lang.Float.intBitsToFloat((newSize and 0xffffffffL).toInt()) >= 0.0f)) {
            Preconditions.throwIllegalArgument("Width and height must be greater than or equal to zero")
        }
        model.setSize(newSize)
        canvas.translate(left, top)
    }

    /**
     * Pivot is packed like the size, x in the high 32 bits and y in the low. Translating to it,
     * rotating and translating back turns the drawing about the pivot instead of the origin; pivot
     * (50, 20) gives translate(50, 20), rotate, translate(-50, -20), and this order matters
     * because canvas transforms compose.
     */
    public fun rotateAroundCenter(degrees: Float, pivot: Long) {
        val canvas: DrawCanvas = (target as TaggedModel).canvas()

        val intBitsToFloat1: Float = java.lang.Float.intBitsToFloat((pivot shr 32).toInt())

        val intBitsToFloat2: Float = java.lang.Float.intBitsToFloat((pivot and 0xffffffffL).toInt())

        canvas.translate(intBitsToFloat1, intBitsToFloat2)
        canvas.rotate(degrees)
        canvas.translate(-intBitsToFloat1, -intBitsToFloat2)
    }

    /**
     * Same pivot unpacking and translate order as rotateAroundCenter, so the point at the pivot
     * stays fixed while the rest scales about it.
     */
    public fun scaleAroundCenter(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas: DrawCanvas = (target as TaggedModel).canvas()

        val intBitsToFloat1: Float = java.lang.Float.intBitsToFloat((pivot shr 32).toInt())

        val intBitsToFloat2: Float = java.lang.Float.intBitsToFloat((pivot and 0xffffffffL).toInt())

        canvas.translate(intBitsToFloat1, intBitsToFloat2)
        canvas.scale(scaleX, scaleY)
        canvas.translate(-intBitsToFloat1, -intBitsToFloat2)
    }

    public fun moveTo(dx: Float, dy: Float) {
        (target as TaggedModel).canvas().translate(dx, dy)
    }

    /**
     * Wraps the AdResult as vw0(19, result) and passes it to the listener's A1 while holding the
     * listener's monitor, the same lock that y takes.
     */
    public override fun r_4(result: Any?) {
        val listener: o80 = target as o80

        val adResult: AdResult = result as AdResult

        synchronized(listener) {
            listener.A1(vw0(19, adResult))
        }
    }

    /**
     * Only the message, which may be null, is forwarded, wrapped as ba1(message, 6); the Throwable
     * itself and its stack trace are dropped.
     */
    public override fun y(error: Throwable) {
        val listener: o80 = target as o80

        val message: String? = error.message

        synchronized(listener) {
            listener.A1(ba1(message, 6))
        }
    }

    public companion object {
        @JvmStatic
        public fun loadAdWithPrefetch(context: Context, params: AdParams, callback: LoadCallback) {
            yk.a(context)
            if ((yl.j.r() as Boolean) &&
                (AdConfig.instance.flags.read(yk.tc) as Boolean)
            ) {
                AdExecutors.background.execute(
                    AdLoadTask(
                        context, params,
                        callback,
                        12
                    )
                )
            } else {
                mt(
                    0, context, params.payload
                ).I(callback)
            }
        }

        @JvmStatic
        public fun scheduleLazyPrefetch(holder: TaggedHolder, index: Int): PrefetchHandle {
            val state: ListState = holder.target as ListState

            val snapshot = Snapshots.current()

            val readObserver = snapshot?.readObserver()

            val previous = Snapshots.makeCurrentNonObservable(snapshot)

            // read the layout info without recording the read
            val value: ListMeasureResult = try {
                state.layoutInfoState.value as ListMeasureResult
            } finally {
                // Runs even when the cast to ListMeasureResult fails, so the earlier snapshot and
                // its read observer are put back.
                Snapshots.restoreNonObservable(snapshot, previous,
                    readObserver
                )
            }

            val prefetchState = state.prefetchState

            val constraints: Long = value.childConstraints

            val highPriority: Boolean = state.priorityPrefetch

            val callback = PremeasureCallback(index, value)

            val provider = prefetchState.handleProvider

            if (provider != null) {
                val metrics = prefetchState.metrics

                val scheduler: PrefetchScheduler = provider.scheduler as PrefetchScheduler

                val isViewScheduler: Boolean = (scheduler is ViewPrefetchScheduler)

                val request = PrefetchRequest(
                    provider, index, metrics,
                    callback
                )

                request.constraints = ConstraintsValue(constraints)

                // A ViewPrefetchScheduler gets the request queued directly, tagged 1 when
                // priorityPrefetch is set and 0 otherwise.
                if (isViewScheduler) {
                    val viewScheduler: ViewPrefetchScheduler = scheduler as ViewPrefetchScheduler

                    if (highPriority) {
                        viewScheduler.requests.add(
                            QueuedRequest(
                                1, request
                            )
                        )
                    } else {
                        viewScheduler.requests.add(
                            QueuedRequest(
                                0, request
                            )
                        )
                    }
                    // The flag is set before posting, so while it stays true later calls only add
                    // to the queue and the scheduler is not posted to the view again.
                    if (!viewScheduler.scheduled) {
                        viewScheduler.scheduled = true
                        viewScheduler.view.post(viewScheduler)
                    }
                } else {
                    scheduler.schedule(request)
                }

                Tracing.traceValue("compose:lazy:schedule_prefetch:index", index)
                return request
            }

            return EmptyHandle.INSTANCE
        }
    }
}
