/*
 * Runs one of ten suspend bodies in a single suspend-lambda class, chosen by caseIndex, which each
 * constructor fixes. invoke never runs the receiver itself: it asks create for a fresh copy that
 * carries the invoke argument, then starts that copy with Unit. create copies the four argument
 * fields through the constructor that matches the case, so the field layout each constructor sets
 * must match what invokeSuspend reads. invokeSuspend is a label-driven state machine: before each
 * suspending call it stores what it will need in firstArg or secondArg and sets label, and on
 * resume it dispatches on label to continue. Case 9 builds case 8 instances as per-command
 * collectors.
 */
package app.coroutine

import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import animation.AnimatableValue
import animation.AnimationDefaults
import animation.AnimationFrameBlock
import animation.AnimationSpecValue
import animation.AnimationSpecs
import animation.AnimationSuspendBlock
import animation.MutationHelper
import animation.RepeatingTransition
import animation.SeekBlock
import animation.SeekableState
import animation.TransitionController
import app.render.Errors
import app.render.MutableStateHolder
import app.render.PressGestureBlock
import app.render.RuntimeHelpers
import app.render.RuntimeSuspendBlock
import app.render.StateRef
import callbacks.ActionCallback
import channels.BufferOverflow
import classifier.TextClassifierHolder
import flow.Flow
import flow.FlowConstants
import flow.Flows
import flow.MutableSharedFlow
import flow.SharingCommand
import flow.SharingModes
import flow.SharingStarted
import flow.StartedBlock
import flow.StateFlow
import flow.SubscriberBlock
import flowinternal.BufferedFlow
import flowops.WrappedFlow
import foundation.TapLambda
import geometry.IntBounds
import gestures.PressDefaults
import gestures.PressScope
import graphics.RectConversions
import helpers.ClassifierBlock
import helpers.HelperLambda
import input.PointerScope
import interaction.PressBlock
import interaction.PressHandlerState
import jobs.CoroutineHelpers
import jobs.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref.FloatRef
import material.SnackbarEntry
import material.SnackbarHost
import material.SnackbarMessage
import material.SnackbarOutcome
import navanim.SeekFrameBlock
import navigation.NavEntry
import platform.AnimationPolicy
import results.Results
import scrollcapture.ScrollCaptureHandler
import sessions.Session
import sync.Mutex
import textfield.NodeCallback
import textfield.PressNode
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer

// Several suspend lambda bodies share this class; caseIndex selects the body that runs.
class StateMachineLambda : SuspendLambda, Function2 {
    /**
     * Resume point of the state machine. 0 means not started, and each branch sets it just before
     * a suspending call. Any value a branch does not expect is reported through throwIllegalState.
     */
    var label: Int = 0
    /**
     * Fixed per instance by the constructor and read by invoke, create and invokeSuspend alike.
     * Values 0 to 8 have their own branches, and any other value, which create builds as 9, takes
     * the else branch.
     */
    val caseIndex: Int
    /**
     * thirdArg and fourthArg hold captured inputs that never change after construction. firstArg
     * and secondArg are vars because several cases reuse them to carry state across a suspension.
     */
    val thirdArg: Any?
    val fourthArg: Any?
    var secondArg: Any? = null
    /**
     * Receives the invoke argument in cases 4, 6 and 8 through create. Case 4 later replaces it
     * with the Session, case 2 stores its FloatRef here, and case 5 stores the Mutex here.
     */
    var firstArg: Any? = null

    /**
     * Constructor for case 4. block turns the coroutine scope into the session value, reference
     * holds the currently active Session, and action runs with the session value. firstArg stays
     * null until create puts the scope there.
     */
    constructor(block: Function1?, reference: AtomicReference<Any?>?, action: Function2?, completion: Continuation?) : super(2, completion) {
        caseIndex = 4
        secondArg = block as Lambda?
        thirdArg = reference
        fourthArg = action
    }

    /**
     * Each branch calls create with p1 as the value and p2 as the completion, then starts the new
     * instance with Unit. The instance invoke is called on therefore serves only as a template
     * holding the captured arguments.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (this.caseIndex) {
            0 -> (this.create(p2 as Continuation?, p1) as StateMachineLambda).invokeSuspend(Unit)
            1 -> (this.create(p2 as Continuation?, p1) as StateMachineLambda).invokeSuspend(Unit)
            2 -> (this.create(p2 as Continuation?, p1) as StateMachineLambda).invokeSuspend(Unit).let {
                return COROUTINE_SUSPENDED
            }
            3 -> (this.create(p2 as Continuation?, p1) as StateMachineLambda).invokeSuspend(Unit)
            4 -> (this.create(p2 as Continuation?, p1) as StateMachineLambda).invokeSuspend(Unit)
            5 -> (this.create(p2 as Continuation?, p1) as StateMachineLambda).invokeSuspend(Unit)
            6 -> (this.create(p2 as Continuation?, p1) as StateMachineLambda).invokeSuspend(Unit)
            7 -> (this.create(p2 as Continuation?, p1) as StateMachineLambda).invokeSuspend(Unit)
            8 -> (this.create(p2 as Continuation?, p1) as StateMachineLambda).invokeSuspend(Unit)
            else -> (this.create(p2 as Continuation?, p1) as StateMachineLambda).invokeSuspend(Unit)
        }
    }

    /**
     * Only cases 2, 4, 6 and 8 keep the invoke value: case 2 puts it in secondArg, and cases 4, 6
     * and 8 put it in firstArg. The other cases ignore it. The constructor that takes a fourth
     * argument fills firstArg through fourthArg, while the one with three arguments and a
     * caseIndex fills secondArg through fourthArg and leaves firstArg free for the value.
     */
    override fun create(completion: Continuation?, value: Any?): Continuation {
        return when (this.caseIndex) {
            // Case 0 carries the snackbar host, the message, the action label and the callback run
            // when the action is taken.
            0 -> StateMachineLambda(this.firstArg as SnackbarHost?, this.secondArg as String?, this.thirdArg as String?, this.fourthArg as ActionCallback?, completion, 0)
            // Case 1 carries the target value in firstArg, the animatable, the state holding the
            // animation spec and the state holding the optional value callback.
            1 -> StateMachineLambda(this.firstArg, this.secondArg as AnimatableValue?, this.thirdArg as MutableStateHolder?, this.fourthArg as MutableStateHolder?, completion, 1)
            // The scope passed to invoke goes into secondArg, where the label 0 path of case 2
            // reads it.
            2 -> StateMachineLambda(this.thirdArg as MutableStateHolder?, this.fourthArg as RepeatingTransition?, completion).apply { this.secondArg = value }
            3 -> StateMachineLambda(this.firstArg as PressNode?, this.secondArg as PressHandlerState?, this.thirdArg as PointerScope?, this.fourthArg as StateRef?, completion, 3)
            // The invoke value, a CoroutineScope, goes into firstArg. Label 0 of case 4 reads it,
            // and it is later overwritten with the Session.
            4 -> StateMachineLambda((this.secondArg as Lambda?) as Function1?, this.thirdArg as AtomicReference<Any?>?, this.fourthArg as Function2?, completion).apply { this.firstArg = value }
            // Only the holder and the action are copied. The mutex and the holder are written into
            // firstArg and secondArg while the body runs.
            5 -> StateMachineLambda(this.thirdArg as TextClassifierHolder?, (this.fourthArg as SuspendLambda?) as Function2?, completion)
            6 -> StateMachineLambda(this.secondArg as SeekableState?, this.thirdArg as NavEntry?, this.fourthArg as TransitionController?, completion, 6).apply { this.firstArg = value }
            7 -> StateMachineLambda(this.firstArg as ScrollCaptureHandler?, this.secondArg as ScrollCaptureSession?, this.thirdArg as Rect?, this.fourthArg as Consumer<*>?, completion, 7)
            // The invoke value is the SharingCommand whose ordinal case 8 switches on.
            8 -> StateMachineLambda(this.secondArg as Flow?, this.thirdArg as MutableSharedFlow?, this.fourthArg as Float?, completion, 8).apply { this.firstArg = value }
            else -> StateMachineLambda(this.firstArg as SharingStarted?, this.secondArg as Flow?, this.thirdArg as MutableSharedFlow?, this.fourthArg as Float?, completion, 9)
        }
    }

    /**
     * Each branch follows the same pattern. On label 0 it checks result with throwOnFailure, does
     * its work, sets label and calls a suspending function with this as the continuation. If that
     * call returns COROUTINE_SUSPENDED, the branch returns it, and a later resume re-enters here
     * with the new label. Locals do not survive a suspension, so anything needed afterwards is
     * reread from the fields.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val caseIndex = this.caseIndex
        // Default return value. Branches overwrite it with COROUTINE_SUSPENDED when they suspend,
        // or with null after an illegal-state report.
        var unit: Any? = Unit
        val fourth = fourthArg
        val suspended = COROUTINE_SUSPENDED
        val third = this.thirdArg
        when (caseIndex) {
            // Dismisses the current snackbar entry, if any, and shows a new message with its
            // action label. The callback runs only when the show result equals
            // SnackbarOutcome.ActionPerformed.
            0 -> {
                val hostState = this.firstArg as SnackbarHost
                val label = this.label
                val showResult: Any?
                if (label != 0) {
                    if (label != 1) {
                        // Any label other than 0 or 1 means the instance was resumed without being
                        // started. The return of null only ends the branch after the report.
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                    // On resume, the outcome of show arrives here as result.
                    showResult = result
                } else {
                    Results.throwOnFailure(result)
                    val current = hostState.currentEntry.value as SnackbarEntry?
                    current?.dismiss()
                    val message = this.secondArg as String?
                    val actionLabel = third as String?
                    this.label = 1
                    showResult = hostState.show(SnackbarMessage(message, actionLabel), this)
                    if (showResult === suspended) {
                        return suspended
                    }
                }
                // Any other outcome returns Unit without calling the callback.
                if (showResult == SnackbarOutcome.ActionPerformed) {
                    (fourth as ActionCallback).perform()
                }
                return unit
            }
            // Animates the animatable toward the value in firstArg, using the spec currently held
            // in thirdArg's state. It then passes the animatable's current value to the optional
            // callback held in fourthArg's state.
            1 -> {
                val animatable = this.secondArg as AnimatableValue
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    // When the target already equals the animatable's target value, the branch
                    // returns at once, with no animation and no callback.
                    if (this.firstArg == animatable.targetValueState.value) {
                        return unit
                    }
                    val target = this.secondArg as AnimatableValue
                    val targetValue = this.firstArg
                    val specState = third as MutableStateHolder
                    val specMarker = AnimationDefaults.marker
                    val spec = specState.value as AnimationSpecValue?
                    this.label = 1
                    // this is passed as the continuation. When animateToDefault suspends, the
                    // resume takes label 1 and goes straight on to the callback.
                    if (AnimatableValue.animateToDefault(target, targetValue, spec, null, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                // The callback is read from its state only after the animation ends, so the value
                // held at that moment is the one used.
                val callbackState = fourth as MutableStateHolder
                val callbackMarker = AnimationDefaults.marker
                val callback = callbackState.value as Function1?
                callback?.invoke(animatable.currentValue())
                return unit
            }
            // Runs frames in an endless loop through the context's frame clock. A FloatRef
            // starting at 1.0 is shared with AnimationFrameBlock. After a frame, if it holds 0.0,
            // the loop waits for the first element of a flow observed through HelperLambda that
            // matches the predicate before it requests the next frame.
            2 -> {
                val label = this.label
                var scope: CoroutineScope
                val durationScale: FloatRef
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Label 2 resumes after that wait and falls into the loop, which requests
                        // the next frame.
                        durationScale = this.firstArg as FloatRef
                        scope = this.secondArg as CoroutineScope
                        Results.throwOnFailure(result)
                    } else {
                        // Label 1 resumes after a frame. The zero-scale check is repeated here
                        // because the resume lands here, not on the line after withFrameNanos.
                        durationScale = this.firstArg as FloatRef
                        scope = this.secondArg as CoroutineScope
                        Results.throwOnFailure(result)
                        if (durationScale.element == 0.0f) {
                            val scaleFlow = RuntimeHelpers.observeAsFlow(HelperLambda(13, scope))
                            val predicate = AnimationSuspendBlock(2, null)
                            this.secondArg = scope
                            this.firstArg = durationScale
                            this.label = 2
                            if (Flows.first(scaleFlow, predicate, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                } else {
                    Results.throwOnFailure(result)
                    scope = this.secondArg as CoroutineScope
                    // Each run starts with a new FloatRef set to 1.0, so the first frame is
                    // requested without waiting.
                    durationScale = FloatRef()
                    durationScale.element = 1.0f
                }
                while (true) {
                    val stateHolder = third as MutableStateHolder
                    val transition = fourth as RepeatingTransition
                    val frameBlock = AnimationFrameBlock(stateHolder, transition, durationScale, scope, 1)
                    // The scope and the FloatRef are saved into fields before every suspension,
                    // because the resume paths read them back from firstArg and secondArg.
                    this.secondArg = scope
                    this.firstArg = durationScale
                    this.label = 1
                    // When the coroutine context contains AnimationPolicy.key, the branch calls
                    // rejectInfiniteAnimation, leaves the loop without requesting a frame and
                    // returns null.
                    if (context.get(AnimationPolicy.key) != null) {
                        Errors.rejectInfiniteAnimation()
                        break
                    }
                    // The frame clock is taken from the coroutine's own context. The frame block
                    // receives the state holder, the transition, the duration scale and the scope.
                    if (RuntimeHelpers.frameClock(context).withFrameNanos(frameBlock, this) === suspended) {
                        return suspended
                    }
                    if (durationScale.element == 0.0f) {
                        val scaleFlow = RuntimeHelpers.observeAsFlow(HelperLambda(13, scope))
                        val predicate = AnimationSuspendBlock(2, null)
                        this.secondArg = scope
                        this.firstArg = durationScale
                        this.label = 2
                        if (Flows.first(scaleFlow, predicate, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return null
            }
            // Detects presses for the node within a coroutineScope. It builds a PressBlock on the
            // node's interaction source and handler state, and a TapLambda over the state ref,
            // handler state and node callback. It returns COROUTINE_SUSPENDED if the scope call
            // suspended and Unit otherwise. A label other than 0 or 1 returns null after the
            // illegal-state report.
            3 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val node = this.firstArg as PressNode
                    val interactionSource = node.interactionSource
                    val handlerState = this.secondArg as PressHandlerState
                    val pointerScope = third as PointerScope
                    val stateRef = fourth as StateRef
                    val nodeCallback = NodeCallback(node, 11)
                    this.label = 1
                    val pressBlock = PressBlock(interactionSource, handlerState, null)
                    val tapLambda = TapLambda(stateRef, handlerState, nodeCallback, 9)
                    val pressDefault = PressDefaults.defaultConfig
                    val pressScope = PressScope(pointerScope)
                    // A result that is not COROUTINE_SUSPENDED is folded to Unit, so the branch
                    // returns either Unit or the suspension marker.
                    var scopeResult = CoroutineHelpers.coroutineScope(PressGestureBlock(pointerScope, pressBlock, tapLambda, pressScope, null), this)
                    if (scopeResult !== suspended) {
                        scopeResult = unit
                    }
                    if (scopeResult !== suspended) {
                        scopeResult = unit
                    }
                    if (scopeResult !== suspended) {
                        scopeResult = unit
                    }
                    if ((if (scopeResult !== suspended) unit else scopeResult) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Keeps at most one active session in reference. A new Session is built from the
            // scope's job and block(scope), then swapped in with getAndSet. Any previous session's
            // job is cancelled and joined before action runs with the new session value. For
            // example, run A sets the reference to A, and run B's getAndSet returns A, cancels and
            // joins A's job, then runs. When A then clears, compareAndSet(A, null) fails and the
            // reference holds B, not A, so B is left in place.
            4 -> {
                val reference = third as AtomicReference<Any?>
                val label = this.label
                val session: Session
                var blockResult: Any? = null
                // Label 2 resumes after action. result is action's return value, and a failure
                // clears this session before it is rethrown.
                if (label != 0 && label != 1) {
                    if (label != 2) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    session = this.firstArg as Session
                    try {
                        Results.throwOnFailure(result)
                        blockResult = result
                    } catch (e: Throwable) {
                        // Clears the session only while it is still the current one
                        while (!reference.compareAndSet(session, null) && reference.get() === session) {
                        }
                        throw e
                    }
                } else {
                    // Label 1 resumes after the join on the previous job. The new session is read
                    // back from firstArg.
                    if (label != 0) {
                        session = this.firstArg as Session
                        Results.throwOnFailure(result)
                    } else {
                        Results.throwOnFailure(result)
                        val scope = this.firstArg as CoroutineScope
                        val job = CoroutineHelpers.job(scope.coroutineContext)
                        val sessionValue = ((this.secondArg as Lambda) as Function1).invoke(scope)
                        session = Session(job, sessionValue)
                        val previous = reference.getAndSet(session) as Session?
                        if (previous != null) {
                            val previousJob = previous.job
                            // The new session is stored before the join can suspend, because the
                            // label 1 path reads it back from firstArg.
                            this.firstArg = session
                            this.label = 1
                            // The previous job is cancelled first and then joined, so action never
                            // starts while the previous job is still running.
                            previousJob.cancel(null)
                            val joinResult = previousJob.join(this)
                            if ((if (joinResult === suspended) joinResult else unit) === suspended) {
                                return suspended
                            }
                        }
                    }
                    // An exception thrown by action during the call also clears this session
                    // before it is rethrown.
                    try {
                        val block = fourth as Function2
                        val sessionValue = session.value
                        this.firstArg = session
                        this.label = 2
                        blockResult = block.invoke(sessionValue, this)
                        if (blockResult === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        // The loop retries compareAndSet only while the reference still holds this
                        // session. It stops once the reference is cleared or holds a different
                        // session.
                        while (!reference.compareAndSet(session, null) && reference.get() === session) {
                        }
                        throw e
                    }
                }
                // After a normal finish, this session is cleared the same way, unless a newer
                // session has replaced it.
                while (!reference.compareAndSet(session, null) && reference.get() === session) {
                }
                // Returns whatever action returned, taken either from the direct call or from the
                // label 2 resume.
                return blockResult
            }
            // Gets a TextClassifier while holding the holder's mutex. It reuses
            // holder.textClassifier when that is non-null and not destroyed, and otherwise creates
            // one through RuntimeSuspendBlock within 300 ms, or gets null on timeout. The mutex is
            // unlocked on every path before ClassifierBlock runs action with the classifier under
            // a 200 ms timeout. That result, or null on timeout, is returned.
            5 -> {
                val label = this.label
                val mutex: Mutex
                var classifier: TextClassifier? = null
                if (label != 0 && label != 1) {
                    if (label != 2) {
                        // Label 3 resumes after the classification step and returns its result
                        // unchanged.
                        if (label == 3) {
                            Results.throwOnFailure(result)
                            return result
                        }
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Label 2 resumes after the creation step. result is the new classifier, or
                    // null if the 300 ms timeout expired.
                    mutex = this.firstArg as Mutex
                    try {
                        Results.throwOnFailure(result)
                        classifier = result as TextClassifier?
                    } catch (e: Throwable) {
                        mutex.unlock(null)
                        throw e
                    }
                } else {
                    val holder: TextClassifierHolder
                    // Label 1 resumes once the lock is acquired. The holder and the mutex are read
                    // back from the fields.
                    if (label != 0) {
                        holder = this.secondArg as TextClassifierHolder
                        mutex = this.firstArg as Mutex
                        Results.throwOnFailure(result)
                    } else {
                        Results.throwOnFailure(result)
                        holder = third as TextClassifierHolder
                        mutex = holder.mutex
                        // The mutex and the holder are saved before lock can suspend, because the
                        // label 1 path reads them from firstArg and secondArg.
                        this.firstArg = mutex
                        this.secondArg = holder
                        this.label = 1
                        if (mutex.lock(this) === suspended) {
                            return suspended
                        }
                    }
                    try {
                        val current = holder.textClassifier
                        if (current != null && !current.isDestroyed) {
                            classifier = current
                        } else {
                            val createBlock = RuntimeSuspendBlock(holder, null)
                            this.firstArg = mutex
                            // After creation only the mutex is still needed, so secondArg no
                            // longer keeps the holder.
                            this.secondArg = null
                            this.label = 2
                            // withTimeoutOrNull returns null on timeout. A null classifier is then
                            // passed on to ClassifierBlock.
                            val created = CoroutineHelpers.withTimeoutOrNull(300L, createBlock, this)
                            if (created === suspended) {
                                return suspended
                            }
                            classifier = created as TextClassifier?
                        }
                    } catch (e: Throwable) {
                        mutex.unlock(null)
                        throw e
                    }
                }
                // The mutex is released before the 200 ms classification step, so that step runs
                // without holding the lock.
                mutex.unlock(null)
                val action = fourth as SuspendLambda
                val classifyBlock = ClassifierBlock(classifier, action as Function2, null)
                // Both fields are cleared, since the label 3 path reads nothing from them.
                this.firstArg = null
                this.secondArg = null
                this.label = 3
                val classifyResult = CoroutineHelpers.withTimeoutOrNull(200L, classifyBlock, this)
                if (classifyResult !== suspended) {
                    return classifyResult
                }
                return suspended
            }
            // Seeks a navigation transition toward targetEntry. If the seek state's current state
            // is not the target, it runs SeekBlock under the state's mutatorMutex when a
            // transition exists, and does nothing otherwise. If the current state already equals
            // the target, it animates the fraction toward 1 or 0 with a tween over the remaining
            // share of the total duration.
            6 -> {
                val transition = fourth as TransitionController
                val targetEntry = third as NavEntry
                val seekState = this.secondArg as SeekableState
                val label = this.label
                if (label != 0) {
                    // Labels 1 and 2 both resume after the seek or animation has finished, and
                    // return Unit.
                    if (label != 1 && label != 2) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    } else {
                        Results.throwOnFailure(result)
                    }
                } else {
                    Results.throwOnFailure(result)
                    val scope = this.firstArg as CoroutineScope
                    val currentState = seekState.currentState
                    val fraction = seekState.fraction
                    if (currentState.value != targetEntry) {
                        this.label = 1
                        val seekTransition = seekState.transition
                        var mutateResult: Any?
                        if (seekTransition == null) {
                            mutateResult = unit
                        } else {
                            mutateResult = MutationHelper.mutate(seekState.mutatorMutex, SeekBlock(seekTransition, seekState, targetEntry, null), this)
                            if (mutateResult !== suspended) {
                                mutateResult = unit
                            }
                        }
                        if (mutateResult !== suspended) {
                            return unit
                        }
                    } else {
                        // Integer division by 1,000,000 turns the total duration from nanoseconds
                        // into milliseconds.
                        val durationMillis = (transition.totalDurationNanos.value as Number).toLong() / 1000000
                        val targetAndDuration: Pair
                        // For example, with a total of 400 ms and a fraction of 0.25: if the
                        // transition's target is targetEntry, the fraction animates to 1.0 over (1
                        // - 0.25) × 400 = 300 ms; otherwise it animates back to 0.0 over 0.25 ×
                        // 400 = 100 ms.
                        if (transition.targetState.value == targetEntry) {
                            val remaining = ((1.0f - fraction.floatValue) * durationMillis).toInt()
                            targetAndDuration = Pair(1.0f, remaining)
                        } else {
                            val remaining = (fraction.floatValue * durationMillis).toInt()
                            targetAndDuration = Pair(0.0f, remaining)
                        }
                        val targetFraction = (targetAndDuration.first as Number).toFloat()
                        val durationValue = (targetAndDuration.second as Number).toInt()
                        val startFraction = fraction.floatValue
                        val spec = AnimationSpecs.tween(durationValue, 6, null)
                        // The frame block receives the scope, the target fraction, the seek state
                        // and the target entry.
                        val frameBlock = SeekFrameBlock(scope, targetFraction, seekState, targetEntry)
                        this.label = 2
                        if (AnimationSpecs.animate(startFraction, targetFraction, 0.0f, spec, frameBlock, this) !== suspended) {
                            return unit
                        }
                    }
                    // Reached only when mutate or animate returned COROUTINE_SUSPENDED.
                    unit = suspended
                }
                return unit
            }
            // Converts the requested Rect into IntBounds and runs captureScroll with the handler
            // and session. The captured bounds are converted back into an android Rect and passed
            // to the consumer.
            7 -> {
                val label = this.label
                val captured: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(result)
                    captured = result
                } else {
                    Results.throwOnFailure(result)
                    val handler = this.firstArg as ScrollCaptureHandler
                    val session = this.secondArg as ScrollCaptureSession
                    val rect = third as Rect
                    val left = rect.left
                    val top = rect.top
                    val right = rect.right
                    val bottom = rect.bottom
                    val bounds = IntBounds(left, top, right, bottom)
                    this.label = 1
                    captured = ScrollCaptureHandler.captureScroll(handler, session, bounds, this)
                    if (captured === suspended) {
                        return suspended
                    }
                }
                // On both paths the captured value is taken to be IntBounds, whether it came back
                // directly or arrived as result on resume.
                val capturedBounds = captured as IntBounds
                (fourth as Consumer<Rect>).accept(RectConversions.toAndroidRect(capturedBounds))
                return unit
            }
            // Runs once per SharingCommand, as the per-command collector that case 9 builds for
            // collectLatest. The command arrives in firstArg, and upstream, the shared flow and
            // the initial value arrive in secondArg to fourthArg.
            8 -> {
                val sharedFlow = third as MutableSharedFlow
                val label = this.label
                // Label 1 resumes after the upstream collection has completed.
                if (label != 0) {
                    if (label == 1) {
                        Results.throwOnFailure(result)
                        return unit
                    }
                    // Any other label is reported through throwIllegalState, and the branch then
                    // returns null.
                    Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                } else {
                    Results.throwOnFailure(result)
                    // The sharing command is matched by ordinal: 0 starts collecting the upstream
                    // into the shared flow, 1 does nothing, and 2 resets to the initial value, or
                    // clears the replay cache when there is none.
                    val ordinal = (this.firstArg as SharingCommand).ordinal
                    if (ordinal == 0) {
                        val upstream = this.secondArg as Flow
                        this.label = 1
                        // The shared flow itself is passed as the collector, so upstream values go
                        // straight into it.
                        if (upstream.collect(sharedFlow, this) === suspended) {
                            unit = suspended
                        }
                        return unit
                    }
                    if (ordinal == 1) {
                        return unit
                    }
                    if (ordinal == 2) {
                        val initial = fourth as Float?
                        if (initial === Flows.noValue) {
                            sharedFlow.resetReplayCache()
                            return unit
                        }
                        sharedFlow.tryEmit(initial)
                        return unit
                    }
                    // Any ordinal other than 0, 1 or 2 is reported through noWhenBranchMatched.
                    Errors.noWhenBranchMatched()
                }
                return null
            }
            else -> {
                // Chooses how upstream is shared, comparing the started value by identity. For
                // eager, it collects upstream into the shared flow at once. For lazy, it first
                // waits for the first subscriptionCount value that matches SubscriberBlock. For
                // any other value, it builds a command flow from started and the subscription
                // count and collects it with collectLatest, using a case 8 collector.
                val equivalence = Flows.defaultEquivalence
                val keySelector = Flows.defaultKeySelector
                val upstream = this.secondArg as Flow
                val sharedFlow = third as MutableSharedFlow
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        // Label 1 resumes after the eager collection, and labels 3 and 4 resume
                        // after the later collections. All of them return Unit.
                        Results.throwOnFailure(result)
                        return unit
                    }
                    if (label != 2) {
                        if (label != 3 && label != 4) {
                            Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        Results.throwOnFailure(result)
                        return unit
                    }
                    // Label 2 resumes once the lazy wait has ended and falls through to collect
                    // upstream.
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val started = this.firstArg as SharingStarted
                    if (started === SharingModes.eager) {
                        this.label = 1
                        if (upstream.collect(sharedFlow, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    if (started !== SharingModes.lazy) {
                        val subscriptionCount = sharedFlow.subscriptionCount
                        val commandBlock = StartedBlock(started, null)
                        val flowMarker = FlowConstants.marker
                        val overflow = BufferOverflow.SUSPEND
                        val emptyContext = EmptyCoroutineContext
                        val commandFlow = BufferedFlow(commandBlock, subscriptionCount, emptyContext, -2, overflow)
                        val filterBlock = RuntimeSuspendBlock(2, null, 1)
                        // The command flow is filtered through WrappedFlow with filterBlock. When
                        // the result is not a StateFlow, it is passed through distinctBy with the
                        // default key selector and equivalence.
                        var commands: Flow = WrappedFlow(20, commandFlow, filterBlock)
                        if (commands !is StateFlow) {
                            commands = Flows.distinctBy(commands, keySelector, equivalence)
                        }
                        val distinctCommands = if (commands !is StateFlow) Flows.distinctBy(commands, keySelector, equivalence) else commands
                        val initial = fourth as Float?
                        val collector = StateMachineLambda(upstream, sharedFlow, initial, null, 8)
                        // Label 4 means the resume after collectLatest just returns Unit.
                        this.label = 4
                        if (Flows.collectLatest(distinctCommands, collector, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    val subscriptionCount = sharedFlow.subscriptionCount
                    val subscriberBlock = SubscriberBlock(2, null)
                    this.label = 2
                    if (Flows.first(subscriptionCount, subscriberBlock, this) === suspended) {
                        return suspended
                    }
                }
                // Both the direct lazy path and the label 2 resume reach this point and collect
                // upstream under label 3.
                this.label = 3
                if (upstream.collect(sharedFlow, this) !== suspended) {
                    return unit
                }
                unit = suspended
                return unit
            }
        }
    }

    /**
     * Shifts its three arguments into secondArg to fourthArg and leaves firstArg for the value
     * that create assigns in cases 6 and 8.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.secondArg = first
        this.thirdArg = second
        this.fourthArg = third
    }

    /**
     * Stores all four arguments in order, for the cases whose inputs do not include the invoke
     * value.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.firstArg = first
        this.secondArg = second
        this.thirdArg = third
        this.fourthArg = fourth
    }

    /**
     * Constructor for case 2. secondArg is filled by create with the scope, and firstArg is later
     * used for the FloatRef.
     */
    constructor(stateHolder: MutableStateHolder?, transition: RepeatingTransition?, completion: Continuation?) : super(2, completion) {
        this.caseIndex = 2
        this.thirdArg = stateHolder
        this.fourthArg = transition
    }

    /**
     * Constructor for case 5. firstArg and secondArg stay empty until the body stores the mutex
     * and the holder in them.
     */
    constructor(holder: TextClassifierHolder?, action: Function2?, completion: Continuation?) : super(2, completion) {
        this.caseIndex = 5
        this.thirdArg = holder
        this.fourthArg = action as SuspendLambda?
    }
}
