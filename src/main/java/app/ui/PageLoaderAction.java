/*
 * Holds one of two unrelated two-argument actions, depending on which constructor ran. Kind 0
 * renders a single category entry through FavoritesScreens.showCategoryEntry with the stored
 * visible flag. Kind 1 adds each offset delta to a running total and moves the manager's handle to
 * start offset plus total. It then recomputes a selection range, where visible decides which end
 * comes from the paragraph layout, and writes that range to textState under a condition.
 */
package app.ui;

import filter.Filter;
import m0.u0;
import m0.x0_2;
import model.WordEntry;
import navigation.Navigator;

import kotlin.Unit;

public final class PageLoaderAction implements n8.p_2 {
   public final int kind;
   public final Object pageSource;
   public final Object pageState;
   public final boolean visible;
   public final Object scope;
   public final Object onChange;

   public PageLoaderAction(m1.p_2 entries, WordEntry entry, Navigator navigator, Filter entryFilter, boolean visible, int mask) {
      this.kind = 0;
      this.pageSource = entries;
      this.pageState = entry;
      this.scope = navigator;
      this.onChange = entryFilter;
      this.visible = visible;
   }

   public PageLoaderAction(c0.k0_2 handle, n0.w_2 manager, o8.r_2 dragTotal, o8.r_2 startOffset, boolean visible) {
      this.kind = 1;
      this.pageSource = dragTotal;
      this.pageState = manager;
      this.scope = handle;
      this.onChange = startOffset;
      this.visible = visible;
   }

   @Override
   public final Object d(Object p1, Object p2) {
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0: {
            m1.p_2 entries = (m1.p_2) this.pageSource;
            WordEntry entry = (WordEntry) this.pageState;
            Navigator navigator = (Navigator) this.scope;
            Filter entryFilter = (Filter) this.onChange;
            a1.x_2 composer = (a1.x_2) p1;
            ((Integer) p2).getClass();
            // 24577 is 24576 | 1, the same 24576 that PageListContent passes, with the low bit
            // set.
            int flags = a1.a0_2.C(24577);
            FavoritesScreens.showCategoryEntry(entries, entry, navigator, entryFilter, this.visible, composer, flags);
            return unit;
         }
         default: {
            o8.r_2 dragTotal = (o8.r_2) this.pageSource;
            n0.w_2 manager = (n0.w_2) this.pageState;
            c0.k0_2 handle = (c0.k0_2) this.scope;
            o8.r_2 startOffset = (o8.r_2) this.onChange;
            i2.t_2 change = (i2.t_2) p1;
            u1.b_2 delta = (u1.b_2) p2;
            // dragTotal accumulates every delta, so the handle position below is computed from
            // startOffset plus the sum of all deltas, not from the previous position.
            dragTotal.k = u1.b_2.f(dragTotal.k, delta.a);
            u0 layoutState = manager.b;
            x0_2 textState = manager.a_3;
            y2.k0_2 layoutResult = layoutState.c();
            // Without a layout result, nothing further happens, although the total has already
            // been updated.
            if (layoutResult != null) {
               y2.p_2 paragraphs = layoutResult.b;
               manager.A(handle, u1.b_2.f(startOffset.k, dragTotal.k));
               int start;
               // When visible is true, the start comes from the paragraph offset at manager.n()
               // and the end keeps the current low 32 bits. When visible is false, the start keeps
               // the high 32 bits and the end comes from the paragraph. For example, packed
               // 0x0000000500000009 yields 5 and 9.
               if (this.visible) {
                  start = paragraphs.f(manager.n());
               } else {
                  long packed = textState.d().n;
                  int ignored = y2.m0_2.c;
                  start = (int) (packed >> 32);
               }

               int end;
               if (this.visible) {
                  long packed = textState.d().n;
                  int ignored = y2.m0_2.c;
                  end = (int) (packed & 0xffffffffL);
               } else {
                  end = paragraphs.f(manager.n());
               }

               long previous = textState.d().n;
               long adjusted = manager.B(textState.d(), start, end, this.visible, q0.u_2.h, false, false);
               // textState.j is skipped only when the previous range fails y2.m0_2.b and the
               // adjusted range passes it.
               if (y2.m0_2.b(previous) || !y2.m0_2.b(adjusted)) {
                  textState.j(adjusted);
               }
            }

            return unit;
         }
      }
   }
}
