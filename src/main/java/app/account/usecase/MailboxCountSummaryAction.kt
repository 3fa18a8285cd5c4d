package app.account.usecase

/** The security page's name for the use case that reads the mailbox count summary. */
typealias MailboxCountSummaryAction = MailboxCountSummaryGetUseCase
