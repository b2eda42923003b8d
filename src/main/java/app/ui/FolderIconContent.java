/*
 * Renders one folder row of the tree: a row whose click action flips the folder's expanded flag,
 * an icon chosen from the folder's state, the folder's label and a trailing button. The call c
 * receives a row scope, the composer and a change mask, and emits the row only when composer.R
 * allows it, calling composer.U otherwise. Two PageToggleAction values are taken from composer.M
 * and rebuilt only when their inputs change or nothing is cached yet. The first flips expansion
 * and then runs onDone; the second writes the folder into slot.
 */
package app.ui;

import app.render.o1_2;
import java.util.ArrayList;
import model.WordNode;
import app.insets.animation.b1_2;
import app.insets.animation.c1_2;
import app.insets.animation.d1_2;
import app.insets.animation.i1_2;
import w0.h1_2;
import w0.l2_2;
import w0.l4_2;

import kotlin.Unit;

public final class FolderIconContent implements n8.q_2 {
   /**
    * Runs after each expand toggle, through the PageToggleAction built for the row click.
    */
   public final n8.a_2 onDone;
   /**
    * Receives the folder when the trailing button's action runs.
    */
   public final o1_2 slot;
   /**
    * Supplies both the folder (its color field) and the index that sets the row's indentation.
    */
   public final TabInfo pageHost;

   public FolderIconContent(TabInfo pageHost, n8.a_2 onDone, o1_2 slot) {
      this.pageHost = pageHost;
      this.onDone = onDone;
      this.slot = slot;
   }

   @Override
   public final Object c(Object p1, Object p2, Object p3) {
      d1_2 rowScope = (d1_2) p1;
      a1.x_2 composer = (a1.x_2) p2;
      int changed = ((Number) p3).intValue();
      TabInfo tab = this.pageHost;
      WordNode folder = tab.color;
      rowScope.getClass();
      // R receives false as its second argument only when bits 0x11 of changed equal exactly 16;
      // for example, changed 16 gives false, while 0 or 17 gives true.
      if (composer.R(changed & 1, (changed & 0x11) != 16)) {
         o1.p_2 background = o.o_2.c(i1_2.a, ((w0.z_2) composer.j(w0.b0_2.a)).p, v1.y_2.b);
         // hasChildren is passed to o.o_2.f together with the toggle, so how the click is wired
         // depends on whether the folder has children.
         boolean hasChildren = !folder.children.isEmpty();
         boolean tabChanged = composer.h(tab);
         n8.a_2 callback = this.onDone;
         // Using | rather than || makes both composer.h and composer.f run every time; the toggle
         // is rebuilt if either reports a change or if M returns the empty marker.
         boolean invalid = tabChanged | composer.f(callback);
         Object toggle = composer.M();
         a1.i_2 empty = a1.p_2.a;
         if (invalid || toggle == empty) {
            toggle = new PageToggleAction(tab, callback);
            composer.j0(toggle);
         }

         // Rows are indented by their depth in the folder tree
         o1.p_2 modifier = w.c_2.q(o.o_2.f(background, hasChildren, null, (n8.a_2) toggle, 14), tab.index * 16, 0.0F, 0.0F, 0.0F, 14);
         o1.g_2 vertical = o1.c_2.u;
         c1_2 rowPolicy = b1_2.a(w.h_2.a, vertical, composer, 48);
         int hash = Long.hashCode(composer.T);
         i1.k_2 locals = composer.l();
         o1.p_2 materialized = o1.a_2.c(composer, modifier);
         n2.g_2.f.getClass();
         n2.y_2 factory = n2.f_2.b;
         composer.d0();
         // When composer.S is set, a node is created from factory; otherwise m0 is called. Either
         // way, this happens between d0 and the five a1.a0_2 calls that pass the row policy,
         // locals, hash and modifier.
         if (composer.S) {
            composer.k(factory);
         } else {
            composer.m0();
         }

         a1.a0_2.z(composer, rowPolicy, n2.f_2.e_2);
         a1.a0_2.z(composer, locals, n2.f_2.d);
         a1.a0_2.r(composer, hash, n2.f_2.f);
         a1.a0_2.v(composer, n2.f_2.g);
         a1.a0_2.z(composer, materialized, n2.f_2.c);
         // Vector icons are built once and cached
         b2.g_2 image;
         // Icon choice: no children gives the FolderOff image, an expanded folder gives
         // FolderOpen, and any other folder gets the image from b6.f_2.o(). The first two are
         // built here only while their static field is still null.
         if (folder.children.isEmpty()) {
            image = f9.b_2.d;
            if (image == null) {
               b2.f_2 builder = new b2.f_2("Outlined.FolderOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               int fillType = b2.i0_2.a;
               long black;
               v1.j0_2 fill = new v1.j0_2(black = v1.r_2.b);
               n5.i_2 path = new n5.i_2(7);
               path.x(20.0F, 6.0F);
               path.u(-8.0F);
               path.w(-2.0F, -2.0F);
               path.t(7.17F);
               path.w(4.0F, 4.0F);
               path.t(20.0F);
               path.F(9.17F);
               path.w(1.76F, 1.76F);
               path.n(21.91F, 18.65F, 22.0F, 18.34F, 22.0F, 18.0F);
               path.E(8.0F);
               path.n(22.0F, 6.9F, 21.1F, 6.0F, 20.0F, 6.0F);
               path.c();
               b2.f_2.a(builder, (ArrayList) path.l_3, fill);
               // The second path reuses the same black colour with its own fill object, and
               // builder.b() runs only after both paths are added.
               v1.j0_2 secondFill = new v1.j0_2(black);
               n5.i_2 secondPath = new n5.i_2(7);
               secondPath.x(2.1F, 2.1F);
               secondPath.v(0.69F, 3.51F);
               secondPath.w(1.56F, 1.56F);
               secondPath.n(2.1F, 5.35F, 2.01F, 5.66F, 2.01F, 6.0F);
               secondPath.v(2.0F, 18.0F);
               secondPath.o(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
               secondPath.u(13.17F);
               secondPath.w(3.31F, 3.31F);
               secondPath.w(1.41F, -1.41F);
               secondPath.v(2.1F, 2.1F);
               secondPath.c();
               secondPath.x(4.0F, 18.0F);
               secondPath.E(6.83F);
               secondPath.v(15.17F, 18.0F);
               secondPath.t(4.0F);
               secondPath.c();
               b2.f_2.a(builder, (ArrayList) secondPath.l_3, secondFill);
               image = builder.b();
               f9.b_2.d = image;
            }
         } else if (folder.expanded) {
            image = g2.c_2.b;
            if (image == null) {
               b2.f_2 builder = new b2.f_2("Outlined.FolderOpen", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               int fillType = b2.i0_2.a;
               v1.j0_2 fill = new v1.j0_2(v1.r_2.b);
               n5.i_2 path = new n5.i_2(7);
               path.x(20.0F, 6.0F);
               path.u(-8.0F);
               path.w(-2.0F, -2.0F);
               path.v(4.0F, 4.0F);
               path.o(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
               path.v(2.0F, 18.0F);
               path.o(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
               path.u(16.0F);
               path.o(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
               path.v(22.0F, 8.0F);
               path.o(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
               path.c();
               path.x(20.0F, 18.0F);
               path.v(4.0F, 18.0F);
               path.v(4.0F, 8.0F);
               path.u(16.0F);
               path.F(10.0F);
               path.c();
               b2.f_2.a(builder, (ArrayList) path.l_3, fill);
               image = builder.b();
               g2.c_2.b = image;
            }
         } else {
            // A collapsed folder with children always takes this branch, so it has no local null
            // check.
            image = b6.f_2.o();
         }

         float spacing = 8;
         h1_2.b(image, null, w.c_2.q(o1.m_2.k, 16, spacing, 0.0F, spacing, 4), 0L, composer, 432, 8);
         String label = folder.label;
         label.getClass();
         // A leading space separates the label from the icon. label.getClass() makes a null label
         // throw NullPointerException before any text is emitted.
         String text = " ".concat(label);
         if (!(1.0F > 0.0)) {
            x.a_2.a("invalid weight; must be greater than zero");
         }

         // The label gets a w.o0_2 weight of 1.0, placed between the icon and the trailing button.
         l4_2.b(text, new w.o0_2(1.0F, true), 0L, 0L, c3.l_2.p, 0L, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262076);
         // This cached action depends only on the tab. Its M read comes after the toggle's, so the
         // two reads must keep this order on every call.
         boolean tabChangedAgain = composer.h(tab);
         Object select = composer.M();
         if (tabChangedAgain || select == empty) {
            select = new PageToggleAction(this.slot, tab);
            composer.j0(select);
         }

         l2_2.f(1572864, composer, (n8.a_2) select, FavoritesScreens.iconButtonContent, null, null, null, false);
         // Paired with the d0 call that opened the row.
         composer.q(true);
      } else {
         // When R returns false, nothing is emitted for the row.
         composer.U();
      }

      return Unit.INSTANCE;
   }
}
