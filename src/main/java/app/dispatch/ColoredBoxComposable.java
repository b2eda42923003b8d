/*
 * Composable lambda that emits a handle in one of two ways, depending on the stored long value.
 * For most values, it builds a box whose modifier is sized from two parts of that long and draws
 * the handle inside it with a null modifier. For the one specific value tested below, it draws the
 * handle directly with the given modifier.
 */
package app.dispatch;

import app.render.a0_2;
import app.render.x_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColoredBoxComposable implements Function2 {
   public final o1.p_2 modifier;
   public final long color;

   public ColoredBoxComposable(long color, o1.p_2 modifier) {
      this.color = color;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      x_2 $composer = (x_2)p1;
      int $changed = (Integer)p2;
      // Bit 0 of $changed and whether bits 0–1 differ from 2 are passed to R. For example,
      // $changed = 2 passes false as the second argument, and then only U is called.
      if ($composer.R($changed & 1, ($changed & 3) != 2)) {
         long color = this.color;
         o1.p_2 modifier = this.modifier;
         // Only this exact constant takes the else branch. Any other value is split by k3.h_2.b
         // and k3.h_2.a into the two size arguments of w.i1_2.e.
         if (color != 9205357640488583168L) {
            $composer.a0(-1244013944);
            o1.p_2 sized = w.i1_2.e(modifier, k3.h_2.b(color), k3.h_2.a(color), 0.0F, 0.0F, 12);
            l2.q0_2 material = w.l_2.d(o1.c_2.l, false);
            int hash = Long.hashCode($composer.T);
            i1.k_2 locals = $composer.l();
            o1.p_2 materialized = o1.a_2.c($composer, sized);
            n2.g_2.f.getClass();
            n2.y_2 ctor = n2.f_2.b;
            $composer.d0();
            if ($composer.S) {
               $composer.k(ctor);
            } else {
               $composer.m0();
            }

            a0_2.z($composer, material, n2.f_2.e_2);
            a0_2.z($composer, locals, n2.f_2.d);
            a0_2.r($composer, hash, n2.f_2.f);
            a0_2.v($composer, n2.f_2.g);
            a0_2.z($composer, materialized, n2.f_2.c);
            // The inner handle gets a null modifier and flag 1 because the sized box already
            // carries the modifier. The else branch passes the modifier with flag 0 instead.
            HandleComposables.Handle((o1.p_2)null, $composer, 0, 1);
            $composer.q(true);
            $composer.q(false);
         } else {
            $composer.a0(-1243644858);
            HandleComposables.Handle(modifier, $composer, 0, 0);
            $composer.q(false);
         }
      } else {
         $composer.U();
      }

      return Unit.INSTANCE;
   }
}
