/*
 * A one-argument function that reads the list element at an integer position and returns null. All
 * three kinds perform the same read.
 */
package app.ui;

import java.util.List;

public final class PageIndexAccessor implements n8.l_2 {
   public final List items;
   public final int kind;

   public PageIndexAccessor(int kind, List items) {
      this.kind = kind;
      this.items = items;
   }

   // Reads the item at the given position; the result is discarded
   @Override
   public final Object g(Object p1) {
      switch (this.kind) {
         case 0: {
            // A position outside 0..size-1 makes List.get throw IndexOutOfBoundsException, so the
            // call still enforces bounds even though the value is dropped.
            int position = ((Number) p1).intValue();
            this.items.get(position);
            break;
         }
         case 1: {
            int position = ((Number) p1).intValue();
            this.items.get(position);
            break;
         }
         default: {
            int position = ((Number) p1).intValue();
            this.items.get(position);
            break;
         }
      }

      return null;
   }
}
