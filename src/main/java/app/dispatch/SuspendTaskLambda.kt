/*
 * Packs sixteen suspending bodies into one class, selected by caseId, each working on the object
 * kept in captured. d asks q for a fresh instance with the same caseId and captured value, then
 * drives it with s. Most bodies set label before a single suspending call and return b8.l_2.a once
 * resumed. Cases 10 and 11 loop over repeated waits, cases 12 and 13 hand back the awaited value
 * itself, and case 14 runs straight through without suspending.
 */
package app.dispatch

import app.render.q1_2
import app.render.w1_2

import androidx.compose.ui.input.pointer.PointerInputEventHandler

import app.dispatch.r0
import app.dispatch.s0

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import m.b2_2

import s.e2_2

import jalnero.dictionary.MainActivity

/**
 * Plusieurs lambdas suspendues regroupées dans une seule classe : [caseId] choisit le corps
 * exécuté, [captured] garde la valeur capturée et [label] l'état de reprise (pour le cas 14,
 * l'index visé).
 */
class SuspendTaskLambda : h8.i_2, n8.p_2 {
    /**
     * Any value outside 0 to 14 runs the else body of s, and q copies it as 15.
     */
    val caseId: Int
    /**
     * Each body casts this to its own expected type, so a value of the wrong type fails at the
     * cast. For case 11, q fills it from the receiver it is given.
     */
    var captured: Any? = null
    /**
     * Case 14 never changes it in s, so every copy made by q keeps the same index.
     */
    var label: Int = 0

    /**
     * The index goes into label, which is why q passes label back to this constructor when copying
     * case 14.
     */
    constructor(state: y.r_2, index: Int, completion: f8.c_2?) : super(2, completion) {
        caseId = 14
        captured = state
        label = index
    }

    constructor(captured: Any?, completion: f8.c_2?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.captured = captured
    }

    /**
     * The block is cast to h8.i_2 when stored, so it must also be one or the cast fails. s casts
     * it back to n8.l_2 to call g.
     */
    constructor(block: n8.l_2, completion: f8.c_2?) : super(2, completion) {
        caseId = 7
        captured = block as h8.i_2
    }

    /**
     * Case 11 starts with no captured value; q passes arity 2 and sets captured right after
     * construction.
     */
    constructor(arity: Int, completion: f8.c_2?) : super(arity, completion) {
        caseId = 11
    }

    /**
     * Case 10 always reports COROUTINE_SUSPENDED and case 14 always reports b8.l_2.a, whatever s
     * returned. Every other case returns s's result. Only case 11 makes use of p1, through q.
     */
    override fun d(p1: Any?, p2: Any?): Any? {
        return when (caseId) {
            10 -> {
                // ce corps ne se termine jamais normalement
                (q(p2 as f8.c_2?, p1 as w8.u_2?) as SuspendTaskLambda).s(b8.l_2.a)
                COROUTINE_SUSPENDED
            }
            14 -> {
                val lambda = q(p2 as f8.c_2?, p1 as e2_2?) as SuspendTaskLambda
                val unit = b8.l_2.a
                lambda.s(unit)
                unit
            }
            else -> (q(p2 as f8.c_2?, p1 as w8.u_2?) as SuspendTaskLambda).s(b8.l_2.a)
        }
    }

    /**
     * Every copy starts at label 0 except case 14, which carries its index. A caseId outside 0 to
     * 14 becomes 15, so its captured value must be an n2.y0_2.
     */
    override fun q(completion: f8.c_2?, value: Any?): f8.c_2 {
        return when (caseId) {
            0 -> SuspendTaskLambda(captured as s0, completion, 0)
            1 -> SuspendTaskLambda(captured as MainActivity, completion, 1)
            2 -> SuspendTaskLambda(captured as i2.m0_2, completion, 2)
            3 -> SuspendTaskLambda(captured as l2.z0_2, completion, 3)
            4 -> SuspendTaskLambda(captured as m.z0_2, completion, 4)
            5 -> SuspendTaskLambda(captured as m0.j_2, completion, 5)
            6 -> SuspendTaskLambda(captured as m0.c0_2, completion, 6)
            7 -> SuspendTaskLambda(captured as h8.i_2 as n8.l_2, completion)
            8 -> SuspendTaskLambda(captured as o.z_2, completion, 8)
            9 -> SuspendTaskLambda(captured as o.d0_2, completion, 9)
            10 -> SuspendTaskLambda(captured as o.s0, completion, 10)
            11 -> SuspendTaskLambda(2, completion).apply { captured = value }
            12 -> SuspendTaskLambda(captured as a5.b_2, completion, 12)
            13 -> SuspendTaskLambda(captured as w4.a_2, completion, 13)
            14 -> SuspendTaskLambda(captured as y.r_2, label, completion)
            else -> SuspendTaskLambda(captured as n2.y0_2, completion, 15)
        }
    }

    /**
     * Every resume passes result to f9.b_2.D before any other step. A label that no branch handles
     * ends in a1.h_2.v and returns null.
     */
    override fun s(result: Any?): Any? {
        when (caseId) {
            0 -> {
                when (this.label) {
                    0 -> {
                        f9.b_2.D(result)
                        val q = captured as s0
                        this.label = 1
                        val b0 = j.b0_2()
                        // Collects q.a.a with a tag-0 r0 holding a new j.b0_2 and q.
                        val flow = q.a.a
                        val collector = r0(0, b0, q)
                        // This branch reports COROUTINE_SUSPENDED whatever z8.w_2.k returns, so
                        // the body completes only through a resume at label 1.
                        z8.w_2.k(flow, collector, this)
                        return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        f9.b_2.D(result)
                        return b8.l_2.a
                    }
                }
                a1.h_2.v("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            1 -> {
                when (this.label) {
                    0 -> {
                        f9.b_2.D(result)
                        val q = captured as MainActivity
                        val viewModel = q.mainViewModel
                        this.label = 1
                        // The activity's mainViewModel.observe receives the activity and this
                        // lambda. As in case 0, completion comes only through a resume at label 1.
                        viewModel.observe(q, this)
                        return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        f9.b_2.D(result)
                        return b8.l_2.a
                    }
                }
                a1.h_2.v("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            2 -> {
                val q = captured as i2.m0_2
                when (this.label) {
                    0 -> {
                        f9.b_2.D(result)
                        val x: PointerInputEventHandler = q.A
                        // This case jumps straight to label 2, and labels 1 and 2 resume
                        // identically, so both end with b8.l_2.a.
                        this.label = 2
                        if (x.invoke(q, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        return b8.l_2.a
                    }
                    1, 2 -> {
                        f9.b_2.D(result)
                        return b8.l_2.a
                    }
                    else -> {
                        a1.h_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            3 -> {
                val q = captured as l2.z0_2
                when (this.label) {
                    0 -> {
                        f9.b_2.D(result)
                        val y = q.y
                        this.label = 1
                        // q.T0 runs after the wait on q.y, whether w8.w_2.g returned at once or
                        // the body resumed at label 1.
                        if (w8.w_2.g(y, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        f9.b_2.D(result)
                    }
                    else -> {
                        a1.h_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                q.T0()
                return b8.l_2.a
            }
            4 -> {
                when (this.label) {
                    0 -> {
                        f9.b_2.D(result)
                        val q = captured as m.z0_2
                        this.label = 1
                        if (m.z0_2.r(q, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        f9.b_2.D(result)
                        return b8.l_2.a
                    }
                    else -> {
                        a1.h_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return b8.l_2.a
            }
            5 -> {
                val q = captured as m0.j_2
                when (this.label) {
                    0 -> {
                        f9.b_2.D(result)
                        // The flow from a0.a_2(15, q) is collected through a tag-5 r0 holding a
                        // fresh o8.q_2 and a g4.m_2 that wraps m0.e(1, q). This is the same
                        // wrapper shape as PageLoadLambda's case 2.
                        val flow = a1.a0_2.A(a0.a_2(15, q))
                        val callback = m0.e(1, q)
                        this.label = 1
                        val mapper = g4.m_2(callback, 2)
                        val ref = o8.q_2()
                        val returned = flow.e(r0(5, ref, mapper), this)
                        return if (returned === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else b8.l_2.a
                    }
                    1 -> {
                        f9.b_2.D(result)
                        return b8.l_2.a
                    }
                    else -> {
                        a1.h_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            6 -> {
                val q = captured as m0.c0_2
                when (this.label) {
                    0 -> {
                        f9.b_2.D(result)
                        val counter = o8.q_2()
                        // The holder starts with k = 1 and is handed to the a1.r_2 source, so the
                        // source and this run share one holder.
                        counter.k = 1
                        val flow = a1.a0_2.A(a1.r_2(14, q, counter))
                        val collector = m0.z_2(q, null)
                        this.label = 1
                        if (z8.g_2.e(flow, collector, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        f9.b_2.D(result)
                    }
                    else -> {
                        a1.h_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return b8.l_2.a
            }
            7 -> {
                when (this.label) {
                    0 -> {
                        f9.b_2.D(result)
                        val q = captured as h8.i_2
                        this.label = 1
                        if ((q as n8.l_2).g(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        f9.b_2.D(result)
                        return b8.l_2.a
                    }
                    else -> {
                        a1.h_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return b8.l_2.a
            }
            8 -> {
                when (this.label) {
                    0 -> {
                        f9.b_2.D(result)
                        // Three fresh o8.q_2 holders are made for each run and given only to the
                        // a9.j_2 collector along with q. As in case 0, suspension is reported
                        // whatever z8.w_2.k returns.
                        val first = o8.q_2()
                        val second = o8.q_2()
                        val third = o8.q_2()
                        val q = captured as o.z_2
                        val flow = q.y.a
                        val collector = a9.j_2(first, second, third, q, 1)
                        this.label = 1
                        z8.w_2.k(flow, collector, this)
                        return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        f9.b_2.D(result)
                        return b8.l_2.a
                    }
                    else -> {
                        a1.h_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            9 -> {
                when (this.label) {
                    0 -> {
                        f9.b_2.D(result)
                        val q = captured as o.d0_2
                        this.label = 1
                        val returned = a.a_2.n(q, null, this)
                        if (returned === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        f9.b_2.D(result)
                        return b8.l_2.a
                    }
                    else -> {
                        a1.h_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return b8.l_2.a
            }
            10 -> {
                val q = captured as o.s0
                // Set when resuming at label 1, so the receive that just finished is not started
                // again before the loop.
                var skipFirstReceive = false
                when (this.label) {
                    0 -> {
                        f9.b_2.D(result)
                    }
                    1 -> {
                        f9.b_2.D(result)
                        skipFirstReceive = true
                    }
                    // Label 2 means the frame wait has ended, so q.J's d runs first. This is the
                    // same step the loop takes after a wait that returns at once.
                    2 -> {
                        f9.b_2.D(result)
                        q.J?.let { (it as o.e1_2).d() }
                    }
                    else -> {
                        a1.h_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The first receive from q.O happens only at labels 0 and 2, and only when q.O is
                // set.
                if (!skipFirstReceive) {
                    val channel = q.O
                    if (channel != null) {
                        this.label = 1
                        if (channel.x(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                // Each pass waits on a1.a0_2.q(l_3) with an a1.i1_2 built from b2_2(5) while q.J
                // is set, calls q.J's d, then receives from q.O. Every exit goes through a break
                // on suspension, so this body never returns b8.l_2.a.
                while (true) {
                    if (q.J != null) {
                        val b2 = b2_2(5)
                        // Label 2 marks the frame wait and label 1 marks the receive, matching the
                        // resume branches above.
                        this.label = 2
                        val frameResult = a1.a0_2.q(l_3).e(a1.i1_2(b2, 0), this)
                        if (frameResult === COROUTINE_SUSPENDED) {
                            break
                        }
                        q.J?.let { (it as o.e1_2).d() }
                    }
                    val nextChannel = q.O
                    if (nextChannel != null) {
                        this.label = 1
                        if (nextChannel.x(this) === COROUTINE_SUSPENDED) {
                            break
                        }
                    }
                }
                return COROUTINE_SUSPENDED
            }
            11 -> {
                // The receiver is read from captured, where q put p1. Labels 0 and 1 differ only
                // in the order of the two steps.
                val q: w8.u_2
                when (this.label) {
                    0 -> {
                        f9.b_2.D(result)
                        q = captured as w8.u_2
                    }
                    1 -> {
                        q = captured as w8.u_2
                        f9.b_2.D(result)
                    }
                    else -> {
                        a1.h_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Repeats while w8.w_2.p holds for q.g(), awaiting a1.a0_2.q(l_3) with b2_2(5) on
                // each pass. The first false check returns b8.l_2.a; for example, false on entry
                // returns before any wait.
                while (true) {
                    if (!w8.w_2.p(q.g())) {
                        return b8.l_2.a
                    }
                    val b2 = b2_2(5)
                    // The receiver is kept in captured before each wait, which is where the
                    // label-1 resume reads it back.
                    this.captured = q
                    this.label = 1
                    val frameResult = a1.a0_2.q(l_3).e(b2, this)
                    if (frameResult === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            12 -> {
                when (this.label) {
                    0 -> {
                        f9.b_2.D(result)
                        // The f field of the captured a5.b_2 must be a y8.c_2. It is wrapped by
                        // a0.h_2 with null and 22 and awaited through w8.w_2.f.
                        val channel = (captured as a5.b_2).f as y8.c_2
                        this.label = 1
                        // The call's result is returned directly, and label 1 hands back result
                        // unchanged, so the caller gets the awaited value rather than b8.l_2.a.
                        // Case 13 works the same way.
                        return w8.w_2.f(a0.h_2(channel, null, 22), this)
                    }
                    1 -> {
                        f9.b_2.D(result)
                        return result
                    }
                    else -> {
                        a1.h_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            13 -> {
                when (this.label) {
                    0 -> {
                        f9.b_2.D(result)
                        // Awaits b on the a field of the captured w4.a_2.
                        val source = (captured as w4.a_2).a
                        this.label = 1
                        return source.b(this)
                    }
                    1 -> {
                        f9.b_2.D(result)
                        return result
                    }
                    else -> {
                        a1.h_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            14 -> {
                // No resume point here: the body never suspends and always returns b8.l_2.a.
                f9.b_2.D(result)
                val q = captured as y.r_2
                val index = this.label
                val position = q.o
                // q.x is reset (c called, b cleared) unless the position already reads index and
                // 0. For example, with index 3, a position of 3 and 0 skips the reset, while 3 and
                // 5, or 2 and 0, triggers it.
                if ((position.b as w1_2).g() != index || (position.c as w1_2).g() != 0) {
                    val prefetch = q.x
                    prefetch.c()
                    prefetch.b = null
                }
                // After that check, the position is always set to (index, 0), d is cleared, and
                // q.u's k runs if q.u is set.
                position.b(index, 0)
                position.d = null
                q.u?.k()
                return b8.l_2.a
            }
            else -> {
                when (this.label) {
                    0 -> {
                        f9.b_2.D(result)
                        // The captured n2.y0_2's m field must be an m.m_2. m.e.g drives it toward
                        // 0.0f using the spec from m.e.n and q1_2(10), and returns b8.l_2.a unless
                        // it suspends.
                        val animatable = (captured as n2.y0_2).m as m.m_2
                        val spec = m.e.n(0.0f, 400.0f, 0.5f, 1)
                        this.label = 1
                        val returned = m.e.g(animatable, 0.0f, spec, true, q1_2(10), this)
                        return if (returned === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else b8.l_2.a
                    }
                    1 -> {
                        f9.b_2.D(result)
                        return b8.l_2.a
                    }
                    else -> {
                        a1.h_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
    }
}
