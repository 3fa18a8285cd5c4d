/*
 * Creates MlKitTranslator instances for a language pair, either reusing a model already on the
 * device or downloading it. translateSegment must return a translator, so it checks the network
 * and the store's record, downloads with a timeout based on bandwidth, and throws
 * TranslationException if it cannot. translateChunk returns a translator only when the model is
 * already present, and null otherwise. Both call saveModels on success and close any translator
 * they do not return.
 */
package app.translator

import app.concurrent.DispatcherSet
import app.language.ModelSnapshotStore
import app.model2.NetworkState
import exceptions.TranslationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import network.NetworkStateProvider
import translation.model.Language
import translation.model.TranslationError

class MlKitTranslatorFactory(
    private val config: DispatcherSet,
    private val modelManager: ModelSnapshotStore,
    private val settings: NetworkStateProvider
) : TranslationBackend {

    override suspend fun translateSegment(
        source: Language,
        target: Language
    ) = run {
        val error = TranslationError.MODEL_DOWNLOAD_OFFLINE
        val models = Pair(source, target)
        // Suspends until the provider emits a non-null network state.
        val network = settings.networkState().first { it != null }
        val saved = modelManager.isModelDownloaded(models)

        if (!network.isActive && !saved) throw TranslationException(error)
        val translator = MlKitTranslator(config, source, target)

        // The store's record is checked against the device with isModelAvailable; if the record is
        // stale, the code goes on to download the model.
        if (saved && translator.isModelAvailable()) {
            return@run translator.also {
                modelManager.saveModels(models)
            }
        }

        if (!network.isActive) run {
            translator.close()

            throw TranslationException(error)
        }

        // The timeout depends on downstream bandwidth: for example, 20000 kbps gives 30 s, 12000
        // gives 45 s, and a lower value, a null bandwidth or a state that is not ConnectedNetwork
        // gives 60 s.
        val timeout = withTimeoutOrNull<Unit>(
            (network as? NetworkState.ConnectedNetwork)?.linkDownstreamBandwidthKbps?.let {
                when {
                    it >= 18000 -> 30_000L
                    it >= 10000 -> 45_000L
                    else -> 60_000L
                }
            } ?: 60_000L
        ) {
            translator.downloadModel().onFailure {
                translator.close()

                throw TranslationException(TranslationError.UNKNOWN)
            }
        }

        // withTimeoutOrNull returns null only when the time runs out.
        if (timeout == null) {
            translator.close()

            throw TranslationException(TranslationError.MODEL_DOWNLOAD_TIMEOUT)
        }

        translator.also {
            modelManager.saveModels(models)
        }
    }

    override suspend fun translateChunk(
        source: Language,
        target: Language
    ): TextTranslator? = run {
        val models = Pair(source, target)
        // If the store has no record, this returns null without creating a client.
        if (!modelManager.isModelDownloaded(models)) return null

        val translator = MlKitTranslator(config, source, target)

        when {
            translator.isModelAvailable() -> translator.also {
                modelManager.saveModels(models)
            }
            else -> null.also {
                translator.close()
            }
        }
    }
}
