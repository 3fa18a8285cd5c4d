package app.sync9

import errors.ErrorCode
import net.calrarex.mail.data.rest.mail.entity.draft.SytaBexEntity

/** The error a send answered with although the response itself succeeded. */
internal val SytaBexEntity.errorCode: ErrorCode?
    get() = errorType
