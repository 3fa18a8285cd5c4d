package startup

import app.mail.body.BodyLoader

/**
 * What a body loader runs in its scope once it is built, with the loader itself: the start of its
 * work.
 */
internal typealias BodyLoaderInitializer = suspend (BodyLoader) -> Unit
