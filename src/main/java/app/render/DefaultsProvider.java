/*
 * The interface constant gives every implementing type direct access to the shared Defaults
 * singleton.
 */
package app.render;

public interface DefaultsProvider {
    Defaults DEFAULTS = Defaults.INSTANCE;
}
