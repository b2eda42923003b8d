/*
 * A modifier node that, while attached, keeps itself in the observed owner's entries. Attaching
 * places it last in the list and detaching removes it. It always reports itself as non-persistent.
 */
package app.core;

import node.ModifierNode;

public final class ObserverModifierNode extends ModifierNode {
   public RequestRegistry observedOwner;

   @Override
   public final boolean isPersistent() {
      return false;
   }

   @Override
   public final void onAttach() {
      RequestRegistry owner = this.observedOwner;
      // Move this node to the end of the owner's entries
      if (owner != null) {
         owner.entries.remove(this);
      }
      if (owner != null) {
         owner.entries.add(this);
      }
      this.observedOwner = owner;
   }

   @Override
   public final void onDetach() {
      RequestRegistry owner = this.observedOwner;
      if (owner != null) {
         owner.entries.remove(this);
      }
   }
}
