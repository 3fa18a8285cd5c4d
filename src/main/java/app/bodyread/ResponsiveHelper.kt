package app.bodyread

import android.content.Context
import app.concurrent.DispatcherSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * Scales the page content down by scaleFactor, so that content wider than the view (such as a wide
 * table) fits it. The page keeps its own layout width; only the rendering is zoomed.
 */
internal class ResponsiveHelper(
    val scope: CoroutineScope,
    val threadPools: DispatcherSet,
    val context: Context,
    val scaleFactor: Float,
    val evalJS: suspend (String) -> String,
) {
    suspend fun applyResponsiveScale() {
        // The script is built off the main thread; only its evaluation runs on the view's thread.
        val script = withContext(threadPools.computeDispatcher) { responsiveScript(scaleFactor) }
        evalJS(script)
    }

    private fun responsiveScript(factor: Float): String {
        // Example: 0.9 gives zoom 0.9, so 1200 px of content take 1080 px.
        val zoom = String.format(Locale.US, "%.2f", factor)
        return """
            (function() {
                "use strict";
                document.body.style.zoom = "$zoom";
                return document.body.scrollWidth;
            })();
        """.trimIndent()
    }
}
