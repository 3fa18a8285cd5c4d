/*
 * Decides whether a WorkSpec's constraints are met, both as a one-off check and as a live stream
 * of states. One controller is built for each constraint kind from the shared ConstraintTrackers,
 * and the four network controllers all read one network tracker. The restricted-network controller
 * exists only on API 28 and up. isUnconstrained and track both walk the same controller list, so
 * the list's order also decides which unmet state track reports first.
 */
package app.constraints

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import app.constraints.ConstraintsState.Unconstrained
import app.constraints.controllers.BatteryChargingController
import app.constraints.controllers.BatteryNotLowController
import app.constraints.controllers.ConstraintController
import app.constraints.controllers.NetworkConnectedController
import app.constraints.controllers.NetworkMeteredController
import app.constraints.controllers.NetworkNotRoamingController
import app.constraints.controllers.NetworkUnmeteredController
import app.constraints.controllers.StorageNotLowController
import app.constraints.trackers.ConstraintTrackers
import app.model.WorkSpec
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import work.Logger

class WorkConstraintsTracker(trackers: ConstraintTrackers?) {

    private val constraintControllers: List<ConstraintController<*>>

    init {
        // trackers must be non-null, because the !! here throws NullPointerException during
        // construction before any controller is built.
        val batteryNotLowController = BatteryNotLowController(trackers!!.getBattery())
        val batteryChargingController = BatteryChargingController(trackers.getCharging())
        val networkStateTracker = trackers.getNetwork()
        val storageNotLowController = StorageNotLowController(trackers.getStorage())
        val networkConnectedController = NetworkConnectedController(networkStateTracker)
        val networkMeteredController = NetworkMeteredController(networkStateTracker)
        val networkNotRoamingController = NetworkNotRoamingController(networkStateTracker)
        val networkUnmeteredController = NetworkUnmeteredController(networkStateTracker)
        // Below API 28 this is null and listOfNotNull drops it, so older devices get seven
        // controllers rather than eight.
        val networkRestrictedController =
            if (Build.VERSION.SDK_INT >= 28) {
                val connectivityManager = trackers.getContext().getSystemService(
                    Context.CONNECTIVITY_SERVICE
                ) as ConnectivityManager
                NetworkRestrictedController(connectivityManager)
            } else {
                null
            }
        constraintControllers = listOfNotNull(
            batteryNotLowController, batteryChargingController, storageNotLowController, networkConnectedController, networkMeteredController, networkNotRoamingController, networkUnmeteredController, networkRestrictedController
        )
    }

    /**
     * Every controller is asked, and each one whose isConstrained returns true is collected. Their
     * simple class names are logged in one debug line, and the result is true only when none were
     * collected.
     */
    fun isUnconstrained(workSpec: WorkSpec): Boolean {
        val unmetConstraints = constraintControllers.filter { controller ->
            controller.isConstrained(workSpec)
        }
        if (unmetConstraints.isNotEmpty()) {
            // log all controllers that constrain the work
            Logger.get().debug(
                ConstraintsTags.TAG,
                "Work ${workSpec.id} constrained by ${
                    unmetConstraints.joinToString {
                        it.javaClass.simpleName
                    }
                }"
            )
        }
        // check all constraint controllers are unconstrained
        return unmetConstraints.isEmpty()
    }

    /**
     * Only controllers whose hasConstraint is true for this WorkSpec contribute a flow, and each
     * of them observes workSpec.constraints.
     */
    fun track(workSpec: WorkSpec): Flow<ConstraintsState> {
        // Filter to match relevant controllers
        val relevantControllers = constraintControllers.filter { controller ->
            controller.hasConstraint(workSpec)
        }
        // map each relevant controller to a flow of its constraint state
        val flows = relevantControllers.map { controller ->
            controller.observe(workSpec.constraints)
        }.toTypedArray()
        // combine emits only after every flow has emitted once, and then again on each change. The
        // first non-Unconstrained state in controller-list order wins, so if both battery-not-low
        // and network-connected are unmet, the battery state is reported.
        return G5.i.e(combine(*flows) { states ->
            // first unmet state, or Unconstrained when all constraints are met
            states.firstOrNull { state -> state != Unconstrained } ?: Unconstrained
        })
    }
}
