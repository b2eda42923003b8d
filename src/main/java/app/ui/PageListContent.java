/*
 * Per-item content function: given an item scope, a position, the composer and a change mask, it
 * reads the WordEntry at that position in pages. It renders the entry through
 * FavoritesScreens.showCategoryEntry with the visible flag false.
 */
package app.ui;

import filter.Filter;
import java.util.List;
import model.WordEntry;
import navigation.Navigator;

import kotlin.Unit;

public final class PageListContent implements n8.r_2 {
   public final List pages;
   public final Navigator state;
   public final m1.p_2 renderer;
   public final Filter owner;

   public PageListContent(List pages, m1.p_2 renderer, Navigator state, Filter owner) {
      this.pages = pages;
      this.renderer = renderer;
      this.state = state;
      this.owner = owner;
   }

   @Override
   public final Object p(Object p1, Object p2, Object p3, Object p4) {
      y.c_2 itemScope = (y.c_2) p1;
      int position = ((Number) p2).intValue();
      a1.x_2 composer = (a1.x_2) p3;
      int changed = ((Number) p4).intValue();
      int dirty;
      // If bits 6 of changed are clear, 4 or 2 is added from composer.f(itemScope); likewise, bits
      // 0x30 get 32 or 16 from composer.d(position). For example, changed 0 with f true and d
      // false gives dirty 4|16 = 20.
      if ((changed & 6) == 0) {
         dirty = (composer.f(itemScope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.d(position) ? 32 : 16;
      }

      // With dirty 20, 20 & 0x93 is 16, which differs from 146, so R gets true. Only masked bits
      // equal to exactly 146 pass false.
      if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
         WordEntry entry = (WordEntry) this.pages.get(position);
         // a0 and q(false) bracket the entry call and must stay paired.
         composer.a0(368579412);
         FavoritesScreens.showCategoryEntry(this.renderer, entry, this.state, this.owner, false, composer, 24576);
         composer.q(false);
      } else {
         composer.U();
      }

      return Unit.INSTANCE;
   }
}
