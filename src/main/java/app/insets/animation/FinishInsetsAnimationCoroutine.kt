/*
 * Animates a value from fromY to toY, passing AnimationUpdate(holder, 1) as the update callback,
 * then finishes the insets controller with shown and clears holder.pendingAnimation. The body is
 * an explicit state machine. invoke builds a fresh copy through create before running it, so each
 * launch has its own state.
 */
package app.insets.animation

import android.view.WindowInsetsAnimationController
import animation.AnimatableFactory
import animation.AnimatedValue
import jobs.CoroutineScope
import app.render.Errors
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import results.Results

class FinishInsetsAnimationCoroutine(
    val fraction: Float,
    val fromY: Int,
    val toY: Int,
    val controller: WindowInsetsAnimationController,
    completion: Continuation<Unit>?,
    val holder: AnimationHolder,
    val shown: Boolean
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var state = 0

    public override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(
            p2 as Continuation<*>,
            p1 as CoroutineScope
        ) as FinishInsetsAnimationCoroutine).invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    public override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        return FinishInsetsAnimationCoroutine(
            fraction,
            fromY, toY, controller, completion as Continuation<Unit>, holder, shown
        )
    }

    public override fun invokeSuspend(result: Any?): Any? {
        when (this.state) {
            0 -> {
                val animatable: AnimatedValue = AnimatableFactory.create(fromY)

                val toValue: Float = java.lang.Float.valueOf(toY.toFloat())

                val fractionValue: Float = java.lang.Float.valueOf(fraction)


                // The state is advanced before the call: if the animation suspends, the resume
                // enters branch 1, and if it completes at once, control falls through to finish
                // directly.
                state = 1

                if (AnimatedValue.animateToDefault(
                        animatable,
                        toValue, null,
                        fractionValue, AnimationUpdate(holder, 1), this, 2
                    ) ===
                    COROUTINE_SUSPENDED
                ) {
                    return COROUTINE_SUSPENDED
                }
            }
            // A failed or cancelled animation is rethrown, so the controller is not finished.
            1 -> {
                Results.throwOnFailure(result)
            }
            else -> {
                // Any other state means a resume arrived without invoke having started the body.
                Errors.throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")

                return null
            }
        }

        // Reached only after the animation ended without error, either synchronously in state 0 or
        // on resume in state 1.
        this.controller.finish(shown)

        holder.pendingAnimation = null

        return Unit
    }
}
