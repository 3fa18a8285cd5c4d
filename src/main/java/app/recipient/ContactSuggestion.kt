package app.recipient

/**
 * One entry of the recipient suggestions: a single address or a contact group with its members'
 * addresses.
 */
sealed class ContactSuggestion {
    data class Email(
        val displayName: String?,
        val surname: String?,
        val email: String,
    ) : ContactSuggestion()

    data class Group(
        val name: String,
        val emails: List<Email>,
    ) : ContactSuggestion()
}
