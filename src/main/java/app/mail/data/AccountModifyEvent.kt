package app.mail.data

/** A change of an account's data, as its synchronizer dispatches it. */
typealias AccountModifyEvent = chunk.ChatEvent
