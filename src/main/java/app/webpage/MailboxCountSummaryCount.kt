package app.webpage

import mail.data.event.MailboxCountSummary

/** How many accounts the summary counts: preloading, synchronized and detached together. */
internal val MailboxCountSummary.count: Int
    get() = preloadAccountsCount + synchronizeAccountsCount + detachedAccountsCount
