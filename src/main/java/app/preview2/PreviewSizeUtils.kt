/*
 * Picks the window size class that best fits the current window metrics, and offers file-storage
 * deletions that swallow any failure.
 */
@file:JvmName("PreviewSizeUtils")

package app.preview2

import android.graphics.Rect
import app.attachment.counter.FileStorage
import androidx.window.layout.WindowMetrics
import app.window.WindowSizeClass

internal fun selectBestSize(sizes: Set<WindowSizeClass>, scaleInfo: WindowMetrics): WindowSizeClass {
    val bounds = scaleInfo.bounds
    val (currentWidth, currentHeight) = Rect(bounds.left, bounds.top, bounds.right, bounds.bottom).run {
        width().toFloat() to height().toFloat()
    }
    val scale = scaleInfo.density
    // Pixel size divided by density gives dp, e.g. 800 px at density 2 gives 400.
    val widthPt = (currentWidth / scale).toInt()
    val heightPt = (currentHeight / scale).toInt()

    // Widest positive width that still fits, 0 when none does
    var suggestedWidth = 0
    sizes.forEach { window ->
        if (window.minWidthDp <= widthPt && window.minWidthDp > suggestedWidth) suggestedWidth = window.minWidthDp
    }
    var bestSize = WindowSizeClass(0, 0)
    // Among classes with the chosen width, keeps the tallest that fits; on equal heights the last
    // one iterated wins, and (0,0) remains when none fits.
    sizes.forEach { window ->
        if (window.minWidthDp == suggestedWidth && window.minHeightDp <= heightPt
            && bestSize.minHeightDp <= window.minHeightDp
        ) bestSize = window
    }
    return bestSize
}

suspend fun FileStorage.deleteSafelyById(recordId: Long) {
    // Any exception from the delete is caught and dropped, so callers never see a failure.
    runCatching {
        deleteRecord(recordId)
    }
}

internal suspend fun FileStorage.deleteSafelyByIds(recordIds: Collection<Long>) {
    runCatching {
        deleteRecords(recordIds)
    }
}
