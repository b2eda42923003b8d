/*
 * Supplies a Boolean read from a ViewModelState, chosen by kind. Kinds 0 and 1 guard against a
 * null state and then delegate to a fresh kind-2 instance. Kind 2, and any other kind, reports
 * whether the state's text equals the text reached through the stored layout result.
 */
package app.dispatch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanSource implements Function0 {
   public final ViewModelState source;
   public final int kind;

   public BooleanSource(ViewModelState source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      boolean result = false;
      switch (this.kind) {
         case 0: {
            result = false;
            ViewModelState state = this.source;
            // A null state yields false without evaluating kind 2. The default branch has no such
            // guard and dereferences the state directly.
            if (state != null) {
               result = ((Boolean)(new BooleanSource(state, 2)).invoke()).booleanValue();
            }

            return result;
         }
         case 1: {
            result = false;
            ViewModelState state = this.source;
            if (state != null) {
               result = ((Boolean)(new BooleanSource(state, 2)).invoke()).booleanValue();
            }

            return result;
         }
         default: {
            y2.g_2 text = this.source.text;
            y2.k0_2 layout = (y2.k0_2)this.source.layoutResult.getValue();
            // If no layout result is stored yet, the text is compared with null. The result is
            // then false unless the text field is null too, since areEqual(null, null) is true.
            return Intrinsics.areEqual(text, layout != null ? layout.a.a : null);
         }
      }
   }
}
