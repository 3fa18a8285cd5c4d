package app.mail.lists

/**
 * The change after which the synchronizer drops one attachment's preview load: an attachment
 * removed from a draft.
 */
typealias MessageIdChange = app.draft.AttachRemoved
