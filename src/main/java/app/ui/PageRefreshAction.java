/*
 * Removes a folder from the tree with an undo path. The folder's parent produces a NodeState via
 * toState, which is stored in stateSlot before onDone runs. A MutableStateNodeBase carrying the
 * icon host, folder label, title and an undo PageAddCallback is then passed to w8.w_2.r with the
 * coroutine scope. The undo reads the NodeState back from stateSlot and reinserts it.
 */
package app.ui;

import app.render.o1_2;
import model.NodeState;
import model.WordNode;
import navigation.Navigator;
import tasks.MutableStateNodeBase;
import w0.g3_2;

import kotlin.Unit;

public final class PageRefreshAction implements n8.a_2 {
   public final g3_2 icon;
   public final Navigator state;
   public final n8.a_2 onDone;
   public final String title;
   public final w8.u_2 scope;
   public final TabInfo pageHost;
   public final o1_2 stateSlot;

   public PageRefreshAction(TabInfo pageHost, Navigator state, n8.a_2 onDone, w8.u_2 scope, g3_2 icon, String title, o1_2 stateSlot) {
      this.pageHost = pageHost;
      this.state = state;
      this.onDone = onDone;
      this.scope = scope;
      this.icon = icon;
      this.title = title;
      this.stateSlot = stateSlot;
   }

   @Override
   public final Object a() {
      WordNode folder = this.pageHost.color;
      WordNode parent = folder.parent;
      // A folder without a parent makes getClass throw NullPointerException here, before any state
      // changes.
      parent.getClass();
      Navigator navigator = this.state;
      NodeState removed = parent.toState(folder, navigator);
      o1_2 slot = this.stateSlot;
      // The undo callback does not capture the NodeState itself; it reads it from this slot when
      // it runs, so the slot must still hold it then.
      slot.setValue(removed);
      n8.a_2 callback = this.onDone;
      // onDone runs now and again after any undo, because the same callback is passed to
      // PageAddCallback.
      callback.a();
      String label = folder.label;
      label.getClass();
      PageAddCallback undo = new PageAddCallback(navigator, callback, slot);
      w8.u_2 coroutineScope = this.scope;
      coroutineScope.getClass();
      g3_2 host = this.icon;
      host.getClass();
      String text = this.title;
      text.getClass();
      w8.w_2.r(coroutineScope, null, new MutableStateNodeBase(host, label, text, undo, null, 0), 3);
      return Unit.INSTANCE;
   }
}
