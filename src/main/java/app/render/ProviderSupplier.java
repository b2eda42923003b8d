/*
 * Supplies default values for composition locals, with caseIndex choosing what create produces on
 * each call. Some branches return shared constants, null or Unit. Others build a fresh object each
 * time, and some throw at once with a message saying the local is not present. Indexes of 29 and
 * up, or below 0, reach the last branch.
 */
package app.render;

import app.cache.compose.PageCacheDefaults;
import app.cache.theme.CacheSpec;
import app.cache.theme.CacheSpecDefaults;
import app.dispatch.TextLocals;

import java.util.HashSet;
import java.util.LinkedHashMap;

import kotlin.Unit;

public final class ProviderSupplier implements functions.Supplier {
    public final int caseIndex;

    public ProviderSupplier(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object create() {
        int switchedIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;

        switch (switchedIndex) {
            case 0: {
                // The error is reported first and the abort is thrown after it, so create never
                // returns for this index.
                ComposeErrors.report("Unexpected call to default provider");
                throw new core.AbortException();
            }
            case 1: {
                // The fixed ARGB int is converted on each call, so every call gets a new
                // FillColor.
                paint.FillColor fill = new paint.FillColor(paint.ColorUtil.fromArgb(1308617531));
                return fill;
            }
            case 2: {
                StaticLocal local = TextLocals.local;
                return null;
            }
            case 3: {
                // Cases 3 and 4 both return a new packed value of 0.
                return new units.PackedValue(0L);
            }
            case 4: {
                return new units.PackedValue(0L);
            }
            case 5: {
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            }
            case 6: {
                DynamicLocal local = PageCacheDefaults.defaultSpec;
                return null;
            }
            case 7: {
                StaticLocal local = CacheSpecDefaults.defaultSpec;
                return CacheSpec.DEFAULT;
            }
            case 8: {
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // Each call creates a registry over its own empty map, so callers never share
                // saved state.
                return new saveable.StateRegistry(linkedHashMap);
            }
            case 9: {
                StaticLocal local = saveable.SaveableLocals.local;
                return null;
            }
            case 10: {
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            }
            case 11: {
                // The observer is started before it is returned, so callers receive one that is
                // already running.
                snapshot.StateChangeObserver observer = new snapshot.StateChangeObserver(new ObserverAction(12));
                observer.start();
                return observer;
            }
            case 12: {
                StaticLocal local = platform.PlatformLocals.local;
                return null;
            }
            case 13: {
                StaticLocal local = platform.ViewLocals.local;
                return null;
            }
            case 14: {
                DynamicLocal local = foundation.FoundationLocals.local;
                return foundation.IndicationDefaults.DEFAULT;
            }
            case 15: {
                foundation.OverscrollConfig overscrollConfig = new foundation.OverscrollConfig();
                return overscrollConfig;
            }
            case 16: {
                foundation.ScrollPosition scrollPosition = new foundation.ScrollPosition(0);
                return scrollPosition;
            }
            case 17: {
                return null;
            }
            case 18: {
                scheduling.Scheduler box = dispatchers.Dispatch.fallback;
                return scheduling.IoScheduler.INSTANCE;
            }
            case 19: {
                DynamicLocal local = widgets.WidgetLocals.local;
                return null;
            }
            case 20: {
                return widgets.WidgetDefaults.DEFAULT;
            }
            case 21: {
                // Returns a new empty set on each call rather than a shared one.
                return new HashSet();
            }
            case 22: {
                // Like cases 5 and 10, this index only throws.
                throw new IllegalStateException("Unexpected access to LocalNavAnimatedContentScope. You should only access LocalNavAnimatedContentScope inside a NavEntry passed to NavDisplay.");
            }
            case 23: {
                float size = spacing.Dimens.base;
                // Cases 23 and 25 return Unit, and case 24 returns TRUE.
                return unit;
            }
            case 24: {
                float size = spacing.Dimens.base;
                return Boolean.TRUE;
            }
            case 25: {
                return unit;
            }
            case 26: {
                DynamicLocal local = owners.OwnerLocals.local;
                return null;
            }
            case 27: {
                float size = material.ThemeSizes.baseSize;
                return material.ColorDefaults.DEFAULT;
            }
            case 28: {
                DynamicLocal local = material.ThemeLocals.local;
                return material.ShapeDefaults.DEFAULT;
            }
            // Case 28 and this branch return different theme constants after reading the same
            // local.
            default: {
                DynamicLocal local = material.ThemeLocals.local;
                return material.TextDefaults.DEFAULT;
            }
        }
    }
}
