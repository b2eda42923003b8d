/*
 * A two-argument function object whose kind, set once in the constructor, selects one of 30
 * independent behaviours in d; it stores nothing else. Kinds 0 to 3 are composable bodies that
 * take a composer and flags. Kinds 0, 1 and 3 draw an icon through h1_2.b, kind 2 draws nothing,
 * and each of these calls U when R returns false. The remaining kinds read a field, call a method,
 * or pack fields into a list through n7.a_2.o or n7.a_2.Q. Where they pack, nested values go
 * through y2.d0_2.a with the scope given as the first argument, and the result is returned.
 */
package app.ui;

import app.render.w1_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import o.l1_2;

import w0.a1_2;
import w0.h1_2;
import w0.u3_2;
import w0.v3_2;
import w0.z0_2;

public final class ComposableLambda implements n8.p_2 {

    /**
     * Cases 0 to 28 are matched explicitly; any other value reaches the default, which reads the a
     * field of a j3.d_2.
     */
    public final int kind;

    public ComposableLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object d(Object first, Object second) {

        switch (this.kind) {
            case 1: {
                a1.x_2 composer = (a1.x_2) first;
                int flags = (Integer) second;
                // R gets false as its second argument only when the low two bits of flags are
                // exactly 2; kinds 0, 2 and 3 use the same test.
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    // The ContentCopy icon is built once and then cached.
                    b2.g_2 icon = p7.e.i;
                    // p7.e.i is a static field, so the built icon is shared by every
                    // ComposableLambda instance, and later calls go straight to h1_2.b.
                    if (icon == null) {
                        b2.f_2 builder = new b2.f_2("Filled.ContentCopy", 24f, 24f, 24f, 24f, 0L, 0, false, 96);
                        int fillType = b2.i0_2.a;
                        v1.j0_2 fill = new v1.j0_2(v1.r_2.b);
                        n5.i_2 path = new n5.i_2(7);
                        path.x(16f, 1f);
                        path.v(4f, 1f);
                        path.o(-1.1f, 0f, -2f, 0.9f, -2f, 2f);
                        path.F(14f);
                        path.u(2f);
                        path.v(4f, 3f);
                        path.u(12f);
                        path.v(16f, 1f);
                        path.c();
                        path.x(19f, 5f);
                        path.v(8f, 5f);
                        path.o(-1.1f, 0f, -2f, 0.9f, -2f, 2f);
                        path.F(14f);
                        path.o(0f, 1.1f, 0.9f, 2f, 2f, 2f);
                        path.u(11f);
                        path.o(1.1f, 0f, 2f, -0.9f, 2f, -2f);
                        path.v(21f, 7f);
                        path.o(0f, -1.1f, -0.9f, -2f, -2f, -2f);
                        path.c();
                        path.x(19f, 21f);
                        path.v(8f, 21f);
                        path.v(8f, 7f);
                        path.u(11f);
                        path.F(14f);
                        path.c();
                        // The commands collected in path.l_3 become one path filled with v1.r_2.b,
                        // and builder.b() then yields the icon that gets cached.
                        b2.f_2.a(builder, (ArrayList) path.l_3, fill);
                        icon = builder.b();
                        p7.e.i = icon;
                    }
                    h1_2.b(icon, null, null, 0L, composer, 48, 12);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                a1.x_2 composer = (a1.x_2) first;
                int flags = (Integer) second;
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    h1_2.b(p7.e.w(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                a1.x_2 composer = (a1.x_2) first;
                int flags = (Integer) second;
                // Kind 2 emits nothing: it only calls U when R returns false.
                if (!composer.R(flags & 1, (flags & 3) != 2)) {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                a1.x_2 composer = (a1.x_2) first;
                int flags = (Integer) second;
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    h1_2.b(q8.a_2.r(), null, null, 0L, composer, 48, 12);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            // Only checks that first is not null, throwing NullPointerException otherwise, and
            // then returns Unit.
            case 4:
                ((i2.t_2) first).getClass();
                return Unit.INSTANCE;
            case 5:
                return ((l1_2) second).k.g();
            case 6: {
                int size = (Integer) first;
                // -1.0F * -1 is 1.0, so the factor is 0 for Ltr and 2 otherwise. For example, size
                // 10 gives 0 under Ltr and round(2 * 5.0) = 10 for any other direction.
                return Math.round((1 + ((k3.m_2) second != k3.m_2.Ltr ? -1.0F * -1 : -1.0F)) * (size / 2.0F));
            }
            // Kinds 7 and 8 return the current value behind getValue on a nested field of the
            // second argument.
            case 7: {
                a1_2 value = (a1_2) ((z0_2) second).b.h.getValue();
                return value;
            }
            case 8: {
                v3_2 value = (v3_2) ((u3_2) second).a.g.getValue();
                return value;
            }
            case 9:
                // Kinds 9 to 12 each call one method of the l2.p0_2 with the Integer second
                // argument.
                return ((l2.p0_2) first).y((Integer) second);
            case 10:
                return ((l2.p0_2) first).K((Integer) second);
            case 11:
                return ((l2.p0_2) first).M((Integer) second);
            case 12:
                return ((l2.p0_2) first).g((Integer) second);
            case 13: {
                // Returns first unchanged; booleanValue only forces a NullPointerException when
                // first is null.
                Boolean value = (Boolean) first;
                value.booleanValue();
                return value;
            }
            case 14:
                // Kinds 14 and 15 both return q of the f8.g_2 applied to the f8.e.
                return ((f8.g_2) first).q((f8.e) second);
            case 15:
                return ((f8.g_2) first).q((f8.e) second);
            case 16: {
                Integer[] integers = new Integer[2];
                y.r_2 lazyState = (y.r_2) second;
                // Both entries come from g() on the w1_2 values held in lazyState.o, and the pair
                // goes through n7.a_2.Q rather than n7.a_2.o.
                integers[0] = ((w1_2) lazyState.o.b).g();
                integers[1] = ((w1_2) lazyState.o.c).g();
                return n7.a_2.Q(integers);
            }
            case 17: {
                Object[] values = new Object[2];
                l1.b_2 saverScope = (l1.b_2) first;
                y2.g_2 annotation = (y2.g_2) second;
                values[0] = annotation.l;
                // The l field is stored as is, while k goes through y2.d0_2.a with the scope.
                values[1] = y2.d0_2.a(annotation.k, y2.d0_2.a, saverScope);
                return n7.a_2.o(values);
            }
            // Kinds 18, 21, 23, 27, 28 and the default each return a single field of the second
            // argument.
            case 18:
                return ((j3.l_2) second).a;
            case 19: {
                Float[] floats = new Float[2];
                j3.p_2 pair = (j3.p_2) second;
                floats[0] = pair.a;
                floats[1] = pair.b;
                return n7.a_2.o(floats);
            }
            case 20: {
                Object[] values = new Object[2];
                l1.b_2 saverScope = (l1.b_2) first;
                j3.q_2 sizes = (j3.q_2) second;
                long firstSize = sizes.a;
                k3.o_2 firstUnit = new k3.o_2(firstSize);
                y2.c0_2 unitSaver = y2.d0_2.v;
                // Both longs are wrapped in k3.o_2 and saved with the same saver, y2.d0_2.v, in
                // field order a then b.
                values[0] = y2.d0_2.a(firstUnit, unitSaver, saverScope);
                long secondSize = sizes.b;
                values[1] = y2.d0_2.a(new k3.o_2(secondSize), unitSaver, saverScope);
                return n7.a_2.o(values);
            }
            case 21:
                return ((c3.l_2) second).k;
            case 22: {
                Object[] values = new Object[2];
                l1.b_2 saverScope = (l1.b_2) first;
                y2.m_2 entry = (y2.m_2) second;
                values[0] = entry.a;
                values[1] = y2.d0_2.a(entry.b, y2.d0_2.i, saverScope);
                return n7.a_2.o(values);
            }
            case 23:
                return ((j3.a_2) second).a;
            case 24: {
                l1.b_2 saverScope = (l1.b_2) first;
                List list = (List) second;
                // The list is pre-sized to the input, and each element is saved with y2.d0_2.b in
                // order; an empty list gives an empty ArrayList.
                ArrayList saved = new ArrayList<>(list.size());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    saved.add(y2.d0_2.a((y2.e) list.get(i), y2.d0_2.b, saverScope));
                }
                return saved;
            }
            case 25: {
                Integer[] integers = new Integer[2];
                y2.m0_2 range = (y2.m0_2) second;
                // The packed value holds two ints: high and low 32 bits.
                integers[0] = (int) (range.a >> 32);
                // Example: a packed value of (3L << 32) | 7 yields [3, 7].
                integers[1] = (int) (range.a & 0xffffffffL);
                return n7.a_2.o(integers);
            }
            case 26: {
                Object[] values = new Object[3];
                l1.b_2 saverScope = (l1.b_2) first;
                v1.g0_2 shadow = (v1.g0_2) second;
                long color = shadow.a;
                // Three entries: the colour through saver p, the offset through saver x, and c
                // stored unchanged.
                values[0] = y2.d0_2.a(new v1.r_2(color), y2.d0_2.p, saverScope);
                long offset = shadow.b;
                values[1] = y2.d0_2.a(new u1.b_2(offset), y2.d0_2.x, saverScope);
                values[2] = shadow.c;
                return n7.a_2.o(values);
            }
            case 27:
                return ((j3.k_2) second).a;
            case 28:
                return ((j3.m_2) second).a;
            default:
                return ((j3.d_2) second).a;
        }
    }

}
