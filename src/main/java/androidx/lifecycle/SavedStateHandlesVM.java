package androidx.lifecycle;

import java.util.LinkedHashMap;

/**
 * Holds the handles that SavedStateHandlesProvider.a() saves.
 */
public final class SavedStateHandlesVM extends u0 {
    /**
     * Handles keyed by name, in insertion order. SavedStateHandlesProvider.a() saves each one's state
     * in this order.
     */
    public final LinkedHashMap handles = new LinkedHashMap();
}
