/*
 * Drives a BackCallback from a Lifecycle's events. ON_START activates the callback and ON_STOP
 * deactivates it. ON_DESTROY disposes the callback and detaches this observer. close only detaches
 * the observer.
 */
package app.backnav;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleBackObserver implements LifecycleEventObserver, AutoCloseable {
   public final BackCallback controller;
   public final Lifecycle registry;

   public LifecycleBackObserver(BackCallback controller, BackDispatcherHelper helper, Lifecycle registry) {
      this.controller = controller;
      this.registry = registry;
   }

   @Override
   public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      Lifecycle.Event onStart = Lifecycle.Event.ON_START;
      BackCallback controller = this.controller;
      if (event == onStart) {
         controller.setActive(true);
      } else if (event == Lifecycle.Event.ON_STOP) {
         controller.setActive(false);
      }

      // This check is separate from the start/stop branch. Disposal happens before the observer is
      // removed from the registry, so the callback is already disposed once no further events can
      // arrive.
      if (event == Lifecycle.Event.ON_DESTROY) {
         controller.dispose();
         this.registry.removeObserver(this);
      }

   }

   @Override
   public final void close() {
      // Unlike ON_DESTROY, this leaves the callback's active flag as it is and does not dispose
      // the callback.
      this.registry.removeObserver(this);
   }
}
