/*
 * Groups a fling config and spec with its own FloatState, seeded with the initial value, and a
 * decay holder; the two-argument form starts at 0 with a holder around DecayDefaults.DEFAULT.
 */
package app.anim;

import app.render.FloatState;

public final class FlingContext {
    public final FlingConfig flingConfig;
    public final FlingSpec spec;
    public final FloatState velocityAnim;
    public final DecayHolder decay;

    public FlingContext(FlingConfig flingConfig, FlingSpec spec, float initialValue, DecayHolder decay) {
        this.flingConfig = flingConfig;
        this.spec = spec;
        this.velocityAnim = new FloatState(initialValue);
        this.decay = decay;
    }

    public FlingContext(FlingConfig flingConfig, FlingSpec spec) {
        this(flingConfig, spec, 0.0F, new DecayHolder(DecayDefaults.DEFAULT));
    }
}
