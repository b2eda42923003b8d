/*
 * A composable-call adapter whose caseIndex picks the composable to run with the stored target,
 * function and mask when the runtime calls invoke with a composer. Each branch casts the composer
 * to ComposerHandle and casts the stored fields to the types its callee expects. It then runs the
 * callee and returns Unit. The mask goes through ComposeRuntime.updateChangedFlags before it is
 * passed on. The constructors fix caseIndex: the PanelState one selects the default branch, the
 * IconImage one selects 4, and the generic one takes any index.
 */
package app.render;

import app.dispatch.InlineContent;
import app.ui.FavoritesScreens;

import java.util.List;

import kotlin.Unit;

public final class DispatchFunction implements functions.SuspendFunction2 {
    /**
     * Chooses the branch in invoke: values 0 to 5 map to their own cases, and any other value
     * falls to the PanelState branch.
     */
    public final int caseIndex;

    public final Object target;
    public final Object function;
    /**
     * Changed-flag bits captured at construction; most branches set bit 0 before updating them.
     */
    public final int mask;

    public DispatchFunction(material.PanelState target, modifier.ModifierChain function, int mask) {
        this.caseIndex = 6;
        lambdas.ComposableBlock defaultContent = material.MaterialSlots.defaultContent;
        this.target = target;
        this.function = function;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        final int mask;
        lambdas.ComposableBlock defaultContent;
        final Object function;
        final Object target;
        Unit unit;
        switch (this.caseIndex) {
            case 0: {
                target = this.target;
                function = this.function;
                mask = this.mask;
                ComposerHandle handle = (ComposerHandle) composer;
                // Bit 0 is set before updating, so a stored mask of 4 reaches updateChangedFlags
                // as 5.
                int composerInt1 = ComposeRuntime.updateChangedFlags(mask | 1);
                ComposeRuntime.provide((ProvidedValue) target, (functions.SuspendFunction2) function, handle, composerInt1);
                unit = Unit.INSTANCE;
                return unit;
            }
            case 1: {
                target = this.target;
                function = this.function;
                mask = this.mask;
                ComposerHandle handle = (ComposerHandle) composer;
                int composerInt2 = ComposeRuntime.updateChangedFlags(mask | 1);
                ComposeRuntime.provideAll((ProvidedValue[]) target, (functions.SuspendFunction2) function, handle, composerInt2);
                unit = Unit.INSTANCE;
                return unit;
            }
            case 2: {
                target = this.target;
                function = this.function;
                mask = this.mask;
                ComposerHandle handle = (ComposerHandle) composer;
                InlineContent.layoutChildren((text.AnnotatedText) target, (List) function, handle, ComposeRuntime.updateChangedFlags(mask | 1));
                unit = Unit.INSTANCE;
                return unit;
            }
            case 3: {
                target = this.target;
                function = this.function;
                mask = this.mask;
                ComposerHandle handle = (ComposerHandle) composer;
                int i = mask;
                // Unlike the other branches, this one sets bit 0 after updating the flags, so bit
                // 0 is present in the value passed on whatever updateChangedFlags returns.
                int composerInt = ComposeRuntime.updateChangedFlags(i) | 1;
                ((lambdas.ComposableBlock) target).invoke(function, handle, composerInt);
                unit = Unit.INSTANCE;
                return unit;
            }
            case 4: {
                functions.Supplier fun = (functions.Supplier) this.function;
                mask = this.mask;
                target = this.target;
                ComposerHandle c = (ComposerHandle) composer;
                // Here the mask is an ordinary argument of the callee, and the flags passed are
                // updateChangedFlags(1) whatever the stored mask is.
                FavoritesScreens.showIconLabelRow((vector.IconImage) target, mask, fun, c, ComposeRuntime.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                // The fields swap roles in this branch: the stored function is the argument, and
                // the stored target is the ContentSlot that renders it. The generic constructor
                // must be given them in that order.
                target = this.function;
                function = this.target;
                mask = this.mask;
                ComposerHandle handle = (ComposerHandle) composer;
                int composerInt = ComposeRuntime.updateChangedFlags(mask | 1);
                ((animation.ContentSlot) function).render(target, handle, composerInt);
                unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                material.PanelState panelState = (material.PanelState) this.target;
                modifier.ModifierChain modifierChain = (modifier.ModifierChain) this.function;
                int mask2 = this.mask;
                defaultContent = material.MaterialSlots.defaultContent;
                ComposerHandle composer2 = (ComposerHandle) composer;
                material.Panels.render(panelState, modifierChain, composer2, ComposeRuntime.updateChangedFlags(mask2 | 1));
                unit = Unit.INSTANCE;
                return unit;
            }
        }
    }

    /**
     * Selects branch 4; the icon goes in target and the supplier in function.
     */
    public DispatchFunction(vector.IconImage target, int mask, functions.Supplier function, int unusedIndex) {
        this.caseIndex = 4;
        this.target = target;
        this.mask = mask;
        this.function = function;
    }

    /**
     * Takes the branch index directly, so the caller must store objects whose types match the
     * casts in that branch, or invoke throws ClassCastException.
     */
    public DispatchFunction(int mask, int caseIndex, Object target, Object function) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.function = function;
        this.mask = mask;
    }
}
