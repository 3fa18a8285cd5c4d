package app.html

/**
 * A message body as an HTML document whose inline images point at attachments.
 */
interface HtmlBody {
  /** Where the body's images are loaded from. */
  val sourceName: String

  /** The ids among [ids] whose images the body holds no cached copy of. */
  fun findUncached(ids: List<Long>): Set<Long>

  /** Removes the first image that shows attachment [attachmentId]. */
  fun removeImage(attachmentId: Long)

  /** True when every inline image of the body is one of [ids]. */
  fun hasAllImages(ids: HashSet<Long>): Boolean

  /** The body's HTML, dated [date] when one is given. */
  suspend fun loadImage(date: Long?): String

  /** Loads the images of the attachments [ids] into the body. */
  suspend fun loadImages(ids: Collection<Long>)

  /** True when [other] is a body of the same kind with the same HTML. */
  suspend fun mergeFrom(other: HtmlBody): Boolean
}
