/*
 * Function1 tied to a ViewModelState. Kind 0 receives a layout result, stores it in the holder's
 * layoutResult and forwards it to the callback. Every other kind adds the callback to the holder's
 * listeners and returns a ListenerDisposer for it.
 */
package app.dispatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueUpdater implements Function1 {
   public final Function1 callback;
   public final int kind;
   public final ViewModelState holder;

   public ValueUpdater(ViewModelState holder, Function1 callback, int kind) {
      this.kind = kind;
      this.holder = holder;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object o) {
      switch (this.kind) {
         case 0: {
            y2.k0_2 res = (y2.k0_2) o;
            ViewModelState state = this.holder;
            // For kind 0, the holder and the callback may each be null, and each step is skipped
            // when its target is null.
            if (state != null) {
               state.layoutResult.setValue(res);
            }

            Function1 action = this.callback;
            if (action != null) {
               action.invoke(res);
            }

            return Unit.INSTANCE;
         }
         default: {
            a1.t0 it = (a1.t0) o;
            ViewModelState state = this.holder;
            // This branch dereferences the holder without a check, so a null holder throws here.
            state.listeners.add(this.callback);
            // The disposer receives mode 0, the holder and the same callback object that was just
            // added to the listeners.
            return new ListenerDisposer(0, state, this.callback);
         }
      }
   }
}
