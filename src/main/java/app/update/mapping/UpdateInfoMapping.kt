package app.update.mapping

import app.update.UpdateResultHandler
import app.update2.MemoryLevel
import app.update2.UpdateStateSource
import app.update4.AppUpdateResult
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * An update Play offers is Available with the highest level the delegates report for it; with no
 * update on Play, or no delegate asking for it, the result is NotAvailable.
 */
suspend fun mapUpdateInfo(updateInfo: AppUpdateInfo, delegates: Set<UpdateResultHandler>): UpdateStateSource {
    val availability = updateInfo.updateAvailability()
    if (availability != UpdateAvailability.UPDATE_AVAILABLE &&
        availability != UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
    ) {
        return AppUpdateResult.NotAvailable.INSTANCE
    }
    val level = delegates.maxOfOrNull { it.awaitResult() } ?: MemoryLevel.NOT_AVAILABLE
    return if (level == MemoryLevel.NOT_AVAILABLE) {
        AppUpdateResult.NotAvailable.INSTANCE
    } else {
        AppUpdateResult.Available(level, updateInfo)
    }
}
