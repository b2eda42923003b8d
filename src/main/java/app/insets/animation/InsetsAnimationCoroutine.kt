/*
 * Launches InsetsAnimationStep as a job in the scope handed to invoke, records that job on
 * holder.job, waits for it and then clears holder.job. The body is an explicit state machine.
 * State 0 starts and joins the job, and state 1 is the resume after a suspended join. Both paths
 * end at the same cleanup.
 */
package app.insets.animation

import android.view.WindowInsetsAnimationController
import easing.Interpolator
import jobs.CoroutineLauncher
import jobs.CoroutineScope
import jobs.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import refs.CapturedRef
import app.render.Errors
import results.Results

class InsetsAnimationCoroutine(
    val fraction: Float,
    val durationMs: Int,
    val startY: Int,
    val endY: Int,
    val controller: WindowInsetsAnimationController,
    completion: Continuation<Unit>?,
    val interpolator: Interpolator,
    val block: CapturedRef,
    val holder: AnimationHolder,
    val shown: Boolean
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var state = 0
    /**
     * Filled by create with the scope passed to invoke; only state 0 reads it, to launch the step
     * job.
     */
    var scope: Any? = null

    public override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        return (create(p2 as Continuation<*>, scope) as InsetsAnimationCoroutine).invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    public override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        val insetsAnimationCoroutine = InsetsAnimationCoroutine(
            fraction, durationMs, startY, endY,
            controller,
            completion as Continuation<Unit>, interpolator, block, holder, shown
        )
        insetsAnimationCoroutine.scope = value

        return insetsAnimationCoroutine
    }

    public override fun invokeSuspend(result: Any?): Any? {
        when (this.state) {
            0 -> {
                val coroutineScope: CoroutineScope = this.scope as CoroutineScope

                // The job is stored on the holder before joining, so the holder refers to the
                // running job for as long as this coroutine waits on it.
                holder.job = CoroutineLauncher.startJob(coroutineScope,
                    null, InsetsAnimationStep(
                        fraction, durationMs, startY, endY,
                        controller, null, interpolator, block, holder, shown
                    ), 3)
                val job: Job? = holder.job
                // If no job was stored, nothing is joined and control goes straight to clearing
                // holder.job.
                if (job != null) {
                    // Set before join so that a suspended join resumes into branch 1.
                    state = 1

                    if (job.join(this) ===
                        COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            1 -> {
            }
            else -> {
                Errors.throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // Clearing holder.job once it is done tells the holder that no animation job is running.
        // A failed or cancelled join is rethrown after that.
        holder.job = null
        Results.throwOnFailure(result)
        return Unit
    }
}
