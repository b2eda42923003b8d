/*
 * A no-argument callback whose behaviour depends on kind. Kinds 0 and default add a WordEntry to a
 * list and select it in the navigator. Kind 1 reinserts a node saved as a NodeState, then
 * refreshes the navigator and runs the stored callback. The first constructor always makes kind 1,
 * as PageRefreshAction uses it for undo; the second constructor takes kind explicitly.
 */
package app.ui;

import app.render.o1_2;
import model.NodeState;
import model.WordEntry;
import navigation.Navigator;

import kotlin.Unit;

public final class PageAddCallback implements n8.a_2 {
   public final Navigator state;
   public final int kind;
   public final Object list;
   public final Object value;

   /**
    * In this form, list holds the callback to run after the restore and value holds the slot with
    * the saved NodeState.
    */
   public PageAddCallback(Navigator state, n8.a_2 list, o1_2 value) {
      this.kind = 1;
      this.state = state;
      this.list = list;
      this.value = value;
   }

   @Override
   public final Object a() {
      switch (this.kind) {
         case 0: {
            m1.p_2 entries = (m1.p_2) this.list;
            // Kind 0 takes the category out of a TabInfo, whereas the default case expects value
            // to already be a WordEntry.
            WordEntry entry = ((TabInfo) this.value).category;
            entries.add(entry);
            this.state.select(entry);
            return Unit.INSTANCE;
         }
         case 1: {
            // Puts the removed node back at its former position
            NodeState removed = (NodeState) ((o1_2) this.value).getValue();
            removed.getClass();
            // Inserts the saved value at its saved index under its saved parent; this happens
            // before refresh so the refreshed view includes it.
            removed.node.children.add(removed.index, removed.value);
            this.state.refresh();
            ((n8.a_2) this.list).a();
            return Unit.INSTANCE;
         }
         default: {
            m1.p_2 entries = (m1.p_2) this.list;
            WordEntry entry = (WordEntry) this.value;
            entries.add(entry);
            this.state.select(entry);
            return Unit.INSTANCE;
         }
      }
   }

   public PageAddCallback(m1.p_2 list, Object value, Navigator state, int kind) {
      this.kind = kind;
      this.list = list;
      this.value = value;
      this.state = state;
   }
}
