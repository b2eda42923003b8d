/*
 * A coroutine continuation that holds the locals of RequestRegistry.process across a suspension.
 * On resume it keeps the raw result, sets the sign bit of labelBits and calls process again with
 * itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import geometry.Bounds;

public final class SuspendContinuation extends ContinuationImpl {
   public Bounds result;
   public Object[] buffer;
   public int index;
   public int length;
   public Object rawResult;
   public int labelBits;
   public final RequestRegistry owner;

   public SuspendContinuation(RequestRegistry owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object var1) {
      this.rawResult = var1;
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.process(null, this);
   }
}
