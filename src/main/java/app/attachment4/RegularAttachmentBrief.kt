package app.attachment4

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A regular attachment as a message brief lists it; [fileId] is the downloaded content file, if any.
 */
@Parcelize
data class RegularAttachmentBrief(
  @JvmField val id: Long,
  @JvmField val name: String,
  @JvmField val size: Long,
  @JvmField val expiresAt: Long?,
  @JvmField val flags: Int,
  @JvmField val previewFileId: Long?,
  @JvmField val fileId: Long?,
) : AttachmentBrief(id, name, size, expiresAt, flags, previewFileId, fileId), Parcelable
