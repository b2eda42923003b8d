/*
 * Holds the Runnable to run on back press and a BackDispatcherState that is built through a
 * delegate around a ValueProducer tied to this helper. register hands the platform
 * OnBackInvokedDispatcher to that state's inputs at two priorities, 0 and 1000000.
 */
package app.backnav;

import android.window.OnBackInvokedDispatcher;
import app.core.ValueProducer;

public final class BackDispatcherHelper {
   public final Runnable onBackPressed;
   public final b8.j_2 state$delegate;

   public BackDispatcherHelper(Runnable onBackPressed) {
      this.onBackPressed = onBackPressed;
      this.state$delegate = new b8.j_2(new ValueProducer(1, this));
   }

   public final BackDispatcherState getState() {
      // The delegate's value is cast on each call, so it must produce a BackDispatcherState or
      // this throws ClassCastException.
      return (BackDispatcherState) this.state$delegate.getValue();
   }

   public final void register(OnBackInvokedDispatcher dispatcher) {
      // The dispatcher is registered twice, once for each priority.
      this.getState().inputs.j(new s4.m_2(dispatcher, 0), 1);
      this.getState().inputs.j(new s4.m_2(dispatcher, 1000000), 0);
   }
}
