/*
 * Draws the favorites part of a dictionary app as composable functions: a folder tree of saved
 * words, dialogs for entering text for a folder or entry, a search row, category and definition
 * screens, and a screen that gathers saved favorites per category and syncs them with a remote
 * service. Every composable follows the same protocol. It opens a restart group, folds parameter
 * comparisons into a dirty bit set, runs the body or skips to the group end, then registers a
 * restart block built from its parameters and the caller's original flags. State lives in
 * remembered slots that are matched by position, so the sequence of rememberedValue calls inside a
 * method must stay the same from one execution to the next. showFavoritesContent flattens the
 * host's pages with flattenWordTree and opens showEntryCard or showWordDetails from two state
 * holders. loadFavorites reads item counts from preferences that syncFavorites writes under the
 * same "_favs" key suffix.
 */
package app.ui;

import activity.ActivityLocals;

import actions.DefinitionAction;

import android.app.Activity;
import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.cache.compose.CacheBlockLambda;

import app.dispatch.ComposableCaller;
import app.dispatch.IndexedAction;
import app.dispatch.StateProvider;
import app.dispatch.TextFields;
import app.dispatch.TextSuggestions;

import app.insets.animation.Arrangements;
import app.insets.animation.LayoutModifier;
import app.insets.animation.LayoutModifiers;
import app.insets.animation.MeasurePolicy;
import app.insets.animation.Paddings;
import app.insets.animation.RowLayouts;
import app.insets.animation.WeightElement;

import app.render.ArgsLambda;
import app.render.ComposeHelpers;
import app.render.Composer;
import app.render.ComposerEmpties;
import app.render.EmptyMarker;
import app.render.IconTextRestart;
import app.render.IndexedLambda;
import app.render.LambdaDispatcher;
import app.render.LocalKey;
import app.render.LongLambda;
import app.render.MutableState;
import app.render.NodeLambda;
import app.render.ProviderSupplier;
import app.render.RestartScope;
import app.render.StateCallback;

import collections.Lists;

import composables.ComposableFunction;
import composables.ComposableLambdas;
import composables.LocalMap;

import content.SingletonContent;

import coroutines.CoroutineScope;

import data.Categories;

import draw.LayoutModifierFactory;

import focus.FocusModifiers;
import focus.FocusTracker;
import focus.ViewModelOwner;

import functions.SuspendContinuationCallback;
import functions.SuspendFunction2;
import functions.Supplier;

import gestures.Clickables;

import graphics.ContentColors;
import graphics.SolidBrush;

import host.PageHost;

import icons.SearchIcons;

import iconset.IconDefaults;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import keys.Columns;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import lists.ListSource;

import locale.LanguageTag;
import locale.LanguageTags;

import material.AppBars;
import material.ColorLocals;
import material.IconUtils;
import material.ItemState;
import material.ScaffoldState;
import material.ScaffoldStates;
import material.Selectors;
import material.Surfaces;
import material.Texts;
import material.ThemeLocals;
import material.ThemeValues;
import material.Typography;
import material.TypographyLocals;

import model.Category;
import model.WordDefinition;
import model.WordNode;

import modifiers.Alignment;
import modifiers.Alignments;
import modifiers.ComposedModifiers;
import modifiers.Modifier;
import modifiers.ModifierCompanion;

import nodes.ComposeNode;
import nodes.NodeFactory;

import palette.PaletteColors;

import paths.PathBuilder;

import platform.ContextLocals;
import platform.Locals;

import pointer.PointerInputs;

import preconditions.Preconditions;

import prefs.Prefs;

import res.Resources;

import screens.ScreenLambda;
import screens.ScreenStateLambda;

import snapshots.DefinitionList;

import styles.AnnotatedString;
import styles.TextStyle;

import text.StringUtils;

import textfield.TextFieldConfig;
import textfield.TextFieldState;
import textfield.TextFieldStates;

import jalnero.dictionary.R;

import vectors.ImageVector;
import vectors.ImageVectorBuilder;
import vectors.VectorConsts;

public abstract class FavoritesScreens {
    // Composable lambda singletons shared by the screens.
    public static final ComposableFunction lambda1;
    /**
     * Screens below pass some of these directly. lambda10 and lambda11 fill two slots of the
     * entry-card dialog, lambda14 fills one slot of the word-details dialog, and lambda16 is the
     * clear button of the search row. lambda24 is the placeholder body, lambda29 the delete
     * dialog's confirm slot, and lambda31 the trailing button of a category entry.
     */
    public static final ComposableFunction lambda2;
    public static final ComposableFunction lambda3;
    public static final ComposableFunction lambda4;
    public static final ComposableFunction lambda5;
    public static final ComposableFunction lambda6;
    public static final ComposableFunction lambda7;
    public static final ComposableFunction lambda8;
    public static final ComposableFunction lambda9;
    public static final ComposableFunction lambda10;
    public static final ComposableFunction lambda11;
    public static final ComposableFunction lambda12;
    public static final ComposableFunction lambda13;
    public static final ComposableFunction lambda14;
    public static final ComposableFunction lambda15;
    public static final ComposableFunction lambda16;
    public static final ComposableFunction lambda17;
    public static final ComposableFunction lambda18;
    public static final ComposableFunction lambda19;
    public static final ComposableFunction lambda20;
    public static final ComposableFunction lambda21;
    public static final ComposableFunction lambda22;
    public static final ComposableFunction lambda23;
    public static final ComposableFunction lambda24;
    public static final ComposableFunction lambda25;
    public static final ComposableFunction lambda26;
    public static final ComposableFunction lambda27;
    public static final ComposableFunction lambda28;
    public static final ComposableFunction lambda29;
    public static final ComposableFunction lambda30;
    public static final ComposableFunction lambda31;

    static {
        // Built once when the class loads, so every composition and every screen shares the same
        // instances. Each pairs a fixed integer key with a content object whose constructor
        // argument differs per field, and the last argument is false for all thirty-one.
        lambda1 = new ComposableFunction(-35375975, new SingletonContent(10, (byte) 0), false);
        lambda2 = new ComposableFunction(-2051457342, new SingletonContent(11, (byte) 0), false);
        lambda3 = new ComposableFunction(-1422648239, new SingletonContent(12, (byte) 0), false);
        lambda4 = new ComposableFunction(1617364209, new SingletonContent(15, (byte) 0), false);
        lambda5 = new ComposableFunction(1318966750, new SingletonContent(16, (byte) 0), false);
        lambda6 = new ComposableFunction(-198436345, new SingletonContent(17, (byte) 0), false);
        lambda7 = new ComposableFunction(-695709306, new SingletonContent(18, (byte) 0), false);
        lambda8 = new ComposableFunction(187432739, new IndexedAction(4), false);
        lambda9 = new ComposableFunction(-397338911, new IndexedAction(5), false);
        lambda10 = new ComposableFunction(-89372195, new SingletonContent(19, (byte) 0), false);
        lambda11 = new ComposableFunction(-381758020, new SingletonContent(13, (byte) 0), false);
        lambda12 = new ComposableFunction(1347329159, new IndexedAction(2), false);
        lambda13 = new ComposableFunction(2022489285, new IndexedAction(3), false);
        lambda14 = new ComposableFunction(1625759937, new SingletonContent(14, (byte) 0), false);
        lambda15 = new ComposableFunction(-1235609489, new SingletonContent(20, (byte) 0), false);
        lambda16 = new ComposableFunction(-1512936318, new SingletonContent(21, (byte) 0), false);
        lambda17 = new ComposableFunction(407199441, new SingletonContent(22, (byte) 0), false);
        lambda18 = new ComposableFunction(-847755407, new SingletonContent(23, (byte) 0), false);
        lambda19 = new ComposableFunction(2099575425, new SingletonContent(24, (byte) 0), false);
        lambda20 = new ComposableFunction(-1167135967, new SingletonContent(25, (byte) 0), false);
        lambda21 = new ComposableFunction(-915750188, new IndexedAction(6), false);
        lambda22 = new ComposableFunction(-1232188371, new SingletonContent(26, (byte) 0), false);
        lambda23 = new ComposableFunction(269911949, new SingletonContent(27, (byte) 0), false);
        lambda24 = new ComposableFunction(-1688053572, new IndexedAction(7), false);
        lambda25 = new ComposableFunction(1833004805, new SingletonContent(28, (byte) 0), false);
        lambda26 = new ComposableFunction(1639380901, new SingletonContent(29, (byte) 0), false);
        lambda27 = new ComposableFunction(817281945, new ActionContent(0), false);
        lambda28 = new ComposableFunction(319535627, new ActionContent(1), false);
        lambda29 = new ComposableFunction(1466636550, new ActionContent(2), false);
        lambda30 = new ComposableFunction(691850629, new IndexedAction(8), false);
        lambda31 = new ComposableFunction(-828842827, new ActionContent(3), false);
    }

    /**
     * Shows an alert dialog whose confirm, dismiss and text slots are remembered lambdas sharing
     * one text field state and one snapshot of the host's pages. Parameter flags use two values
     * per argument: 4/2 for pageHost, 32/16 for block and 256/128 for supplier, where the higher
     * value means changed and the lower means unchanged. The supplier is both the dismiss button's
     * action and, wrapped in a ClickForwarder, the dialog's dismiss request.
     */
    public static final void showEntryCard(PageHost pageHost, SuspendFunction2 block, Supplier supplier, Composer composer, int changed) {
        composer.startRestartGroup(1883782536);
        int dirty;
        // Bits of changed that are already set mean the caller has decided whether pageHost
        // changed, so the comparison runs only when those bits are zero; 4 marks changed, 2 marks
        // unchanged.
        if ((changed & 6) == 0) {
            // Example: with changed = 0, a new pageHost instance gives dirty = 4 and the same
            // instance gives dirty = 2.
            dirty = (composer.changedInstance(pageHost) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Block and supplier follow the same rule in their own pairs. A caller that already set
        // 0x30 or 0x180 spares the comparison for that argument.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(block) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(supplier) ? 256 : 128;
        }
        // 0x93 masks the low bit plus the three unchanged values 2, 16 and 128, and equals 146
        // only when every argument is known unchanged. Example: pageHost and supplier the same,
        // block new gives 2 | 32 | 128 = 162, and 162 & 0x93 = 130, so the second argument to
        // shouldExecute is true. All the same gives 146, making it false.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The text field state starts from an empty string and is handed to both the confirm
            // and the text lambda, so both work on one value.
            TextFieldState stateRemember = TextFieldStates.rememberTextFieldState("", composer, 6);
            // A slot holds EMPTY only on first execution, and the tracker created then is reused
            // afterwards. Slots are matched by position, so adding, removing or reordering any
            // rememberedValue call here shifts every later slot.
            Object objRememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpties.EMPTY;
            if (objRememberedValue == empty) {
                objRememberedValue = new FocusTracker();
                composer.updateRememberedValue(objRememberedValue);
            }
            FocusTracker focusTracker = (FocusTracker) objRememberedValue;
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == empty) {
                // The pages are read from pageHost only when this slot is first filled. A later
                // call with a different pageHost keeps the first snapshot, because the slot has no
                // key.
                objRememberedValue2 = ComposeHelpers.mutableStateOf(pageHost.getPages());
                composer.updateRememberedValue(objRememberedValue2);
            }
            MutableState mutableState = (MutableState) objRememberedValue2;
            // True only when the supplier's pair reads 256 alone. Example: showFavoritesContent
            // passes 0x180 for this pair, so dirty & 0x380 = 384, the test is false, and the
            // forwarder built on first execution is kept.
            boolean supplierChanged = (dirty & 0x380) == 256;
            Object objRememberedValue3 = composer.rememberedValue();
            if (supplierChanged || objRememberedValue3 == empty) {
                objRememberedValue3 = new ClickForwarder(supplier, 3);
                composer.updateRememberedValue(objRememberedValue3);
            }
            Supplier dismissRequest = (Supplier) objRememberedValue3;
            // The confirm lambda captures the text state, block, supplier and the pages state. The
            // text lambda captures the focus tracker, text state, pageHost and that same pages
            // state, so both work on shared MutableState objects.
            ComposableFunction confirmButton = ComposableLambdas.rememberLambda(787785280, new CacheBlockLambda(stateRemember, block, supplier, mutableState, 1), composer);
            ComposableFunction dismissButton = ComposableLambdas.rememberLambda(203013630, new ButtonContent(supplier, 0), composer);
            ComposableFunction textContent = ComposableLambdas.rememberLambda(-674143845, new CacheBlockLambda(focusTracker, stateRemember, pageHost, mutableState, 2), composer);
            // The two shared singletons fill the slots between the dismiss button and the text
            // content. The trailing integers are passed through as the dialog's own flag values.
            AppBars.alertDialog(dismissRequest, confirmButton, null, dismissButton, lambda10, lambda11, textContent, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1797168, 16260);
        } else {
            // Reached when shouldExecute declines. Nothing inside the group is read or remembered,
            // so the slots filled earlier stay as they were.
            composer.skipToGroupEnd();
        }
        // A null scope means no restart block is needed for this group, so the assignment is
        // skipped.
        RestartScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart block captures the original flags changed, not dirty, so a recomposition
            // compares its parameters afresh.
            scopeUpdateScopeEndRestartGroup.updateBlock = new ComposableCaller(pageHost, block, supplier, changed, 7);
        }
    }

    /**
     * Wraps content in a surface, passing the current context, the coroutine scope, snackbar state
     * and list to a remembered ContentLambda. Unlike showEntryCard, all three comparisons run
     * whatever changed holds. scope is compared by instance, while snackbarState and list go
     * through changed.
     */
    public static final void showFavoritesScaffold(CoroutineScope scope, ScaffoldState snackbarState, DefinitionList list, Composer composer, int changed) {
        composer.startRestartGroup(-694778571);
        // Example: with changed = 0 and nothing new, the result is 2 | 16 | 128 = 146. The
        // caller's own bits are ORed in as well, so an equal comparison cannot clear a changed bit
        // the caller already set.
        int dirty = (composer.changedInstance(scope) ? 4 : 2) | changed | (composer.changed(snackbarState) ? 32 : 16) | (composer.changed(list) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Read from the composition local each time the body runs; it is not remembered.
            Context context = (Context) composer.consume(ContextLocals.context);
            ScaffoldStates.surface(null, null, 0L, 0L, 0.0F, null, ComposableLambdas.rememberLambda(755834897, new ContentLambda(context, scope, snackbarState, list, 0), composer), composer,
                    1572864);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateBlock = new SettingsContent(scope, snackbarState, list, changed);
        }
    }

    /**
     * Hosts the favorites page. It keeps a flattened copy of the host's word tree, two dialog
     * switches and a selection, and passes them to the scaffold's lambdas. Below the scaffold it
     * opens showEntryCard while the boolean state is true and showWordDetails while the second
     * state holds a WordNode. Only pageHost is compared here; the list's pair (4/2) comes solely
     * from changed.
     */
    public static final void showFavoritesContent(DefinitionList list, PageHost pageHost, Composer composer, int changed) {
        composer.startRestartGroup(1734733521);
        int dirty = changed | (composer.changedInstance(pageHost) ? 32 : 16);
        // Because list is never compared, the mask reaches 18 only when the caller marks list
        // unchanged. Example: changed = 2 with the same pageHost gives 2 | 16 = 18, while changed
        // = 0 gives 16, which never equals 18.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object objRememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpties.EMPTY;
            if (objRememberedValue == empty) {
                // Boolean switch for the entry-card dialog shown after the scaffold. It is passed
                // to the first scaffold lambda and to a StateProvider that the dialog receives as
                // its supplier.
                objRememberedValue = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue);
            }
            MutableState loading = (MutableState) objRememberedValue;
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == empty) {
                // Holds the WordNode whose details dialog is open; null hides the dialog. The
                // value is cast to WordNode below, so anything stored here must be one.
                objRememberedValue2 = ComposeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(objRememberedValue2);
            }
            MutableState failed = (MutableState) objRememberedValue2;
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == empty) {
                // Built once from the host's pages starting at depth 0, so only folders expanded
                // at that moment contribute their children. ReloadAction and ToolbarLambda receive
                // this same list instance.
                DefinitionList favsList = new DefinitionList();
                objRememberedValue3 = favsList;
                flattenWordTree(favsList, pageHost.getPages(), 0);
                composer.updateRememberedValue(objRememberedValue3);
            }
            DefinitionList favsList2 = (DefinitionList) objRememberedValue3;
            // Recreated when pageHost is a new instance, so the action never holds an older host.
            // The flattened list is passed as is and is not rebuilt here.
            boolean hostChanged = composer.changedInstance(pageHost);
            Object objRememberedValue4 = composer.rememberedValue();
            if (hostChanged || objRememberedValue4 == empty) {
                objRememberedValue4 = new ReloadAction(0, pageHost, favsList2);
                composer.updateRememberedValue(objRememberedValue4);
            }
            Supplier rebuild = (Supplier) objRememberedValue4;
            Object objRememberedValue5 = composer.rememberedValue();
            if (objRememberedValue5 == empty) {
                // The coroutine scope is created once and shared with the last scaffold lambda.
                objRememberedValue5 = ComposeHelpers.rememberScope(composer);
                composer.updateRememberedValue(objRememberedValue5);
            }
            CoroutineScope scope = (CoroutineScope) objRememberedValue5;
            Object objRememberedValue6 = composer.rememberedValue();
            if (objRememberedValue6 == empty) {
                // ItemState is created once and shared by the second and the last scaffold lambda.
                objRememberedValue6 = new ItemState();
                composer.updateRememberedValue(objRememberedValue6);
            }
            ItemState procState = (ItemState) objRememberedValue6;
            Object objRememberedValue7 = composer.rememberedValue();
            if (objRememberedValue7 == empty) {
                // The selection starts as null and goes only to the last lambda.
                objRememberedValue7 = ComposeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(objRememberedValue7);
            }
            MutableState selected = (MutableState) objRememberedValue7;
            // The theme color is read on each execution and is not remembered.
            long containerColor = ((ThemeValues) composer.consume(ThemeLocals.theme)).containerColor;
            // The loading switch reaches only the first lambda. The selection, the details state,
            // the reload action and the flattened list reach only the last.
            Surfaces.scaffold(null, ComposableLambdas.rememberLambda(-1325046387, new ScreenLambda(list, pageHost, loading), composer), null,
                    ComposableLambdas.rememberLambda(1877285707, new IndexedLambda(11, procState), composer), null, 0, containerColor, 0L, null,
                    ComposableLambdas.rememberLambda(-639897502, new ToolbarLambda(list, pageHost, rebuild, scope, favsList2, procState, selected, failed, 1), composer), composer, 805309488, 437);
            // Each branch opens and closes its own replace group with a distinct key. Flipping the
            // switch therefore swaps a whole group instead of misaligning the slots that follow.
            if ((Boolean) loading.getValue()) {
                composer.startReplaceGroup(631735091);
                // The folder action is rebuilt when the host instance or the reload action
                // changes, since it captures both. FolderAction with index 0 serves this dialog,
                // and index 1 serves the details dialog below.
                boolean changedList = composer.changedInstance(pageHost) | composer.changed(rebuild);
                Object objRememberedValue8 = composer.rememberedValue();
                if (changedList || objRememberedValue8 == empty) {
                    objRememberedValue8 = new FolderAction(pageHost, rebuild, 0);
                    composer.updateRememberedValue(objRememberedValue8);
                }
                SuspendFunction2 block = (SuspendFunction2) objRememberedValue8;
                Object objRememberedValue9 = composer.rememberedValue();
                if (objRememberedValue9 == empty) {
                    objRememberedValue9 = new StateProvider(loading, 5);
                    composer.updateRememberedValue(objRememberedValue9);
                }
                // Shifts this method's pageHost pair (32/16) down to showEntryCard's first pair
                // (4/2) and marks the supplier pair with 0x180. Example: a changed pageHost gives
                // 32 >> 3 & 0xe = 4, so the callee treats it as changed without comparing. Block's
                // pair is left zero, so the callee compares block itself.
                showEntryCard(pageHost, block, (Supplier) objRememberedValue9, composer, dirty >> 3 & 0xe | 0x180);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1890923727);
                composer.end(false);
            }
            // The dialog receives the stored node, and showWordDetails requires that node's word
            // to be non-null.
            if (failed.getValue() != null) {
                composer.startReplaceGroup(631740666);
                WordNode folder = (WordNode) failed.getValue();
                boolean changedList2 = composer.changedInstance(pageHost) | composer.changed(rebuild);
                Object objRememberedValue10 = composer.rememberedValue();
                if (changedList2 || objRememberedValue10 == empty) {
                    objRememberedValue10 = new FolderAction(pageHost, rebuild, 1);
                    composer.updateRememberedValue(objRememberedValue10);
                }
                SuspendFunction2 block2 = (SuspendFunction2) objRememberedValue10;
                Object objRememberedValue11 = composer.rememberedValue();
                if (objRememberedValue11 == empty) {
                    objRememberedValue11 = new StateProvider(failed, 6);
                    composer.updateRememberedValue(objRememberedValue11);
                }
                // 384 is 0x180, the same supplier marking as above. showWordDetails compares
                // parents and block itself.
                showWordDetails(folder, block2, (Supplier) objRememberedValue11, composer, 384);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1890713423);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Uses the caller's changed rather than dirty. The trailing 0 differs from the 1 and 2
            // that showSearchField and showEmptyState pass to the same class.
            scopeUpdateScopeEndRestartGroup.updateBlock = new ScreenRestart(list, pageHost, changed, 0);
        }
    }

    /**
     * Draws one tree row, a checkbox plus a label, indented by depth, then calls itself for each
     * child that is a WordNode with indentation + 1. The selected state is shared by every row of
     * the tree and is never compared; only node (4/2) and indentation (32/16) are.
     */
    public static final void showWordTree(WordNode node, int indentation, MutableState selected, Composer composer, int changed) {
        composer.startRestartGroup(1915800481);
        int dirty = changed | (composer.changedInstance(node) ? 4 : 2);
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(indentation) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The row whose node equals the current selection is not clickable. areEqual treats
            // two nulls as equal and a null selection as unequal to any node.
            boolean enabled = !Intrinsics.areEqual(selected.getValue(), node);
            boolean changedNode = composer.changedInstance(node);
            Object objRememberedValue = composer.rememberedValue();
            // Rebuilt when node is a new instance, so the click action always refers to this row's
            // node.
            if (changedNode || objRememberedValue == ComposerEmpties.EMPTY) {
                objRememberedValue = new NodeLambda(10, selected, node);
                composer.updateRememberedValue(objRememberedValue);
            }
            Supplier onClick = (Supplier) objRememberedValue;
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            Modifier clickable = Clickables.clickable(modifierCompanion, enabled, null, onClick, 14);
            // Example: indentation 2 gives a first padding value of 32 next to the vertical
            // padding of 8, so each nesting level shifts the row by 16.
            float spacing = 8;
            Modifier rowModifier = Paddings.padding(Paddings.paddingHV(clickable, 0.0F, spacing, 1), indentation * 16, 0.0F, 0.0F, 0.0F, 14).then(LayoutModifiers.defaultModifier);
            Alignment verticalAlignment = Alignments.middleVertical;
            MeasurePolicy rowPolicy = RowLayouts.row(Arrangements.horizontal, verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifiers.materialize(composer, rowModifier);
            NodeFactory nodeFactoryConstructor = ComposeNode.constructor;
            // Emits the row node. A new node is created while inserting; otherwise the existing
            // one is reused. The five setters then apply measure policy, locals map, key hash,
            // locals and modifier in that order, before the row's children are composed.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactoryConstructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updaterSet(composer, rowPolicy, ComposeNode.SetMeasurePolicy);
            ComposeHelpers.updaterSet(composer, localMap, ComposeNode.SetDensity);
            ComposeHelpers.updaterSetInt(composer, compositeKeyHash, ComposeNode.SetId);
            ComposeHelpers.updaterSetLocals(composer, ComposeNode.SetLocals);
            ComposeHelpers.updaterSet(composer, modifierMaterialize, ComposeNode.SetModifier);
            // Checked exactly when this row is the selection, the same test that disables the
            // click.
            Selectors.checkbox(Intrinsics.areEqual(selected.getValue(), node), null, false, null, composer, 48);
            String label = node.word;
            ArrayList children = node.children;
            // A node with a null word shows the favorite string resource. Both branches open a
            // group with different keys, so the resource read gets its own slots.
            if (label == null) {
                composer.startReplaceGroup(-1795019138);
                label = Resources.getResString(R.string.favorite, composer);
            } else {
                composer.startReplaceGroup(-1795019603);
            }
            composer.end(false);
            Modifier textModifier = Paddings.padding(modifierCompanion, spacing, 0.0F, 0.0F, 0.0F, 14);
            TextStyle textStyle = ((Typography) composer.consume(TypographyLocals.typography)).textStyle;
            Texts.text(label, textModifier, 0L, 0L, PaletteColors.primaryColor, 0L, 0L, 0, false, 0, 0, textStyle, composer, 1572912, 0, 131004);
            // Closes the row node opened by startReusableNode. Sub-folder rows below are emitted
            // after it as siblings, not inside the row.
            composer.end(true);
            // Children are scanned once to choose the group key, so a folder without sub-folders
            // composes an empty group.
            boolean hasSubFolders = false;
            for (Object child : children) {
                if (child instanceof WordNode) {
                    hasSubFolders = true;
                    break;
                }
            }
            if (hasSubFolders) {
                composer.startReplaceGroup(2077114530);
                ArrayList subFolders = new ArrayList<>();
                for (Object child : children) {
                    if (child instanceof WordNode) {
                        subFolders.add(child);
                    }
                }
                for (Object subFolder : subFolders) {
                    // 384 marks the selection pair as unchanged for the child, while its node and
                    // indentation are compared afresh. Recursion goes as deep as the folder
                    // nesting.
                    showWordTree((WordNode) subFolder, indentation + 1, selected, composer, 384);
                }
            } else {
                composer.startReplaceGroup(2087401569);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateBlock = new TreeRestart(node, indentation, selected, changed, 0);
        }
    }

    /**
     * Uses the same indented row layout as showWordTree, but with a default icon instead of a
     * checkbox and a click action built from the shared callback and the node. All child WordNodes
     * are recursed without a pre-scan. node, indentation and callback are all compared (4/2,
     * 32/16, 256/128).
     */
    public static final void showWordTreeNodes(WordNode node, int indentation, SuspendContinuationCallback callback, Composer composer, int changed) {
        composer.startRestartGroup(-1879024357);
        int nodeDirty = changed | (composer.changedInstance(node) ? 4 : 2);
        // Indentation is compared only when the caller left its pair zero, while node and callback
        // are always compared.
        int dirty = ((changed & 0x30) == 0 ? nodeDirty | (composer.changed(indentation) ? 32 : 16) : nodeDirty) | (composer.changedInstance(callback) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            int callbackBits = dirty & 0x380;
            // Rebuilt when the callback pair reads 256 alone or when node is a new instance.
            boolean changedNode = callbackBits == 256 | composer.changedInstance(node);
            Object objRememberedValue = composer.rememberedValue();
            if (changedNode || objRememberedValue == ComposerEmpties.EMPTY) {
                objRememberedValue = new NodeLambda(12, callback, node);
                composer.updateRememberedValue(objRememberedValue);
            }
            Supplier onClick = (Supplier) objRememberedValue;
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            Modifier clickable = Clickables.clickable(modifierCompanion, false, null, onClick, 15);
            float spacing = 8;
            Modifier rowModifier = Paddings.padding(Paddings.paddingHV(clickable, 0.0F, spacing, 1), indentation * 16, 0.0F, 0.0F, 0.0F, 14).then(LayoutModifiers.defaultModifier);
            Alignment verticalAlignment = Alignments.middleVertical;
            MeasurePolicy rowPolicy = RowLayouts.row(Arrangements.horizontal, verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifiers.materialize(composer, rowModifier);
            NodeFactory nodeFactoryConstructor = ComposeNode.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactoryConstructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updaterSet(composer, rowPolicy, ComposeNode.SetMeasurePolicy);
            ComposeHelpers.updaterSet(composer, localMap, ComposeNode.SetDensity);
            ComposeHelpers.updaterSetInt(composer, compositeKeyHash, ComposeNode.SetId);
            ComposeHelpers.updaterSetLocals(composer, ComposeNode.SetLocals);
            ComposeHelpers.updaterSet(composer, modifierMaterialize, ComposeNode.SetModifier);
            IconUtils.icon(IconDefaults.defaultIcon(), null, null, 0L, composer, 48, 12);
            String label = node.word;
            if (label == null) {
                composer.startReplaceGroup(-2130659104);
                label = Resources.getResString(R.string.favorite, composer);
            } else {
                composer.startReplaceGroup(-2130659569);
            }
            composer.end(false);
            Modifier textModifier = Paddings.padding(modifierCompanion, spacing, 0.0F, 0.0F, 0.0F, 14);
            TextStyle textStyle = ((Typography) composer.consume(TypographyLocals.typography)).textStyle;
            Texts.text(label, textModifier, 0L, 0L, PaletteColors.primaryColor, 0L, 0L, 0, false, 0, 0, textStyle, composer, 1572912, 0, 131004);
            composer.end(true);
            // Collecting first and then recursing keeps the children's calls in list order. When
            // no child is a WordNode, the loop below makes no call.
            ArrayList subFolders = new ArrayList<>();
            ArrayList children = node.children;
            for (Object child : children) {
                if (child instanceof WordNode) {
                    subFolders.add(child);
                }
            }
            for (Object subFolder : subFolders) {
                // Passes this row's callback bits, so the child starts from the parent's result
                // and then ORs in its own comparison.
                showWordTreeNodes((WordNode) subFolder, indentation + 1, callback, composer, callbackBits);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateBlock = new TreeRestart(node, indentation, callback, changed, 1);
        }
    }

    /**
     * Builds the search page: a scaffold with a SettingsContent lambda and a SearchContentLambda,
     * three launched effects and a disposable effect. The text field starts from pageHost.query,
     * and results collect in a remembered DefinitionList. Only pageHost is compared (32/16); the
     * list pair comes from changed, as in showFavoritesContent.
     */
    public static final void showSearchField(DefinitionList list, PageHost pageHost, Composer composer, int changed) {
        composer.startRestartGroup(577871345);
        int dirty = (composer.changedInstance(pageHost) ? 32 : 16) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ScaffoldState snackbarState = ScaffoldStates.rememberState(composer);
            Object objRememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpties.EMPTY;
            if (objRememberedValue == empty) {
                objRememberedValue = ComposeHelpers.rememberScope(composer);
                composer.updateRememberedValue(objRememberedValue);
            }
            CoroutineScope scope = (CoroutineScope) objRememberedValue;
            ViewModelOwner viewModelOwner = (ViewModelOwner) composer.consume(Locals.lifecycleOwner);
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == empty) {
                // Stores the host's category as it was on first execution. Later changes to
                // pageHost.category do not replace it.
                objRememberedValue2 = ComposeHelpers.mutableStateOf((Category) pageHost.category);
                composer.updateRememberedValue(objRememberedValue2);
            }
            MutableState originalCategory = (MutableState) objRememberedValue2;
            TextFieldState stateRemember = TextFieldStates.rememberTextFieldState((String) pageHost.query, composer, 0);
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = new DefinitionList();
                composer.updateRememberedValue(objRememberedValue3);
            }
            DefinitionList searchResults = (DefinitionList) objRememberedValue3;
            boolean hostChanged = composer.changedInstance(pageHost);
            Object objRememberedValue4 = composer.rememberedValue();
            if (hostChanged || objRememberedValue4 == empty) {
                // ReloadAction with index 1 receives the search results list, where
                // showFavoritesContent passed index 0 and the flattened favorites.
                objRememberedValue4 = new ReloadAction(1, pageHost, searchResults);
                composer.updateRememberedValue(objRememberedValue4);
            }
            Supplier refresh = (Supplier) objRememberedValue4;
            ScaffoldStates.scaffold(ComposableLambdas.rememberLambda(1938307082, new SettingsContent(scope, snackbarState, list), composer), null, snackbarState, false, 0L,
                    ComposableLambdas.rememberLambda(-1975668081, new SearchContentLambda(stateRemember, originalCategory, scope, snackbarState, pageHost, refresh, list, searchResults), composer), composer, 196614);
            // The current text is read each execution and is the key of the effect below, which
            // receives a SearchCoroutine built from the host, text state and refresh action.
            CharSequence queryText = stateRemember.snapshot().text;
            // The coroutine object is rebuilt when any of the three values it captures changes, so
            // the effect never holds an older refresh action.
            boolean changedInstance = composer.changedInstance(pageHost) | composer.changed(stateRemember) | composer.changed(refresh);
            Object objRememberedValue5 = composer.rememberedValue();
            if (changedInstance || objRememberedValue5 == empty) {
                objRememberedValue5 = new SearchCoroutine(pageHost, stateRemember, refresh, null);
                composer.updateRememberedValue(objRememberedValue5);
            }
            ComposeHelpers.launchedEffect(composer, queryText, (SuspendFunction2) objRememberedValue5);
            boolean changedScaffold = composer.changed(snackbarState);
            Object objRememberedValue6 = composer.rememberedValue();
            if (changedScaffold || objRememberedValue6 == empty) {
                objRememberedValue6 = new ScaffoldStateLambda(snackbarState, null, 2);
                composer.updateRememberedValue(objRememberedValue6);
            }
            SuspendFunction2 block = (SuspendFunction2) objRememberedValue6;
            Unit unit = Unit.INSTANCE;
            // Keyed by Unit, which never changes, so this key alone gives no reason to restart.
            // The block is rebuilt only when the snackbar state changes.
            ComposeHelpers.launchedEffect(composer, unit, block);
            // Visibility is the key of the third effect. That effect captures the snackbar state
            // and the lifecycle owner and is rebuilt when either changes.
            Boolean visible = snackbarState.getVisible();
            boolean changedInstance2 = composer.changed(snackbarState) | composer.changedInstance(viewModelOwner);
            Object objRememberedValue7 = composer.rememberedValue();
            if (changedInstance2 || objRememberedValue7 == empty) {
                objRememberedValue7 = new androidx.lifecycle.q_2(snackbarState, viewModelOwner, null, 6);
                composer.updateRememberedValue(objRememberedValue7);
            }
            ComposeHelpers.launchedEffect(composer, visible, (SuspendFunction2) objRememberedValue7);
            boolean ownerChanged = composer.changedInstance(viewModelOwner);
            Object objRememberedValue8 = composer.rememberedValue();
            if (ownerChanged || objRememberedValue8 == empty) {
                objRememberedValue8 = new StateCallback(17, viewModelOwner);
                composer.updateRememberedValue(objRememberedValue8);
            }
            // Keyed by Unit like the effect above. The StateCallback holding the owner is rebuilt
            // only when the owner instance changes.
            ComposeHelpers.disposableEffect(unit, (SuspendContinuationCallback) objRememberedValue8, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Same restart class as showFavoritesContent, with trailing 1.
            scopeUpdateScopeEndRestartGroup.updateBlock = new ScreenRestart(list, pageHost, changed, 1);
        }
    }

    /**
     * Scaffold page with a PageContentLambda over the list and a DictionaryContent over the host
     * and list. Only pageHost is compared, so skipping needs the caller to mark list unchanged, as
     * in showFavoritesContent.
     */
    public static final void showEmptyState(DefinitionList list, PageHost pageHost, Composer composer, int changed) {
        composer.startRestartGroup(-730386095);
        int dirty = changed | (composer.changedInstance(pageHost) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            long containerColor = ((ThemeValues) composer.consume(ThemeLocals.theme)).containerColor;
            Surfaces.scaffold(null, ComposableLambdas.rememberLambda(504801293, new PageContentLambda(list, 1, (byte) 0), composer), null, null, null, 0, containerColor, 0L, null,
                    ComposableLambdas.rememberLambda(1189950178, new DictionaryContent(0, pageHost, list), composer), composer, 805306416, 445);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateBlock = new ScreenRestart(list, pageHost, changed, 2);
        }
    }

    /**
     * Migration page: builds one DefinitionState per category that has saved favorites, shows them
     * through MigrateContent, and launches a MigrationStarter effect that receives the loading and
     * failure states. Only pageHost is compared. The list and isLegacyMigration pairs must come
     * from changed for the mask 0x93 to reach 146.
     */
    public static final void loadFavorites(DefinitionList list, PageHost pageHost, boolean isLegacyMigration, Composer composer, int changed) {
        composer.startRestartGroup(-531698431);
        int dirty = changed | (composer.changedInstance(pageHost) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object objRememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpties.EMPTY;
            if (objRememberedValue == empty) {
                objRememberedValue = ComposeHelpers.rememberScope(composer);
                composer.updateRememberedValue(objRememberedValue);
            }
            CoroutineScope scope = (CoroutineScope) objRememberedValue;
            // The activity is both the preference context and a capture of the effect below, so a
            // new activity instance rebuilds the effect block.
            Activity activity = (Activity) composer.consume(ActivityLocals.activity);
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == empty) {
                // Built only on first execution, so preferences are read once and later preference
                // writes do not change this list.
                DefinitionList definitionList = new DefinitionList();
                objRememberedValue2 = definitionList;
                for (Category category : (List<Category>) Categories.all()) {
                    // The key is the category id plus "_fav". An empty value, which is also the
                    // default when the key is missing, skips the category entirely.
                    String favs = Prefs.getString(activity, category.id.concat("_fav"), "");
                    if (favs.length() == 0) {
                        continue;
                    }
                    String syncedFavs = Prefs.getString(activity, category.id.concat("_favs"), "");
                    // Item counts are the number of "|"-separated parts. Example: "a|b|c" counts
                    // 3. An empty "_favs" value counts 0 directly instead of being split; that is
                    // the key syncFavorites writes after a successful request.
                    definitionList.add(new DefinitionState(category, favs, StringUtils.split(favs, new String[]{"|"}).size(),
                            syncedFavs.length() == 0 ? 0 : StringUtils.split(syncedFavs, new String[]{"|"}).size()));
                }
                composer.updateRememberedValue(objRememberedValue2);
            }
            List data = (List) objRememberedValue2;
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue3);
            }
            // Loading and failure start as false and null, and both are captured by MigrateContent
            // and MigrationStarter. The first scaffold lambda also gets the loading state.
            MutableState loading = (MutableState) objRememberedValue3;
            Object objRememberedValue4 = composer.rememberedValue();
            if (objRememberedValue4 == empty) {
                objRememberedValue4 = ComposeHelpers.mutableStateOf(null);
                composer.updateRememberedValue(objRememberedValue4);
            }
            MutableState failed = (MutableState) objRememberedValue4;
            long containerColor = ((ThemeValues) composer.consume(ThemeLocals.theme)).containerColor;
            Surfaces.scaffold(null, ComposableLambdas.rememberLambda(789669565, new ArgsLambda(11, list, loading), composer), null, null, null, 0, containerColor, 0L, null,
                    ComposableLambdas.rememberLambda(-18367022, new MigrateContent(failed, data, isLegacyMigration, scope, activity, pageHost, loading), composer), composer, 805306416, 445);
            // Rebuilt when the scope or activity instance changes. isLegacyMigration, loading,
            // failed and list are captured but not compared.
            boolean changedActivity = composer.changedInstance(scope) | composer.changedInstance(activity);
            Object objRememberedValue5 = composer.rememberedValue();
            if (changedActivity || objRememberedValue5 == empty) {
                MigrationStarter migrationStarter = new MigrationStarter(isLegacyMigration, scope, activity, loading, failed, list, null);
                composer.updateRememberedValue(migrationStarter);
                objRememberedValue5 = migrationStarter;
            }
            SuspendFunction2 block = (SuspendFunction2) objRememberedValue5;
            // Keyed by Unit, so the starter runs under a key that never changes.
            ComposeHelpers.launchedEffect(composer, Unit.INSTANCE, block);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateBlock = new MigrationRestart(list, pageHost, isLegacyMigration, changed);
        }
    }

    /**
     * Icon button with padding whose color comes from the theme's card color. content is the only
     * parameter and is never compared, so skipping needs the caller to set its pair to 2, which
     * makes (changed & 3) equal 2.
     */
    public static final void showSectionHeader(ComposableFunction content, Composer composer, int changed) {
        composer.startRestartGroup(1972213844);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            float spacing = 16;
            AppBars.iconButton(Paddings.padding(Paddings.paddingHV(ModifierCompanion.instance, spacing, 0.0F, 2), 0.0F, 0.0F, 0.0F, spacing, 7), null,
                    AppBars.colorFor(((ThemeValues) composer.consume(ThemeLocals.theme)).cardColor, composer), null, content, composer, 196614);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateBlock = new HeaderRestart(content, changed, 0);
        }
    }

    /**
     * Clickable row with an icon and a title string resource. icon and titleRes are compared with
     * changed and onClick by instance. Clicks go through a ClickForwarder that is rebuilt only
     * when onClick's pair reads 256 alone.
     */
    public static final void showMenuItem(ImageVector icon, int titleRes, Supplier onClick, Composer composer, int changed) {
        composer.startRestartGroup(1184681161);
        int dirty = changed | (composer.changed(icon) ? 4 : 2) | (composer.changed(titleRes) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            boolean clickChanged = (dirty & 0x380) == 256;
            Object objRememberedValue = composer.rememberedValue();
            if (clickChanged || objRememberedValue == ComposerEmpties.EMPTY) {
                objRememberedValue = new ClickForwarder(onClick, 0);
                composer.updateRememberedValue(objRememberedValue);
            }
            Supplier onItemClick = (Supplier) objRememberedValue;
            Modifier clickable = Clickables.clickable(ModifierCompanion.instance, false, null, onItemClick, 15);
            float spacing = 16;
            Modifier rowModifier = Paddings.paddingAll(clickable, spacing);
            Alignment verticalAlignment = Alignments.middleVertical;
            MeasurePolicy rowPolicy = RowLayouts.row(Arrangements.horizontal, verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifiers.materialize(composer, rowModifier);
            NodeFactory nodeFactoryConstructor = ComposeNode.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactoryConstructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updaterSet(composer, rowPolicy, ComposeNode.SetMeasurePolicy);
            ComposeHelpers.updaterSet(composer, localMap, ComposeNode.SetDensity);
            ComposeHelpers.updaterSetInt(composer, compositeKeyHash, ComposeNode.SetId);
            ComposeHelpers.updaterSetLocals(composer, ComposeNode.SetLocals);
            ComposeHelpers.updaterSet(composer, modifierMaterialize, ComposeNode.SetModifier);
            // Passes the icon's own pair (dirty & 0xe), so the icon call knows whether its image
            // changed, plus 0x30 for its second argument.
            IconUtils.icon(icon, null, null, 0L, composer, 0x30 | dirty & 0xe, 12);
            // The title resource is looked up on every execution, not remembered.
            String title = Resources.getResString(titleRes, composer);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 makes the title take the width left after the icon, with the same spacing
            // of 16 as its first padding value.
            Texts.text(title, Paddings.padding(new WeightElement(1.0F, true), spacing, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, PaletteColors.tertiaryColor, 0L, 0L, 0, false, 0,
                    0, null, composer, 1572864, 0, 262076);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateBlock = new IconTextRestart(icon, titleRes, onClick, changed);
        }
    }

    /**
     * Dialog for a folder: a text field seeded with the folder's word, a confirm lambda capturing
     * that text together with the folder, block and pageButton, and a dismiss lambda around
     * pageButton. parents and block are compared. pageButton is never compared, so callers supply
     * its pair; showFavoritesContent passes 384.
     */
    public static final void showWordDetails(WordNode parents, SuspendFunction2 block, Supplier pageButton, Composer composer, int changed) {
        composer.startRestartGroup(-548088404);
        int dirty = changed | (composer.changedInstance(parents) ? 4 : 2) | (composer.changedInstance(block) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            String name = parents.word;
            // A node whose word is null, the case showWordTree labels with the favorite string,
            // throws NullPointerException here before any state is remembered.
            Objects.requireNonNull(name);
            TextFieldState queryState = TextFieldStates.rememberTextFieldState(name, composer, 0);
            Object objRememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpties.EMPTY;
            if (objRememberedValue == empty) {
                objRememberedValue = new FocusTracker();
                composer.updateRememberedValue(objRememberedValue);
            }
            FocusTracker searchFocused = (FocusTracker) objRememberedValue;
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == empty) {
                // The dismiss request is a single remembered ProviderSupplier, while the dialog's
                // dismiss button uses pageButton instead.
                objRememberedValue2 = new ProviderSupplier(25);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Supplier dismissRequest = (Supplier) objRememberedValue2;
            ComposableFunction confirmButton = ComposableLambdas.rememberLambda(-1534463900, new CacheBlockLambda(queryState, parents, block, pageButton, 3), composer);
            ComposableFunction dismissButton = ComposableLambdas.rememberLambda(-859303774, new ButtonContent(pageButton, 1), composer);
            // The text lambda shares the focus tracker and the text state, so the confirm lambda
            // reads the same state the field edits.
            ComposableFunction textContent = ComposableLambdas.rememberLambda(-1994047233, new ArgsLambda(7, searchFocused, queryState), composer);
            AppBars.alertDialog(dismissRequest, confirmButton, null, dismissButton, lambda14, null, textContent, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1600566, 16292);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateBlock = new ScreenLambda(parents, block, pageButton, changed);
        }
    }

    /**
     * Search bar row with a background drawn in the theme's container color, a search icon, a
     * single-line text field with language hints and key handling, and a clear button shown only
     * while the field has text. searchState and lang are both compared with changed (4/2 and
     * 32/16), and mask 0x13 reaches 18 when both are unchanged.
     */
    public static final void showWordSearchRow(TextFieldState searchState, String lang, Composer composer, int changed) {
        composer.startRestartGroup(-1293409345);
        int dirty = (composer.changed(searchState) ? 4 : 2) | changed | (composer.changed(lang) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object objRememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpties.EMPTY;
            if (objRememberedValue == empty) {
                objRememberedValue = new FocusTracker();
                composer.updateRememberedValue(objRememberedValue);
            }
            FocusTracker focusTracker = (FocusTracker) objRememberedValue;
            LocalKey themeKey = ThemeLocals.theme;
            long background = ((ThemeValues) composer.consume(themeKey)).containerColor;
            LayoutModifier fillWidth = LayoutModifiers.defaultModifier;
            // The draw lambda captures the color as a long, so it is rebuilt whenever the color
            // differs from the last execution.
            boolean backgroundChanged = composer.changed(background);
            Object objRememberedValue2 = composer.rememberedValue();
            if (backgroundChanged || objRememberedValue2 == empty) {
                objRememberedValue2 = new LongLambda(2, background);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Modifier rowModifier = LayoutModifierFactory.drawBehind(fillWidth, (SuspendContinuationCallback) objRememberedValue2);
            Alignment verticalAlignment = Alignments.middleVertical;
            MeasurePolicy rowPolicy = RowLayouts.row(Arrangements.horizontal, verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifiers.materialize(composer, rowModifier);
            NodeFactory nodeFactoryConstructor = ComposeNode.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactoryConstructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updaterSet(composer, rowPolicy, ComposeNode.SetMeasurePolicy);
            ComposeHelpers.updaterSet(composer, localMap, ComposeNode.SetDensity);
            ComposeHelpers.updaterSetInt(composer, compositeKeyHash, ComposeNode.SetId);
            ComposeHelpers.updaterSetLocals(composer, ComposeNode.SetLocals);
            ComposeHelpers.updaterSet(composer, modifierMaterialize, ComposeNode.SetModifier);
            // The icon is cached in a static field, so the path below is built only by the first
            // execution that finds it null. Later executions reuse that ImageVector.
            ImageVector searchIcon = SearchIcons.searchIcon;
            if (searchIcon == null) {
                // Builds the outlined search icon once and caches it.
                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Search", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorConsts.defaultFillType;
                SolidBrush fill = new SolidBrush(ContentColors.black);
                PathBuilder path = new PathBuilder(7);
                path.moveTo(15.5F, 14.0F);
                path.horizontalLineToRelative(-0.79F);
                path.lineToRelative(-0.28F, -0.27F);
                path.curveTo(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
                path.curveTo(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
                path.reflectiveCurveTo(3.0F, 5.91F, 3.0F, 9.5F);
                path.reflectiveCurveTo(5.91F, 16.0F, 9.5F, 16.0F);
                path.curveToRelative(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
                path.lineToRelative(0.27F, 0.28F);
                path.verticalLineToRelative(0.79F);
                path.lineToRelative(5.0F, 4.99F);
                path.lineTo(20.49F, 19.0F);
                path.lineToRelative(-4.99F, -5.0F);
                path.close();
                path.moveTo(9.5F, 14.0F);
                path.curveTo(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
                path.reflectiveCurveTo(7.01F, 5.0F, 9.5F, 5.0F);
                path.reflectiveCurveTo(14.0F, 7.01F, 14.0F, 9.5F);
                path.reflectiveCurveTo(11.99F, 14.0F, 9.5F, 14.0F);
                path.close();
                ImageVectorBuilder.addPath(builder, (ArrayList) path.nodes, fill);
                searchIcon = builder.build();
                SearchIcons.searchIcon = searchIcon;
            }
            float iconPadding = 12;
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            IconUtils.icon(searchIcon, null, Paddings.paddingAll(modifierCompanion, iconPadding), 0L, composer, 432, 8);
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == empty) {
                // A single handler instance is stored, and pointerInput receives it with Unit as
                // its key.
                objRememberedValue3 = SearchPointerHandler.instance;
                composer.updateRememberedValue(objRememberedValue3);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) objRememberedValue3;
            Modifier pointerModifier = Paddings.paddingHV(PointerInputs.pointerInput(modifierCompanion, Unit.INSTANCE, handler), 0.0F, 8, 1);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The focus requester ties the field to the remembered tracker, which the key handler
            // and the clear action also hold.
            Modifier focusModifier = FocusModifiers.focusRequester(pointerModifier.then(new WeightElement(1.0F, true)), focusTracker);
            Object objRememberedValue4 = composer.rememberedValue();
            if (objRememberedValue4 == empty) {
                objRememberedValue4 = new FocusKeyHandler(focusTracker, 2);
                composer.updateRememberedValue(objRememberedValue4);
            }
            // The FocusKeyHandler holds the same tracker as the field's focus requester.
            Modifier fieldModifier = Columns.onKeyEvent(6, (SuspendContinuationCallback) objRememberedValue4, focusModifier);
            TextFieldConfig lineLimits = new TextFieldConfig(1);
            // Keyboard hints list the fixed tag "hu" before lang. A lang equal to "hu" yields the
            // same tag twice.
            TextSuggestions keyboardOptions = new TextSuggestions(new LanguageTags(Lists.listOf(new LanguageTag[]{new LanguageTag("hu"), new LanguageTag(lang)})), 53);
            TextStyle fieldStyle = TextStyle.copy(((Typography) composer.consume(TypographyLocals.typography)).fieldStyle, ((ContentColors) composer.consume(ColorLocals.contentColor)).contentColor, 0L, null, null, 0L, 0L, null,
                    16777214);
            SolidBrush cursorBrush = new SolidBrush(((ThemeValues) composer.consume(themeKey)).primary);
            // searchState's own pair is forwarded to the text field and reused below to decide
            // whether the clear action must be rebuilt.
            int stateBits = dirty & 0xe;
            TextFields.basicTextField(searchState, fieldModifier, false, fieldStyle, keyboardOptions, lineLimits, null, cursorBrush, null, null, composer, 0x6000000 | stateBits, 30364);
            // An empty field opens an empty group. The non-empty branch uses a different key, so
            // the clear button's slots appear and disappear with the text.
            if (searchState.snapshot().text.length() == 0) {
                composer.startReplaceGroup(-2079735961);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-205639681);
                // 4 means searchState was compared as changed, so the action capturing it and the
                // tracker is replaced.
                boolean stateChanged = stateBits == 4;
                Object objRememberedValue5 = composer.rememberedValue();
                if (stateChanged || objRememberedValue5 == empty) {
                    objRememberedValue5 = new NodeLambda(11, searchState, focusTracker);
                    composer.updateRememberedValue(objRememberedValue5);
                }
                AppBars.actionButton(1572864, composer, (Supplier) objRememberedValue5, lambda16, null, null, null, false);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart lambda gets the original changed plus index 8, the same construction
            // showErrorState uses with index 12.
            scopeUpdateScopeEndRestartGroup.updateBlock = new ArgsLambda(changed, 8, searchState, lang);
        }
    }

    /**
     * Scaffold page for the list with the shared lambda24 as body. list is the only parameter and
     * is not compared, so skipping needs the caller's pair set to 2.
     */
    public static final void showFavoritesPlaceholder(DefinitionList list, Composer composer, int changed) {
        composer.startRestartGroup(-683210323);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            long containerColor = ((ThemeValues) composer.consume(ThemeLocals.theme)).containerColor;
            Surfaces.scaffold(null, ComposableLambdas.rememberLambda(-1825673103, new PageContentLambda(list, 4, (byte) 0), composer), null, null, null, 0, containerColor, 0L, null, lambda24,
                    composer, 805306416, 445);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateBlock = new PageContentLambda(list, changed);
        }
    }

    /**
     * Scaffold page with a PageContentLambda over the list and a LambdaDispatcher over source.
     * source is compared by instance, list only through changed.
     */
    public static final void showErrorState(DefinitionList list, ListSource source, Composer composer, int changed) {
        composer.startRestartGroup(1202569605);
        int dirty = changed | (composer.changedInstance(source) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            long containerColor = ((ThemeValues) composer.consume(ThemeLocals.theme)).containerColor;
            Surfaces.scaffold(null, ComposableLambdas.rememberLambda(-585255871, new PageContentLambda(list, 7, (byte) 0), composer), null, null, null, 0, containerColor, 0L, null,
                    ComposableLambdas.rememberLambda(1839391766, new LambdaDispatcher(6, source), composer), composer, 805306416, 445);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateBlock = new ArgsLambda(changed, 12, list, source);
        }
    }

    /**
     * Category entry row: annotated text for the definition, colored by disabled, plus a row click
     * and a trailing action button. Four arguments are compared (4/2, 32/16, 256/128, 2048/1024);
     * disabled's unchanged bit 8192 comes only from changed.
     */
    public static final void showCategoryEntry(DefinitionList list, WordDefinition definition, PageHost pageHost, ListSource source, boolean disabled, Composer composer, int changed) {
        composer.startRestartGroup(-314951305);
        int dirty = changed | (composer.changed(list) ? 4 : 2) | (composer.changedInstance(definition) ? 32 : 16) | (composer.changedInstance(pageHost) ? 256 : 128) | (composer.changedInstance(source) ? 2048 : 1024);
        // 0x2493 is the low bit plus every unchanged bit: 9362 = 2 + 16 + 128 + 1024 + 8192.
        // Example: with the four compared arguments the same and the caller passing 8192 for
        // disabled, the result is exactly 9362. Without the caller's 8192 the sum is 1170, so the
        // second argument to shouldExecute is true.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            boolean enabled = !disabled;
            boolean listChanged = (dirty & 0xe) == 4;
            // list's result comes from the dirty pair rather than a second comparison, while
            // definition and pageHost are compared again by instance.
            boolean invalid = composer.changedInstance(definition) | listChanged | composer.changedInstance(pageHost);
            Object objRememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpties.EMPTY;
            if (invalid || objRememberedValue == empty) {
                objRememberedValue = new DefinitionAction(list, definition, pageHost, 7);
                composer.updateRememberedValue(objRememberedValue);
            }
            Supplier onClick = (Supplier) objRememberedValue;
            // The row is clickable only when disabled is false, and the padding of 16 is applied
            // to the clickable modifier as a whole.
            Modifier rowModifier = Paddings.padding(Clickables.clickable(ModifierCompanion.instance, enabled, null, onClick, 14), 16, 0.0F, 0.0F, 0.0F, 14);
            Alignment verticalAlignment = Alignments.middleVertical;
            MeasurePolicy rowPolicy = RowLayouts.row(Arrangements.horizontal, verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifiers.materialize(composer, rowModifier);
            NodeFactory nodeFactoryConstructor = ComposeNode.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactoryConstructor);
            } else {
                composer.useNode();
            }
            ComposeHelpers.updaterSet(composer, rowPolicy, ComposeNode.SetMeasurePolicy);
            ComposeHelpers.updaterSet(composer, localMap, ComposeNode.SetDensity);
            ComposeHelpers.updaterSetInt(composer, compositeKeyHash, ComposeNode.SetId);
            ComposeHelpers.updaterSetLocals(composer, ComposeNode.SetLocals);
            ComposeHelpers.updaterSet(composer, modifierMaterialize, ComposeNode.SetModifier);
            // The annotated text is rebuilt from definition and pageHost on each execution.
            AnnotatedString annotatedStringAnnotate = definition.annotate(pageHost);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 gives the text the width left before the trailing button. Disabled entries
            // use the primary color, others the secondary.
            Texts.annotatedText(annotatedStringAnnotate, new WeightElement(1.0F, true), 0L, 0L, disabled ? PaletteColors.primaryColor : PaletteColors.secondaryColor, 0L, 0L, 0, false, 0, 0, null, null,
                    null, composer, 0, 524220);
            // The trailing action captures definition, pageHost and source but not list, so it is
            // rebuilt only when one of those three instances changes.
            boolean invalid2 = composer.changedInstance(definition) | composer.changedInstance(pageHost) | composer.changedInstance(source);
            Object objRememberedValue2 = composer.rememberedValue();
            if (invalid2 || objRememberedValue2 == empty) {
                objRememberedValue2 = new DefinitionAction(definition, pageHost, source, 8);
                composer.updateRememberedValue(objRememberedValue2);
            }
            AppBars.actionButton(1572864, composer, (Supplier) objRememberedValue2, lambda31, null, null, null, false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateBlock = new CategoryEntryRestart(list, definition, pageHost, source, disabled, changed);
        }
    }

    /**
     * Definition page with a menu-open switch, the entries for the definition's word ids, and a
     * delete-confirm switch that opens an alert dialog after the scaffold. pageHost, definition
     * and source are compared, and list's pair comes only from changed. The mask 0x493 equals 1170
     * only when list is marked unchanged (2) and the other three compare equal (16 + 128 + 1024).
     */
    public static final void showDefinitionScreen(DefinitionList list, PageHost pageHost, WordDefinition definition, ListSource source, Composer composer, int changed) {
        composer.startRestartGroup(1752020345);
        int dirty = changed | (composer.changedInstance(pageHost) ? 32 : 16) | (composer.changedInstance(definition) ? 256 : 128) | (composer.changedInstance(source) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object objRememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpties.EMPTY;
            if (objRememberedValue == empty) {
                objRememberedValue = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue);
            }
            MutableState menuOpen = (MutableState) objRememberedValue;
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == empty) {
                // Entries are resolved once per id, in definition.wordIds order, through
                // pageHost.entryAt. A later call with another definition keeps the first list,
                // since the slot has no key. An empty id array gives an empty list.
                ArrayList entries = new ArrayList<>();
                objRememberedValue2 = entries;
                int[] wordIds = definition.wordIds;
                for (int wordId : wordIds) {
                    entries.add(pageHost.entryAt(wordId));
                }
                composer.updateRememberedValue(objRememberedValue2);
            }
            List entries = (List) objRememberedValue2;
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue3);
            }
            MutableState confirmDelete = (MutableState) objRememberedValue3;
            long containerColor = ((ThemeValues) composer.consume(ThemeLocals.theme)).containerColor;
            Surfaces.scaffold(null, ComposableLambdas.rememberLambda(1404792373, new ScreenStateLambda(menuOpen, confirmDelete, pageHost, definition, list), composer), null, null, null, 0, containerColor, 0L, null,
                    ComposableLambdas.rememberLambda(-973699446, new DefinitionContent(list, definition, pageHost, source, entries, 1), composer), composer, 805306416, 445);
            // The dialog is open while the confirm switch is true. DismissContent captures the
            // same switch, and the text lambda captures host, definition and list.
            if ((Boolean) confirmDelete.getValue()) {
                composer.startReplaceGroup(1997474710);
                Object objRememberedValue4 = composer.rememberedValue();
                if (objRememberedValue4 == empty) {
                    objRememberedValue4 = new ProviderSupplier(25);
                    composer.updateRememberedValue(objRememberedValue4);
                }
                Supplier dismissRequest = (Supplier) objRememberedValue4;
                ComposableFunction dismissButton = ComposableLambdas.rememberLambda(1536284424, new DismissContent(confirmDelete, 2), composer);
                ComposableFunction textContent = ComposableLambdas.rememberLambda(1640756235, new ScreenLambda(pageHost, definition, list, 3), composer);
                // lambda29 fills the confirm slot, and the dismiss request is a remembered
                // ProviderSupplier, as in showWordDetails.
                AppBars.alertDialog(dismissRequest, lambda29, null, dismissButton, null, null, textContent, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1575990, 16308);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1997954249);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateBlock = new CacheBlockLambda(list, pageHost, definition, source, changed);
        }
    }

    // Sends the category's favorites to the server and stores its reply locally.
    public static final void syncFavorites(Activity activity, Category category, String favs, MutableState loading, MutableState failed) {
        // The category id serves as the request's language parameter and as the prefix of the
        // preference key written below.
        String lang = category.id;
        try {
            // Set before any network work, so loading reads true while the request runs. It is
            // cleared after the try block on both success and failure.
            loading.setValue(Boolean.TRUE);
            // URLEncoder uses form encoding, so "a|b c" becomes "a%7Cb+c" and separators and
            // spaces are carried as escapes in the query string.
            URL url = new URL("https://favorites-sync.example/dictionary?language=" + lang + "&favorites="
                    + URLEncoder.encode(favs, "UTF-8"));
            // Opens the connection and reads on the calling thread, decoding the reply as UTF-8.
            BufferedReader reader = new BufferedReader(new InputStreamReader(url.openConnection().getInputStream(),
                    "UTF-8"));
            // Only the first line of the reply is kept; readLine returns null for an empty body.
            String line = reader.readLine();
            reader.close();
            // Stored under id + "_favs", the key loadFavorites splits to count synced items.
            Prefs.putString(activity, lang.concat("_favs"), line);
        } catch (Throwable thr) {
            // Any throwable in the try block, from URL construction through reading to the
            // preference write, is stored in failed and not rethrown. Nothing is written to
            // preferences when the failure comes before putString.
            failed.setValue(thr);
        }
        // Runs after both paths, because the catch block does not return.
        loading.setValue(Boolean.FALSE);
    }

    // Adds the folder's words and sub-folders to the list, descending into expanded folders.
    public static final void flattenWordTree(DefinitionList list, WordNode node, int depth) {
        // Walks the children in order, reading the size once. Each entry records its depth and
        // holds either a definition or a folder, with the other left null.
        ArrayList children = node.children;
        int size = children.size();
        int index = 0;
        while (index < size) {
            Object child = children.get(index);
            index++;
            if (child instanceof WordDefinition) {
                list.add(new TreeEntry(depth, (WordDefinition) child, null));
            }
            // Folders are added before their contents, so the list is in pre-order. Example: root
            // [w1, F expanded [w2], G collapsed [w3]] gives (0, w1), (0, F), (1, w2), (0, G), and
            // w3 is left out. Children of any other type add nothing.
            if (child instanceof WordNode) {
                WordNode folder = (WordNode) child;
                list.add(new TreeEntry(depth, null, folder));
                // Collapsed folders contribute only their own row, and recursion depth follows the
                // nesting of expanded folders.
                if (folder.expanded) {
                    flattenWordTree(list, folder, depth + 1);
                }
            }
        }
    }
}
