/*
 * Moves the badge, after a short pause, from the given point to the position the controller
 * calculates for the given size. It uses an overshoot animation on the controller's dispatcher
 * context, and the animation's length grows with the distance moved.
 */
package app.bubble

import android.graphics.Point
import android.util.Size
import android.view.animation.OvershootInterpolator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlin.math.sqrt

class FabPositionUpdate(
    private val dragState: WelmeTiaFloatingActionButtonController,
    private val size: Size,
    private val point: Point,
    private val badge: DraggableBadgeView
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(100)
        val calculatePosition = dragState.calculatePosition(size, point)
        val targetPosition = calculatePosition
        // Throws here if the scope was cancelled during the pause or the calculation, so no
        // animation starts.
        scope.ensureActive()

        withContext(dragState.dispatcherHolder.context) {
            badge.animate().run {
                // Stops any move already running on the badge, so two moves never compete for it.
                cancel()
                interpolator = OvershootInterpolator()
                dragState.run {
                    val start = point
                    val end = calculatePosition
                    // For dx 300 and dy 400 the distance is 500, so the duration is 180 + 500 /
                    // 100 * 60 = 480 ms.
                    val dx = end.x - start.x
                    val dy = end.y - start.y
                    // Fixed base duration plus a part that grows with the distance
                    duration = (180L
                            + (sqrt((dx * dx + dy * dy).toFloat()) / 100 * 60L).toLong())
                }
                x(targetPosition.x.toFloat())
                y(targetPosition.y.toFloat())
            }
        }
    }
}
