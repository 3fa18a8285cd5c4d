package app.message.db

// The file ids of each message content, keyed by content id.
typealias ContentFilesQuery = QueryMessagesByIds
