package app.recipient

/**
 * One entry of the recipient suggestions: a single address or a contact group with its members'
 * addresses.
 */
sealed class ContactSuggestion {
    data class Email(
        @JvmField
        val displayName: String?,
        @JvmField
        val surname: String?,
        @JvmField
        val email: String,
    ) : ContactSuggestion()

    data class Group(
        @JvmField
        val name: String,
        @JvmField
        val emails: List<Email>,
    ) : ContactSuggestion()
}
