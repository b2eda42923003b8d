/*
 * Keeps tracked objects in an f0_2 whose metadata longs each pack eight one-byte slot tags.
 * releaseAll walks the filled slots, then calls a() on the table. A new instance starts active,
 * with locked and dirty false.
 */
package app.cache.theme;

import j.b0_2;
import j.f0_2;

import app.cache.theme.d_2;

public final class ReleasableCache implements d_2 {
    public final f0_2 trackedObjects ;
    public boolean locked ;
    public boolean active ;
    public boolean dirty ;

    public ReleasableCache() {
        super();
        this.active = true;
        this.trackedObjects = new f0_2();
    }

    public final void releaseAll() {
        f0_2 trackedObjects = this.trackedObjects;
        Object[] values = trackedObjects.c;
        final long[] metadata = trackedObjects.a;
        // With fewer than two metadata longs, lastGroup is negative, so the walk is skipped and
        // only a() runs.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // skip groups whose eight slots are all empty or deleted
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // slotCount is 8 before lastGroup and 7 at it: when group equals lastGroup, ~0
                    // is -1 and -1 >>> 31 is 1, which also ends the loop below.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A low byte under 128 marks a filled slot, and values is indexed as group
                        // * 8 + slot, so group 2, slot 3 reads values[19].
                        if ((0xffL & slots) < 128L) {
                            Object value = values[(group << 3) + slot];
                            if (value instanceof b0_2) {
                                b0_2 list = (b0_2) value;
                                Object[] items = list.a;
                                int size = list.b;
                                for (int index = 0; index < size; index++) {
                                    Object item = items[index];
                                }
                            }
                        }
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        trackedObjects.a();
    }
}
