package data.avatar

import account.lookup.findAccountByEmail
import app.upload.AvatarPayload
import android.content.Context
import app.account.DataAccountManagerApi
import app.avatar3.AvatarRepository
import app.image.ImageDecoder
import app.image2.OrientationReader
import java.io.FileNotFoundException
import java.util.Optional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import okio.Buffer
import okio.source

/**
 * Implementation of [AvatarFacade] that handles saving avatars of accounts.
 *
 * @param context android [Context] used for accessing the attached image file.
 * @param source allows fetching attached image orientation.
 * @param renderer decoder of the attached image file.
 * @param repository account storage that receives the decoded avatar.
 * @param scheduler provides avatar flows for the selected account.
 */
internal class ThumbnailLoader(
    private val context: Context,
    private val source: OrientationReader,
    private val renderer: ImageDecoder,
    private val repository: DataAccountManagerApi,
    private val scheduler: AvatarRepository
) : AvatarFacade {

    /**
     * Empty clears the stored avatar. A uri is decoded with its EXIF orientation applied, and a
     * missing stream throws FileNotFoundException.
     */
    override suspend fun setAccountAvatar(accountId: Long, cursor: AvatarImage): Unit {
        return when (cursor) {
            AvatarImage.Empty -> repository.setAvatar(accountId, Optional.empty())
            is AvatarImage.UriSource -> {
                val stream = context.contentResolver.openInputStream(cursor.uri)
                    ?: throw FileNotFoundException()
                val image = stream.source()
                val exifRotation = source.readOrientation(image, null)
                val matrix = exifRotation.createMatrix()
                // The orientation read has already consumed the first stream, so the content is
                // opened again to decode from the first byte.
                val bytes = context.contentResolver.openInputStream(cursor.uri)
                    ?: throw FileNotFoundException()
                bytes.source().use { input ->
                    val target = Buffer()
                    // The image is decoded into an in-memory buffer with the rotation matrix
                    // applied, and that buffer is what gets saved.
                    renderer.decode(input, target, matrix)
                    repository.setAvatar(accountId, Optional.of(AvatarPayload(target)))
                }
            }
        }
    }

    /**
     * A match by account name wins. Otherwise the selected account's flow is used. With no
     * selected account, a flow emitting a single null is returned.
     */
    override suspend fun getAvatarFileIdFlow(accountName: String): Flow<Long?> {
        // Look the avatar up by account name first.
        val localFlow = findAccountByEmail(repository, accountName)
        if (localFlow != null) {
            return localFlow
        }

        // Otherwise fall back to the currently selected account.
        return repository.selectedAccountId.value?.let { id -> scheduler.updateAvatarFile(id, accountName) } ?: flowOf(null)
    }

    override suspend fun refreshImages() {
        repository.refreshAvatars()
    }

    override suspend fun refreshSelectedAccountAvatar() {
        val flow = repository.selectedAccountId.filterNotNull()
        // Suspends until some account is selected, then refreshes only that first id.
        val nextId = flow.first()
        repository.refreshAvatar(nextId)
    }
}
