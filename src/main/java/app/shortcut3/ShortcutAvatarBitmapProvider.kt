/*
 * Turns a shortcut's avatar data into a square bitmap for an adaptive launcher icon, either from a
 * stored photo or from a drawn text placeholder. loadAdaptiveBitmap tries the photo path first
 * when a file id is present and falls back to the placeholder path whenever that yields null. The
 * photo path pads the loaded image so it fits the icon mask. The placeholder path waits, up to
 * timeoutMs, for the placeholder adapter's callback before drawing text on a coloured square.
 */
package app.shortcut3

import android.content.Context
import android.graphics.Paint
import android.util.Size
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.createBitmap
import net.calrarex.mail.R
import app.format2.NameSplitter
import app.shortcut.ShortcutAvatarBitmapData
import app.shortcut.ShortcutAvatarType
import app.shortcut2.ShortcutAvatarData
import app.ui.compat.BrowserUtils
import avatar2.AvatarJobStarter
import avatar2.AvatarViewPlaceholder
import avatar2.TextPlaceholderDrawable
import app.file.usecase.ThumbnailSizeLoader as AvatarImageLoader
import app.coroutine3.awaitCallback2 as run
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.coroutineContext

class ShortcutAvatarBitmapProvider(
    private val context: Context,
    private val timeoutMs: Long,
    private val avatarPlaceholderAdapter: AvatarJobStarter,
    private val avatarImageSize: Size,
    private val avatarImageLoader: AvatarImageLoader,
) : ShortcutBitmapProvider {

    /**
     * A null fileId and a failed photo load both lead to the placeholder, which may itself return
     * null.
     */
    override suspend fun loadAdaptiveBitmap(data: ShortcutAvatarData): ShortcutAvatarBitmapData? {
        return data.fileId?.let { avatarId ->
            loadPhotoBitmap(avatarId)
        } ?: createPlaceholderBitmap(data.email, data.name)
    }

    private suspend fun loadPhotoBitmap(avatarId: Long): ShortcutAvatarBitmapData? {
        // Returns null if the loader's result holds no image.
        val avatarImg = avatarImageLoader.run(CoroutineScope(coroutineContext), avatarId, avatarImageSize).getOrNull()
            ?: return null

        val avatarBitmap = avatarImg.loadBitmap()
        val avatarSize = minOf(avatarBitmap.width, avatarBitmap.height)
        // Padding on every side so the photo stays inside the adaptive icon mask
        val avatarPadding = (avatarSize * ADAPTIVE_AVATAR_MASK_PADDING_FACTOR).toInt()
        // Example: a 100x120 photo gives avatarSize 100, padding 24 and a 148x148 target.
        val avatarTargetSize = avatarPadding * 2 + avatarSize

        val bitmap = createBitmap(avatarTargetSize, avatarTargetSize)
        val canvas = android.graphics.Canvas(bitmap)
        val paint = Paint().apply {
            isAntiAlias = true
        }
        // The offset centres the longer side and crops it: for 100x120 the x offset is 24 and the
        // y offset is 24 - 10 = 14.
        canvas.drawBitmap(
            avatarImg.loadBitmap(),
            (avatarPadding - (avatarImg.loadBitmap().width - avatarSize) / 2).toFloat(),
            (avatarPadding - (avatarImg.loadBitmap().height - avatarSize) / 2).toFloat(),
            paint
        )

        avatarImg.release()

        return ShortcutAvatarBitmapData(bitmap, ShortcutAvatarType.PHOTO)
    }

    private suspend fun createPlaceholderBitmap(email: String, name: String): ShortcutAvatarBitmapData? {
        var avatarViewPlaceholder: AvatarViewPlaceholder? = null
        var cancelSignal: Job? = null
        val nameString = NameSplitter.splitAtSpace(email, name, true)

        // The job is parented by a fresh SupervisorJob rather than the caller's job, so a failure
        // inside it does not fail the caller.
        cancelSignal = avatarPlaceholderAdapter.launch(
            CoroutineScope(coroutineContext + SupervisorJob()),
            email,
            nameString.firstName,
            nameString.lastName,
        ) {
            // Only read after the join below, once the job has finished; the first placeholder ends it.
            avatarViewPlaceholder = it
            cancelSignal?.cancel()
        }

        // withTimeoutOrNull yields null only on timeout; the job is then cancelled and no bitmap
        // is returned.
        if(withTimeoutOrNull(timeoutMs) { cancelSignal!!.join() } == null) {
            cancelSignal?.cancel()
            return null
        }

        // The job can finish without ever delivering a placeholder, which also yields null.
        val avatarPlaceholder = avatarViewPlaceholder ?: return null
        val nightModeContext = BrowserUtils.withNightMode(context, false)

        // Example: a width of 108 gives (108 * 1.48).toInt() = 159 pixels, and a text size of
        // about 46.1.
        val bitmapSize = (avatarImageSize.width * ADAPTIVE_AVATAR_MASK_FACTOR).toInt()
        val backgroundColor = ContextCompat.getColor(nightModeContext, avatarPlaceholder.backgroundResourceId)
        val textColor = ContextCompat.getColor(nightModeContext, R.color.ui_base_primary_text_dark)
        val typeface = ResourcesCompat.getFont(nightModeContext, R.font.fira_sans_ui)
        val textSize = bitmapSize * 0.29f
        val text = avatarPlaceholder.text
        val textPlaceholderDrawable = TextPlaceholderDrawable(backgroundColor, textColor, typeface, textSize, text)

        val bitmap = createBitmap(bitmapSize, bitmapSize)
        val canvas = android.graphics.Canvas(bitmap)

        textPlaceholderDrawable.setBounds(0, 0, bitmapSize, bitmapSize)
        textPlaceholderDrawable.draw(canvas)

        return ShortcutAvatarBitmapData(bitmap, ShortcutAvatarType.PLACEHOLDER)
    }
}

/**
 * Photo padding per side as a fraction of the photo's shorter edge.
 */
private const val ADAPTIVE_AVATAR_MASK_PADDING_FACTOR = 0.24f
/**
 * Scale from avatarImageSize.width to the placeholder bitmap's edge.
 */
private const val ADAPTIVE_AVATAR_MASK_FACTOR = 1.48f
