/*
 * Runs one of four suspending bodies against the shared manager: caseId picks the body, and label
 * records where s resumes. d starts a body by building a fresh instance (through q, or directly
 * for case 0) and driving it with s. q copies manager and caseId into a new instance bound to the
 * given completion. Case 0 calls manager.z and may then load text through w8.w_2.z, case 1 awaits
 * manager.y, and cases 2 and 3 each collect a flow built from manager.
 */
package app.dispatch

import app.render.q1_2

import app.dispatch.r0
import app.dispatch.r_2

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import m.b2_2

/**
 * Lambdas suspendues regroupées autour d'un même [manager] ; [caseId] choisit le corps exécuté.
 */
class PageLoadLambda(
    val manager: n0.w_2,
    completion: f8.c_2?,
    val caseId: Int
) : h8.i_2(2, completion), n8.p_2 {
    /**
     * Resume point for s: case 0 uses 0, 1 and 2, and the other cases use 0 and 1. Any other value
     * ends in a1.h_2.v.
     */
    var label: Int = 0

    /**
     * Both paths give a fresh instance with the same manager and caseId, which is then driven from
     * b8.l_2.a. p1 reaches q, but q ignores it.
     */
    override fun d(p1: Any?, p2: Any?): Any? {
        return when (caseId) {
            0 -> PageLoadLambda(manager, p2 as f8.c_2?, 0).s(b8.l_2.a)
            else -> (q(p2 as f8.c_2?, p1 as w8.u_2?) as PageLoadLambda).s(b8.l_2.a)
        }
    }

    /**
     * Any caseId other than 0, 1 or 2 becomes 3; for example, 7 copies as 3.
     */
    override fun q(completion: f8.c_2?, value: Any?): f8.c_2 {
        return when (caseId) {
            0 -> PageLoadLambda(manager, completion, 0)
            1 -> PageLoadLambda(manager, completion, 1)
            2 -> PageLoadLambda(manager, completion, 2)
            else -> PageLoadLambda(manager, completion, 3)
        }
    }

    override fun s(result: Any?): Any? {
        val q = manager
        when (caseId) {
            0 -> {
                val outcome: Any? = b8.l_2.a
                // Label 1 resumes after q.z and falls through to the metadata read. Label 2
                // resumes after w8.w_2.z and returns at once.
                when (this.label) {
                    0 -> {
                        f9.b_2.D(result)
                        this.label = 1
                        q.z()
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> f9.b_2.D(result)
                    2 -> {
                        f9.b_2.D(result)
                        return outcome
                    }
                    else -> {
                        a1.h_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val cMeta = q.g
                val textState = q.a_3
                // Without metadata in g, the body ends before reading a_3.
                if (cMeta == null) {
                    return outcome
                }
                val mText = textState.d().m
                val label = textState.d().n
                // label becomes 2 before the check, whether or not anything is loaded afterwards.
                this.label = 2
                val is_empty = mText.isEmpty()
                // Loading runs only when m is non-empty and y2.m0_2.b is false for n. An empty m
                // returns outcome without calling w8.w_2.z.
                val returned = if (!is_empty && !y2.m0_2.b(label)) {
                    val loadData = i0.i_2(label, null, mText, cMeta)
                    // i9.b_2 gets the metadata and an i0.i_2 built from n, m and the metadata. It
                    // runs under w8.w_2.z with cMeta.a and with this lambda as continuation.
                    w8.w_2.z(cMeta.a, i9.b_2(cMeta, loadData, null), this)
                } else {
                    outcome
                }
                if (returned === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return outcome
            }
            1 -> {
                when (this.label) {
                    0 -> {
                        f9.b_2.D(result)
                        this.label = 1
                        // Both paths of the wait on manager.y end with b8.l_2.a.
                        val returned = q.y(this)
                        if (returned === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> f9.b_2.D(result)
                    else -> {
                        a1.h_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return b8.l_2.a
            }
            2 -> {
                when (this.label) {
                    0 -> {
                        f9.b_2.D(result)
                        this.label = 1
                        // A flow from r_2(manager, 5) goes through z8.g_2.f with z8.g_2.a and
                        // n0.p_2.r. It is then collected by n0.q_2(manager, 0) inside an r0 that
                        // holds a new o8.q_2 for each run.
                        val flow = a1.a0_2.A(r_2(q, 5))
                        val comparison = n0.p_2.r
                        val keyFunction: q1_2 = z8.g_2.a
                        val distinct = z8.g_2.f(flow, keyFunction, comparison)
                        val collector = n0.q_2(q, 0)
                        val ref = o8.q_2()
                        val returned = distinct.e(r0(5, ref, collector), this)
                        return if (returned === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else b8.l_2.a
                    }
                    1 -> f9.b_2.D(result)
                    else -> {
                        a1.h_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return b8.l_2.a
            }
            else -> {
                when (this.label) {
                    0 -> {
                        f9.b_2.D(result)
                        this.label = 1
                        // Same pipeline with tag 4, b2_2(4) and z8.g_2.b, but collected directly
                        // by n0.q_2(manager, 1) with no r0 wrapper or holder.
                        val returned = z8.g_2.f(a1.a0_2.A(r_2(q, 4)), b2_2(4), z8.g_2.b).e(n0.q_2(q, 1), this)
                        return if (returned === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else b8.l_2.a
                    }
                    1 -> f9.b_2.D(result)
                    else -> {
                        a1.h_2.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return b8.l_2.a
            }
        }
    }
}
