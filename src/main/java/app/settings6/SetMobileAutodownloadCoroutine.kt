/*
 * Applies an AutodownloadState to the mobile settings behind ConnectionStateUseCase. Disabled sets
 * the job flag false and resets the other four settings, while Enabled sets it true and stores
 * each category's maximal size through toConnectionState. Each write sits in its own
 * coroutineScope, which suspends until its async child finishes, so the five writes complete one
 * after another before awaitAll runs.
 */
package app.settings6

import app.settings2.AutodownloadState
import app.settings6.ConnectionStateUseCase.toConnectionState
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

// Writes every mobile autodownload setting concurrently and waits until all of them are stored.
class SetMobileAutodownloadCoroutine(
    val mode:AutodownloadState,
    val settings:ConnectionStateUseCase) {
    /**
     * Returns only after all five writes finish; an exception from a write leaves its
     * coroutineScope and skips the writes after it.
     */
    suspend operator fun invoke() {
        when(mode){
            // Disabled is matched against its single INSTANCE, while Enabled is matched by type
            // because it carries a size per category.
            AutodownloadState.Disabled.INSTANCE -> {
                val job = coroutineScope {
                    async { settings.settings.getJobSetting().set(false) }
                }
                val image = coroutineScope {
                    async { settings.settings.getImageSetting().reset() }
                }

                val video = coroutineScope {
                    async { settings.settings.getVideoSetting().reset() }
                }

                val document=coroutineScope {
                    async {  settings.settings.getDefaultValue().reset()}
                }

                val other = coroutineScope {
                    async { settings.settings.getOtherSetting().reset() }
                }
                // Every Deferred is already complete here, so awaitAll returns without suspending.
                awaitAll(
                    job,
                    image,
                    video,
                    document,
                    other)
            }
            is AutodownloadState.Enabled -> {
                val job = coroutineScope {
                    async { settings.settings.getJobSetting().set(true) }
                }
                val image = coroutineScope {
                    // The size is converted together with the use case before it is stored.
                    async { settings.settings.getImageSetting().set(toConnectionState(settings,mode.maximalImageSize)) }
                }

                val video = coroutineScope {
                    async { settings.settings.getVideoSetting().set(toConnectionState(settings,mode.maximalVideoSize)) }
                }

                val document=coroutineScope {
                    async {  settings.settings.getDefaultValue().set(toConnectionState(settings,mode.maximalDocumentSize))}
                }

                val other = coroutineScope {
                    async { settings.settings.getOtherSetting().set(toConnectionState(settings,mode.maximalOtherSize)) }
                }
                awaitAll(
                    job,
                    image,
                    video,
                    document,
                    other)
            }
        }
    }
}
