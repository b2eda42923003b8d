/*
 * Groups an owner with an initially empty callback list, an enabled flag that is fixed at true,
 * and a CopyOnWriteArrayList of listeners that can be iterated while other code adds or removes
 * entries.
 */
package app.backnav;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CallbackRegistry {
   public final ArrayList callbacks;
   public final boolean enabled;
   public final o3.a_2 owner;
   public final CopyOnWriteArrayList listeners;

   public CallbackRegistry(o3.a_2 owner) {
      this.owner = owner;
      this.callbacks = new ArrayList();
      this.enabled = true;
      this.listeners = new CopyOnWriteArrayList();
   }
}
