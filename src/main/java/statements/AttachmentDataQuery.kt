package statements

/** The stored attachment of one message content by its attachment id. */
typealias AttachmentDataQuery = app.message.db.AttachmentLookupQuery
