package app.contacts.model

/**
 * A contact as the contact search lists it: its email and the names stored with it.
 */
data class ContactNarrow(
    val email: String,
    val firstName: String?,
    val lastName: String?,
)
