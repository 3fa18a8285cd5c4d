package app.file.db

/** The attachment of one file: its DONE, non-inline load of the category asked for. */
typealias AttachmentInfoQuery = CompletedUploadInfoQuery
