/*
 * Wraps a call to one of the FavoritesScreens tree renderers as a two-argument function. Kind 0
 * calls showWordTree with a state slot, and any other kind calls showWordTreeNodes with a
 * callback; both receive the stored node, index and flags.
 */
package app.ui;

import app.render.o1_2;
import model.WordNode;

import kotlin.Unit;

public final class PageEditAction implements n8.p_2 {
   public final int flags;
   public final int index;
   public final int kind;
   public final WordNode pageHost;
   public final Object content;

   public PageEditAction(WordNode pageHost, int index, Object content, int flags, int kind) {
      this.kind = kind;
      this.pageHost = pageHost;
      this.index = index;
      this.content = content;
      this.flags = flags;
   }

   @Override
   public final Object d(Object p1, Object p2) {
      switch (this.kind) {
         case 0: {
            o1_2 state = (o1_2) this.content;
            a1.x_2 composer = (a1.x_2) p1;
            ((Integer) p2).getClass();
            // flags | 1 sets the lowest bit before a1.a0_2.C; for example, flags 6 becomes 7.
            int changed = a1.a0_2.C(this.flags | 1);
            FavoritesScreens.showWordTree(this.pageHost, this.index, state, composer, changed);
            break;
         }
         default: {
            n8.l_2 callback = (n8.l_2) this.content;
            a1.x_2 composer = (a1.x_2) p1;
            ((Integer) p2).getClass();
            int changed = a1.a0_2.C(this.flags | 1);
            FavoritesScreens.showWordTreeNodes(this.pageHost, this.index, callback, composer, changed);
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
