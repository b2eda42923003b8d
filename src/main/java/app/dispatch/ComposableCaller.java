/*
 * Single Function2 that replays a call to one of thirteen composable functions. It stores three
 * untyped arguments, an int and a kind. When the composer invokes it, the kind selects a branch,
 * which casts the three objects to that function's parameter types and forwards them with the
 * composer. The two specialised constructors fix kinds 9 and 11, and the general constructor takes
 * any kind. The stored objects must match the casts of the chosen kind, or invoke throws
 * ClassCastException.
 */
package app.dispatch;

import app.render.a0_2;
import app.render.h2_2;
import app.render.x_2;
import androidx.lifecycle.LifecycleOwner;
import app.ui.FavoritesScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableCaller implements Function2 {
   public final Object first;
   public final Object second;
   public final Object third;
   /**
    * Most kinds OR 1 into this value and pass the result through a0_2.C. Kinds 9 and 11 instead
    * hand it over as a separate plain argument, and kind 2 applies the OR after a0_2.C.
    */
   public final int changed;
   /**
    * Kinds 0 to 11 have their own branch. Any other value, negative ones included, reaches the
    * default branch.
    */
   public final int kind;

   /**
    * Fixes kind 9, so invoke forwards modifier, state and block to r.f_2.b, with changed as that
    * call's trailing argument.
    */
   public ComposableCaller(o1.p_2 modifier, r.c_2 state, Function1 block, int flags, int changed) {
      this.kind = 9;
      this.first = modifier;
      this.second = state;
      this.third = block;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch (this.kind) {
         case 0: {
            ViewModelState viewModel = (ViewModelState)this.first;
            Object[] keys = (Object[])this.second;
            Function1 block = (Function1)this.third;
            x_2 $composer = (x_2)p1;
            ((Integer)p2).intValue();
            viewModel.ListenerEffect(keys, block, $composer, a0_2.C(this.changed | 1));
            break;
         }
         case 1: {
            f0.g_2 state = (f0.g_2)this.first;
            j0.e source = (j0.e)this.second;
            Function0 onGiveBack = (Function0)this.third;
            x_2 $composer = (x_2)p1;
            ((Integer)p2).intValue();
            h0.p_2.c(state, source, onGiveBack, $composer, a0_2.C(this.changed | 1));
            break;
         }
         case 2: {
            i1.g_2 lambda = (i1.g_2)this.first;
            x_2 $composer = (x_2)p1;
            ((Integer)p2).intValue();
            // Here 1 is ORed after a0_2.C, not before. For example, a stored 4 passes a0_2.C(4) |
            // 1.
            int changed = a0_2.C(this.changed) | 1;
            lambda.l(this.second, this.third, $composer, changed);
            break;
         }
         case 3: {
            o1.p_2 modifier = (o1.p_2)this.first;
            h2_2 holder = (h2_2)this.second;
            i1.g_2 content = (i1.g_2)this.third;
            x_2 $composer = (x_2)p1;
            ((Integer)p2).intValue();
            n7.a_2.e(modifier, holder, content, $composer, a0_2.C(this.changed | 1));
            break;
         }
         case 4: {
            l1.d_2 target = (l1.d_2)this.first;
            i1.g_2 content = (i1.g_2)this.third;
            x_2 $composer = (x_2)p1;
            ((Integer)p2).intValue();
            int changed = a0_2.C(this.changed | 1);
            // Kind 4 passes second uncast, so any object type is accepted in that slot.
            target.e(this.second, content, $composer, changed);
            break;
         }
         case 5: {
            LifecycleOwner owner = (LifecycleOwner)this.first;
            l4.d_2 state = (l4.d_2)this.second;
            Function1 effects = (Function1)this.third;
            x_2 $composer = (x_2)p1;
            ((Integer)p2).intValue();
            q8.a_2.c(owner, state, effects, $composer, a0_2.C(this.changed | 1));
            break;
         }
         case 6: {
            // Kind 6 reverses the layout of kind 5: second is the LifecycleOwner and first goes
            // uncast as the leading argument of q8.a_2.b.
            LifecycleOwner owner = (LifecycleOwner)this.second;
            Function1 effects = (Function1)this.third;
            x_2 $composer = (x_2)p1;
            ((Integer)p2).intValue();
            int changed = a0_2.C(this.changed | 1);
            q8.a_2.b(this.first, owner, effects, $composer, changed);
            break;
         }
         case 7: {
            a6.j_2 item = (a6.j_2)this.first;
            Function2 content = (Function2)this.second;
            Function0 onBack = (Function0)this.third;
            x_2 $composer = (x_2)p1;
            ((Integer)p2).intValue();
            FavoritesScreens.FavoritesScreen(item, content, onBack, $composer, a0_2.C(this.changed | 1));
            break;
         }
         case 8: {
            HandleAnchor anchor = (HandleAnchor)this.first;
            o1.d_2 alignment = (o1.d_2)this.second;
            i1.g_2 content = (i1.g_2)this.third;
            x_2 $composer = (x_2)p1;
            ((Integer)p2).intValue();
            n7.a_2.a(anchor, alignment, content, $composer, a0_2.C(this.changed | 1));
            break;
         }
         case 9: {
            o1.p_2 modifier = (o1.p_2)this.first;
            r.c_2 state = (r.c_2)this.second;
            Function1 block = (Function1)this.third;
            x_2 $composer = (x_2)p1;
            ((Integer)p2).intValue();
            // Kind 9 always passes a0_2.C(1), whatever was stored, and appends the stored changed
            // value after it.
            r.f_2.b(modifier, state, block, $composer, a0_2.C(1), this.changed);
            break;
         }
         case 10: {
            r.c_2 state = (r.c_2)this.first;
            o1.p_2 modifier = (o1.p_2)this.second;
            i1.g_2 content = (i1.g_2)this.third;
            x_2 $composer = (x_2)p1;
            ((Integer)p2).intValue();
            r.f_2.a(state, modifier, content, $composer, a0_2.C(this.changed | 1));
            break;
         }
         case 11: {
            y.i_2 scope = (y.i_2)this.first;
            x_2 $composer = (x_2)p1;
            ((Integer)p2).intValue();
            int changed = a0_2.C(1);
            // The argument order (scope, second, changed, third) mirrors the kind-11 constructor.
            // The composer argument is a0_2.C(1), as in kind 9.
            z.l_2.d(scope, this.second, this.changed, this.third, $composer, changed);
            break;
         }
         default: {
            // Every kind outside 0 to 11 lands here, so a wrong kind fails at this cast unless
            // first happens to be a z.n0_2.
            z.n0_2 scope = (z.n0_2)this.first;
            i1.g_2 content = (i1.g_2)this.third;
            x_2 $composer = (x_2)p1;
            ((Integer)p2).intValue();
            int changed = a0_2.C(this.changed | 1);
            scope.e(this.second, content, $composer, changed);
            break;
         }
      }

      return Unit.INSTANCE;
   }

   /**
    * General constructor: the caller picks the kind and must supply objects of the types that
    * kind's branch casts to.
    */
   public ComposableCaller(Object first, Object second, Object third, int changed, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.changed = changed;
   }

   /**
    * Fixes kind 11. The parameters are stored in the same order z.l_2.d expects them in the
    * kind-11 branch.
    */
   public ComposableCaller(y.i_2 first, Object second, int changed, Object third, int flags) {
      this.kind = 11;
      this.first = first;
      this.second = second;
      this.changed = changed;
      this.third = third;
   }
}
