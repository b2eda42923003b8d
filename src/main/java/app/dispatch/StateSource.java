/*
 * Function0 over an o1_2 state whose kind selects the action. Kind 0 reads a List and tolerates a
 * null state. Kinds 1 to 3 read a required l2.w_2 value. Kinds 4 to 7 write true, false, null or
 * false and return Unit. Kind 8 wraps a stored Function1 in y.g_2. Any other kind invokes a stored
 * Function0 and casts its result to y.i_2.
 */
package app.dispatch;

import app.render.o1_2;
import app.render.q3_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class StateSource implements Function0 {
   public final o1_2 state;
   public final int kind;

   /**
    * Only kind 0 checks state for null; every other kind dereferences it and throws
    * NullPointerException on null.
    */
   public StateSource(o1_2 state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      Object value = null;
      switch (this.kind) {
         case 0: {
            value = null;
            q3_2 list = this.state;
            if (list != null) {
               value = (List)list.getValue();
            }

            return value;
         }
         case 1: {
            value = (l2.w_2)this.state.getValue();
            // On a null value, the message goes to v.b_2.d and v3.a_2.b is called. If both return
            // normally, null is returned.
            if (value == null) {
               v.b_2.d("Required value was null.");
               v3.a_2.b();
               value = null;
            }
            return value;
         }
         case 2: {
            value = (l2.w_2)this.state.getValue();
            if (value == null) {
               v.b_2.d("Required value was null.");
               v3.a_2.b();
               value = null;
            }
            return value;
         }
         case 3: {
            value = (l2.w_2)this.state.getValue();
            if (value == null) {
               v.b_2.d("Required value was null.");
               v3.a_2.b();
               value = null;
            }
            return value;
         }
         case 4: {
            // Kinds 4 to 7 store a value and return Unit. Kinds 5 and 7 behave identically.
            this.state.setValue(true);
            return Unit.INSTANCE;
         }
         case 5: {
            this.state.setValue(false);
            return Unit.INSTANCE;
         }
         case 6: {
            this.state.setValue(null);
            return Unit.INSTANCE;
         }
         case 7: {
            this.state.setValue(false);
            return Unit.INSTANCE;
         }
         case 8: {
            value = new y.g_2((Function1)this.state.getValue());
            return value;
         }
         default: {
            // The stored value must be a Function0, and its result must be a y.i_2 or null, or the
            // casts throw ClassCastException.
            value = (y.i_2)((Function0)this.state.getValue()).invoke();
            return value;
         }
      }
   }
}
