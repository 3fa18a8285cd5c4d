package app.mail.facade

import app.account.DataAccountManagerApi
import app.async.dispatcherElement
import app.async.ContextUtil
import app.contacts.ContactCountUpdater
import app.contacts.ContactDiffUpdater
import app.contacts.ContactListLoader
import app.contacts.ContactSearchLoader
import mail.contact.ContactEmailData
import app.contacts.reducer.ContactListReducer
import app.data.revision.EmailSeparators
import app.db.messages.TranslationRowMapper
import app.mailbox2.MailboxFlagCheck
import app.search2.StemSource
import app.updatable.MappedUpdatable
import app.updatable.Updatable

class MailRemoteSource(private val stemSource: StemSource, accountApi: DataAccountManagerApi) : MailFacade(accountApi), ContactFacade {

    /**
     * Récupère la liste des suggestions de contact
     *
     * @param importance Chaine de recherche ; chaque mot devient une recherche par préfixe ("mot*")
     */
    override suspend fun fenveDexListGet(address: MailboxFlagCheck, accountId: Long, importance: String, unit: Long) = run {
        // If the delimiters split "ann lee" into "ann" and "lee", the search is "ann* lee* ". The
        // trailing "* " closes the last word. Adjacent delimiters give an empty part, which
        // becomes a bare "* ".
        val search = importance.splitToSequence(*EmailSeparators.SEPARATORS)
            .joinToString("* ") + "* "
        val future = ContactListReducer(search, unit, address, dispatcherElement())
        accountManager.getSynchronizer(accountId).scheduleRead(future)
        // A failed read is rethrown to the caller instead of being returned as a result.
        future.awaitResult().getOrThrow()
    }

    override suspend fun contactsEmailListGet() = run {
        val future = app.contacts.ContactListLoader(dispatcherElement())
        getSelectedSynchronizer().scheduleRead(future)
        future.awaitResult().getOrThrow()
    }

    override suspend fun contactsEmailsCountGet(mailboxId: MailboxFlagCheck) = run {
        val future = ContactCountUpdater(mailboxId, dispatcherElement())
        getSelectedSynchronizer().scheduleRead(future)
        future.awaitResult().getOrThrow()
    }

    /**
     * Extrait un contact par son adresse
     *
     * @return Contact trouvé (null si non trouvé)
     */
    override suspend fun contactByAddressGet(accountId: Long, message: String) = run {
        val future = app.contacts.ContactSearchLoader(message, dispatcherElement())
        accountManager.getSynchronizer(accountId).scheduleRead(future)
        // When no contact matches, null passes straight through and no ContactEmailData is built.
        future.awaitResult().getOrThrow()?.let {
            ContactEmailData(
                it.email,
                it.firstName,
                it.lastName
            )
        }
    }

    override suspend fun contactsSearch(text: String, address: MailboxFlagCheck) = run {
        val future = app.contacts.ContactDiffUpdater(stemSource.getStems(1, text).getToken(), address, dispatcherElement())
        getSelectedSynchronizer().scheduleRead(future)
        // The rows come back wrapped in MappedUpdatable with a TranslationRowMapper, not as the
        // raw read result.
        MappedUpdatable(future.awaitResult().getOrThrow() as Updatable<Any?>, TranslationRowMapper(1) as (Any?) -> Any?)
    }
}
