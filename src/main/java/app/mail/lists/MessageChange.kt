package app.mail.lists

/**
 * The change of one message that the synchronizer schedules body and preview loads for: an added
 * message.
 */
typealias MessageChange = app.draft.MessageAddedChange
