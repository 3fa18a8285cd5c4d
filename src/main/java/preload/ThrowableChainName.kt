package preload

import app.flow.chunk.ParcelWriter

/** The lowercase simple names of this throwable and its causes joined with underscores, as the analytics reports name a failure. */
internal fun Throwable.chainName(): String = ParcelWriter.getExceptionChainName(this)
