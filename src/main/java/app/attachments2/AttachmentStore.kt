package app.attachments2

// The data actor and the conflict resolver take the attachment categorizer under these names.
typealias AttachmentStore = AttachmentCategorizer

typealias FileCategoryResolver = AttachmentCategorizer
