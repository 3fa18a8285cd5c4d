/*
 * Records a contact creation whose email and name token sets may not be known yet. While any
 * needed token set is missing, the change exposes a contact search request. applyChangeEvent
 * copies the token sets from the matching search item into a new instance. preloadExecute writes
 * the plain contact fields to the draft transaction. performExecute writes tokenized fields and
 * throws through requireNotNull unless the instance already holds every token set it needs.
 */
package app.draft

import app.attachment.counter.FileStorage
import app.change.ChangeSetOutcome
import app.data.revision.MailUtil
import app.core.util.performQuery
import app.database.ContactInsertTransaction
import app.db.ContactDataInsert
import app.dynamic.ContactTokenizedString
import app.dynamic.DynamicContactData
import chunk.ChatEvent
import app.messagecache.MutableMessageCache
import app.modification.DraftRequestSupplier
import app.search3.SearchItem
import app.search3.SearchRequest
import core.database.TransactionOperations
import core.database.WriteTransaction

/**
 * A data class so that applyChangeEvent can use copy. Entry i of emailTokenSetList belongs to
 * entry i of emailList.
 */
internal data class ContactAdded(
    override val time: Long,
    override val marker: String?,
    override val isUserRequestResult: Boolean,
    @JvmField
    val emailList: List<String>,
    @JvmField
    val firstName: String?,
    @JvmField
    val lastName: String?,
    @JvmField
    val initials: String?,
    @JvmField
    val birthday: String?,
    @JvmField
    val company: String?,
    @JvmField
    val notes: String?,
    @JvmField
    val color: Int?,
    @JvmField
    val phoneList: List<String>?,
    @JvmField
    val groupList: List<String>?,
    val emailTokenSetList: List<Set<String>>?,
    val firstNameTokenSet: Set<String>?,
    val lastNameTokenSet: Set<String>?,
) : Change(Change.EventType.CONTACT_ADDED) {
  // Every email and every present name has its token set.
  @Transient
  val hasValidTokenSets: Boolean =
    this.emailTokenSetList !== null &&
    (this.firstName === null || this.firstNameTokenSet !== null) &&
    (this.lastName === null || this.lastNameTokenSet !== null)

  /**
   * This is non-null exactly when token sets are incomplete. For example, firstName "Ann" with a
   * null firstNameTokenSet builds a request. It is evaluated at construction, so a copy with
   * complete sets gets null.
   */
  @Transient
  override val request: SearchRequest.ContactRequest? =
    when {
      this.hasValidTokenSets -> null
      else ->
          SearchRequest.ContactRequest(
              this.firstName,
              this.lastName,
              this.emailList,
          )
     }

  override val isReady: Boolean
    get() = this.hasValidTokenSets

  /**
   * This is not synchronized. DraftRequestSupplier runs on the first read of items, and the result
   * is reused afterwards.
   */
  private val lazyItems: Lazy<List<ChatEvent>> =
    lazy(LazyThreadSafetyMode.NONE, DraftRequestSupplier(3, this) as () -> List<ChatEvent>)

  override val items: List<ChatEvent>
    get() = this.lazyItems.value

  override fun applyChangeEvent(request: SearchItem): ChangeSetOutcome {
    // Throws IllegalStateException on an instance whose token sets were already complete.
    checkNotNull(this.request)
    // Any other item type fails this cast with ClassCastException.
    val contact = request as SearchItem.ContactItem
    // The email token list must be present. Name sets may be null, so a name without a set leaves
    // the copy not ready, and it still carries a request.
    return MailUtil.toExtendedChangeSet(this
        .copy(
            emailTokenSetList = requireNotNull(contact.emailTokenSetList),
            firstNameTokenSet = contact.firstNameTokenSet,
            lastNameTokenSet = contact.lastNameTokenSet,
        ))
  }

  override suspend fun preloadExecute(
      draftTransaction: TransactionOperations<*, *>,
      mainTransaction: TransactionOperations<*, *>,
      fileStorage: FileStorage,
      moshi: com.squareup.moshi.Moshi
  ) {
    val mutation = ContactDataInsert(
        this.firstName,
        this.lastName,
        this.initials,
        this.birthday,
        this.company,
        this.notes,
        this.color,
        this.emailList,
        this.phoneList,
        this.groupList,
    )
    // getOrThrow rethrows a failed insert.
    performQuery(mutation, draftTransaction).getOrThrow()
  }

  override suspend fun performExecute(
      draftTransaction: WriteTransaction<*, *>,
      mainTransaction: WriteTransaction<*, *>,
      messageCache: MutableMessageCache,
      fileStorage: FileStorage,
      moshi: com.squareup.moshi.Moshi
  ) {
    // Sets are looked up by position. If there are fewer sets than emails, this throws
    // IndexOutOfBoundsException. Extra sets are ignored.
    val emails = this.emailList.mapIndexed { index, email ->
      ContactTokenizedString(email, requireNotNull(this.emailTokenSetList)[index])
    }
    // A null name needs no token set and stays null.
    val first = this.firstName?.let { ContactTokenizedString(it, requireNotNull(this.firstNameTokenSet)) }
    val last = this.lastName?.let { ContactTokenizedString(it, requireNotNull(this.lastNameTokenSet)) }
    val contact = DynamicContactData(
        emails,
        first,
        last,
        this.initials,
        this.birthday,
        this.company,
        this.notes,
        this.color,
        null,
        this.phoneList,
        this.groupList,
    )
    // This inserts into the draft transaction only, and a failure is rethrown.
    performQuery(ContactInsertTransaction(contact), draftTransaction).getOrThrow()
  }
}
