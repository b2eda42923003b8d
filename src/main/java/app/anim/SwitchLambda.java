/*
 * Two-argument lambda whose behaviour is picked by caseId, with one captured object cast to a
 * different type in each case. Case 0 is a phase predicate and case 1 a fold step that chains
 * modifiers. Cases 2 and 4 are composable bodies that may skip. Cases 3 and 5 and any other id
 * forward to captured content with flags fixed by ChangedFlags.update(1), ignoring the incoming
 * ones.
 */
package app.anim;

import app.render.ChangedFlags;
import app.render.Composables;
import app.render.Composer;
import app.render.ValueState;

import containers.Containers;

import kotlin.Unit;

import functions.SuspendContinuationCallback;
import functions.SuspendFunction2;
import functions.TriFunction;

import hosts.ComposeHost;
import hosts.ComposeLayer;

import lambdas.ArityChecks;
import lambdas.BaseLambda;

import modifiers.ComposedModifier;
import modifiers.Modifier;
import modifiers.ModifierElement;
import modifiers.ModifierRoot;
import modifiers.Modifiers;

import platform.LayerContent;
import platform.PlatformDefaults;
import platform.WindowContent;

import semantics.SemanticsModifiers;

public final class SwitchLambda extends BaseLambda implements SuspendFunction2 {
    public final int caseId;
    public final Object captured;

    public SwitchLambda(int caseId, Object captured) {
        super(2);
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0: {
                AnimationPhase phase1 = (AnimationPhase) obj;
                AnimationPhase phase2 = (AnimationPhase) obj2;
                AnimationPhase phase3 = AnimationPhase.PostExit;
                // True only when both phases are PostExit and the captured spec's data is not
                // retained; for example, (PostExit, Visible) gives false.
                return phase1 == phase3 && phase2 == phase3 && !((FlingSpec) this.captured).data.retained;
            }
            case 1: {
                Modifier outer = (Modifier) obj;
                Modifier inner = (ModifierElement) obj2;
                Composer composer = (Composer) this.captured;
                // Composed modifiers are expanded first. The factory must take three arguments and
                // is called with the root modifier, the composer and 0, and its result is
                // materialized before chaining. Other elements are chained after outer as they
                // are.
                if (inner instanceof ComposedModifier) {
                    TriFunction factory = ((ComposedModifier) inner).factory;
                    ArityChecks.check(3, factory);
                    Integer changed = 0;
                    inner = Modifiers.materialize(composer, (Modifier) factory.invoke(ModifierRoot.INSTANCE, composer, changed));
                }
                return outer.then(inner);
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // Bit 0 of changed, and whether its low two bits differ from 2, decide the call.
                // For example, changed 2 passes (0, false) and changed 3 passes (1, true); when
                // not executing, the group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ((ComposeHost) this.captured).content(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ((ComposeLayer) this.captured).content(ChangedFlags.update(1), composer);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object remembered = composer.rememberedValue();
                    // The first composition finds the EMPTY marker and remembers NO_OP, so later
                    // compositions reuse that same callback.
                    if (remembered == Composables.EMPTY) {
                        remembered = PlatformDefaults.NO_OP;
                        composer.updateRememberedValue(remembered);
                    }
                    SuspendContinuationCallback block = (SuspendContinuationCallback) remembered;
                    // The content is the state's current value at this composition, read through
                    // getValue.
                    Containers.box(SemanticsModifiers.apply(ModifierRoot.INSTANCE, block), (SuspendFunction2) ((ValueState) this.captured).getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ((WindowContent) this.captured).content(ChangedFlags.update(1), composer);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ((LayerContent) this.captured).content(ChangedFlags.update(1), composer);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores the host as the captured object for the given case.
     */
    public SwitchLambda(ComposeHost host, int flags, int caseId) {
        super(2);
        this.caseId = caseId;
        this.captured = host;
    }
}
