package app.mail.facade

/** The message facade, under the name its attachment and index steps use. */
typealias RequestHandler = MailSyncRepository
