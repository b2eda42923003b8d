/*
 * Wraps one target object and, on get, runs the small action chosen by kind against it. The
 * actions include returning the target or a value read from it, invalidating or refreshing node
 * state, saving state, sending a remote action's intent, queuing background work, notifying
 * observers of changed objects and creating a drawer controller. Casts in each case fix the type
 * the target must have. Two constructors fix kind to 26 or 5, while the general one accepts any
 * kind, and values outside 0 to 27 fall to the lazy-scroll item count. Everything thrown inside
 * get passes out unwrapped through rethrowUnchecked.
 */
package app.core;

import app.backnav.BackCallbackHandle;
import app.backnav.BackDispatcherHelper;

import app.render.Errors;
import app.render.SaveStateTarget;
import app.render.SnapshotValue;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.graphics.Shader;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewParent;

import animation.AnimationRunner;
import animation.Animations;
import animation.FrameState;

import kotlin.Pair;
import kotlin.Unit;

import bundle.BundleUtils;

import cache.LazyCache;

import collection.ItemSet;

import compat.ActivityOptionsHelper;

import drawer.DrawerController;
import drawer.DrawerMetrics;
import drawer.DrawerPosition;

import drawnode.DrawNode;

import flow.Sentinel;
import flow.StateCell;

import function.Supplier;
import function.SuspendContinuationCallback;

import geometry.Bounds;
import geometry.GeomOffset;
import geometry.GeomSize;

import graphics.PaintSource;
import graphics.ShaderSource;

import handles.HandleNode;
import handles.InputMode;

import indicator.IndicatorSizes;
import indicator.ProgressState;

import input.InputNode;

import java.util.Arrays;

import layer.LayerNode;
import layer.LayerNodes;

import lazy.LazyScrollState;

import mathutil.MathUtils;

import metrics.DpValue;
import metrics.LayoutSize;
import metrics.ScreenDensity;
import metrics.SizeSource;
import metrics.SizeValue;

import node.ModifierNode;

import nodeutil.NodeUtils;

import paint.ShaderPainter;

import resource.ResourceHandle;

import saveable.RegistryHolder;
import saveable.SaveableHolder;
import saveable.StateSaver;

import scope.WorkScope;

import scroll.ScrollSnapshot;

import selection.ColorLocals;
import selection.ColorSet;
import selection.ColorSetCopy;
import selection.StyledNode;

import session.Defaults;
import session.Session;

import snapshot.ObservedScope;
import snapshot.ObserverRegistry;

import support.SupportUtils;

import text.StaticTextNode;
import text.TextNode;

import vector.ItemVector;

import worker.BackgroundWorker;
import worker.WorkerTask;

public final class ValueProducer implements Supplier {
   /**
    * Picks the branch in get: 0 to 27 have their own cases, and any other value reads the item
    * count of a lazy scroll state.
    */
   public final int kind;
   public final Object target;

   /**
    * Fixed to kind 26, so get builds a closed drawer controller around the callback.
    */
   public ValueProducer(SuspendContinuationCallback callback) {
      kind = 26;
      target = callback;
   }

   @Override
   public final Object get() {
      try {
         switch (kind) {
            case 0:
               // Cases 0, 2 and 23 return the target itself; the cast only checks its type.
               return (Bounds) target;
            case 1:
               {
                  BackDispatcherHelper dispatcher = (BackDispatcherHelper) target;
                  return new BackCallbackHandle(dispatcher);
               }
            case 2:
               return (ResourceHandle) target;
            case 3:
               {
                  long size = ((SizeSource) target).size();
                  // Wraps the size the source reports at this moment, so later changes to the
                  // source are not reflected.
                  return new SizeValue(size);
               }
            case 4:
               {
                  BackgroundWorker worker = (BackgroundWorker) target;
                  // Queues a worker task built with 0 on the worker's executor and returns Unit
                  // without waiting for it.
                  worker.executor().execute(new WorkerTask(worker, 0));
                  return Unit.INSTANCE;
               }
            case 5:
               return ((ShaderSource) (PaintSource) target).shader;
            case 6:
               return ((InputNode) target).currentValue();
            case 7:
               ((Session) target).close();
               return Unit.INSTANCE;
            case 8:
               {
                  PendingIntent actionIntent = ((RemoteAction) target).getActionIntent();
                  // From API level 34 the intent is sent with options prepared by
                  // ActivityOptionsHelper, and a cancellation is only logged; on older levels a
                  // CanceledException leaves through the outer catch unchanged.
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                     try {
                        actionIntent.send(ActivityOptionsHelper.prepare(ActivityOptions.makeBasic()).toBundle());
                     } catch (PendingIntent.CanceledException canceled) {
                        Log.e("TextClassification",
                              "error sending pendingIntent: " + actionIntent + " error: " + canceled);
                     }
                  } else {
                     actionIntent.send();
                  }
                  return Unit.INSTANCE;
               }
            case 9:
               {
                  ModifierNode node = (LayerNode) target;
                  // A detached layer node yields Defaults.EMPTY instead of being resolved.
                  return node.attached ? LayerNodes.resolve(node) : Defaults.EMPTY;
               }
            case 10:
               {
                  ShaderPainter painter = (ShaderPainter) target;
                  SnapshotValue sizeState = painter.sizeState;
                  Shader shader;
                  // No shader while the size is unspecified or empty
                  if (((GeomSize) sizeState.getValue()).packed == 9205357640488583168L || GeomSize.isEmpty(((GeomSize) sizeState.getValue()).packed)) {
                     shader = null;
                  } else {
                     // Otherwise the source's current shader is returned.
                     ShaderSource source = painter.shaderSource;
                     long size = ((GeomSize) sizeState.getValue()).packed;
                     shader = source.shader;
                  }
                  return shader;
               }
            case 11:
               {
                  SaveableHolder holder = (SaveableHolder) target;
                  StateSaver saver = holder.saver;
                  Object value = holder.value;
                  Object saved;
                  if (value != null) {
                     // The saver gets the holder and its value; a null value goes to
                     // Errors.illegalState instead, and null is returned if that call comes back.
                     saved = saver.save(holder, value);
                  } else {
                     Errors.illegalState("Value should be initialized");
                     saved = null;
                  }
                  return saved;
               }
            case 12:
               {
                  SaveStateTarget stateTarget = ((RegistryHolder) target).saveTarget;
                  if (stateTarget != null) {
                     // A fresh empty bundle is offered to the save target. Null is returned both
                     // when there is no target and when the target wrote nothing, so an empty
                     // bundle is never returned.
                     Bundle bundle = BundleUtils.bundleOf(Arrays.copyOf(new Pair[0], 0));
                     stateTarget.saveState(bundle);
                     if (!bundle.isEmpty()) {
                        return bundle;
                     }
                  }
                  return null;
               }
            case 13:
               return Animations.fromContext(((WorkScope) target).context());
            case 14:
               {
                  FrameState frameState = (FrameState) target;
                  AnimationRunner runner = frameState.runner;
                  // Records the runner's play time as the last frame time, or 0 when no runner is
                  // set.
                  frameState.lastFrameTime = runner != null ? ((Number) runner.playTime.getValue()).longValue() : 0L;
                  return Unit.INSTANCE;
               }
            case 15:
               return ((LazyCache) target).compute();
            case 16:
               {
                  ObserverRegistry registry = (ObserverRegistry) target;
                  // Each pass takes the lock and notifies only if no other pass is sending. The
                  // flag is reset in finally, so an exception from a callback does not leave it
                  // set, and passes repeat while drainChanges returns true.
                  do {
                     synchronized (registry.lock) {
                        if (!registry.sending) {
                           registry.sending = true;
                           try {
                              ItemVector scopes = registry.scopes;
                              Object[] content = scopes.content;
                              int size = scopes.size;
                              for (int i = 0; i < size; i++) {
                                 ObservedScope scope = (ObservedScope) content[i];
                                 ItemSet changed = scope.changedSet;
                                 SuspendContinuationCallback onChanged = scope.onChanged;
                                 Object[] elements = changed.elements;
                                 long[] metadata = changed.metadata;
                                 int lastGroup = metadata.length - 2;
                                 // Walk the hash set's metadata groups and notify for every occupied slot
                                 if (lastGroup >= 0) {
                                    int group = 0;
                                    while (true) {
                                       long word = metadata[group];
                                       // A group is skipped when every byte has its top bit set
                                       // and its lowest bit clear; otherwise each byte below 128
                                       // marks a filled slot whose element is at group * 8 + slot.
                                       if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                          // The final group is scanned for 7 slots and earlier
                                          // groups for 8: for group < lastGroup the shifted sign
                                          // bit is 0, and for group == lastGroup it is 1.
                                          int slots = 8 - (~(group - lastGroup) >>> 31);
                                          for (int slot = 0; slot < slots; slot++) {
                                             if ((word & 0xffL) < 128L) {
                                                onChanged.invoke(elements[(group << 3) + slot]);
                                             }
                                             // Shifting brings the next slot's byte into the low
                                             // position.
                                             word >>= 8;
                                          }
                                          if (slots != 8) {
                                             break;
                                          }
                                       }
                                       if (group == lastGroup) {
                                          break;
                                       }
                                       group++;
                                    }
                                 }
                                 // Each scope's change set is emptied after its callback has seen
                                 // every element.
                                 changed.clear();
                              }
                           } finally {
                              registry.sending = false;
                           }
                        }
                     }
                  } while (registry.drainChanges());
                  return Unit.INSTANCE;
               }
            case 17:
               {
                  HandleNode node = (HandleNode) target;
                  GeomOffset offset;
                  // Unless the handle is always visible, it gets a position only in touch input
                  // mode; otherwise the offset holds the same constant that case 10 treats as
                  // unspecified.
                  if (!node.alwaysVisible && (InputMode) node.selection.inputModeState.getValue() != InputMode.Touch) {
                     offset = new GeomOffset(9205357640488583168L);
                  } else {
                     long position = SupportUtils.handlePosition(node.anchor, node.selection, node.isStartHandle, ((LayoutSize) node.sizeState.getValue()).packed);
                     offset = new GeomOffset(position);
                  }
                  return offset;
               }
            case 18:
               {
                  StyledNode node = (StyledNode) target;
                  ColorSet colors = (ColorSet) NodeUtils.currentValueOf(node, ColorLocals.LOCAL_COLORS);
                  node.colors = colors;
                  // The colours are copied into a separate four-field set, and both fields stay
                  // null when no local colours are provided.
                  node.colorsCopy = colors != null ? new ColorSetCopy(colors.first, colors.second, colors.third, colors.fourth) : null;
                  return Unit.INSTANCE;
               }
            case 19:
               {
                  TextNode node = (TextNode) target;
                  // Drops the cached layout and invalidates semantics, measurement and draw; case
                  // 20 does the same for static text.
                  node.layoutCache = null;
                  NodeUtils.invalidateSemantics(node);
                  NodeUtils.invalidateMeasurement(node);
                  NodeUtils.invalidateDraw(node);
                  return Boolean.TRUE;
               }
            case 20:
               {
                  StaticTextNode node = (StaticTextNode) target;
                  node.layoutCache = null;
                  NodeUtils.invalidateSemantics(node);
                  NodeUtils.invalidateMeasurement(node);
                  NodeUtils.invalidateDraw(node);
                  return Boolean.TRUE;
               }
            case 21:
               // Converts 125 to pixels through the density.
               return ((ScreenDensity) target).toPx(125);
            case 22:
               {
                  Object value = ((StateCell) target).currentValue();
                  // A Sentinel means there is no value yet, which is returned as null.
                  return (ScrollSnapshot) (value instanceof Sentinel ? null : value);
               }
            case 23:
               return (ViewParent) target;
            case 24:
               NodeUtils.invalidateDraw((DrawNode) target);
               return Unit.INSTANCE;
            case 25:
               {
                  DrawerController controller = (DrawerController) target;
                  ScreenDensity density = (ScreenDensity) controller.densityState.getValue();
                  Float px;
                  if (density != null) {
                     // Without a density, Errors.illegalStateWith is called with the controller,
                     // and null is returned if that call comes back.
                     px = density.toPx(DrawerMetrics.THRESHOLD);
                  } else {
                     Errors.illegalStateWith("The density on DrawerState (", controller,
                           ") was not set. Did you use DrawerState with the ModalNavigationDrawer or DismissibleNavigationDrawer composables?");
                     px = null;
                  }
                  return px;
               }
            case 26:
               {
                  DrawerPosition position = DrawerPosition.Closed;
                  SuspendContinuationCallback callback = (SuspendContinuationCallback) target;
                  // Every call builds a new controller that starts closed.
                  return new DrawerController(position, callback);
               }
            case 27:
               {
                  ProgressState state = (ProgressState) target;
                  // The indicator size is interpolated between START and END by the state's
                  // current fraction.
                  float size = MathUtils.lerp(IndicatorSizes.START, IndicatorSizes.END, state.fraction());
                  return new DpValue(size);
               }
            default:
               return ((LazyScrollState) target).layoutInfo().itemCount;
         }
      } catch (Throwable thrown) {
         // Any Throwable, checked ones included, is rethrown unchanged rather than wrapped.
         throw rethrowUnchecked(thrown);
      }
   }

   public ValueProducer(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Builds a kind 5 producer that returns the source's shader.
    */
   public ValueProducer(PaintSource source, long unused) {
      kind = 5;
      target = source;
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
