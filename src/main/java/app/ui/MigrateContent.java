/*
 * Builds a migration screen on two levels. Type 0 lays out a scrolling column with an introductory
 * text, an optional error message and one card per DefinitionState, and each card's content is a
 * type 1 instance of this class for that definition. Type 1 shows the definition's label and
 * previous number, and shows its current count when that count is nonzero and the definition is
 * not expanded. It also shows a migrate button while the screen is editable and the definition is
 * not expanded. Both levels share messageState and resultState, which are handed to the
 * MigrateAction behind each button.
 */
package app.ui;

import android.app.Activity;
import android.content.res.Resources;

import app.actions.MigrateAction;
import app.composition.ComposableLambdas;
import app.composition.CompositionContext;
import app.coroutines.CoroutineScope;
import app.gestures.Layouts;
import app.insets.animation.Alignment;
import app.insets.animation.Arrangement;
import app.insets.animation.BoxScope;
import app.insets.animation.ColumnScope;
import app.insets.animation.ContentAlignment;
import app.insets.animation.LayoutPolicy;
import app.insets.animation.Modifiers;
import app.insets.animation.Palette;
import app.insets.animation.RememberedLayout;
import app.material.Containers;
import app.material.Materials;
import app.material.Theme;
import app.material.ThemeKey;
import app.model.CategoryItem;
import app.modifier.Alignments;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.modifier.ModifierFactory;
import app.modifier.VerticalAlignment;
import app.node.ComposeNode;
import app.node.ComposeNodeSetters;
import app.node.NodeFactory;
import app.platform.Locals;
import app.render.Composer;
import app.render.ComposerConstants;
import app.render.CompositionLocal;
import app.render.MutableState;
import app.render.State;
import app.render.Updater;
import app.resources.Strings;
import app.selection.SelectionState;

import java.util.Arrays;
import java.util.List;

import jalnero.dictionary.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class MigrateContent implements Function3 {
    /**
     * Set by the constructor: the list form sets 0, and the DefinitionState form sets 1.
     */
    public final int type;
    /**
     * Holds the message shown in the theme's error colour. A null value hides it, and the state is
     * passed to each MigrateAction.
     */
    public final MutableState messageState;
    /**
     * Holds a List of DefinitionState for type 0 or a single DefinitionState for type 1; invoke
     * casts it to match the type.
     */
    public final Object data;
    /**
     * When true, no migrate button is emitted for any definition.
     */
    public final boolean readOnly;
    public final CoroutineScope scope;
    public final Activity activity;
    public final SelectionState selection;
    public final MutableState resultState;

    public MigrateContent(MutableState mutableState, List list, boolean readOnly, CoroutineScope coroutineScope, Activity activity, SelectionState selectionState, MutableState mutableState2) {
        this.type = 0;
        this.messageState = mutableState;
        this.data = list;
        this.readOnly = readOnly;
        this.scope = coroutineScope;
        this.activity = activity;
        this.selection = selectionState;
        this.resultState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        switch (this.type) {
            case 0:
                List list = (List) this.data;
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int dirty = ((Integer) obj3).intValue();
                boxScope.getClass();
                // Same change check as for other box content: the box scope is compared only when
                // the caller left the bits under mask 6 unset, and the code records 4 if it
                // changed or 2 if not.
                if ((dirty & 6) == 0) {
                    dirty |= composer.changed(boxScope) ? 4 : 2;
                }
                if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
                    Modifier modifierM = Layouts.verticalScroll(Modifiers.inBox(companion, boxScope), Layouts.rememberScroll(composer), true);
                    Alignment alignment = Arrangement.DEFAULT;
                    LayoutPolicy layoutPolicyA = RememberedLayout.column(0, composer);
                    int hashCode = Long.hashCode(composer.compoundKey);
                    CompositionContext compositionContextL = composer.localMap();
                    Modifier modifierC = ModifierFactory.materialize(composer, modifierM);
                    ComposeNode.COMPANION.getClass();
                    NodeFactory nodeFactory = ComposeNodeSetters.CREATE;
                    // Emit the scrolling column node
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, layoutPolicyA, ComposeNodeSetters.SET_POLICY);
                    Updater.set(composer, compositionContextL, ComposeNodeSetters.SET_LOCALS);
                    Updater.setInt(composer, hashCode, ComposeNodeSetters.SET_HASH);
                    Updater.update(composer, ComposeNodeSetters.SET_INITIAL);
                    Updater.set(composer, modifierC, ComposeNodeSetters.SET_MODIFIER);
                    // The introductory text is read from resources through the composer each time
                    // the body runs.
                    String text = Strings.resource(R.string.migrate_text, composer);
                    float f = 32;
                    Modifier modifierP = Modifiers.padSymmetric(companion, f, 0.0f, 2);
                    float f2 = 16;
                    Materials.text(text, Modifiers.padSides(modifierP, 0.0f, 0.0f, 0.0f, f2, 7), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140);
                    final MutableState mutableState = this.messageState;
                    // The empty else group means both paths open and close exactly one group,
                    // whether or not a message is present.
                    if (mutableState.getValue() != null) {
                        composer.startGroup(1309260547);
                        Materials.text(String.valueOf(mutableState.getValue()), Modifiers.padSides(Modifiers.padSymmetric(companion, f, 0.0f, 2), 0.0f, 0.0f, 0.0f, f2, 7), ((Theme) composer.consume(ThemeKey.LOCAL)).error, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                        composer.end(false);
                    } else {
                        composer.startGroup(1932520250);
                        composer.end(false);
                    }
                    composer.startGroup(1309266802);
                    // The list is cast element by element to DefinitionState. Each card receives a
                    // type 1 instance carrying this screen's readOnly flag, scope, activity,
                    // selection and both states.
                    for (final DefinitionState definitionState : (List<DefinitionState>) list) {
                        Containers.card(Modifiers.padSides(Modifiers.padSymmetric(companion, f2, 0.0f, 2), 0.0f, 0.0f, 0.0f, f2, 7).then(Palette.FILL), null, Containers.cardColors(((Theme) composer.consume(ThemeKey.LOCAL)).surface, composer), null, ComposableLambdas.lambda(-575337060, new MigrateContent(definitionState, this.readOnly, this.scope, this.activity, this.selection, mutableState, this.resultState), composer), composer, 196614);
                    }
                    composer.end(false);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // data must be a DefinitionState here; the list constructor never reaches this
                // branch because it fixes type to 0.
                DefinitionState definitionState2 = (DefinitionState) this.data;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int dirty2 = ((Integer) obj3).intValue();
                columnScope.getClass();
                if (composer2.shouldExecute(dirty2 & 1, (dirty2 & 17) != 16)) {
                    Modifier modifierN = Modifiers.padAll(Palette.FILL, 16);
                    Alignment alignment2 = Arrangement.DEFAULT;
                    LayoutPolicy layoutPolicyA2 = RememberedLayout.column(0, composer2);
                    int hashCode2 = Long.hashCode(composer2.compoundKey);
                    CompositionContext compositionContextL2 = composer2.localMap();
                    Modifier modifierC2 = ModifierFactory.materialize(composer2, modifierN);
                    ComposeNode.COMPANION.getClass();
                    NodeFactory nodeFactory2 = ComposeNodeSetters.CREATE;
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    Updater.set(composer2, layoutPolicyA2, ComposeNodeSetters.SET_POLICY);
                    Updater.set(composer2, compositionContextL2, ComposeNodeSetters.SET_LOCALS);
                    Updater.setInt(composer2, hashCode2, ComposeNodeSetters.SET_HASH);
                    Updater.update(composer2, ComposeNodeSetters.SET_INITIAL);
                    Updater.set(composer2, modifierC2, ComposeNodeSetters.SET_MODIFIER);
                    // The entry, the expanded state and the size are read once per run of the
                    // body, and expanded is read again for each condition below.
                    final CategoryItem item = definitionState2.entry;
                    final State state = definitionState2.expanded;
                    final int currentCount = definitionState2.size;
                    Materials.display(item.label(true, composer2), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, null, composer2, 0, 524286);
                    Containers.divider(Modifiers.padSymmetric(companion, 0.0f, 4, 1), 0.0f, 0L, composer2, 6);
                    // previous_number is formatted with the definition's index as its only
                    // argument; Arrays.copyOf passes a copy of the same length to the varargs
                    // getString.
                    Object[] previousArgs = {definitionState2.index};
                    CompositionLocal resourcesLocal = Locals.RESOURCES;
                    Materials.text(((Resources) composer2.consume(resourcesLocal)).getString(R.string.previous_number, Arrays.copyOf(previousArgs, 1)), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                    // For example, size 3 with expanded false shows current_number with 3, while
                    // size 0, or expanded true, shows nothing. Both outcomes open one group, which
                    // the shared end(false) after the branch closes.
                    if (currentCount != 0 && !((Boolean) state.getValue()).booleanValue()) {
                        composer2.startGroup(2086510450);
                        Object[] currentArgs = {currentCount};
                        Materials.text(((Resources) composer2.consume(resourcesLocal)).getString(R.string.current_number, Arrays.copyOf(currentArgs, 1)), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                    } else {
                        composer2.startGroup(257376016);
                    }
                    composer2.end(false);
                    // The migrate button is only offered while editable and not yet expanded
                    if (!this.readOnly && !((Boolean) state.getValue()).booleanValue()) {
                        composer2.startGroup(2086515432);
                        // The action is rebuilt when the definition, scope, activity or selection
                        // instance changes, or on the first run. messageState and resultState are
                        // captured but not compared, so replacing them alone keeps the stored
                        // action.
                        boolean changed = composer2.changedInstance(definitionState2);
                        CoroutineScope coroutineScope = this.scope;
                        boolean changed2 = changed | composer2.changedInstance(coroutineScope);
                        Activity activity = this.activity;
                        boolean changed3 = changed2 | composer2.changedInstance(activity);
                        SelectionState selectionState = this.selection;
                        boolean changed4 = changed3 | composer2.changedInstance(selectionState);
                        Object objM = composer2.rememberedValue();
                        if (changed4 || objM == ComposerConstants.EMPTY) {
                            MigrateAction migrateAction = new MigrateAction(definitionState2, coroutineScope, activity, this.messageState, this.resultState, selectionState, 1);
                            composer2.updateRememberedValue(migrateAction);
                            objM = migrateAction;
                        }
                        Function0 onClick = (Function0) objM;
                        VerticalAlignment center = Alignments.CENTER;
                        // Every definition's button uses the same MigrateLambdas.BUTTON_CONTENT,
                        // so buttons differ only in their remembered onClick.
                        Containers.button(onClick, new ContentAlignment(center), false, null, null, null, null, MigrateLambdas.BUTTON_CONTENT, composer2, 805306368, 508);
                        composer2.end(false);
                    } else {
                        // This empty group keeps the group count on this path equal to the button
                        // path.
                        composer2.startGroup(257674608);
                        composer2.end(false);
                    }
                    // Closes the card's padded column node that was opened at the start of this
                    // branch.
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The type 0 branch calls this for each card. Fields match the list constructor's, except that
     * data holds one definition.
     */
    public MigrateContent(DefinitionState definition, boolean readOnly, CoroutineScope coroutineScope, Activity activity, SelectionState selectionState, MutableState mutableState, MutableState mutableState2) {
        this.type = 1;
        this.data = definition;
        this.readOnly = readOnly;
        this.scope = coroutineScope;
        this.activity = activity;
        this.selection = selectionState;
        this.messageState = mutableState;
        this.resultState = mutableState2;
    }
}
