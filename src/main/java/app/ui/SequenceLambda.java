/*
 * Acts as a one-argument callback g whose work depends on classId. Variant 0 adds to the interval
 * collection of a y.g_2 scope one header entry, then one entry per element of a captured list.
 * Variant 1 ignores its argument and returns a new p4.b_2 from the captured object, two sets and
 * two states. Any other id takes a next value from pending, combines it into accumulated, and
 * updates result and notDone. It then returns whether a next value existed.
 */
package app.ui;

import app.render.o1_2;

import java.util.List;
import java.util.Set;

import kotlin.Unit;

import s.s1_2;
import s.t1_2;
import s.y2_2;

import w0.j4_2;

/**
 * The meaning of the five untyped fields depends on classId, so constructor callers must pass
 * them in the order each branch casts them.
 */
public final class SequenceLambda implements n8.l_2 {
    public final int classId;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object first;

    public SequenceLambda(Object first, Object second, Object third, Object fourth, Object fifth, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object g(Object argument) {
        switch (this.classId) {
            case 0: {
                List list = (List) this.first;
                m1.p_2 provider = (m1.p_2) this.second;
                h9.d_2 data = (h9.d_2) this.third;
                a6.j_2 model = (a6.j_2) this.fourth;
                k9.i_2 item = (k9.i_2) this.fifth;
                y.g_2 listScope = (y.g_2) argument;
                listScope.getClass();
                // One header entry followed by one entry per list element.
                HeaderContent header = new HeaderContent(provider, data, model, item);
                i1.g_2 headerLambda = new i1.g_2(-683215043, header, true);
                f2.a_2 intervals = listScope.a;
                j4_2 headerType = new j4_2(5);
                g3.c_2 headerItem = new g3.c_2(1, headerLambda);
                i1.g_2 headerItemLambda = new i1.g_2(-857469575, headerItem, true);
                // The header always takes one slot, so an empty list still yields one entry. With
                // three elements the intervals receive 1 + 3 = 4.
                intervals.c(1, new r7.e(null, headerType, headerItemLambda, 27));
                int size = list.size();
                ListLambda listType = new ListLambda(2, list);
                // ListItemContent gets the same list, provider, model and item, but not data,
                // which only the header receives.
                ListItemContent itemContent = new ListItemContent(list, provider, model, item);
                i1.g_2 itemLambda = new i1.g_2(802480018, itemContent, true);
                intervals.c(size, new r7.e(null, listType, itemLambda, 27));
                return Unit.INSTANCE;
            }
            case 1: {
                Set firstSet = (Set) this.second;
                Set secondSet = (Set) this.third;
                o1_2 firstState = (o1_2) this.fourth;
                o1_2 secondState = (o1_2) this.fifth;
                return new p4.b_2(this.first, firstSet, secondSet, firstState, secondState);
            }
            default: {
                a5.b_2 pending = (a5.b_2) this.first;
                o8.s_2 accumulated = (o8.s_2) this.second;
                o8.p_2 result = (o8.p_2) this.third;
                y2_2 state = (y2_2) this.fourth;
                o8.o_2 notDone = (o8.o_2) this.fifth;
                float value = (Float) argument;
                t1_2 next = a5.b_2.h((y8.c_2) pending.f);
                // When h returns null, nothing is changed and false is returned. Otherwise
                // accumulated, result and notDone are all updated and true is returned.
                if (next != null) {
                    pending.i(next);
                    t1_2 combined = ((t1_2) accumulated.k).a(next);
                    accumulated.k = combined;
                    result.k = state.i(state.e(combined.a));
                    // notDone becomes false exactly when s1_2.a returns true for the new result
                    // minus the incoming value.
                    boolean matched = s1_2.a(result.k - value);
                    notDone.k = !matched;
                }
                return Boolean.valueOf(next != null);
            }
        }
    }
}
