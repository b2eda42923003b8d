/*
 * Turns text into arrays of folded character codes through foldCodePoint and foldTable. It also
 * hosts ComposeSearchBar, a composable that remembers two ScreenAction objects keyed on the
 * controller. The composable launches the first with a fill modifier and passes the second to
 * BundleUtils.show.
 */
package app.ui2;

import actions.ScreenAction;

import app.render.Composables;
import app.render.Composer;
import app.render.EmptyMarker;
import app.render.NodeState;
import app.render.RestartBlock;

import screens.ScreenController;

import java.util.Arrays;
import java.util.PrimitiveIterator;

import functions.SuspendContinuationCallback;

import interop.ComposeEffects;

import modifiers.Modifier;
import modifiers.ModifierRoot;

import app.insets.animation.SizeModifiers;

import bundles.BundleUtils;

public abstract class AccentFolder {
    // Folded form of each character from U+00C0 to U+017E
    public static final int[] foldTable = {97, 97, 97, 97, 97, 97, 230, 99, 101, 101, 101, 101, 105, 105, 105, 105, 240, 110, 111, 111, 111, 111, 111, 215, 248, 117, 117, 117, 117, 121, 254, 223, 97, 97, 97, 97, 97, 97, 230, 99, 101, 101, 101, 101, 105, 105, 105, 105, 240, 110, 111, 111, 111, 111, 111, 247, 248, 117, 117, 117, 117, 121, 254, 121, 97, 97, 97, 97, 97, 97, 99, 99, 99, 99, 99, 99, 99, 99, 100, 100, 273, 273, 101, 101, 101, 101, 101, 101, 101, 101, 101, 101, 103, 103, 103, 103, 103, 103, 103, 103, 104, 104, 295, 295, 105, 105, 105, 105, 105, 105, 105, 105, 105, 305, 307, 307, 106, 106, 107, 107, 312, 108, 108, 108, 108, 108, 108, 320, 320, 322, 322, 110, 110, 110, 110, 110, 110, 329, 331, 331, 111, 111, 111, 111, 111, 111, 339, 339, 114, 114, 114, 114, 114, 114, 115, 115, 115, 115, 115, 115, 115, 115, 116, 116, 116, 116, 359, 359, 117, 117, 117, 117, 117, 117, 117, 117, 117, 117, 117, 117, 119, 119, 121, 121, 121, 122, 122, 122, 122, 122, 122};

    public static final void ComposeSearchBar(ScreenController controller, Modifier modifier, Composer composer, int changed) {
        controller.getClass();
        composer.startRestartGroup(1406731961);
        // Change flags: 4 when the controller changed, 2 otherwise
        int dirty = (composer.changed(controller) ? 4 : 2) | changed | 0x30;
        // 0x30 is always set, so the mask test depends only on the low two bits. For example, an
        // unchanged controller with changed 0 gives dirty 0x32, masked to 0x12 = 18, so the call
        // gets (0, false). A changed controller with changed 0 gives 0x34, masked to 0x10, so the
        // call gets (0, true).
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ModifierRoot root = ModifierRoot.INSTANCE;
            Modifier filled = SizeModifiers.fill(root, null, 3);
            boolean controllerChanged = composer.changed(controller);
            Object firstAction = composer.rememberedValue();
            EmptyMarker empty = Composables.EMPTY;
            // Each action is rebuilt when the controller changed or nothing is remembered yet, so
            // a new controller does not keep actions bound to the old one.
            if (controllerChanged || firstAction == empty) {
                firstAction = new ScreenAction(controller, 1);
                composer.updateRememberedValue(firstAction);
            }
            ComposeEffects.launch((SuspendContinuationCallback) firstAction, filled, null, composer, 0);
            boolean controllerChangedAgain = composer.changed(controller);
            Object secondAction = composer.rememberedValue();
            if (controllerChangedAgain || secondAction == empty) {
                secondAction = new ScreenAction(controller, 2);
                composer.updateRememberedValue(secondAction);
            }
            BundleUtils.show(controller, null, (SuspendContinuationCallback) secondAction, composer, dirty & 0xe);
            // From here the restart block receives the root modifier, not the one passed in; on
            // the skip path it keeps the caller's.
            modifier = root;
        } else {
            composer.skipToGroupEnd();
        }
        NodeState scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers a RestartBlock with the original flags, controller and modifier when the
            // group yields a NodeState.
            scope.updateBlock = new RestartBlock(changed, 6, controller, modifier);
        }
    }

    // Lowercases ASCII letters, keeps digits, folds accented Latin letters; anything else maps to 0
    public static final int foldCodePoint(int codePoint) {
        if (codePoint < 97 || codePoint > 122) {
            if (codePoint >= 65 && codePoint <= 90) {
                return codePoint + 32;
            }
            if (codePoint < 48 || codePoint > 57) {
                if (codePoint >= 192 && codePoint <= 382) {
                    // For example, 'A' (65) becomes 97, '5' stays 53, '!' (33) gives 0, and 192
                    // reads foldTable[0].
                    return foldTable[codePoint - 192];
                }
                return 0;
            }
        }
        return codePoint;
    }

    public static final int[] foldToCodes(String text) {
        text.getClass();
        int[] codes = new int[0];
        PrimitiveIterator.OfInt it = text.chars().iterator();
        while (it.hasNext()) {
            Integer character = Integer.valueOf(it.nextInt());
            character.getClass();
            int folded = foldCodePoint(character.intValue());
            if (folded != 0) {
                codes.getClass();
                int length = codes.length;
                // The array grows by one for each kept char, and chars whose fold is 0 are left
                // out; for example, "Ab1!" yields {97, 98, 49}. chars() yields UTF-16 units, so
                // surrogate halves fold to 0 and are dropped. A null text throws at getClass.
                codes = Arrays.copyOf(codes, length + 1);
                codes[length] = folded;
            }
        }
        return codes;
    }
}
