package app.message

import app.store2.MapEntryReducer

// The read of one message's body and inline attachment file ids, kept up to date by the changes.
typealias MessageBodyRequest = MapEntryReducer
