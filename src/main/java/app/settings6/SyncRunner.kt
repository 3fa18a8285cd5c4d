/*
 * Builds a DataSettingsState snapshot from stored autodownload preferences and the app's storage
 * figures. It reads the mobile and Wi-Fi enable flags and per-kind size limits, then the keep
 * time, then sums the sizes returned by scanner.checkForUpdate(). Last, it checks whether all
 * eleven preferences still hold their defaults. Each call rereads every value, and nothing is
 * cached between calls.
 */
package app.settings6

import app.concurrent.DispatcherSet
import app.facade.ApplicationFacade
import app.settings2.AutodownloadState
import app.settings2.DataSettingsState
import app.settings7.GestureSettings
import app.usecase.TypedFunction

class SyncRunner(
    @JvmField
    val settings: DispatcherSet,
    val repository: GestureSettings,
    val scanner: ApplicationFacade
) : TypedFunction.Type1<DataSettingsState>() {


    /**
     * Each preference is read once with get(), in sequence, so the snapshot holds whatever each
     * value was at the moment it was read.
     */
    suspend fun runSuspend(): DataSettingsState {
        val mobileEnabled = repository.mobileAutodownloadEnabled().get()
        val wifiEnabled = repository.wifiAutodownloadEnabled().get()
        val mobileState: AutodownloadState
        val wifiState: AutodownloadState

        // Each limit is its maximal size when enabled, -1 otherwise; the document limit is the
        // "total" setting (ATTACH_AUTODOWNLOAD_*_DOCUMENT), as the setters write it.
        mobileState = if (!mobileEnabled) AutodownloadState.Disabled.INSTANCE else AutodownloadState.Enabled(
            repository.mobileImageLimit().get().let { if (it.isEnabled) it.maximalSize else -1 },
            repository.mobileVideoLimit().get().let { if (it.isEnabled) it.maximalSize else -1 },
            repository.mobileTotalLimit().get().let { if (it.isEnabled) it.maximalSize else -1 },
            repository.mobileOtherLimit().get().let { if (it.isEnabled) it.maximalSize else -1 }
        )
        // A disabled network yields Disabled.INSTANCE whatever its limits store; for example,
        // Wi-Fi off with an image limit of 10 still gives Disabled.
        wifiState = if (!wifiEnabled) AutodownloadState.Disabled.INSTANCE else AutodownloadState.Enabled(
            repository.wifiImageLimit().get().let { if (it.isEnabled) it.maximalSize else -1 },
            repository.wifiVideoLimit().get().let { if (it.isEnabled) it.maximalSize else -1 },
            repository.wifiTotalLimit().get().let { if (it.isEnabled) it.maximalSize else -1 },
            repository.wifiOtherLimit().get().let { if (it.isEnabled) it.maximalSize else -1 }
        )

        val keepTime = repository.keepTime().get()

        val entitySpace = scanner.checkForUpdate()
        // Used space is the plain sum of the three sizes; for example, code 10, cache 5 and data
        // 20 give 35.
        val usedSpace = entitySpace.codeSize + entitySpace.cacheSize + entitySpace.dataSize
        
         // True only if every one of the eleven preferences reports isDefault. One changed value,
         // even a limit under a disabled network, makes it false.
         val isDefault = repository.mobileAutodownloadEnabled().isDefault() && 
            repository.mobileImageLimit().isDefault() && 
            repository.mobileVideoLimit().isDefault() && 
            repository.mobileOtherLimit().isDefault() && 
            repository.mobileTotalLimit().isDefault() && 
            repository.wifiAutodownloadEnabled().isDefault() && 
            repository.wifiImageLimit().isDefault() && 
            repository.wifiVideoLimit().isDefault() && 
            repository.wifiOtherLimit().isDefault() && 
            repository.wifiTotalLimit().isDefault() && 
            repository.keepTime().isDefault()

        return DataSettingsState(
            mobileState,
            wifiState,
            keepTime,
            usedSpace,
            isDefault
        )
    }
}
