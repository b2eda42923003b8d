/*
 * A two-argument function that renders one part of the favorites screen, chosen by kind: 0 shows
 * the empty state, 1 the search field, and any other value the main content. Each receives the
 * same renderer and navigator.
 */
package app.ui;

import kotlin.Unit;

import navigation.Navigator;

public final class PageRowAction implements n8.p_2 {
   public final Navigator state;
   public final int kind;
   public final m1.p_2 renderer;

   public PageRowAction(m1.p_2 renderer, Navigator state, int mask, int kind) {
      this.kind = kind;
      this.renderer = renderer;
      this.state = state;
   }

   @Override
   public final Object d(Object p1, Object p2) {
      a1.x_2 composer = (a1.x_2) p1;
      ((Integer) p2).getClass();
      switch (this.kind) {
         case 0: {
            int changed = a1.a0_2.C(7);
            FavoritesScreens.showEmptyState(this.renderer, this.state, composer, changed);
            break;
         }
         case 1: {
            int changed = a1.a0_2.C(7);
            FavoritesScreens.showSearchField(this.renderer, this.state, composer, changed);
            break;
         }
         default: {
            int changed = a1.a0_2.C(7);
            FavoritesScreens.showFavoritesContent(this.renderer, this.state, composer, changed);
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
