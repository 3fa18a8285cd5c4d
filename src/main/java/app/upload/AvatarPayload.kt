package app.upload

import okio.Source

/**
 * The image bytes of a new account avatar, read once when the avatar config is sent.
 */
class AvatarPayload(source: Source) : Source by source
