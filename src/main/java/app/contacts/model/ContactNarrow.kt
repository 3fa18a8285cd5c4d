package app.contacts.model

import mail.contact.ContactEmailData

/**
 * A contact as the contact search lists it: its email and the names stored with it.
 */
fun ContactNarrow(
    email: String,
    firstName: String?,
    lastName: String?,
): ContactEmailData = ContactEmailData(email, firstName, lastName)
