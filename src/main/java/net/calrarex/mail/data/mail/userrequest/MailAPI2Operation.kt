package net.calrarex.mail.data.mail.userrequest

/** Any user request, as the draft write yields them. */
typealias MailAPI2Operation = UserRequest<*, *, *>
