package app.mail.facade

import app.data.revision.RequestHandler as StoredValue
import kotlinx.coroutines.flow.Flow

/** A stored value as its callers observe it. */
typealias Property<T> = Flow<T>

/** Stores [value]. */
suspend fun <T> StoredValue<T>.set(value: T) {
    handleWith(value)
}

/** The stored value, followed through each later value. */
suspend fun <T> StoredValue<T>.observeProperty(): Property<T> = observe()
