/*
 * Per-item content for the tree list: each position's TabInfo is rendered in one of three ways. A
 * tab with a category becomes a clickable entry row with label and subtitle. A tab with a folder
 * becomes a folder row passed to g2.c_2.g along with a removal action. Any other tab renders
 * nothing. Actions are taken from composer.M and rebuilt when their inputs change. Removal goes
 * through PageRefreshAction, which uses slot for undo, while contentSlot is passed on to
 * FolderIconContent.
 */
package app.ui;

import app.render.o1_2;
import java.util.List;
import model.WordEntry;
import navigation.Navigator;
import app.insets.animation.i1_2;
import w0.g3_2;
import w0.l4_2;

import kotlin.Unit;

public final class PageSectionContent implements n8.r_2 {
   public final n8.a_2 onDone;
   public final g3_2 icon;
   public final Navigator state;
   public final List pages;
   public final String title;
   public final w8.u_2 scope;
   public final m1.p_2 renderer;
   public final o1_2 slot;
   public final o1_2 contentSlot;

   public PageSectionContent(List pages, m1.p_2 renderer, Navigator state, n8.a_2 onDone, w8.u_2 scope, String title, g3_2 icon, o1_2 slot, o1_2 contentSlot) {
      this.pages = pages;
      this.renderer = renderer;
      this.state = state;
      this.onDone = onDone;
      this.scope = scope;
      this.title = title;
      this.icon = icon;
      this.slot = slot;
      this.contentSlot = contentSlot;
   }

   @Override
   public final Object p(Object p1, Object p2, Object p3, Object p4) {
      y.c_2 itemScope = (y.c_2) p1;
      int position = ((Number) p2).intValue();
      a1.x_2 composer = (a1.x_2) p3;
      int changed = ((Number) p4).intValue();
      int dirty;
      // For example, changed 6 skips the first test and keeps dirty 6; if d(position) is then
      // true, dirty becomes 38, and 38 & 0x93 is 2, so R gets true.
      if ((changed & 6) == 0) {
         dirty = (composer.f(itemScope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.d(position) ? 32 : 16;
      }

      if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
         TabInfo tab = (TabInfo) this.pages.get(position);
         composer.a0(1095784976);
         WordEntry entry = tab.category;
         a1.i_2 empty = a1.p_2.a;
         Navigator navigator = this.state;
         // The category is checked first, so a tab with both a category and a folder shows only
         // the entry row.
         if (entry != null) {
            composer.a0(1095760051);
            w.y_2 fillWidth = i1_2.a;
            m1.p_2 entries = this.renderer;
            boolean invalid = composer.f(entries) | composer.h(tab) | composer.h(navigator);
            Object open = composer.M();
            if (invalid || open == empty) {
               // Kind 0 of PageAddCallback adds tab.category to entries and selects it in the
               // navigator when invoked.
               open = new PageAddCallback(entries, tab, navigator, 0);
               composer.j0(open);
            }

            o1.p_2 indented = w.c_2.q(o.o_2.f(fillWidth, false, null, (n8.a_2) open, 15), tab.index * 16, 0.0F, 0.0F, 0.0F, 14);
            float padding = 16;
            o1.p_2 padded = w.c_2.o(indented, padding, 8);
            w.w_2 top = w.h_2.a;
            w.q_2 columnPolicy = w.p_2.a(0, composer);
            int hash = Long.hashCode(composer.T);
            i1.k_2 locals = composer.l();
            o1.p_2 materialized = o1.a_2.c(composer, padded);
            n2.g_2.f.getClass();
            n2.y_2 factory = n2.f_2.b;
            composer.d0();
            if (composer.S) {
               composer.k(factory);
            } else {
               composer.m0();
            }

            a1.a0_2.z(composer, columnPolicy, n2.f_2.e_2);
            a1.a0_2.z(composer, locals, n2.f_2.d);
            a1.a0_2.r(composer, hash, n2.f_2.f);
            a1.a0_2.v(composer, n2.f_2.g);
            a1.a0_2.z(composer, materialized, n2.f_2.c);
            // Both the label and the subtitle are produced by the entry with the navigator passed
            // in.
            l4_2.c(entry.label(navigator), null, 0L, 0L, c3.l_2.p, 0L, 0L, 0, false, 0, 0, null, null, null, composer, 1572864, 524222);
            l4_2.c(entry.subtitle(navigator), w.c_2.q(o1.m_2.k, padding, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                  null, null, null, composer, 48, 524284);
            composer.q(true);
            composer.q(false);
         } else if (tab.color != null) {
            composer.a0(1096365419);
            boolean invalid = composer.h(tab) | composer.h(navigator);
            n8.a_2 callback = this.onDone;
            // A change in any of the tab, navigator, callback, scope or title causes a new
            // PageRefreshAction to be built.
            boolean invalidAll = invalid | composer.f(callback) | composer.h(this.scope) | composer.f(this.title);
            Object remove = composer.M();
            if (invalidAll || remove == empty) {
               PageRefreshAction action = new PageRefreshAction(tab, navigator, this.onDone, this.scope, this.icon, this.title, this.slot);
               composer.j0(action);
               remove = action;
            }

            n8.a_2 onRemove = (n8.a_2) remove;
            // The row body is a new FolderIconContent built on each pass and handed to i1.m_2.d
            // under a fixed key.
            g2.c_2.g(onRemove, i1.m_2.d(353786884, new FolderIconContent(tab, callback, this.contentSlot), composer), composer, 48);
            composer.q(false);
         } else {
            // A tab with neither a category nor a folder only opens and closes an empty group.
            composer.a0(1097793465);
            composer.q(false);
         }

         composer.q(false);
      } else {
         composer.U();
      }

      return Unit.INSTANCE;
   }
}
