package app.state

import app.mail.MessageDraftDiff
import app.model2.IdChange

/**
 * Outcome of loading or saving the draft: Conflict when the server's draft changed meanwhile,
 * otherwise the diff that was applied with what its attachment events reported.
 */
sealed class SaveResult {
    object Conflict : SaveResult()

    data class Applied(
        val diff: MessageDraftDiff,
        val hasExpiredAttachments: Boolean,
        val hasRestrictedAttachments: Boolean,
        val isCountLimitExceeded: Boolean,
        val isSizeLimitExceeded: Boolean,
        val isTotalSizeLimitExceeded: Boolean,
        val hasMissingAttachment: Boolean,
        val isBodyReplaced: Boolean,
        val idChanges: Collection<IdChange>,
        val shouldSyncAttachments: Boolean,
    ) : SaveResult()
}

/**
 * Outcome of adding recipients to one address field.
 */
sealed class RecipientAddResult {
    object Success : RecipientAddResult()

    data class Error(val error: RecipientAddError) : RecipientAddResult()
}

enum class RecipientAddError {
    NO_NEW_RECIPIENTS,
    ADDRESS_LIST_STRING_LENGTH_EXCEEDED,
}
