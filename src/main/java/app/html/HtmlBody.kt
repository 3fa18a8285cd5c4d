package app.html

import app.model2.IdChange
import app.options.BodyRenderOptions

/**
 * A message body as an HTML document whose inline images point at attachments.
 */
interface HtmlBody {
  /** Where the body's images are loaded from. */
  val sourceName: String

  /** The ids among [ids] whose images the body holds no cached copy of. */
  fun resolveInlineAttachments(ids: List<Long>): Set<Long>

  /** Removes the first image that shows attachment [attachmentId]. */
  fun removeInlineAttachment(attachmentId: Long)

  /** True when every inline image of the body is one of [ids]. */
  fun hasAllImages(ids: HashSet<Long>): Boolean

  /** [hasAllImages] under the name the inline attachment check calls. */
  fun containsAll(ids: HashSet<Long>): Boolean = hasAllImages(ids)

  /** A copy of the body with its own document. */
  fun clone(): HtmlBody

  /** The body's HTML, dated [date] when one is given. */
  suspend fun toHtml(date: Long?): String

  /** Points the images of attachments whose id changed at their new ids. */
  suspend fun applyIdChanges(idChanges: Collection<IdChange>)

  /** True when [other] is a body of the same kind with the same HTML. */
  suspend fun isSameContent(other: HtmlBody): Boolean

  /** The body laid out as the compose editor's page, with the editor's ids and class names. */
  suspend fun render(params: BodyRenderOptions): String
}
