/*
 * Single-argument converter lambda chosen by kind, with four shared instances for kinds 0 to 3.
 * Kind 0 turns a color into a four-float vector in ANIMATION_SPACE, kind 1 unpacks two floats from
 * a long, and kind 2 packs a two-float vector back. Any other kind returns a spring spec.
 */
package app.anim;

import animation.AnimationSpecs;
import animation.SegmentInput;
import animation.Vector2;
import animation.Vector4;

import colorspaces.ColorSpaces;

import functions.SuspendContinuationCallback;

import graphics.ColorValue;
import graphics.PackedFloats;
import graphics.Packing;

import lambdas.BaseLambda;

public final class VectorConverters extends BaseLambda implements SuspendContinuationCallback {
    public static final VectorConverters rectConverter = new VectorConverters(1, 0);
    public static final VectorConverters offsetConverter = new VectorConverters(1, 1);
    public static final VectorConverters sizeConverter = new VectorConverters(1, 2);
    public static final VectorConverters insetsConverter = new VectorConverters(1, 3);
    public final int kind;

    public VectorConverters(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                long converted = ColorValue.convert(((ColorValue) obj).value, ColorSpaces.ANIMATION_SPACE);
                float red = ColorValue.red(converted);
                float green = ColorValue.green(converted);
                float blue = ColorValue.blue(converted);
                float alpha = ColorValue.alpha(converted);
                // Components go in alpha, red, green, blue order, so readers of the Vector4 must
                // use that order.
                return new Vector4(alpha, red, green, blue);
            }
            case 1: {
                // two floats packed into the high and low 32 bits
                long packed = ((PackedFloats) obj).packed;
                // Shifting by 32 and casting keeps the top word, and the mask keeps the bottom
                // one; for example, 0x3F80000040000000 gives (1.0, 2.0).
                return new Vector2(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 4294967295L)));
            }
            case 2: {
                Vector2 vector = (Vector2) obj;
                return new PackedFloats(Packing.pack(vector.first, vector.second));
            }
            default: {
                SegmentInput input = (SegmentInput) obj;
                // The input is cast but not read, so each call builds a spring from the same fixed
                // arguments.
                return AnimationSpecs.spring(0.0F, 0.0F, null, 7);
            }
        }
    }
}
