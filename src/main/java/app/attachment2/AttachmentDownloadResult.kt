package app.attachment2

/** What the attachment reads of [app.mail.facade.MessageDataSource] hand back, untyped as it declares them. */
typealias AttachmentDownloadResult = Any?
