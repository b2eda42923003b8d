/*
 * Runs one of eighteen branches in its invoke method, chosen by caseId and fed by three captured
 * objects plus the call argument. The branches cover mapping text style ranges, choosing route
 * content, building popup and context menus, registering keys in a saveable registry, setting up
 * list intervals, handling text selection drags and taps, feeding back scroll animations,
 * registering navigation handlers, setting semantics and placing children. Each constructor fixes
 * caseId and stores the captured values. invoke casts first, second and third to the types its
 * branch expects, so a constructor and caseId that do not match can fail with a
 * ClassCastException. Most branches return Unit.VALUE; the rest return a mapped range, a route
 * entry, a dispose handle, a registration or null.
 */
package app.dispatch;

import app.render.MutableValueState;
import app.render.ValueState;

import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import scroll.ScrollConsumer;
import scroll.ScrollConfig;
import scroll.ScrollSession;
import scroll.Axis;
import scroll.ScrollLogic;

import jalnero.dictionary.MainActivity;

import overlay.PopupState;
import overlay.PopupEvent;

import functions.SuspendContinuationCallback;
import app.core.ValueProducer;
import app.render.Errors;
import app.ui.ClosedCheckAction;
import app.ui.PageIndexAccessor;
import app.ui.WordRow;
import functions.Supplier;
import tasks.CoroutineScope;
import tasks.CoroutineLauncher;
import mathutil.BundleUtils;

// One callback class for many call sites; caseId selects which captured values are used and how.
public final class SwitchLambda implements functions.SuspendContinuationCallback {
    /**
     * Branch selector, read once per invoke. The fixed constructors set 11, 12, 13 or 17; the
     * general one accepts any value. Any id outside 0 to 16 falls to the default placement branch.
     */
    public final int caseId;
    /**
     * Captured values whose runtime type depends on caseId; invoke copies them into locals before
     * the switch, and each branch casts them to the types it needs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds the default placement callback. caseId 17 matches no case label, so invoke places the
     * items in second and then those in third, and afterwards reads the value state held in first.
     */
    public SwitchLambda(MutableValueState first, ArrayList second, List third, boolean flag) {
        this.caseId = 17;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * General constructor where the caller supplies caseId directly. The three objects must match
     * the order and types invoke casts for that branch; for example, caseId 3 expects a coroutine
     * scope, a popup state and a supplier.
     */
    public SwitchLambda(Object first, Object second, Object third, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes caseId 13 for following a scroll animation: first and third hold the last animated
     * value and the last velocity, and second is the consumer that receives each delta.
     */
    public SwitchLambda(refs.FloatHolder first, ScrollConsumer second, refs.FloatHolder third, scroll.ScrollTarget target) {
        this.caseId = 13;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes caseId 12: first is the animator, second the job to cancel and third the session whose
     * logic dispatches the scroll.
     */
    public SwitchLambda(scroll.ScrollAnimator first, ScrollConfig config, tasks.CancellableJob second, ScrollSession third) {
        this.caseId = 12;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes caseId 11 for pointer drag handling. The parameter order differs from the field order:
     * the boolean holder is passed last but stored in first.
     */
    public SwitchLambda(com.google.android.gms.internal.ads.c0_2 second, Errors adjustment, refs.BoolHolder first) {
        this.caseId = 11;
        this.second = second;
        this.third = adjustment;
        this.first = first;
    }

    /**
     * Runs the branch for caseId against arg. The locals block and result are reused while case 2
     * builds menu content, and handled is a flag used by case 11. All three start at null or zero
     * on each call, so only state inside the captured objects carries over between calls.
     */
    @Override
    public final Object invoke(Object arg) {
        int id = this.caseId;
        composables.ComposedBlock block = null;
        Object result = null;
        int handled = 0;
        Unit unit = Unit.VALUE;
        Object thirdArg = this.third;
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (id) {
            case 0:
                refs.BoolHolder wasEqual = (refs.BoolHolder) firstArg;
                text.StyledRange previousRange = (text.StyledRange) secondArg;
                text.TextStyleSpec style = (text.TextStyleSpec) thirdArg;
                text.StyledRange range = (text.StyledRange) arg;
                text.StyledRange mapped;
                // wasEqual records whether the range from the previous call equalled
                // previousRange, so a replacement can only follow a matching range. For example,
                // with previousRange spanning 2 to 5, a call with an equal range sets the flag; if
                // the next range is a style span with bounds 2 to 5, it is rebuilt with style.
                if (wasEqual.value) {
                    Object rangeItem = range.item;
                    int rangeEnd = range.end;
                    int rangeStart = range.start;
                    if (rangeItem instanceof text.TextStyleSpec && rangeStart == previousRange.start && rangeEnd == previousRange.end) {
                        // A null style falls back to a newly built spec with zeroed and null
                        // arguments, so a replaced range always carries a non-null style item.
                        text.TextStyleSpec replacement = style == null
                                ? new text.TextStyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                                : style;
                        mapped = new text.StyledRange(rangeStart, rangeEnd, replacement);
                    } else {
                        mapped = range;
                    }
                } else {
                    mapped = range;
                }
                // The flag is updated after mapping on every call, so it describes this call's
                // range when the next call arrives; the comparison uses the unmapped range.
                wasEqual.value = previousRange.equals(range);
                return mapped;
            case 1:
                state.StateList history = (state.StateList) firstArg;
                nav.RouteStack routeStack = (nav.RouteStack) secondArg;
                search.SearchModel searchModel = (search.SearchModel) thirdArg;
                int activityFlags = MainActivity.flags;
                // getClass on arg throws NullPointerException for a null route key before any
                // branch is chosen.
                arg.getClass();
                // A string key and a word entry each get their own route content, built from the
                // same history, route stack and search model but passed in a different order.
                if (arg instanceof String) {
                    final screens.RouteContent routesContent = new screens.RouteContent(arg, history, routeStack, searchModel);
                    block = new composables.ComposedBlock(1377968799, routesContent, true);
                } else if (arg instanceof entries.WordEntry) {
                    final screens.RouteContent routesContent2 = new screens.RouteContent(history, routeStack, arg, searchModel);
                    block = new composables.ComposedBlock(-654341112, routesContent2, true);
                } else {
                    // Any other key type gets the shared empty content, and the entry is keyed by
                    // Unit.VALUE instead of arg.
                    block = screens.Screens.emptyContent;
                    return new routing.RouteEntry(unit, block);
                }
               return new routing.RouteEntry(arg, block);
            case 2:
                menu.MenuSpec menuSpec = (menu.MenuSpec) firstArg;
                Context context = (Context) secondArg;
                menu.MenuSession menuSession = (menu.MenuSession) thirdArg;
                popup.MenuBuilder builder = (popup.MenuBuilder) arg;
                Object menuItems = menuSpec.items;
                // Items are read by index through Collection and List casts, so menuSpec.items
                // must be a List. The loop walks them in order, so menu entries keep the spec's
                // order.
                int size = ((Collection) menuItems).size();
                int index = 0;
                while (index < size) {
                    menu.MenuElement element = (menu.MenuElement) ((List) menuItems).get(index);
                    boolean isItem = element instanceof menu.MenuItem;
                    if (isItem) {
                        menu.MenuItem menuItem = (menu.MenuItem) element;
                        app.render.LabelContent itemLabel = new app.render.LabelContent(7, menuItem);
                        // An icon block is built only when iconRes is non-zero. Otherwise block is
                        // still null from the reset at the end of the previous iteration, and the
                        // item is added without an icon.
                        if (menuItem.iconRes != 0) {
                            icons.IconContent iconContent = new icons.IconContent(0, menuItem);
                            block = new composables.ComposedBlock(-1930700965, iconContent, true);
                            result = block;
                        }
                        popup.MenuBuilder.addItem(builder, itemLabel, block, new app.render.ClickAction(7, menuItem, menuSession), 6);
                    } else if (element instanceof menu.ClassificationItem) {
                        // Classification entries appear only on API 28 and above and only when a
                        // context is present; otherwise they are skipped without any entry.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            menu.ClassificationItem classificationItem = (menu.ClassificationItem) element;
                            if (context != null) {
                                int actionIndex = classificationItem.actionIndex;
                                TextClassification textClassification = classificationItem.classification;
                                // A negative actionIndex means the entry stands for the whole
                                // classification. It takes its label from the classification, uses
                                // the classification's icon when one exists, and its click action
                                // receives the context.
                                if (actionIndex < 0) {
                                    app.render.LabelContent classificationLabel = new app.render.LabelContent(8, textClassification);
                                    Drawable icon = textClassification.getIcon();
                                    composables.ComposedBlock classificationIcon = null;
                                    if (icon != null) {
                                        icons.IconContent drawableIcon = new icons.IconContent(1, icon);
                                        classificationIcon = new composables.ComposedBlock(-1123224187, drawableIcon, true);
                                    }
                                    popup.MenuBuilder.addItem(builder, classificationLabel, classificationIcon, new app.render.ClickAction(8, context, textClassification), 6);
                                } else {
                                    // Otherwise the remote action at that index is shown. Its icon
                                    // appears when it is the first action, or when the action
                                    // itself asks to show its icon.
                                    RemoteAction remoteAction = (RemoteAction) textClassification.getActions().get(actionIndex);
                                    boolean isPrimary = actionIndex == 0;
                                    app.render.LabelContent actionLabel = new app.render.LabelContent(9, remoteAction);
                                    if (isPrimary || remoteAction.shouldShowIcon()) {
                                        icons.IconContent actionIcon = new icons.IconContent(2, remoteAction);
                                        block = new composables.ComposedBlock(-1261173016, actionIcon, true);
                                    }
                                    popup.MenuBuilder.addItem(builder, actionLabel, block, new ValueProducer(8, remoteAction), 6);
                                }
                            }
                        }
                    } else if (element instanceof menu.MenuDivider) {
                        // Dividers add the shared separator entry rather than a new object.
                        builder.entries.add(popup.MenuEntries.SEPARATOR);
                    }
                    index++;
                    // Clearing block and result here keeps an icon built for one item from
                    // attaching to the next. Without the reset, an item with iconRes 0 that
                    // follows an item with an icon would reuse that icon.
                    block = null;
                    result = null;
                }
                return unit;
            case 3:
                CoroutineScope scope = (CoroutineScope) firstArg;
                PopupState popupState = (PopupState) secondArg;
                Supplier supplier = (Supplier) thirdArg;
                ((PopupEvent) arg).getClass();
                // The event value is only checked for null. The popup work itself runs as a task
                // launched on scope with the popup state and the supplier.
                CoroutineLauncher.launch(scope, null, new app.core.PopupTask(popupState, supplier, null, 6), 3);
                return unit;
            case 4:
                saveable.SaveableRegistry registry = (saveable.SaveableRegistry) firstArg;
                saveable.SaveableEntry entry = (saveable.SaveableEntry) thirdArg;
                app.render.EffectScope effectScope = (app.render.EffectScope) arg;
                collections.KeyMap registered = registry.entries;
                // Each key may be registered only once. A new key is moved out of pending into
                // entries, and a dispose handle capturing the registry, the key and the entry is
                // returned.
                if (!registered.containsKey(secondArg)) {
                    registry.pending.remove(secondArg);
                    registered.put(secondArg, entry);
                    result = new effects.DisposeHandle(registry, secondArg, entry, 1);
                } else {
                    // A repeated key is passed to the key error helper instead, and if that
                    // returns, the branch returns null.
                    Errors.keyError("Key ", secondArg, " was used multiple times ");
                }
                return result;
            case 5:
                androidx.lifecycle.w_2 owner = (androidx.lifecycle.w_2) firstArg;
                observers.LifecycleEvents events = (observers.LifecycleEvents) secondArg;
                SuspendContinuationCallback suspendContinuation = (functions.SuspendContinuationCallback) thirdArg;
                app.render.EffectScope lifecycleScope = (app.render.EffectScope) arg;
                // The same holder instance goes to both the observer and the returned handle, so
                // they share one reference cell.
                refs.ObjectHolder holder = new refs.ObjectHolder();
                observers.EventObserver observer = new observers.EventObserver(events, holder, suspendContinuation);
                owner.e().a(observer);
                // The handle captures the same owner and observer used above, together with the
                // shared holder.
                return new effects.DisposeHandle(owner, observer, holder, 2);
            case 6:
                state.StateList words = (state.StateList) firstArg;
                state.StateList otherList = (state.StateList) secondArg;
                nav.RouteStack wordRouteStack = (nav.RouteStack) thirdArg;
                lists.ListScope listScope = (lists.ListScope) arg;
                listScope.getClass();
                // The row count is read once here, so the interval covers exactly the words
                // present at this call.
                int wordCount = words.size();
                PageIndexAccessor keyAccessor = new PageIndexAccessor(1, words);
                final WordRow wordRow = new WordRow(words, otherList, wordRouteStack);
                composables.ComposedBlock rowBlock = new composables.ComposedBlock(802480018, wordRow, true);
                // One interval covering all wordCount rows is appended. Keys come from the page
                // index accessor over words, and every row renders through the same WordRow block.
                listScope.intervals.add(wordCount, new layout.ItemSpec(null, keyAccessor, rowBlock, 27));
                return unit;
            case 7:
                entries.WordEntry wordEntry = (entries.WordEntry) firstArg;
                nav.RouteStack entryRouteStack = (nav.RouteStack) secondArg;
                state.StateList entryHistory = (state.StateList) thirdArg;
                entries.EntryList entryList = (entries.EntryList) arg;
                entryList.getClass();
                // The entry is appended first, then the route stack is refreshed and the history
                // reset, so the refresh already sees the new entry in the list.
                entryList.items.add(wordEntry);
                entryRouteStack.refresh();
                screens.Screens.reset(entryHistory);
                return unit;
            case 8:
                refs.LongHolder dragStart = (refs.LongHolder) firstArg;
                selection.TextSelectionController controller = (selection.TextSelectionController) secondArg;
                refs.LongHolder dragDistance = (refs.LongHolder) thirdArg;
                points.PointerOffset startOffset = (points.PointerOffset) arg;
                long handlePosition = controller.handle().position();
                // The drag start is taken from the current handle position and the running
                // distance is reset to zero, so later drag steps measure from this point.
                dragStart.value = geometry.Offsets.toOffset(handlePosition);
                dragDistance.value = 0L;
                // The controller is marked as dragging and given the layout's root position before
                // the cursor handle is updated with the start offset.
                controller.dragging.setValue(Boolean.TRUE);
                layouts.Coordinates coordinates = controller.layout();
                // both coordinates NaN when there is no layout
                long rootOffset = coordinates != null ? coordinates.toRoot(0L) : 9205357640488583168L;
                controller.dragPosition.setValue(new points.PointerOffset(rootOffset));
                controller.updateHandle(SavedStateEntry.Cursor, dragStart.value);
                return unit;
            case 9:
                app.render.ClickAction onStart = (app.render.ClickAction) firstArg;
                selection.TextSelectionController tapController = (selection.TextSelectionController) secondArg;
                input.FocusRequest focusRequest = (input.FocusRequest) thirdArg;
                points.PointerOffset tapOffset = (points.PointerOffset) arg;
                // The start callback runs on every tap, even when the controller is disabled or
                // read-only.
                onStart.run();
                boolean enabled = tapController.enabled;
                input.TextLayoutState layoutState = tapController.textState;
                // Only an enabled, editable field takes focus and moves its cursor. The toolbar is
                // shown only when the text is non-empty, and the selection collapses to the
                // character offset under the tap.
                if (enabled && tapController.editable) {
                    focusRequest.request();
                    if (tapController.valueState.current().text.length() > 0) {
                        tapController.setShowToolbar(true);
                    }
                    tapController.setHandleState(selection.HandleState.None);
                    tapController.setValue(ranges.Selections.collapsedAt(layoutState, layoutState.offsetAt(tapOffset.packed)));
                }
                return unit;
            case 10:
                selection.TextSelectionController menuController = (selection.TextSelectionController) firstArg;
                CoroutineScope menuScope = (CoroutineScope) secondArg;
                Context menuContext = (Context) thirdArg;
                menus.MenuScope contextMenu = (menus.MenuScope) arg;
                collections.ItemList menuList = contextMenu.items;
                // The items are framed by dividers added at the start and at the end. Between
                // them, each item is appended only when its condition holds, in the order cut,
                // copy, paste, select all, autofill.
                menuList.add(menu.MenuDivider.DIVIDER);
                ContextMenuItem cutItem = ContextMenuItem.Autofill;
                boolean collapsed = text.TextRanges.isCollapsed(menuController.valueState.current().selection);
                // Cut needs a non-empty selection in an editable field; copy needs only a
                // non-empty selection.
                boolean canCut = !collapsed && menuController.isEditable();
                selection.MenuTask cutTask = new selection.MenuTask(menuController, null, 0);
                app.render.ClickAction cutAction = new app.render.ClickAction(menuScope, cutTask);
                Resources resources = menuContext.getResources();
                selection.HandleState noHandle = selection.HandleState.None;
                motion.ToolbarAction cutToolbarAction = new motion.ToolbarAction(cutAction, null, menuController, noHandle, 2);
                if (canCut) {
                    menuList.add(new menu.MenuItem(menu.MenuKeys.CUT, resources.getString(android.R.string.cut), android.R.attr.actionModeCutDrawable, cutToolbarAction));
                }
                ContextMenuItem copyItem = ContextMenuItem.Autofill;
                boolean canCopy = !text.TextRanges.isCollapsed(menuController.valueState.current().selection);
                selection.MenuTask copyTask = new selection.MenuTask(menuController, null, 1);
                app.render.ClickAction copyAction = new app.render.ClickAction(menuScope, copyTask);
                Resources resources2 = menuContext.getResources();
                motion.ToolbarAction copyToolbarAction = new motion.ToolbarAction(copyAction, null, menuController, noHandle, 2);
                if (canCopy) {
                    menuList.add(new menu.MenuItem(menu.MenuKeys.COPY, resources2.getString(android.R.string.copy), android.R.attr.actionModeCopyDrawable, copyToolbarAction));
                }
                ContextMenuItem pasteItem = ContextMenuItem.Autofill;
                boolean canPaste;
                // Paste is offered only for an editable field whose clipboard state reports text.
                if (menuController.isEditable()) {
                    if (menuController.clipboardState.hasText) {
                        canPaste = true;
                    } else {
                        Supplier clipboard = menuController.clipboard;
                        if (clipboard != null && clipboard.get() != null) {
                            Errors.illegalState();
                        }
                        canPaste = false;
                    }
                } else {
                    canPaste = false;
                }
                selection.MenuTask pasteTask = new selection.MenuTask(menuController, null, 2);
                app.render.ClickAction pasteAction = new app.render.ClickAction(menuScope, pasteTask);
                Resources resources3 = menuContext.getResources();
                motion.ToolbarAction pasteToolbarAction = new motion.ToolbarAction(pasteAction, null, menuController, noHandle, 2);
                if (canPaste) {
                    menuList.add(new menu.MenuItem(menu.MenuKeys.PASTE, resources3.getString(android.R.string.paste), android.R.attr.actionModePasteDrawable, pasteToolbarAction));
                }
                ContextMenuItem selectAllItem = ContextMenuItem.Autofill;
                input.TextValueState valueState = menuController.valueState;
                long selectionRange = valueState.current().selection;
                // Select all is offered when the selection does not already span the whole text.
                // With text of length 5, a selection from 0 to 5 has length 5 and the item is left
                // out; a selection from 1 to 5 has length 4 and the item is added.
                boolean canSelectAll = text.TextRanges.end(selectionRange) - text.TextRanges.start(selectionRange) != valueState.current().text.length();
                SelectionTask selectAllEnd = new SelectionTask(menuController, 7);
                SelectionTask selectAllTask = new SelectionTask(menuController, 8);
                Resources resources4 = menuContext.getResources();
                selection.HandleState selectionHandle = selection.HandleState.Selection;
                // Unlike the other actions, select all passes a second task and the Selection
                // handle state to its toolbar action.
                motion.ToolbarAction selectAllAction = new motion.ToolbarAction(selectAllTask, selectAllEnd, menuController, selectionHandle, 2);
                if (canSelectAll) {
                    menuList.add(new menu.MenuItem(menu.MenuKeys.SELECT_ALL, resources4.getString(android.R.string.selectAll), android.R.attr.actionModeSelectAllDrawable, selectAllAction));
                }
                // Autofill is offered on API 26 and above, for an editable field with a collapsed
                // selection. It uses the key, title and icon held by the autofill entry.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ContextMenuItem autofillItem = ContextMenuItem.Autofill;
                    boolean canAutofill = menuController.isEditable() && text.TextRanges.isCollapsed(menuController.valueState.current().selection);
                    SelectionTask autofillTask = new SelectionTask(menuController, 9);
                    Resources resources5 = menuContext.getResources();
                    motion.ToolbarAction autofillAction = new motion.ToolbarAction(autofillTask, null, menuController, noHandle, 2);
                    if (canAutofill) {
                        menuList.add(new menu.MenuItem(autofillItem.key, resources5.getString(autofillItem.titleRes), autofillItem.iconAttr, autofillAction));
                    }
                }
                menuList.add(menu.MenuDivider.DIVIDER);
                return unit;
            case 11:
                com.google.android.gms.internal.ads.c0_2 dragObserver = (com.google.android.gms.internal.ads.c0_2) secondArg;
                Errors adjustment = (Errors) thirdArg;
                refs.BoolHolder consumedFlag = (refs.BoolHolder) firstArg;
                pointer.PointerChange change = (pointer.PointerChange) arg;
                long position = change.position;
                selection.TextSelectionController dragController = (selection.TextSelectionController) dragObserver.e;
                input.TextLayoutState dragLayoutState = dragController.textState;
                input.TextValueState dragValueState = dragController.valueState;
                text.TextLayout textLayout = dragLayoutState.layout();
                // The pointer is handled only when the controller is enabled, a text layout exists
                // and the text is non-empty. Otherwise the change stays unconsumed and the flag is
                // left untouched.
                if (dragController.enabled && textLayout != null && dragValueState.current().text.length() != 0) {
                    if (!text.TextRanges.rangesEqual(dragValueState.current().selection, dragObserver.b(position, adjustment, textLayout, false))) {
                        dragObserver.c = false;
                    }
                    handled = 1;
                }
                // A handled change is consumed, and the captured flag is set to true; nothing here
                // clears it again.
                if (handled != 0) {
                    change.consume();
                    consumedFlag.value = true;
                }
                return unit;
            case 12:
                scroll.ScrollAnimator animator = (scroll.ScrollAnimator) firstArg;
                tasks.CancellableJob job = (tasks.CancellableJob) secondArg;
                ScrollSession session = (ScrollSession) thirdArg;
                // arg must be a boxed Float; a null value throws NullPointerException when
                // unboxed.
                float floatValue = (Float) arg;
                // The sign turns the animated amount into a scroll direction and back again. With
                // isForward false and a value of 10, the scaled amount is -10, and the consumed
                // amount is multiplied by -1 again before the comparison.
                float sign = animator.isForward ? 1.0f : -1.0f;
                float scaled = sign * floatValue;
                ScrollLogic logic = animator.logic;
                long offset = logic.reverse(logic.toOffset(scaled));
                ScrollLogic sessionLogic = session.logic;
                float consumed = logic.toFloat(logic.reverse(sessionLogic.dispatchScroll(sessionLogic.scope, offset, 1))) * sign;
                // If less was consumed than requested, the job is cancelled with a message naming
                // both amounts; consuming 4.0 of 10.0 produces "(4.0 < 10.0)". Equal or larger
                // consumption lets the animation continue.
                if (Math.abs(consumed) < Math.abs(floatValue)) {
                    String message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                            + floatValue + ")";
                    CancellationException cancellation = new CancellationException(message);
                    // The cause is set to null explicitly, so the exception carries only the
                    // message.
                    cancellation.initCause(null);
                    job.cancel(cancellation);
                }
                return unit;
            case 13:
                refs.FloatHolder lastValue = (refs.FloatHolder) firstArg;
                ScrollConsumer consumer = (ScrollConsumer) secondArg;
                refs.FloatHolder lastVelocity = (refs.FloatHolder) thirdArg;
                motion.AnimationScope animation = (motion.AnimationScope) arg;
                // The delta is the change in animated value since the previous frame. lastValue
                // and lastVelocity are updated on every frame, before the cancel check.
                float delta = ((Number) animation.valueState.getValue()).floatValue() - lastValue.value;
                float consumedDelta = consumer.consume(delta);
                lastValue.value = ((Number) animation.valueState.getValue()).floatValue();
                lastVelocity.value = ((Number) animation.velocity()).floatValue();
                // More than half a unit left unconsumed cancels the animation. Moving from 100 to
                // 130 gives a delta of 30; if the consumer takes 29.2, the remaining 0.8 exceeds
                // 0.5 and the animation stops.
                if (Math.abs(delta - consumedDelta) > 0.5f) {
                    animation.cancel();
                }
                return unit;
            case 14:
                navevents.NavEventState eventState = (navevents.NavEventState) firstArg;
                navevents.NavEventHandler eventHandler = (navevents.NavEventHandler) secondArg;
                navigation.NavDispatcher dispatcher = (navigation.NavDispatcher) thirdArg;
                app.render.EffectScope registrationScope = (app.render.EffectScope) arg;
                // A state holds one handler at a time. A second registration throws
                // IllegalArgumentException naming both, before any field is changed.
                if (eventState.handler != null) {
                    StringBuilder sb = new StringBuilder("NavigationEventState '");
                    sb.append(eventState);
                    sb.append("' is already registered with a NavigationEventHandler '");
                    sb.append(eventHandler);
                    sb.append("'.");
                    throw new IllegalArgumentException(sb.toString());
                }
                // The handler is stored on the state before it is registered with the dispatcher,
                // and the returned registration captures both the handler and the state.
                eventState.handler = eventHandler;
                navigation.NavDispatcher.register(dispatcher, eventHandler);
                return new Registration(7, eventHandler, eventState);
            case 15:
                String title = (String) firstArg;
                overlay.DismissState dismissState = (overlay.DismissState) secondArg;
                CoroutineScope dismissScope = (CoroutineScope) thirdArg;
                semantics.SemanticsBuilder semanticsBuilder = (semantics.SemanticsBuilder) arg;
                reflect.PropertyRef[] properties = semantics.SemanticsProperties.properties;
                semantics.SemanticsKey labelKey = semantics.SemanticsKeys.LABEL;
                reflect.PropertyRef property = semantics.SemanticsProperties.properties[2];
                // The title always becomes the semantics label. A close action wrapping the
                // dismiss state and scope is added only while the dismiss state allows dismissal.
                semanticsBuilder.set(labelKey, title);
                if (dismissState.canDismiss()) {
                    ClosedCheckAction closeAction = new ClosedCheckAction(dismissState, dismissScope);
                    semanticsBuilder.set(semantics.SemanticsActions.CLOSE, new semantics.ActionValue(null, closeAction));
                }
                return unit;
            case 16:
                layouts.LayoutPass layoutPass = (layouts.LayoutPassImpl) firstArg;
                pager.ScrollableNode node = (pager.ScrollableNode) secondArg;
                layouts.Element placedElement = (layouts.Element) thirdArg;
                layouts.Placer placer = (layouts.Placer) arg;
                // In a preview pass the offset comes from a snapshot evaluated at the target
                // state; otherwise the live current offset is used.
                float scrollOffset = layoutPass.isPreview() ? node.position.snapshot().offsetFor(node.position.targetState.getValue()) : node.position.currentOffset();
                boolean rtlHorizontal = nodes.Nodes.ownerOf(node).direction == bidi.Direction.Rtl && node.axis == Axis.Horizontal;
                // Horizontal content in a right-to-left layout moves the other way: an offset of
                // 40 gives an x of -40. A vertical axis gives an x of 0 and a y of 40.
                float directionSign = rtlHorizontal ? -1.0f : 1.0f;
                Axis axis = node.axis;
                float offsetX = axis == Axis.Horizontal ? scrollOffset * directionSign : 0.0f;
                float offsetY = axis != Axis.Vertical ? 0.0f : scrollOffset;
                // The placing flag is raised only around the placement call and lowered right
                // after it.
                placer.placing = true;
                layouts.Placer.placeAt(placer, placedElement, BundleUtils.round(offsetX), BundleUtils.round(offsetY));
                placer.placing = false;
                return unit;
            default:
                ValueState valueHolder = (MutableValueState) firstArg;
                ArrayList placeables = (ArrayList) secondArg;
                layouts.Placer defaultPlacer = (layouts.Placer) arg;
                // Items in the second list are placed before those in the third, all under one
                // raised placing flag; the value state in first is read after placement.
                defaultPlacer.placing = true;
                int count = placeables.size();
                for (int i = 0; i < count; i++) {
                    ((lists.LayoutItem) placeables.get(i)).place(defaultPlacer);
                }
                int extraCount = ((Collection) thirdArg).size();
                for (int j = 0; j < extraCount; j++) {
                    ((lists.LayoutItem) ((List) thirdArg).get(j)).place(defaultPlacer);
                }
                defaultPlacer.placing = false;
                valueHolder.getValue();
                return unit;
        }
    }
}
