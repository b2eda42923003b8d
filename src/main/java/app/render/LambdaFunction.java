/*
 * A callback whose caseIndex selects one of three jobs done on the target passed to apply, using
 * the first, second and offset fields set at construction. Case 0 prunes a scope index map,
 * dropping each entry whose stored value differs from offset and updating the ScopeTracker's sets.
 * Case 1 inserts text into an edit buffer and moves the caret. Any other index places a scrolled
 * child at an offset clamped to a maximum.
 */
package app.render;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class LambdaFunction implements functions.SuspendContinuationCallback {
    public final int caseIndex;
    public final Object first;
    /**
     * Serves as the wanted index in case 0, the caret offset in case 1 and the largest scroll
     * offset otherwise.
     */
    public final int offset;
    public final Object second;

    public LambdaFunction(String tag, ArrayList spans, int cursor) {
        this.caseIndex = 1;
        this.first = tag;
        this.second = spans;
        this.offset = cursor;
    }

    @Override
    public final Object apply(Object target) {
        Unit unit;
        int i = this.caseIndex;
        unit = Unit.INSTANCE;
        Object owner = this.second;
        int desiredRank = this.offset;
        Object first = this.first;

        switch (i) {
            case 0: {
                NodeState state = (NodeState) first;
                collection.ScopeIndexMap map = (collection.ScopeIndexMap) owner;
                ScopeOwner remembered = (ScopeOwner) target;

                // Nothing is pruned unless the state still points at this map with the same index
                // and the target is a ScopeTracker.
                if (state.index != desiredRank || !checks.Refs.same(map, state.table) || !(remembered instanceof ScopeTracker)) {
                    return unit;
                }

                // Walk the map's metadata words; every full slot whose value differs from desiredRank is dropped.
                long[] metadata = map.metadata;

                // Each metadata long is scanned as eight one-byte entries; with fewer than two
                // words there is nothing to scan.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // A group whose bit test equals the constant is skipped without visiting
                        // any of its slots.
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // Gives 8 before the last group and 7 on it. With lastGroup 1, group 0
                            // gives ~(-1) = 0 and so 8 slots, and group 1 gives ~0 = -1, which
                            // shifts to 1, so 7 slots.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // Only slots whose control byte has its top bit clear are
                                // examined; index is group * 8 + slot, so slot 3 of group 2 is
                                // entry 19.
                                if ((word & 0xffL) < 128L) {
                                    int index = (group << 3) + slot;
                                    Object key = map.keys[index];

                                    boolean mismatched = map.values[index] != desiredRank;
                                    if (mismatched) {
                                        ScopeTracker tracker = (ScopeTracker) remembered;
                                        collection.ValueSet trackedValues = tracker.trackedValues;
                                        ops.Ops.removeScopeValue(trackedValues, key, state);
                                        if (key instanceof DerivedValue) {
                                            DerivedValue derived = (DerivedValue) key;
                                            // A derived value is queued for invalidation only when
                                            // no tracked entry still holds it.
                                            if (!trackedValues.contains(derived)) {
                                                ops.Ops.addScope(tracker.invalidatedScopes, derived);
                                            }

                                            collection.ValueSet obsolete = state.cleanup;
                                            if (obsolete != null) {
                                                obsolete.remove(key);
                                            }
                                        }
                                    }

                                    if (mismatched) {
                                        map.removeValueAt(index);
                                    }
                                }
                                word = word >> 8;
                            }
                            // A partial group is the last one, so the scan ends after it.
                            if (slotCount != 8) {
                                return unit;
                            }
                        }
                        if (group == lastGroup) {
                            return unit;
                        }
                        group++;
                    }
                } else {
                    return unit;
                }
            }
            case 1: {
                String inserted = (String) first;
                List spans = (List) owner;
                editing.EditBuffer buffer = (editing.EditBuffer) target;
                text.SelectionRange selection = buffer.composition;
                if (selection != null) {
                    long packedRange = selection.packed;
                    // The packed range keeps the start in the high 32 bits and the end in the low
                    // 32, so (2 << 32) | 5 replaces characters 2 to 5.
                    ops.Ops.replaceRange(buffer, (int) (packedRange >> 32), (int) (packedRange & 4294967295L), inserted);
                    // Spans cover exactly the inserted text, starting at the range start; an empty
                    // insert gets no spans.
                    if (inserted.length() > 0) {
                        buffer.setSpans((int) (packedRange >> 32), (int) (packedRange >> 32) + inserted.length(), spans);
                    }
                } else {
                    long sValue = buffer.selection;
                    int rangeFlags = text.SelectionRange.UNSET;
                    ops.Ops.replaceRange(buffer, (int) (sValue >> 32), (int) (sValue & 4294967295L), inserted);
                    if (inserted.length() > 0) {
                        buffer.setSpans((int) (sValue >> 32), (int) (sValue >> 32) + inserted.length(), spans);
                    }
                }

                long nValue = buffer.selection;
                int rangeFlags = text.SelectionRange.UNSET;
                int nStart = (int) (nValue >> 32);
                // A positive offset puts the caret offset - 1 past the new selection start, and
                // zero or less counts back from the inserted length: start 5 with offset 1 gives
                // 5, and offset 0 with "abc" gives 2.
                int caret = desiredRank > 0 ? nStart + desiredRank - 1 : nStart + desiredRank - inserted.length();
                // The caret is clamped to 0..text length and collapsed to a single point, so -3
                // becomes 0.
                int clamped = ops.Ops.clamp(caret, 0, buffer.text.length());
                buffer.setSelection(text.SelectionRanges.of(clamped, clamped));
                return unit;
            }
            default: {
                foundation.ScrollNode holder = (foundation.ScrollNode) first;
                layout.PlacedItem placeable = (layout.PlacedItem) owner;

                layout.Placer placer = (layout.Placer) target;
                // The scroll offset is clamped to 0..offset: 150 with a maximum of 100 gives 100,
                // which becomes a shift of -100.
                int roughPx = holder.scrollState.offset.intValue();
                if (roughPx < 0) {
                    roughPx = 0;
                }

                if (roughPx > desiredRank) {
                    roughPx = desiredRank;
                }

                int offsetPx = -roughPx;
                boolean reversed = holder.reversed;
                // When not reversed the shift is along x, when reversed along y; the other
                // coordinate stays 0.
                int x = reversed ? 0 : offsetPx;
                int y = !reversed ? 0 : offsetPx;

                // The placing flag is raised only for the duration of placeAt.
                placer.placing = true;
                layout.Placer.placeAt(placer, placeable, x, y);
                placer.placing = false;
                return unit;
            }
        }
    }

    public LambdaFunction(int offset, int caseIndex, Object first, Object second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.offset = offset;
        this.second = second;
    }
}
