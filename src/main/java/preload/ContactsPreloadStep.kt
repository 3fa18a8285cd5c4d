/*
 * Applies one page of a paged contact list to local storage, keeping progress in three mutable
 * refs shared with the caller: cursor, running count and a more-pages flag. A page is accepted
 * only while no cursor is stored or its revision equals the stored one. An accepted page inserts
 * its contacts through the preloader's transaction and advances the refs. A mismatched revision
 * resets the refs and deletes all stored contacts.
 */
package preload

import app.core.util.performQuery
import app.db.ContactDeleteAll
import app.db.InsertContactsWithGroupsTransaction
import app.preload.PreloadContactData
import kotlin.jvm.internal.Ref
import net.calrarex.mail.data.rest.mail.entity.contactlist.ContactListAllEntity

internal class ContactsPreloadStep(
    private val lastCursor: Ref.LongRef,
    private val preloader: DataPreload,
    private val count: Ref.LongRef,
    private val hasMore: Ref.BooleanRef
) {

    suspend operator fun invoke(entity: ContactListAllEntity): Any {
        // Zero means no page accepted yet, so any revision passes; e.g. stored 0 and revision 7
        // stores 7, then a page with revision 8 takes the reset branch.
        if (lastCursor.element == 0L || entity.revision == lastCursor.element) {
            if (entity.contacts.isNotEmpty()) {
                performQuery(
                    transaction = preloader.transaction,
                    query = InsertContactsWithGroupsTransaction(entity.contacts.mapTo(ArrayList()) {
                        PreloadContactData(
                            it.firstName,
                            it.lastName,
                            it.initials,
                            it.birthday,
                            it.company,
                            it.notes,
                            it.color,
                            it.activityScore,
                            it.emailList,
                            it.phoneList,
                            it.groupList
                        )
                    })
                )
            }
            // Runs for empty pages too, adding zero, so the cursor and flag below still advance.
            count.element += entity.contacts.size

            lastCursor.element = entity.revision
            hasMore.element = entity.more
            return Unit
        } else {
            // Revision mismatch: reset progress and clear stored contacts.
            count.element = 0
            lastCursor.element = 0
            hasMore.element = true

            // Returns the delete query's result instead of Unit, which is why the return type is
            // Any.
            return performQuery(ContactDeleteAll(null), preloader.transaction)
        }
    }
}
