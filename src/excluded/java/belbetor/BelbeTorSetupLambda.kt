/*
 * Stores the worker, input data, constraints tracker and work spec. When run in a coroutine scope,
 * it passes all four unchanged to ConstraintTrackingWorker.d.
 */
package belbetor

import androidx.work.c_2
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.constraints.k_2
import kotlinx.coroutines.CoroutineScope
import n1.A_2

internal class BelbeTorSetupLambda(
    private val worker: ConstraintTrackingWorker,
    private val inputData: c_2,
    private val constraintsTracker: k_2,
    private val workSpec: A_2
) {
    suspend operator fun CoroutineScope.invoke() =
        ConstraintTrackingWorker.d(worker, inputData, constraintsTracker, workSpec)
}
