/*
 * Wraps a ScreenController, which ScopedCleanup kind 2 releases on dispose; the entry argument is
 * not stored.
 */
package app.ui2;

import observers.LifecycleEntry;

import screens.ScreenController;

public final class ConfigHolder {
    public final ScreenController config;

    public ConfigHolder(LifecycleEntry entry, ScreenController config) {
        this.config = config;
    }
}
