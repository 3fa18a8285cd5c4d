package app.sync7

import app.mail.body.BodyLoader
import mail.body.BodyRequest

/**
 * The bodies that reads found missing: a reader waits for them, so they are loaded ahead of the
 * background fetches.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun BodyLoader.scheduleBodies(requests: List<*>) {
    loadBodies(requests as List<BodyRequest>)
}
