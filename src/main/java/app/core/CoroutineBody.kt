/*
 * Packs 23 unrelated coroutine bodies into one suspend lambda class. The bodies cover
 * bring-into-view queueing, state producers, channel flows, press and drag gestures, scrolling and
 * attribution registration. Each instance stores up to three captured objects in capture, receiver
 * and argument, and switchId picks the body. invoke casts the lambda parameter for that id and
 * calls create, which copies the captures into a fresh instance bound to the caller's completion
 * and, for some ids, stores the parameter in capture. invokeSuspend then runs the chosen branch as
 * a state machine: label marks the resume point, and fields hold whatever must survive a
 * suspension.
 */
package app.core

import android.net.Uri
import android.view.InputEvent
import app.adapter.CollectorAdapter
import app.attribution.AttributionClient
import app.base.LazyValue
import app.channelflow.ChannelFlow
import app.channelflow.ChannelFlowBody
import app.channelflow.CollectorLambda
import app.channels.Channel
import app.channels.ChannelFactory
import app.channels.ChannelIterator
import app.channels.ProducerCoroutine
import app.channels.ReceiveChannel
import app.collections.StateMap
import app.concurrent.CancellableContinuation
import app.concurrent.CoroutineScope
import app.concurrent.CoroutineStart
import app.concurrent.DisposableHandle
import app.concurrent.Job
import app.concurrent.Scopes
import app.drag.DragBody
import app.drag.DragController
import app.drag.DragSource
import app.emit.FlowCollector
import app.emit.Flows
import app.functions.SuspendFunction2
import app.functions.SuspendFunction3
import app.functions.SuspendFunction4
import app.geometry.Offset
import app.geometry.Rect
import app.gestures.DragInteractionState
import app.gestures.DragScope
import app.gestures.GestureNode
import app.gestures.Gestures
import app.gestures.NestedScrollScope
import app.gestures.PressGestureScope
import app.gestures.ScopeCancelledException
import app.gestures.ScrollContainerNode
import app.gestures.ScrollRunner
import app.gestures.ScrollScope
import app.gestures.ScrollingLogic
import app.gestures.ViewRequest
import app.handler.NodeHandler
import app.input.GestureConfig
import app.intercept.ContinuationUtils
import app.interaction.InteractionSource
import app.interaction.PressInteraction
import app.interaction.ReleaseInteraction
import app.modifier.ActionNode
import app.motion.MotionLambda
import app.motion.MotionObservers
import app.motion.MotionState
import app.motion.MotionValue
import app.node.LayoutNodeCoordinates
import app.node.Nodes
import app.platform.SnapshotNotifier
import app.pointer.PointerChange
import app.pointer.PointerInputNode
import app.pointer.PointerInputScope
import app.pointer.PointerTarget
import app.ranges.Ranges
import app.refs.ObjectRef
import app.render.CallbackLambda
import app.render.Errors
import app.render.MutableState
import app.render.RunTarget
import app.render.RuntimeState
import app.render.ScopeRunner
import app.render.SnapshotFlows
import app.render.SnapshotState
import app.render.StateProducerScope
import app.result.ResultChecks
import app.selection.GestureBody
import app.snapshot.SnapshotManager
import app.snapshot.SnapshotObserver
import app.snapshot.SnapshotStateValue
import app.sync.Mutex
import app.text.TextController
import app.text.TextGestureCallback
import app.tuple.ValueTriple
import app.ui.UiLambda
import com.google.android.gms.internal.ads.c0_2
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Suspend lambda whose body is selected by [switchId]. */
class CoroutineBody : SuspendLambda, SuspendFunction2 {
  /**
   * Chooses the branch in create, invoke and invokeSuspend and is fixed per instance. Ids 0 to 21
   * have their own branches. Any other value falls to the last branch, and create always rebuilds
   * that branch with id 22.
   */
  @JvmField val switchId: Int
  /**
   * Resume point of the running body. 0 means first entry, and each branch sets a new value just
   * before a suspending call so that the resume continues after it. A value the branch does not
   * expect throws "call to 'resume' before 'invoke'".
   */
  @JvmField var label: Int = 0
  /**
   * Second captured slot. Branches 6, 10 and 21 reuse slots like this one to keep locals alive
   * across a suspension, such as the MotionValue in 6 and the ChannelIterator in 10.
   */
  @JvmField var receiver: Any? = null
  /**
   * Last captured slot, assigned only in constructors. invokeSuspend only reads it.
   */
  @JvmField val argument: Any?
  @JvmField var capture: Any? = null

  /**
   * Single-capture form, used by create for ids 6 and 10. receiver and capture start null.
   */
  constructor(argument: Any?, continuation: Continuation?, switchId: Int) : super(2, continuation) {
    this.switchId = switchId
    this.argument = argument
  }

  /**
   * Two-capture form. It leaves capture null so that create can later store the lambda parameter
   * there.
   */
  constructor(receiver: Any?, argument: Any?, continuation: Continuation?, switchId: Int) : super(2, continuation) {
    this.switchId = switchId
    this.receiver = receiver
    this.argument = argument
  }

  /**
   * Three-capture form for bodies that need no lambda parameter, or whose parameter is dropped by
   * create.
   */
  constructor(capture: Any?, receiver: Any?, argument: Any?, continuation: Continuation?, switchId: Int) : super(2, continuation) {
    this.switchId = switchId
    this.capture = capture
    this.receiver = receiver
    this.argument = argument
  }

  /**
   * Fixed to id 14. Note that completion comes first here, unlike the generic constructors.
   */
  constructor(continuation: Continuation?, block: SuspendFunction3, gestureNode: GestureNode) : super(2, continuation) {
    this.switchId = 14
    this.receiver = block
    this.argument = gestureNode
  }

  /**
   * Fixed to id 20. The block, press scope and pointer change fill capture, receiver and argument
   * in that order.
   */
  constructor(block: SuspendFunction3, pressScope: PressGestureScope, change: PointerChange, continuation: Continuation?) : super(2, continuation) {
    this.switchId = 20
    this.capture = block
    this.receiver = pressScope
    this.argument = change
  }

  /**
   * Fixed to id 21. capture stays free for the CoroutineScope parameter.
   */
  constructor(job: Job, block: SuspendFunction2, continuation: Continuation?) : super(2, continuation) {
    this.switchId = 21
    this.receiver = job
    this.argument = block
  }

  /**
   * Returns a new instance for each call, so state in label and the slots never leaks between runs
   * of the same template. Ids 1, 2, 3, 5, 13, 14, 15, 16, 18, 19 and 21 store value in capture.
   * All other ids ignore value. Each cast throws ClassCastException if a slot holds the wrong
   * type.
   */
  public override fun create(completion: Continuation, value: Any?): Continuation {
    when (this.switchId) {
      0 -> return CoroutineBody(this.capture as BringIntoViewNode, this.receiver as LayoutNodeCoordinates, this.argument as PointerTarget, completion, 0)
      1 -> {
        val body = CoroutineBody(this.receiver as ScopeRunner, this.argument as RunTarget, completion, 1)
        body.capture = value
        return body
      }
      2 -> {
        val body = CoroutineBody(this.receiver as SuspendFunction2, this.argument as MutableState, completion, 2)
        body.capture = value
        return body
      }
      3 -> {
        val body = CoroutineBody(this.receiver as FlowCollector, this.argument as ChannelFlow, completion, 3)
        body.capture = value
        return body
      }
      4 -> return CoroutineBody(this.receiver as ActionNode, this.argument as NodeHandler, completion, 4)
      5 -> {
        val body = CoroutineBody(this.receiver as MotionState, this.argument as MutableState, completion, 5)
        body.capture = value
        return body
      }
      6 -> return CoroutineBody(this.argument as MotionValue, completion, 6)
      7 -> return CoroutineBody(this.capture as TextController, this.receiver as PointerInputScope, this.argument as RuntimeState, completion, 7)
      8 -> return CoroutineBody(this.capture as InteractionSource, this.receiver as PressInteraction, this.argument as DisposableHandle?, completion, 8)
      9 -> return CoroutineBody(this.capture as InteractionSource, this.receiver as ReleaseInteraction, this.argument as DisposableHandle?, completion, 9)
      10 -> return CoroutineBody(this.argument as Channel, completion, 10)
      11 -> return CoroutineBody(this.capture as MotionState, this.receiver as SnapshotStateValue, this.argument as StateMap, completion, 11)
      // receiver is passed uncast because branch 12 hands it to the block as an opaque input.
      12 -> return CoroutineBody(this.capture as SuspendFunction2, this.receiver, this.argument as CoroutineScope, completion, 12)
      13 -> {
        val body = CoroutineBody(this.receiver as Function0<*>, this.argument as SuspendFunction2, completion, 13)
        body.capture = value
        return body
      }
      14 -> {
        val body = CoroutineBody(completion, this.receiver as SuspendFunction3, this.argument as GestureNode)
        body.capture = value
        return body
      }
      15 -> {
        val body = CoroutineBody(this.receiver as SuspendFunction4, this.argument as GestureNode, completion, 15)
        body.capture = value
        return body
      }
      16 -> {
        val body = CoroutineBody(this.receiver as ValueTriple, this.argument as SuspendFunction2, completion, 16)
        body.capture = value
        return body
      }
      17 -> return CoroutineBody(this.capture as ValueTriple, this.receiver as DragSource, this.argument as SuspendFunction2, completion, 17)
      18 -> {
        val body = CoroutineBody(this.receiver as ScrollRunner, this.argument as ScrollingLogic, completion, 18)
        body.capture = value
        return body
      }
      19 -> {
        val body = CoroutineBody(this.receiver as ScrollingLogic, this.argument as SuspendFunction2, completion, 19)
        body.capture = value
        return body
      }
      20 -> return CoroutineBody(this.capture as SuspendFunction3, this.receiver as PressGestureScope, this.argument as PointerChange, completion)
      21 -> {
        val body = CoroutineBody(this.receiver as Job, this.argument as SuspendFunction2, completion)
        body.capture = value
        return body
      }
      else -> return CoroutineBody(this.capture as AttributionClient, this.receiver as Uri, this.argument as InputEvent, completion, 22)
    }
  }

  /**
   * Checks the parameter type before creating. Ids 5, 14, 15, 16, 18 and 19 expect the listed
   * types, and every other id expects a CoroutineScope, even ids whose create then drops it.
   * Returns Unit when the body finishes synchronously, or COROUTINE_SUSPENDED.
   */
  public override fun invoke(value: Any?, completion: Any?): Any? {
    val input: Any? = when (this.switchId) {
      5 -> value as StateProducerScope
      14 -> value as DragScope
      15 -> value as Pair<*, *>
      16 -> value as ScrollScope
      18 -> value as NestedScrollScope
      19 -> value as ScrollScope
      else -> value as CoroutineScope
    }
    return (create(completion as Continuation, input) as CoroutineBody).invokeSuspend(Unit)
  }

  /**
   * Every branch follows one pattern. On label 0 it checks result, sets label, then calls a
   * suspending function. If that returns COROUTINE_SUSPENDED, the branch returns it, and a later
   * resume re-enters here with the new label. throwOnFailure rethrows a failed result before any
   * later step runs.
   */
  public override fun invokeSuspend(result: Any?): Any? {
    when (this.switchId) {
      0 -> {
        var outcome: Any? = Unit
        val node = this.capture as BringIntoViewNode
        val suspended = COROUTINE_SUSPENDED
        val state = this.label
        if (state != 0) {
          if (state == 1) {
            ResultChecks.throwOnFailure(result)
          } else {
            Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            outcome = null
          }
        } else {
          ResultChecks.throwOnFailure(result)
          val container = node.container
          // Computes the rect to reveal from the node, the coordinates and the target. It is
          // invoked again below, because the answer can change before the request is queued.
          val rectProvider = RectProvider(node, this.receiver as LayoutNodeCoordinates, this.argument as PointerTarget)
          this.label = 1
          // A null rect, or one the container already shows, ends the call with Unit without
          // queueing anything.
          val bounds = rectProvider.invoke() as Rect?
          var response: Any?
          if (bounds != null && !ScrollContainerNode.isRectVisible(container, bounds, 0L, 0L, 3)) {
            // The body suspends on this cancellable continuation rather than on a called function.
            // The container finishes it by resuming or cancelling the queued request.
            val continuation = CancellableContinuation(1, ContinuationUtils.intercepted(this))
            continuation.initCancellability()
            val request = ViewRequest(rectProvider, continuation)
            val queue = container.requestQueue
            val requests = queue.requests
            // If the rect has become null by now, the continuation is resumed at once with Unit
            // and no request is queued.
            val currentBounds = rectProvider.invoke() as Rect?
            if (currentBounds == null) {
              continuation.resumeWith(outcome)
            } else {
              // Registers a cancellation callback built from the queue and the request before the
              // request enters the queue.
              continuation.invokeOnCancellation(CallbackLambda(15, queue, request))
              // Walk the queued requests from the newest and insert after the first one that contains these bounds.
              val indices = Ranges.until(0, requests.size)
              // For an empty queue the range is 0..-1, so the scan is skipped and the request
              // lands at index 0. With three queued requests the scan starts at index 2.
              val first = indices.first
              var index = indices.last
              insert@ do {
                if (first <= index) {
                  while (true) {
                    val otherBounds = (requests.content[index] as ViewRequest).bounds.invoke() as Rect?
                    if (otherBounds != null) {
                      val intersection = currentBounds.intersect(otherBounds)
                      // Example: queued rect (0,0,100,100) and new rect (10,10,50,50) intersect to
                      // the new rect, so the new request goes at index + 1, just after that
                      // container.
                      if (intersection == currentBounds) {
                        requests.add(index + 1, request)
                        break@insert
                      }
                      // If the two rects overlap only partly or not at all, the queued request and
                      // every newer one are cancelled with the interruption message. A cancelled
                      // request leaves the queue, so the next one moves up to index. Requests that
                      // the new rect fully covers are kept.
                      if (intersection != otherBounds) {
                        val exception = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                        var i = requests.size - 1
                        if (index <= i) {
                          while (true) {
                            (requests.content[index] as ViewRequest).continuation.cancel(exception)
                            if (i == index) {
                              break
                            }
                            i--
                          }
                        }
                      }
                    }
                    if (index == first) {
                      break
                    }
                    index--
                  }
                }
                // Reached only when no queued rect contains the new one, including the empty-queue
                // case.
                requests.add(0, request)
              } while (false)
              // Starts the container's animation only if one is not already running, so the queued
              // request gets processed.
              if (!container.isAnimating) {
                container.startAnimation(0L)
              }
            }
            // getResult gives COROUTINE_SUSPENDED while the request is pending. Any other result
            // is mapped to Unit.
            response = continuation.getResult()
            if (response != suspended) {
              response = outcome
            }
          } else {
            response = outcome
          }
          if (response == suspended) {
            outcome = suspended
          }
        }
        return outcome
      }
      1 -> {
        // The return value of runIn is not read. The first entry reports suspended, and the body
        // completes with Unit only when this continuation is resumed at label 1.
        var outcome: Any? = COROUTINE_SUSPENDED
        val state = this.label
        if (state != 0) {
          if (state == 1) {
            ResultChecks.throwOnFailure(result)
            outcome = Unit
          } else {
            Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            outcome = null
          }
        } else {
          ResultChecks.throwOnFailure(result)
          val scope = this.capture as CoroutineScope
          val runner = this.receiver as ScopeRunner
          val target = this.argument as RunTarget
          this.label = 1
          runner.runIn(scope, target, this)
        }
        return outcome
      }
      2 -> {
        val suspended = COROUTINE_SUSPENDED
        val state = this.label
        if (state != 0) {
          if (state != 1) {
            Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwOnFailure(result)
        } else {
          ResultChecks.throwOnFailure(result)
          val scope = this.capture as CoroutineScope
          val block = this.receiver as SuspendFunction2
          // The block receives the MutableState wrapped with the parameter scope's context, so its
          // values are written to that state.
          val producerScope = StateProducerScope(this.argument as MutableState, scope.coroutineContext())
          this.label = 1
          if (block.invoke(producerScope, this) == suspended) {
            return suspended
          }
        }
        return Unit
      }
      3 -> {
        var outcome: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        val state = this.label
        if (state != 0) {
          if (state == 1) {
            ResultChecks.throwOnFailure(result)
          } else {
            Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            outcome = null
          }
        } else {
          ResultChecks.throwOnFailure(result)
          val scope = this.capture as CoroutineScope
          val collector = this.receiver as FlowCollector
          val flow = this.argument as ChannelFlow
          val context = flow.context
          val capacity = flow.capacity
          // Capacity -3 is replaced by -2 before the channel is made. Any other capacity is used
          // unchanged.
          val bufferCapacity = if (capacity == -3) -2 else capacity
          val overflow = flow.onBufferOverflow
          val start = CoroutineStart.ATOMIC
          val body = ChannelFlowBody(flow, null, 0)
          val channel = ChannelFactory.create(bufferCapacity, 4, overflow)
          val producerContext = Scopes.newContext(scope, context)
          val producer = ProducerCoroutine(producerContext, channel)
          // The producer coroutine is started ATOMIC with ChannelFlowBody before collection
          // begins. emitAll then forwards the producer's elements to collector and suspends this
          // body until it finishes.
          producer.start(start, producer, body)
          this.label = 1
          val response = Flows.emitAll(collector, producer, true, this)
          if ((if (response != suspended) outcome else response) == suspended) {
            outcome = suspended
          }
        }
        return outcome
      }
      4 -> {
        var outcome: Any? = Unit
        // Works like try/finally around beforeAction and the handler. A break to pause returns
        // COROUTINE_SUSPENDED, finish runs afterAction after success, and fail runs afterAction
        // and rethrows. Labels: 1 after beforeAction, 2 after the handler, 3 after afterAction on
        // success, 4 after afterAction on failure.
        val node = this.receiver as ActionNode
        val suspended = COROUTINE_SUSPENDED
        val state = this.label
        pause@ do {
          finish@ do {
            lateinit var failure: Throwable
            fail@ do {
              if (state != 0) {
                if (state != 1) {
                  if (state != 2) {
                    if (state != 3) {
                      if (state == 4) {
                        // Label 4 reloads the failure saved before afterAction suspended. If
                        // afterAction itself failed, throwOnFailure throws that error instead.
                        failure = this.capture as Throwable
                        ResultChecks.throwOnFailure(result)
                        throw failure
                      }
                      Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                      return null
                    }
                    ResultChecks.throwOnFailure(result)
                    // Label 3 means afterAction completed after success, so the body ends.
                    return outcome
                  }
                  try {
                    // Label 2 means the handler finished. A failed resume is treated as a handler
                    // error and still runs afterAction.
                    ResultChecks.throwOnFailure(result)
                    break@finish
                  } catch (e: Throwable) {
                    failure = e
                    break@fail
                  }
                }
                try {
                  // Label 1 means beforeAction finished. Control continues to the handler, and a
                  // failed resume goes to the fail path.
                  ResultChecks.throwOnFailure(result)
                } catch (e: Throwable) {
                  failure = e
                  break@fail
                }
              } else {
                // Checked outside the try, so a failure passed in on first entry skips both
                // actions.
                ResultChecks.throwOnFailure(result)
                try {
                  val action = node.beforeAction
                  if (action != null) {
                    this.label = 1
                    if (action.run(this) == suspended) {
                      break@pause
                    }
                  }
                } catch (e: Throwable) {
                  failure = e
                  break@fail
                }
              }
              lateinit var handler: NodeHandler
              try {
                // The cast sits in a try, so a wrong argument type also runs afterAction before it
                // propagates.
                handler = this.argument as NodeHandler
              } catch (e: Throwable) {
                failure = e
                break@fail
              }
              try {
                this.label = 2
                if (handler.handle(node, this) == suspended) {
                  break@pause
                }
                break@finish
              } catch (e: Throwable) {
                failure = e
              }
            } while (false)
            // Runs after any failure in beforeAction, the cast or the handler, with the failure
            // kept in capture. Without afterAction, the failure is rethrown directly.
            val finalAction = node.afterAction
            if (finalAction != null) {
              this.capture = failure
              this.label = 4
              // A suspended afterAction pauses here; label 4 rethrows the failure on resume.
              if (finalAction.run(this) == suspended) {
                break@pause
              }
            }
            throw failure
          } while (false)
          // Success path. It returns Unit immediately when there is no afterAction.
          val finalAction = node.afterAction
          if (finalAction == null) {
            return outcome
          }
          this.label = 3
          // A suspended afterAction pauses here; label 3 finishes the body on resume.
          if (finalAction.run(this) != suspended) {
            return outcome
          }
        } while (false)
        outcome = suspended
        return outcome
      }
      5 -> {
        val motionState = this.receiver as MotionState
        val suspended = COROUTINE_SUSPENDED
        val state = this.label
        if (state != 0) {
          if (state != 1) {
            Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwOnFailure(result)
        } else {
          ResultChecks.throwOnFailure(result)
          val producerScope = this.capture as StateProducerScope
          // Collects a snapshot flow over motionState. Each value goes to a collector that holds
          // the producer scope, the motion state and the MutableState, and the body stays
          // suspended until the flow ends or fails.
          val flow = SnapshotFlows.snapshotFlow(UiLambda(6, motionState))
          val collector = CollectorLambda(producerScope, motionState, this.argument as MutableState, 1)
          this.label = 1
          if (flow.collect(collector, this) == suspended) {
            return suspended
          }
        }
        return Unit
      }
      6 -> {
        var motion = this.argument as MotionValue
        val suspended = COROUTINE_SUSPENDED
        val state = this.label
        val mutex: Mutex
        if (state != 0) {
          if (state != 1) {
            Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          // Locals do not survive suspension, so on resume the MotionValue and the mutex are
          // reloaded from receiver and capture.
          motion = this.receiver as MotionValue
          mutex = this.capture as Mutex
          ResultChecks.throwOnFailure(result)
        } else {
          ResultChecks.throwOnFailure(result)
          ((MotionObservers.observer as LazyValue).getValue() as SnapshotObserver).observeReads(motion, MotionObservers.onChange, motion.scope)
          mutex = motion.mutex
          this.capture = mutex
          this.receiver = motion
          this.label = 1
          // Suspends while another holder owns the mutex. motion and mutex are saved first for the
          // resume.
          if (mutex.lock(this) == suspended) {
            return suspended
          }
        }
        try {
          // Under the lock it copies state into value, resumes any waiting continuation with that
          // same value, and clears the pending slot. The finally block unlocks even if the resume
          // throws.
          motion.value = motion.state.getValue()
          val waiting = motion.pendingContinuation
          if (waiting != null) {
            waiting.resumeWith(motion.state.getValue())
          }
          motion.pendingContinuation = null
        } finally {
          mutex.unlock(null)
        }
        return Unit
      }
      7 -> {
        var outcome: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        val state = this.label
        if (state != 0) {
          if (state == 1) {
            ResultChecks.throwOnFailure(result)
          } else {
            Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            outcome = null
          }
        } else {
          ResultChecks.throwOnFailure(result)
          val controller = this.capture as TextController
          val pointerScope = this.receiver as PointerInputScope
          val runtimeState = this.argument as RuntimeState
          this.label = 1
          // gestureState is filled with the controller, the runtime state and fixed starting
          // values before GestureBody receives it.
          val gestureState = c0_2()
          gestureState.e = controller
          gestureState.d = runtimeState
          gestureState.a = -1
          gestureState.b = 9205357640488583168L
          gestureState.c = true
          val callback = TextGestureCallback(controller, runtimeState)
          // The pointer scope must be a PointerInputNode, because its layout node supplies the
          // view configuration; otherwise the cast throws.
          val inputNode = pointerScope as PointerInputNode
          val viewConfiguration = Nodes.requireLayoutNode(inputNode).viewConfiguration
          val config = GestureConfig()
          config.viewConfiguration = viewConfiguration
          // The checks below turn any completed result into Unit and pass COROUTINE_SUSPENDED
          // through, so the branch returns one of the two.
          var response: Any? = Gestures.awaitGestures(pointerScope, GestureBody(config, gestureState, callback, null), this)
          if (response != COROUTINE_SUSPENDED) {
            response = Unit
          }
          if (response != suspended) {
            response = outcome
          }
          if (response != suspended) {
            response = outcome
          }
          if ((if (response != suspended) outcome else response) == suspended) {
            outcome = suspended
          }
        }
        return outcome
      }
      8 -> {
        val suspended = COROUTINE_SUSPENDED
        val state = this.label
        if (state != 0) {
          if (state != 1) {
            Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwOnFailure(result)
        } else {
          ResultChecks.throwOnFailure(result)
          val source = this.capture as InteractionSource
          val interaction = this.receiver as PressInteraction
          this.label = 1
          // Emits the press. Disposal below runs once emission completes, either immediately or on
          // resume; a failed resume throws first and skips it.
          if (source.emit(interaction, this) == suspended) {
            return suspended
          }
        }
        // A null handle is skipped, and a present one is disposed once.
        val handle = this.argument as DisposableHandle?
        if (handle != null) {
          handle.dispose()
        }
        return Unit
      }
      9 -> {
        val suspended = COROUTINE_SUSPENDED
        val state = this.label
        if (state != 0) {
          if (state != 1) {
            Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwOnFailure(result)
        } else {
          ResultChecks.throwOnFailure(result)
          val source = this.capture as InteractionSource
          val interaction = this.receiver as ReleaseInteraction
          this.label = 1
          // Same flow as branch 8, emitting a release interaction instead.
          if (source.emit(interaction, this) == suspended) {
            return suspended
          }
        }
        val handle = this.argument as DisposableHandle?
        if (handle != null) {
          handle.dispose()
        }
        return Unit
      }
      // Drains the channel. For every element received, it checks whether the global snapshot has
      // modifications and advances it if so, until the channel closes. On any error it cancels the
      // channel and rethrows.
      10 -> {
        val suspended = COROUTINE_SUSPENDED
        var received = result
        val state = this.label
        var cancellation: CancellationException? = null
        lateinit var channel: ReceiveChannel
        lateinit var failure: Throwable
        consume@ do {
          lateinit var iterator: ChannelIterator
          var hasValue = 0
          if (state != 0) {
            if (state != 1) {
              Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
              return null
            }
            // Resumes after hasNext suspended. The iterator and channel come back from the slots,
            // and the result is the hasNext answer.
            iterator = this.receiver as ChannelIterator
            channel = this.capture as ReceiveChannel
            try {
              ResultChecks.throwOnFailure(received)
              // hasValue 1 means received already holds a hasNext answer, so the loop consumes it
              // before asking again.
              hasValue = 1
            } catch (e: Throwable) {
              failure = e
              break@consume
            }
          } else {
            ResultChecks.throwOnFailure(received)
            val source = this.argument as Channel
            channel = source
            try {
              iterator = ChannelIterator(source)
              hasValue = 0
            } catch (e: Throwable) {
              failure = e
              break@consume
            }
          }
          try {
            while (true) {
              if (hasValue != 0) {
                if (received as Boolean) {
                  // The element itself is discarded; only its arrival matters.
                  iterator.next()
                  val pending = SnapshotNotifier.pending
                  var changed = 0
                  // Clears the pending flag, then checks the global snapshot's modified set under
                  // SnapshotManager.lock. Example: with two modified entries changed becomes 1 and
                  // the snapshot advances; with null or none nothing happens. Either way the loop
                  // asks hasNext again.
                  pending.set(false)
                  synchronized(SnapshotManager.lock) {
                    val modified = SnapshotManager.globalSnapshot.modified
                    if (modified != null && modified.isNotEmpty()) {
                      changed = 1
                    }
                  }
                  if (changed != 0) {
                    SnapshotManager.advanceGlobalSnapshot()
                    hasValue = 0
                    continue
                  }
                  hasValue = 0
                  continue
                }
                // A false hasNext means the channel is closed, so the loop ends normally.
                break
              }
              // Channel and iterator are saved before hasNext can suspend, for the resume at label
              // 1.
              this.capture = channel
              this.receiver = iterator
              this.label = 1
              received = iterator.hasNext(this)
              if (received == suspended) {
                return suspended
              }
              hasValue = 1
            }
          } catch (e: Throwable) {
            failure = e
            break@consume
          }
          // Normal end cancels the channel with no cause.
          channel.cancel(null)
          return Unit
        } while (false)
        // The original error is rethrown after the finally block cancels the channel. A
        // CancellationException is used as the cause itself. Example: an IllegalStateException is
        // wrapped in a new CancellationException with the consumer-failed message and the error as
        // its cause, while the caller still receives the IllegalStateException.
        val error = failure
        try {
          throw error
        } finally {
          if (error is CancellationException) {
            cancellation = error
          }
          if (cancellation == null) {
            cancellation = CancellationException("Channel was consumed, consumer had failed")
            cancellation.initCause(error)
          }
          channel.cancel(cancellation)
        }
      }
      11 -> {
        var outcome: Any? = Unit
        val motionState = this.capture as MotionState
        val suspended = COROUTINE_SUSPENDED
        val state = this.label
        if (state != 0) {
          if (state == 1) {
            ResultChecks.throwOnFailure(result)
          } else {
            Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            outcome = null
          }
        } else {
          ResultChecks.throwOnFailure(result)
          // Collects a snapshot flow over motionState. Each value goes through CollectorAdapter to
          // a collector holding the motion state, the SnapshotStateValue and the StateMap.
          val flow = SnapshotFlows.snapshotFlow(MotionLambda(motionState, 2))
          val collector = CollectorLambda(motionState, this.receiver as SnapshotStateValue, this.argument as StateMap, 2)
          this.label = 1
          val response = flow.collect(CollectorAdapter(collector, 1), this)
          if ((if (response != suspended) outcome else response) == suspended) {
            outcome = suspended
          }
        }
        return outcome
      }
      12 -> {
        val suspended = COROUTINE_SUSPENDED
        val state = this.label
        if (state != 0) {
          if (state != 1) {
            Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwOnFailure(result)
        } else {
          ResultChecks.throwOnFailure(result)
          val block = this.capture as SuspendFunction2
          val input = this.receiver
          this.label = 1
          // Runs the block with receiver as input. The scope is cancelled only after the block
          // returns normally; a failure thrown by the block or by throwOnFailure skips the cancel.
          if (block.invoke(input, this) == suspended) {
            return suspended
          }
        }
        Scopes.cancel(this.argument as CoroutineScope, ScopeCancelledException())
        return Unit
      }
      13 -> {
        val suspended = COROUTINE_SUSPENDED
        val state = this.label
        if (state != 0) {
          if (state != 1) {
            Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwOnFailure(result)
        } else {
          ResultChecks.throwOnFailure(result)
          val scope = this.capture as CoroutineScope
          // The ObjectRef is shared by every call of the collector during this collection, letting
          // one emission see what an earlier one stored.
          val reference = ObjectRef()
          val flow = SnapshotFlows.snapshotFlow(this.receiver as Function0<*>)
          val collector = CollectorLambda(reference, scope, this.argument as SuspendFunction2, 3)
          this.label = 1
          if (flow.collect(collector, this) == suspended) {
            return suspended
          }
        }
        return Unit
      }
      14 -> {
        val suspended = COROUTINE_SUSPENDED
        val state = this.label
        if (state != 0) {
          if (state != 1) {
            Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwOnFailure(result)
        } else {
          ResultChecks.throwOnFailure(result)
          val dragScope = this.capture as DragScope
          val block = this.receiver
          // The block receives the GestureNode's handle first and the DragScope parameter second.
          val handle = (this.argument as GestureNode).handle
          this.label = 1
          if ((block as SuspendFunction3).invoke(handle, dragScope, this) == suspended) {
            return suspended
          }
        }
        return Unit
      }
      15 -> {
        val suspended = COROUTINE_SUSPENDED
        val state = this.label
        if (state != 0) {
          if (state != 1) {
            Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwOnFailure(result)
        } else {
          ResultChecks.throwOnFailure(result)
          // The parameter must be a Pair whose first element is a DragScope. The second element is
          // passed on uncast.
          val pair = this.capture as Pair<*, *>
          val dragScope = pair.first as DragScope
          val second = pair.second
          val block = this.receiver as SuspendFunction4
          val handle = (this.argument as GestureNode).handle
          this.label = 1
          if (block.invoke(handle, dragScope, second, this) == suspended) {
            return suspended
          }
        }
        return Unit
      }
      16 -> {
        // The triple's third element is a boolean snapshot state that is true while the block
        // runs.
        val inProgress = (this.receiver as ValueTriple).third as SnapshotState
        val suspended = COROUTINE_SUSPENDED
        val state = this.label
        complete@ do {
          lateinit var error: Throwable
          if (state != 0) {
            if (state != 1) {
              Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
              return null
            }
            try {
              ResultChecks.throwOnFailure(result)
              break@complete
            } catch (e: Throwable) {
              error = e
            }
          } else {
            ResultChecks.throwOnFailure(result)
            val scrollScope = this.capture as ScrollScope
            // Set only after the incoming result is checked. Both the success and the failure
            // paths reset it to false, and the failure is rethrown after the reset.
            inProgress.setValue(true)
            try {
              val block = this.argument as SuspendFunction2
              this.label = 1
              if (block.invoke(scrollScope, this) == suspended) {
                return suspended
              }
              break@complete
            } catch (e: Throwable) {
              error = e
            }
          }
          inProgress.setValue(false)
          throw error
        } while (false)
        inProgress.setValue(false)
        return Unit
      }
      17 -> {
        val suspended = COROUTINE_SUSPENDED
        val state = this.label
        if (state != 0) {
          if (state != 1) {
            Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwOnFailure(result)
        } else {
          ResultChecks.throwOnFailure(result)
          val triple = this.capture as ValueTriple
          val controller = triple.second as DragController
          val interactionState = triple.first as DragInteractionState
          val source = this.receiver as DragSource
          // Builds a branch-16 template from the same triple and block, with no continuation.
          // DragBody later invokes it, which flags progress around the block.
          val body = CoroutineBody(triple, this.argument as SuspendFunction2, null, 16)
          this.label = 1
          // coroutineScope suspends until DragBody and any children it starts have finished.
          if (Scopes.coroutineScope(DragBody(source, controller, body, interactionState, null), this) == suspended) {
            return suspended
          }
        }
        return Unit
      }
      18 -> {
        val suspended = COROUTINE_SUSPENDED
        val state = this.label
        if (state != 0) {
          if (state != 1) {
            Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwOnFailure(result)
        } else {
          ResultChecks.throwOnFailure(result)
          val nestedScope = this.capture as NestedScrollScope
          val runner = this.receiver as ScrollRunner
          val logic = this.argument as ScrollingLogic
          // The callback pairs the nested scroll scope with the scrolling logic, and
          // runner.perform runs it while this body waits.
          val callback = CallbackLambda(16, nestedScope, logic)
          this.label = 1
          if (runner.perform(callback, this) == suspended) {
            return suspended
          }
        }
        return Unit
      }
      19 -> {
        val suspended = COROUTINE_SUSPENDED
        val state = this.label
        if (state != 0) {
          if (state != 1) {
            Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwOnFailure(result)
        } else {
          ResultChecks.throwOnFailure(result)
          val scrollScope = this.capture as ScrollScope
          val logic = this.receiver as ScrollingLogic
          // The current scroll scope is stored on the logic before the block runs with the logic's
          // nested scope.
          logic.scrollScope = scrollScope
          val block = this.argument as SuspendFunction2
          val nestedScope = logic.nestedScope
          this.label = 1
          if (block.invoke(nestedScope, this) == suspended) {
            return suspended
          }
        }
        return Unit
      }
      20 -> {
        val suspended = COROUTINE_SUSPENDED
        val state = this.label
        if (state != 0) {
          if (state != 1) {
            Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwOnFailure(result)
        } else {
          ResultChecks.throwOnFailure(result)
          val block = this.capture
          val pressScope = this.receiver as PressGestureScope
          // The pointer change's position is wrapped in an Offset and passed to the block together
          // with the press scope.
          val position = (this.argument as PointerChange).position
          val offset = Offset(position)
          this.label = 1
          if ((block as SuspendFunction3).invoke(pressScope, offset, this) == suspended) {
            return suspended
          }
        }
        return Unit
      }
      21 -> {
        val suspended = COROUTINE_SUSPENDED
        val state = this.label
        val scope: CoroutineScope
        if (state != 0) {
          if (state != 1) {
            if (state == 2) {
              ResultChecks.throwOnFailure(result)
              return Unit
            }
            Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          // On resume after join, the scope parameter is read back from capture.
          scope = this.capture as CoroutineScope
          ResultChecks.throwOnFailure(result)
        } else {
          ResultChecks.throwOnFailure(result)
          scope = this.capture as CoroutineScope
          val job = this.receiver as Job
          this.capture = scope
          this.label = 1
          // Waits for the job to finish before the block starts. A failed resume throws before the
          // block runs.
          if (job.join(this) == suspended) {
            return suspended
          }
        }
        val block = this.argument
        // capture is cleared once scope is held locally, and label 2 only checks the block's
        // result on resume.
        this.capture = null
        this.label = 2
        if ((block as SuspendFunction2).invoke(scope, this) == suspended) {
          return suspended
        }
        return Unit
      }
      else -> {
        val suspended = COROUTINE_SUSPENDED
        val state = this.label
        if (state != 0) {
          if (state != 1) {
            Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
          ResultChecks.throwOnFailure(result)
        } else {
          ResultChecks.throwOnFailure(result)
          // Registers the Uri and InputEvent as a source through the client's manager. The body
          // completes when that call does.
          val manager = (this.capture as AttributionClient).manager
          val uri = this.receiver as Uri
          val event = this.argument as InputEvent
          this.label = 1
          if (manager.registerSource(uri, event, this) == suspended) {
            return suspended
          }
        }
        return Unit
      }
    }
  }
}
