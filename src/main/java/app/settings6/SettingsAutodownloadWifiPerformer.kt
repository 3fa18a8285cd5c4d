/*
 * Writes the Wi-Fi auto-download settings to match an AutodownloadState. Disabled turns the Wi-Fi
 * flag off and resets the image, video, total and other limits. Enabled turns the flag on and
 * stores a limit that createPage builds from each matching maximal size. Any other state writes
 * nothing. Each write goes through useCase.settingsRepository inside its own coroutineScope with
 * one async, and the five results are awaited together at the end of the branch.
 */
package app.settings6

import app.settings2.AutodownloadState
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Holds the state to apply and the loader whose settingsRepository and createPage every write
 * uses; each perform call applies that state once.
 */
internal class SettingsAutodownloadWifiPerformer
(
	private val option: AutodownloadState,
	private val useCase: SettingsDataLoader
)
{
	// Suspends until every write for the chosen branch has finished.
	suspend fun perform()
	{
		when (option)
		{
			AutodownloadState.Disabled.INSTANCE ->
			{
				// coroutineScope returns only after the async inside it completes, so each block
				// finishes its write before the next block starts. A failure in one write is
				// thrown from its block before any later setting is touched.
				val jobDeferred: Deferred<*> = coroutineScope {
					async {
						this@SettingsAutodownloadWifiPerformer.useCase.settingsRepository.wifiAutodownloadEnabled()
							.run {
								set(false)
							}
					}
				}

				val imageDeferred: Deferred<*> = coroutineScope {
					async {
						this@SettingsAutodownloadWifiPerformer.useCase.settingsRepository.wifiImageLimit()
							.run {
								reset()
							}
					}
				}
				val videoDeferred: Deferred<*> = coroutineScope {
					async {
						this@SettingsAutodownloadWifiPerformer.useCase.settingsRepository.wifiVideoLimit()
							.run {
								reset()
							}
					}
				}
				val documentDeferred: Deferred<*> = coroutineScope {
					async {
						this@SettingsAutodownloadWifiPerformer.useCase.settingsRepository.wifiTotalLimit()
							.run {
								reset()
							}
					}
				}
				val otherDeferred: Deferred<*> = coroutineScope {
					async {
						this@SettingsAutodownloadWifiPerformer.useCase.settingsRepository.wifiOtherLimit()
							.run {
								reset()
							}
					}
				}

				// By this point every deferred has already completed, so awaitAll only collects
				// them.
				awaitAll(
					jobDeferred,

					imageDeferred,
					videoDeferred,
					documentDeferred,
					otherDeferred
				)
			}
			is AutodownloadState.Enabled ->
			{
				// Sets the flag first, then each limit, in the same order as the Disabled branch.
				val jobDeferred: Deferred<*> = coroutineScope {
					async {
						this@SettingsAutodownloadWifiPerformer.useCase.settingsRepository.wifiAutodownloadEnabled()
							.run {
								set(true)
							}
					}
				}

				val imageDeferred: Deferred<*> = coroutineScope {
					async {
						this@SettingsAutodownloadWifiPerformer.useCase.settingsRepository.wifiImageLimit()
							.run {
								val setting = this@SettingsAutodownloadWifiPerformer.useCase
									.run {
										createPage(
											intOfDataByte = option.maximalImageSize
										)
									}

								set(setting)
							}
					}
				}
				val videoDeferred: Deferred<*> = coroutineScope {
					async {
						this@SettingsAutodownloadWifiPerformer.useCase.settingsRepository.wifiVideoLimit()
							.run {
								val setting = this@SettingsAutodownloadWifiPerformer.useCase
									.run {
										createPage(
											intOfDataByte = option.maximalVideoSize
										)
									}

								set(setting)
							}
					}
				}
				// The total limit takes its value from maximalDocumentSize.
				val documentDeferred: Deferred<*> = coroutineScope {
					async {
						this@SettingsAutodownloadWifiPerformer.useCase.settingsRepository.wifiTotalLimit()
							.run {
								val setting = this@SettingsAutodownloadWifiPerformer.useCase
									.run {
										createPage(
											intOfDataByte = option.maximalDocumentSize
										)
									}

								set(setting)
							}
					}
				}
				val otherDeferred: Deferred<*> = coroutineScope {
					async {
						this@SettingsAutodownloadWifiPerformer.useCase.settingsRepository.wifiOtherLimit()
							.run {
								val setting = this@SettingsAutodownloadWifiPerformer.useCase
									.run {
										createPage(
											intOfDataByte = option.maximalOtherSize
										)
									}

								set(setting)
							}
					}
				}

				awaitAll(
					jobDeferred,

					imageDeferred,
					videoDeferred,
					documentDeferred,
					otherDeferred
				)
			}
			else -> Unit
		}.run { } // exhaustive
	}
}

// The page for one type's maximum size, as SettingsDataLoader.createPage builds it.
private fun SettingsDataLoader.createPage(intOfDataByte: Long) = SettingsDataLoader.createPage(this, intOfDataByte)
