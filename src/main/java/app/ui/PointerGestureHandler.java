/*
 * INSTANCE holds no state. Each invoke hands a new GestureCallback(4) and three other new handler
 * objects to w0_2.d, together with the continuation.
 */
package app.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import i2.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import m.b2_2;
import s.w0_2;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public static final PointerGestureHandler INSTANCE = new PointerGestureHandler();

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        GestureCallback gestureCallback = new GestureCallback(4);
        Object detectGestures = w0_2.d(pointerInputScope, new b2_2(19), new a1.l0_2(23), new a1.l0_2(23), gestureCallback, continuation);
        // The suspension marker is passed up unchanged so the caller's coroutine suspends;
        // otherwise Unit signals completion.
        if (detectGestures == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return detectGestures;
        }
        return Unit.INSTANCE;
    }
}
