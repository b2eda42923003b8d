/*
 * Holds the shared singleton and exposes the DEFAULT block policy as a constant.
 */
package app.render;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();
    public static final lambdas.BlockPolicy DEFAULT_POLICY = lambdas.BlockPolicy.DEFAULT;
}
