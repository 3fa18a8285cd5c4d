/*
 * Decides whether an attachment of a given type and size downloads automatically. It reads the
 * current network, resolves the type to a FileCategory, requires the network's master switch, and
 * then checks that category's enabled flag and size limit. The continuation class captures type
 * and size for Java callers.
 */
package app.attachment2

import app.model2.NetworkState
import app.settings2.AttachAutodownloadData
import media.classify.FileCategory
import app.attachment2.ForwardMessageUseCase as AttachmentAutoDownloadIsEnabledUseCase
import kotlin.coroutines.Continuation

suspend fun AttachmentAutoDownloadIsEnabledUseCase.isAutoDownloadEnabled(type: String, size: Long): Boolean {
    // getOrThrow makes a failed network lookup throw out of the function instead of answering
    // false.
    val network = settingsRepository.getNetworkState().getOrThrow()
    val kind = folderRepository.resolveType(type)
    val data: AttachAutodownloadData = when (network) {
        is NetworkState.ConnectedNetwork.MobileNetwork -> {
            // The master switch is checked before the category, so when it is off no category
            // setting is read.
            if (!accountRepository.mobileAutoDownload().read()) {
                return false
            }
            when (kind) {
                FileCategory.IMAGE -> accountRepository.mobileImages().read()
                FileCategory.VIDEO -> accountRepository.mobileVideos().read()
                // OTHER maps to the audio setting, both here and in the wifi branch.
                FileCategory.OTHER -> accountRepository.mobileAudio().read()
                FileCategory.DOCUMENT -> accountRepository.mobileDocuments().read()
            }
        }
        is NetworkState.ConnectedNetwork.WifiNetwork,
        is NetworkState.ConnectedNetwork.EthernetNetwork -> {
            // Ethernet shares the wifi settings.
            if (!accountRepository.wifiAutoDownload().read()) {
                return false
            }
            when (kind) {
                FileCategory.IMAGE -> accountRepository.wifiImages().read()
                FileCategory.VIDEO -> accountRepository.wifiVideos().read()
                FileCategory.OTHER -> accountRepository.wifiAudio().read()
                FileCategory.DOCUMENT -> accountRepository.wifiDocuments().read()
            }
        }
        else -> return false
    }
    // The size limit is inclusive: with maximalSize 10000, a 10000-byte file passes and a
    // 10001-byte file does not.
    return data.isEnabled && data.maximalSize >= size
}

/**
 * The block ForwardMessageUseCase runs: whether a file of this type and size downloads by itself.
 */
class AttachmentAutoDownloadEnabledContinuation(
    private val useCase: AttachmentAutoDownloadIsEnabledUseCase,
    private val type: String,
    private val size: Long,
) : suspend () -> Boolean {

    override suspend operator fun invoke(): Boolean = useCase.isAutoDownloadEnabled(type, size)

    /** The form the Java callers build: the arguments and the caller's continuation, which is unused. */
    constructor(useCase: AttachmentAutoDownloadIsEnabledUseCase, type: String, size: Long, continuation: Continuation<*>?) : this(useCase, type, size)
}
