/*
 * Holds scroll and fling state. Each of its three constructors fills the untyped fields with a
 * different set of objects, and later methods cast those fields back. With the second constructor,
 * canFling sums and scales the pointer scroll deltas. When the scroll logic can move that way,
 * canFling hands the packed delta to the object in file. animateFling then merges the queued
 * offsets, feeds them to two per-axis trackers through applyOffset, runs the scroll block under
 * runScroll, and starts a fling. runScroll holds running true meanwhile, and canFling returns that
 * flag whenever it hands nothing off.
 */
package app.fling

import app.render.x_2
import app.render.z_2

import app.fling.a_2
import app.fling.e
import app.fling.f_2

import android.content.res.AssetManager
import android.os.Build
import android.view.ViewConfiguration

import app.dispatch.e1_2

import i2.t_2

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.Executor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull

import m.g2_2

import n2.y0_2

import o8.p_2
import o8.s_2

import s.h1_2
import s.l3_2
import s.p2
import s.r2_2
import s.s1_2
import s.t1_2
import s.v1_2
import s.w2_2
import s.y1_2
import s.y2_2

import app.insets.animation.v0_2

import w0.f4_2
import w0.w3_2

import w8.w_2

import x0.q_2

/**
 * Every method casts fields to the types one particular constructor stored, so calling it on an
 * instance built by another constructor throws ClassCastException.
 */
class FlingController : l0.c_2 {
	var running: Boolean = false
	val context: Any?
	val config: Any?
	var label: Any? = null
	/**
	 * Holds a File, the object created by y8.j_2.a, or a v0_2, depending on the constructor.
	 */
	val file: Any?
	val signature: Any?
	var density: Any? = null
	/**
	 * Only the second and third constructors set this; applyOffset expects the y0_2 created by the
	 * second.
	 */
	var offsetAnimators: Any? = null

	/**
	 * Stores the executor and callback for dispatchEvent and openAssetStream; signature stays null
	 * below SDK 24 and for unlisted releases.
	 */
	constructor(manager: AssetManager, executor: Executor, callback: e, name: String, file: File) {
		running = false
		context = executor
		config = callback
		label = name
		this.file = file
		val sdk = Build.VERSION.SDK_INT
		// Profile format bytes depend on the platform release; none below 24
		signature = if (sdk >= 31) {
			f_2.d
		} else {
			when (sdk) {
				24, 25 -> f_2.h
				26 -> f_2.g
				27 -> f_2.f
				28, 29, 30 -> f_2.e
				else -> null
			}
		}
	}

	constructor(logic: y2_2, viewConfig: g2_2, onFling: i1.f_2, density: k3.c_2) {
		context = logic
		config = viewConfig
		signature = onFling
		this.density = density
		// canFling passes deltas to this object, and combineOffsets and animateFling read them
		// back from it.
		file = y8.j_2.a(Int.MAX_VALUE, 6, null)
		offsetAnimators = y0_2(10)
	}

	constructor(state: l0.g_2, mode: l0.f_2, style: f4_2, enabled: Boolean, source: u.k_2, brush: v0_2, layout: w3_2, decoration: i1.g_2) {
		context = state
		config = mode
		signature = style
		running = enabled
		this.density = source
		file = brush
		label = layout
		offsetAnimators = decoration
	}

	override fun a(modifier: i1.g_2, composer: x_2, changed: Int) {
		composer.b0(-94654579)
		// Sets the bit for 32 when the composer reports this instance as changed, otherwise 16,
		// and merges it with the caller's flags.
		val dirty = (if (composer.f(this)) 32 else 16) or changed
		// When the composer says nothing relevant changed, the body is skipped through U instead
		// of recomposing.
		if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
			val text = (context as l0.g_2).b().m
			val matches = (config as l0.f_2) == l0.e.l
			q_2.a(text, modifier, signature as f4_2, matches, running, density as u.k_2, file as v0_2, label as w3_2, offsetAnimators as i1.g_2, composer, 390)
		} else {
			composer.U()
		}
		// Stores a z_2 on the restart scope so the composer can call a again with the same
		// modifier and flags.
		val scope = composer.s()
		if (scope != null) {
			scope.d = z_2(changed, 19, this, modifier)
		}
	}

	fun convertDelta(scrollScope: w2_2, availableDelta: Float): Float {
		val logic = context as y2_2
		// The input goes through logic.d and logic.h before scrollLogic.c consumes it; the result
		// is mapped back through e and g.
		val consumedDelta = logic.h(logic.d(availableDelta))
		val scrollLogic = scrollScope.a
		return logic.g(logic.e(scrollLogic.c(scrollLogic.k, consumedDelta, 1)))
	}

	fun canFling(event: i2.k_2): Boolean {
		val viewConfig = config as g2_2
		val screenDensity = this.density as k3.c_2
		val configuration = viewConfig.l as ViewConfiguration
		val sdk = Build.VERSION.SDK_INT
		// Above SDK 26 the factors come from the platform ViewConfiguration; otherwise both are 64
		// converted through screenDensity.E.
		val horizontalFactor = -(if (sdk > 26) l3_2.b(configuration) else screenDensity.E(64))
		val verticalFactor = -(if (sdk > 26) l3_2.a(configuration) else screenDensity.E(64))
		val changes = event.a
		var sum = u1.b_2(0L)
		val size = (changes as Collection<*>).size
		var canScroll = false
		var index = 0
		var packed: Long
		// Sum the scroll deltas of all pointer changes
		while (true) {
			packed = sum.a
			if (index >= size) {
				break
			}
			// Each change's j value is added to the packed running total through u1.b_2.f.
			val total = u1.b_2.f(packed, ((changes as List<*>)[index] as t_2).j)
			sum = u1.b_2(total)
			index++
		}
		// The high 32 bits (x) are scaled by the horizontal factor and the low bits (y) by the
		// vertical one, then repacked with x high and y low. The factors are negated, so the
		// delta's sign is flipped. For example, 2.0 in the high bits with a horizontal factor of
		// -48 gives -96.
		val x = Float.fromBits((packed shr 32).toInt()) * horizontalFactor
		val y = Float.fromBits((packed and 0xffffffffL).toInt()) * verticalFactor
		val scrollDelta = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
		val logic = context as y2_2
		val consumedVelocity = logic.i(logic.e(scrollDelta))
		// A zero result leaves canScroll false, so the method falls through to returning running.
		if (consumedVelocity != 0.0f) {
			val scrollState = logic.a
			// The sign picks which scroll-state check applies: e() for positive and b() for
			// negative.
			canScroll = if (consumedVelocity > 0.0f) scrollState.e() else scrollState.b()
		}
		// Tags the delta with the uptime b of the last pointer change and returns false only when
		// r yields a y8.i_2.
		if (canScroll) {
			return (file as y8.c_2).r(t1_2(scrollDelta, (c8.l_2.d0(event.a as List<*>) as t_2).b, false)) !is y8.i_2
		}
		return running
	}

	/**
	 * Returns null instead of throwing when the asset is missing, and calls the callback's g first
	 * if the message mentions compression.
	 */
	@Throws(IOException::class)
	fun openAssetStream(manager: AssetManager, name: String): FileInputStream? {
		try {
			return manager.openFd(name).createInputStream()
		} catch (exception: FileNotFoundException) {
			val message = exception.message
			if (message != null && message.contains("compressed")) {
				(config as e).g()
			}
			return null
		}
	}

	/**
	 * Runs the a_2 task on the executor given to the first constructor, not on the calling thread.
	 */
	fun dispatchEvent(code: Int, payload: Serializable) {
		(context as Executor).execute(a_2(this, code, payload))
	}

	/**
	 * The high 32 bits go to the x tracker and the low 32 bits to the y tracker, both with the
	 * same time.
	 */
	fun applyOffset(offset: t1_2) {
		val animators = offsetAnimators as y0_2
		val time = offset.b
		val delta = offset.a
		(animators.l as j2.d_2).a(Float.fromBits((delta shr 32).toInt()), time)
		(animators.m as j2.d_2).a(Float.fromBits((delta and 0xffffffffL).toInt()), time)
	}

	suspend fun runScroll(logic: y2_2, block: v1_2) {
		// running stays true for the whole block, which canFling reports when it sends nothing.
		// It is reset even when the block is cancelled or throws.
		running = true
		try {
			coroutineScope(a0.h_2(logic, block, null, 24) as suspend CoroutineScope.() -> Any?)
		} finally {
			running = false
		}
	}

	companion object {
		@JvmStatic
		suspend fun animateFling(controller: FlingController, logic: y2_2, initial: t1_2, scrollSpeed: Float, maxVelocity: Float) {
			val pendingDelta = s_2()
			pendingDelta.k = initial
			controller.applyOffset(initial)
			// Offsets queued since the initial one are merged, so a burst of scroll events becomes
			// one target.
			val queued = combineOffsets(controller.file as y8.c_2)
			if (queued != null) {
				controller.applyOffset(queued)
				pendingDelta.k = (pendingDelta.k as t1_2).a(queued)
			}
			val targetDistance = p_2()
			targetDistance.k = logic.g(logic.e((pendingDelta.k as t1_2).a))
			// Returns before starting any scroll or fling when s1_2.a accepts the target distance.
			if (s1_2.a(targetDistance.k)) {
				return
			}
			val animationState = s_2()
			animationState.k = m.e.b(0.0f, 0.0f, 30)
			val block = v1_2(targetDistance, animationState, pendingDelta, scrollSpeed, controller, maxVelocity, logic, null)
			controller.runScroll(logic, block)
			val animators = controller.offsetAnimators as y0_2
			// Both trackers are read with Float.MAX_VALUE as their argument, and the two results
			// are packed into one velocity.
			var velocity = n7.a_2.i((animators.l as j2.d_2).b(Float.MAX_VALUE), (animators.m as j2.d_2).b(Float.MAX_VALUE))
			// Without a tracked velocity, derive one from the remaining distance
			if (velocity == 0L) {
				// If logic.d(1f) is 1, a distance of 500 with maxVelocity 3 gives min(5, 3) * 1000
				// = 3000.
				val speed = Math.min(Math.abs(targetDistance.k) / 100, maxVelocity)
				val value = logic.d(Math.signum(targetDistance.k)) * speed * 1000
				if (value == 0.0f) {
					velocity = 0L
				} else {
					velocity = if (logic.d == y1_2.Horizontal) n7.a_2.i(value, 0.0f) else n7.a_2.i(0.0f, value)
				}
			}
			val onFling: o8.a_2 = controller.signature as i1.f_2
			val scrollingState = onFling.k as r2_2
			// The fling starts through w_2.r in the scrolling state's own scope U, not in the
			// caller's coroutine.
			w_2.r(scrollingState.U.c(), null, p2(scrollingState, velocity, null, 1), 3)
		}

		/**
		 * A negative timeout returns false at once, without waiting.
		 */
		@JvmStatic
		suspend fun awaitSettle(controller: FlingController, pendingDelta: s_2, targetDistance: p_2, logic: y2_2, animationState: s_2, timeout: Long): Boolean {
			if (timeout < 0L) {
				return false
			}
			val next = withTimeoutOrNull(timeout, e1_2(controller, null, 12) as suspend CoroutineScope.() -> Any?) as t1_2?
			val hasMore: Boolean
			if (next != null) {
				val previousFlag = (pendingDelta.k as t1_2).c
				val delta = next.a
				val time = next.b
				// Keeps the previous flag c but takes the new delta and time.
				pendingDelta.k = t1_2(delta, time, previousFlag)
				targetDistance.k = logic.i(logic.e(delta))
				// The animation state is reset to a fresh m.e.b(0, 0, 30) so the next step starts
				// from zero.
				animationState.k = m.e.b(0.0f, 0.0f, 30)
				controller.applyOffset(next)
				// Returns false on timeout, or when the new target distance passes s1_2.a.
				hasMore = !s1_2.a(targetDistance.k)
			} else {
				hasMore = false
			}
			return hasMore
		}

		// Drains the pending offsets from the channel and adds them up
		@JvmStatic
		fun combineOffsets(channel: y8.c_2): t1_2? {
			val producer = a0.a_2(22, channel)
			var accumulated: t1_2? = null
			val iterator = b6.f_2.y(h1_2(producer, null))
			while (iterator.hasNext()) {
				var next = iterator.next() as t1_2
				if (accumulated != null) {
					// Offsets are summed in order with t1_2.a; an empty channel leaves accumulated
					// null.
					next = accumulated.a(next)
				}
				accumulated = next
			}
			return accumulated
		}
	}
}
