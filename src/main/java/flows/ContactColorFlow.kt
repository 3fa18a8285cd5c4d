package flows

import app.contacts.model.ContactEdit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

/** The contact color edits one by one, in the order each batch lists them. */
fun Flow<Iterable<ContactEdit>>.toContactColorFlow(): Flow<ContactEdit> = transform { edits ->
    edits.forEach { emit(it) }
}
