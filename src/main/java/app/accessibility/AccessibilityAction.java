/*
 * Wraps a platform AccessibilityNodeInfo.AccessibilityAction together with an int action id. The
 * static initializer builds a table of standard actions and keeps eight of them in public
 * constants. Newer actions are gated on the running SDK level; when a platform constant is
 * unavailable, the constructor builds a replacement from the id. Equality and hashing depend only
 * on the wrapped platform object. toString names the action through NodeInfoWrapper.actionName and
 * falls back to the platform label.
 */
package app.accessibility;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityAction {
    public static final AccessibilityAction ACCESSIBILITY_FOCUS;
    public static final AccessibilityAction CLEAR_ACCESSIBILITY_FOCUS;
    public static final AccessibilityAction SCROLL_BACKWARD;
    public static final AccessibilityAction SCROLL_DOWN;
    public static final AccessibilityAction SCROLL_FORWARD;
    public static final AccessibilityAction SCROLL_LEFT;
    public static final AccessibilityAction SCROLL_RIGHT;
    public static final AccessibilityAction SCROLL_UP;
    /**
     * For the first block of entries this is a single bit (1, 2, 4 … 2097152, each double the
     * last); from the show-on-screen entry on it is an android.R.id resource id.
     */
    public final int actionId;
    /**
     * Never null after construction, because the constructor substitutes a freshly built platform
     * action for null. toString casts it to AccessibilityNodeInfo.AccessibilityAction, so any
     * other type passed in would throw ClassCastException there.
     */
    public final Object platformAction;

    static {
        // Entries not assigned to a field are still constructed, and each builds its own platform
        // action from its id with a null label.
        new AccessibilityAction(null, 1, null, null);
        new AccessibilityAction(null, 2, null, null);
        new AccessibilityAction(null, 4, null, null);
        new AccessibilityAction(null, 8, null, null);
        new AccessibilityAction(null, 16, null, null);
        new AccessibilityAction(null, 32, null, null);
        // Only the bits 64 and 128 of the first eight are kept, as the focus and clear-focus
        // constants.
        ACCESSIBILITY_FOCUS = new AccessibilityAction(null, 64, null, null);
        CLEAR_ACCESSIBILITY_FOCUS = new AccessibilityAction(null, 128, null, null);

        new AccessibilityAction(null, 256, null, SwipeActionType.class);

        new AccessibilityAction(null, 512, null, SwipeActionType.class);

        new AccessibilityAction(null, 1024, null, InputActionType.class);

        new AccessibilityAction(null, 2048, null, InputActionType.class);

        // 4096 and 8192 are kept as forward and backward scroll. The next five bits are built but
        // not kept.
        SCROLL_FORWARD = new AccessibilityAction(null, 4096, null, null);
        SCROLL_BACKWARD = new AccessibilityAction(null, 8192, null, null);
        new AccessibilityAction(null, 16384, null, null);
        new AccessibilityAction(null, 32768, null, null);
        new AccessibilityAction(null, 65536, null, null);

        new AccessibilityAction(null, 131072, null, BackActionType.class);

        new AccessibilityAction(null, 262144, null, null);
        new AccessibilityAction(null, 524288, null, null);
        new AccessibilityAction(null, 1048576, null, null);

        new AccessibilityAction(null, 2097152, null, WindowActionType.class);

        // From here on the platform's own action objects are passed in directly, and actionId is
        // the matching android.R.id resource.
        new AccessibilityAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, null, null);

        new AccessibilityAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, null, ScrollActionType.class);

        SCROLL_UP = new AccessibilityAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, null, null);
        SCROLL_LEFT = new AccessibilityAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, null, null);
        SCROLL_DOWN = new AccessibilityAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, null, null);
        SCROLL_RIGHT = new AccessibilityAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, null, null);

        // Below API level Q the ternary passes null, so the constructor creates a platform action
        // from the page-up resource id with a null label. The entry therefore exists on every
        // device; only where its platform object comes from differs.
        new AccessibilityAction(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null, android.R.id.accessibilityActionPageUp, null, null);
        new AccessibilityAction(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null, android.R.id.accessibilityActionPageDown, null, null);

        new AccessibilityAction(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null, android.R.id.accessibilityActionPageLeft, null, null);

        new AccessibilityAction(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null, android.R.id.accessibilityActionPageRight, null, null);
        new AccessibilityAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, null, null);

        new AccessibilityAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, null, ProgressActionType.class);

        // The same gate pattern applies here with different minimum levels: O for move window, P
        // for the tooltips, R for press-and-hold and IME enter, S_V2 for the drag actions, and
        // TIRAMISU for text suggestions.
        new AccessibilityAction(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW : null, android.R.id.accessibilityActionMoveWindow, null, MoveActionType.class);
        new AccessibilityAction(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null, android.R.id.accessibilityActionShowTooltip, null, null);
        new AccessibilityAction(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null, android.R.id.accessibilityActionHideTooltip, null, null);
        new AccessibilityAction(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null, android.R.id.accessibilityActionPressAndHold, null, null);
        new AccessibilityAction(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null, android.R.id.accessibilityActionImeEnter, null, null);
        new AccessibilityAction(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null, android.R.id.accessibilityActionDragStart, null, null);
        new AccessibilityAction(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null, android.R.id.accessibilityActionDragDrop, null, null);
        new AccessibilityAction(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null, android.R.id.accessibilityActionDragCancel, null, null);
        new AccessibilityAction(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, null, null);
        // ApiLevel34Actions.scrollInDirection() is evaluated only when the device reports
        // UPSIDE_DOWN_CAKE or newer; older devices get the id-built fallback instead.
        new AccessibilityAction(Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? ApiLevel34Actions.scrollInDirection() : null, android.R.id.accessibilityActionScrollInDirection, null, null);
    }

    /**
     * Builds a custom action. Note the parameter order: label first, then id. The platform action
     * is always created from these two values. For example, ("Archive", someId) wraps new
     * AccessibilityNodeInfo.AccessibilityAction(someId, "Archive").
     */
    public AccessibilityAction(String label, int actionId) {
        this(null, actionId, label, null);
    }

    // Without a given platform action, one is built from the id and label.
    public AccessibilityAction(Object platformAction, int actionId, CharSequence label, Class argumentType) {
        this.actionId = actionId;
        // A caller-supplied platform action is kept as given, and actionId is not checked against
        // it.
        this.platformAction = platformAction == null ? new AccessibilityNodeInfo.AccessibilityAction(actionId, label) : platformAction;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof AccessibilityAction) {
            Object other = ((AccessibilityAction) obj).platformAction;
            Object own = this.platformAction;
            if (own == null) {
                return other == null;
            }
            return own.equals(other);
        }
        return false;
    }

    @Override
    public int hashCode() {
        Object action = this.platformAction;
        if (action != null) {
            return action.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AccessibilityActionCompat: ");
        String name = NodeInfoWrapper.actionName(this.actionId);
        if (name.equals("ACTION_UNKNOWN") && ((AccessibilityNodeInfo.AccessibilityAction) this.platformAction).getLabel() != null) {
            name = ((AccessibilityNodeInfo.AccessibilityAction) this.platformAction).getLabel().toString();
        }
        return sb.append(name).toString();
    }
}
