/*
 * Renders a category picker with two levels. Type 0 draws a padded card inside a box scope and
 * fills it with a type 1 instance of this same class; any other type draws a scrolling column with
 * one row per category. Each row shows the category label, which is clickable unless it is the
 * current category, and a toggle bound to a remembered per-row state. Both levels share one
 * SelectionState and one Handler, and the row callbacks receive them through TaskRunner objects.
 */
package app.ui;

import app.checks.Preconditions;
import app.composition.ComposableLambdas;
import app.composition.CompositionContext;
import app.core.TaskRunner;
import app.data.Categories;
import app.draw.AlphaModifiers;
import app.gestures.Layouts;
import app.graphics.Painter;
import app.handler.Handler;
import app.insets.animation.Alignment;
import app.insets.animation.Arrangement;
import app.insets.animation.BoxScope;
import app.insets.animation.ColumnScope;
import app.insets.animation.LayoutPolicy;
import app.insets.animation.Measure;
import app.insets.animation.MeasurePolicy;
import app.insets.animation.Modifiers;
import app.insets.animation.RememberedLayout;
import app.insets.animation.WeightModifier;
import app.material.Containers;
import app.material.Materials;
import app.material.Theme;
import app.material.ThemeKey;
import app.model.CategoryItem;
import app.modifier.Alignments;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.modifier.ModifierFactory;
import app.node.ComposeNode;
import app.node.ComposeNodeSetters;
import app.node.NodeFactory;
import app.render.Composer;
import app.render.ComposerConstants;
import app.render.EmptyValue;
import app.render.MutableState;
import app.render.Updater;
import app.selection.SelectionState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class DictionaryContent implements Function3 {
    /**
     * Selects the branch in invoke: 0 draws the card wrapper, and anything else draws the category
     * column.
     */
    public final int type;
    /**
     * Read for the current category key and the selected list, and passed to every click and
     * toggle callback.
     */
    public final SelectionState selection;
    public final Handler handler;

    public DictionaryContent(int type, SelectionState selectionState, Handler handler) {
        this.type = type;
        this.selection = selectionState;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object item, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Handler handler = this.handler;
        SelectionState selectionState = this.selection;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        switch (this.type) {
            case 0:
                BoxScope boxScope1 = (BoxScope) item;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                boxScope1.getClass();
                // When the caller left the bits under mask 6 unset, the box scope is compared
                // here. The code records 4 if it changed or 2 if not, so the test below always
                // sees a definite value.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(boxScope1) ? 4 : 2;
                }
                // The incoming flags decide whether the body runs; when it does not, nothing is
                // emitted and the group is skipped as a whole.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    Modifier modifierM = Modifiers.inBox(modifierCompanion, boxScope1);
                    float fK = 16;
                    Modifier modifierP = Modifiers.padSymmetric(modifierM, fK, 0.0f, 2);
                    Theme value = (Theme) composer.consume(ThemeKey.LOCAL);
                    // The card content is a new DictionaryContent of type 1 with the same
                    // selection and handler, so the default branch of this method draws the column
                    // inside the card.
                    Containers.card(modifierP, null, Containers.cardColors(value.surface, composer), null, ComposableLambdas.lambda(-512419628, new DictionaryContent(1, selectionState, handler), composer), composer, 196608);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                ColumnScope columnScope = (ColumnScope) item;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                columnScope.getClass();
                // Unlike type 0, this branch makes no change check of its own on the column scope
                // and relies on the flags as passed.
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    Modifier scrollModifier = Layouts.verticalScroll(modifierCompanion, Layouts.rememberScroll(composer2), true);
                    Alignment alignment = Arrangement.DEFAULT;
                    LayoutPolicy layoutPolicy = RememberedLayout.column(0, composer2);
                    int hashCode = Long.hashCode(composer2.compoundKey);
                    CompositionContext compositionContext = composer2.localMap();
                    Modifier modifierC = ModifierFactory.materialize(composer2, scrollModifier);
                    ComposeNode.COMPANION.getClass();
                    NodeFactory nodeFactory = ComposeNodeSetters.CREATE;
                    // Emit the column node and apply its policy, locals, hash and modifier
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    Updater.set(composer2, layoutPolicy, ComposeNodeSetters.SET_POLICY);
                    Updater.set(composer2, compositionContext, ComposeNodeSetters.SET_LOCALS);
                    Updater.setInt(composer2, hashCode, ComposeNodeSetters.SET_HASH);
                    Updater.update(composer2, ComposeNodeSetters.SET_INITIAL);
                    Updater.set(composer2, modifierC, ComposeNodeSetters.SET_MODIFIER);
                    // This group wraps the whole loop. It is closed by the end(false) after the
                    // loop, before end(true) closes the column node.
                    composer2.startGroup(1741960562);
                    // One row per category: its label and a toggle
                    for (CategoryItem item2 : (List<CategoryItem>) Categories.all()) {
                        MeasurePolicy rowPolicy = Measure.row(Arrangement.DEFAULT, Alignments.ROW_CENTER, composer2, 0);
                        int rowHash = Long.hashCode(composer2.compoundKey);
                        CompositionContext rowContext = composer2.localMap();
                        Modifier rowModifier = ModifierFactory.materialize(composer2, modifierCompanion);
                        ComposeNode.COMPANION.getClass();
                        NodeFactory rowFactory = ComposeNodeSetters.CREATE;
                        composer2.startNode();
                        if (composer2.inserting) {
                            composer2.createNode(rowFactory);
                        } else {
                            composer2.useNode();
                        }
                        Updater.set(composer2, rowPolicy, ComposeNodeSetters.SET_POLICY);
                        Updater.set(composer2, rowContext, ComposeNodeSetters.SET_LOCALS);
                        Updater.setInt(composer2, rowHash, ComposeNodeSetters.SET_HASH);
                        Updater.update(composer2, ComposeNodeSetters.SET_INITIAL);
                        Updater.set(composer2, rowModifier, ComposeNodeSetters.SET_MODIFIER);
                        // Keys are compared rather than objects, so a category counts as current
                        // whenever its key matches, even if the CategoryItem instance differs.
                        // selection.current must hold a CategoryItem or the cast fails.
                        boolean equals = item2.key.equals(((CategoryItem) selectionState.current).key);
                        EmptyValue empty = ComposerConstants.EMPTY;
                        if (!equals) {
                            // The two branches open groups under different keys, and each closes
                            // its own with end(false), so the slots read inside one branch are
                            // kept apart from the other's.
                            composer2.startGroup(1835056833);
                            Painter label = item2.label(true, composer2);
                            if (!(1.0F > 0.0)) {
                                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                            }
                            WeightModifier weight = new WeightModifier(1.0f, true);
                            // The click callback is rebuilt when the selection instance, the item
                            // or the handler changes, or when nothing was stored yet; otherwise
                            // the stored TaskRunner is reused.
                            boolean changed = composer2.changedInstance(selectionState) | composer2.changed(item2) | composer2.changed(handler);
                            Object objM = composer2.rememberedValue();
                            if (changed || objM == empty) {
                                objM = new TaskRunner(selectionState, item2, handler, 4);
                                composer2.updateRememberedValue(objM);
                            }
                            // Only non-current categories get a click target. The current one, in
                            // the else branch, is drawn at alpha 0.7 with no callback.
                            Materials.display(label, Modifiers.padHV(Layouts.clickable(weight, false, null, (Function0) objM, 15), 16, 8), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, null, composer2, 0, 524284);
                            composer2.end(false);
                        } else {
                            composer2.startGroup(1835065008);
                            Painter label = item2.label(true, composer2);
                            if (!(1.0F > 0.0)) {
                                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                            }
                            Materials.display(label, AlphaModifiers.alpha(Modifiers.padHV(new WeightModifier(1.0f, true), 16, 8), 0.7f), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, null, composer2, 0, 524284);
                            composer2.end(false);
                        }
                        // The toggle state is stored only when the slot is empty. Its initial
                        // value is whether selection.selected contains the key at that moment, and
                        // later changes to that list do not reset it here.
                        Object stateValue = composer2.rememberedValue();
                        if (stateValue == empty) {
                            String key = item2.key;
                            stateValue = Updater.stateOf(((ArrayList) selectionState.selected).contains(key));
                            composer2.updateRememberedValue(stateValue);
                        }
                        MutableState mutableState = (MutableState) stateValue;
                        // The toggle callback receives the row's MutableState together with the
                        // selection and the item. It is rebuilt when the selection instance or the
                        // item changes, but not when the state does.
                        boolean changed2 = composer2.changedInstance(selectionState) | composer2.changed(item2);
                        Object objM2 = composer2.rememberedValue();
                        if (changed2 || objM2 == empty) {
                            objM2 = new TaskRunner(mutableState, selectionState, item2, 5);
                            composer2.updateRememberedValue(objM2);
                        }
                        // The toggle's icon is an IconContent reading the same MutableState, so
                        // the callback and the icon share one value.
                        Containers.toggle(1572864, composer2, (Function0) objM2, ComposableLambdas.lambda(-582586849, new IconContent(mutableState, 1), composer2), null, null, null, false);
                        // Closes this row's node after its inner groups are closed, so each loop
                        // iteration leaves the composer at the depth where it began.
                        composer2.end(true);
                    }
                    composer2.end(false);
                    // Closes the scrolling column node that was opened before the loop.
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
