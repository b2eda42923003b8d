/*
 * A no-argument action on a tab's folder, with two modes set by the constructor. Mode 0 flips the
 * folder's expanded flag and then runs the stored callback; mode 1 writes the folder into a slot.
 * FolderIconContent builds both.
 */
package app.ui;

import app.render.o1_2;

import kotlin.Unit;

public final class PageToggleAction implements n8.a_2 {
   public final int kind;
   public final TabInfo pageHost;
   public final Object slot;

   public PageToggleAction(o1_2 slot, TabInfo pageHost) {
      this.kind = 1;
      this.slot = slot;
      this.pageHost = pageHost;
   }

   @Override
   public final Object a() {
      switch (this.kind) {
         case 0:
            // ^= true flips the flag, so two calls restore the original value; the callback runs
            // after the change.
            this.pageHost.color.expanded ^= true;
            ((n8.a_2) this.slot).a();
            return Unit.INSTANCE;
         default:
            ((o1_2) this.slot).setValue(this.pageHost.color);
            return Unit.INSTANCE;
      }
   }

   public PageToggleAction(TabInfo pageHost, n8.a_2 slot) {
      this.kind = 0;
      this.pageHost = pageHost;
      this.slot = slot;
   }
}
