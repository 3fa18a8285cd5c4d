/*
 * A RecyclerView that, while zoomEnabled is true, also passes touches to a scale detector, which
 * scales the whole view on a pinch.
 */
package pdfviewer

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.recyclerview.widget.RecyclerView

/** The vertical page list of a PDF viewer; a pinch scales it between 1 and [maxZoom] when zoom is enabled. */
class PdfWidget(context: Context) : RecyclerView(context) {
    var zoomEnabled = false
    var maxZoom = 1f
    private var zoom = 1f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The zoom multiplies by each step's factor and is clamped. For example, zoom 1.5 with
            // factor 2 and maxZoom 2 gives 2. With maxZoom left at 1, the zoom stays at 1.
            zoom = (zoom * detector.scaleFactor).coerceIn(1f, maxZoom)
            scaleX = zoom
            scaleY = zoom
            return true
        }
    })

    fun applySettings(settings: LayoutManager) {
        layoutManager = settings
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        if (zoomEnabled) scaleDetector.onTouchEvent(e)
        // Every event also reaches RecyclerView's own handling, whether or not the detector used
        // it.
        return super.onTouchEvent(e)
    }
}
