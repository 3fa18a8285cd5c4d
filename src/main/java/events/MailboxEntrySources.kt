package events

import identity.IdentityEntry
import identity.IdentityStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

// The flows DataMailboxHolder combines for an entry: ContactReducer and MessageFlagCounter
// complete with them untyped.

/** The account's identities combined with its unseen count flow [unseenCount]. */
@Suppress("UNCHECKED_CAST")
internal fun <R> Any.combine(unseenCount: Any, transform: suspend (List<IdentityEntry>, Long) -> R): Flow<R> =
    (this as Flow<List<IdentityEntry>>).combine(unseenCount as Flow<Long>, transform)

/** The account's primary identity is its default one. */
internal val IdentityEntry.isPrimary: Boolean get() = status == IdentityStatus.DEFAULT
