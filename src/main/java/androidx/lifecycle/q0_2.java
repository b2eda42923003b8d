package androidx.lifecycle;

import java.util.LinkedHashMap;

public final class q0_2 extends u0 {
    /**
     * Handles keyed by name, in insertion order. a() saves each one's state in this order.
     */
    public final LinkedHashMap b = new LinkedHashMap();
}
