package app.alert.di

import net.calrarex.mail.domain.usecase.mailbox.MailboxPersistentCacheInitializeUseCase

class PersistentCacheInitCoroutine(private val component: MailboxPersistentCacheInitializeUseCase, private val accountId: Long) {
    suspend operator fun invoke() {
        // The cache is initialized for the account id given at construction.
        component.component.initializePersistentCache(accountId)
    }
}
