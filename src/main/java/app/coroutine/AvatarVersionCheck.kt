package app.coroutine

import app.http.HttpResourceVersion
import net.calrarex.mail.data.model.AvatarVersion

/**
 * Whether this stored avatar version is the one the server reports now. current is the version
 * the server answers with, or null when it has no image; the etag decides, else the modified time.
 */
fun AvatarVersion.checkVersionEntry(current: Any?): Boolean {
    val version = current as HttpResourceVersion? ?: return tag == null
    return if (version.etag != null) version.etag == tag else version.lastModified == modifiedTime
}
