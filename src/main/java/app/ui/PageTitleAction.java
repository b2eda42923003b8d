/*
 * A two-argument tree edit on a node and a name. Kind 0 appends a new child created with that
 * name, and any other kind renames the node. Both then refresh the navigator and run the callback.
 */
package app.ui;

import kotlin.Unit;

import model.WordNode;
import navigation.Navigator;

public final class PageTitleAction implements n8.p_2 {
   public final Navigator stateHolder;
   public final int kind;
   public final n8.a_2 callback;

   public PageTitleAction(Navigator stateHolder, n8.a_2 callback, int kind) {
      this.kind = kind;
      this.stateHolder = stateHolder;
      this.callback = callback;
   }

   @Override
   public final Object d(Object p1, Object p2) {
      WordNode node = (WordNode) p1;
      String name = (String) p2;
      switch (this.kind) {
         case 0: {
            // getClass makes a null node or name throw NullPointerException before the tree is
            // touched.
            node.getClass();
            name.getClass();
            // The child receives its parent at construction and is appended at the end of
            // children.
            WordNode child = new WordNode(node, name);
            node.children.add(child);
            this.stateHolder.refresh();
            this.callback.a();
            break;
         }
         default: {
            node.getClass();
            name.getClass();
            node.label = name;
            this.stateHolder.refresh();
            this.callback.a();
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
