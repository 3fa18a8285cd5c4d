/*
 * Defines the log tag and a helper that waits for the first b_2.b_3 state in the tracker's flow
 * for a work spec and returns that state's a field.
 */
package belbetor

import G5.V_2
import work.t_2
import app.constraints.b_2
import app.constraints.k_2
import kotlinx.coroutines.flow.first
import n1.A_2

internal val TAG = t_2.g("ConstraintTrkngWrkr")

internal suspend fun awaitConstraintsNotMet(
    tracker: k_2, workSpec: A_2
): Int {
    // Suspends until the tracker reports that the constraints are not met.
    val firstConstraintsNotMet = tracker.b(workSpec).let { flow ->
        AwaitConstraintsLambda(workSpec).let { lambda ->
            V_2(flow, lambda).let { cf ->
                ConstraintsNotMetFlow(cf).let {
                    // ConstraintsNotMetFlow only lets b_2.b_3 values through, so the cast cannot
                    // fail. first() throws NoSuchElementException if the flow ends before one
                    // arrives.
                    it.first()
                }
            }

        }
    } as b_2.b_3

    return firstConstraintsNotMet.a

}
