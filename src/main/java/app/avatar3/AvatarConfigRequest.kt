package app.avatar3

import app.api.ApiResult
import app.avatar.AvatarRequestHandler
import avatar.AvatarConfigSetBody

/** Sends the account's avatar config; the answer is the server's result for it. */
@Suppress("UNCHECKED_CAST")
internal suspend fun AvatarRequestHandler.handleAvatarResponse(config: AvatarConfigSetBody): ApiResult<Any?, Any?> =
    setConfig(config) as ApiResult<Any?, Any?>
