package app.mail.body

import G5.o0_2
import app.session.Session

/**
 * Collects the readiness flow of the session and lets the loader react to each emission.
 */
private suspend fun initLoader(
    session: Session,
    loader: DataBodyLoader,
) {
    val ready = o0_2.c(session.readiness())
    // Collect suspends until the readiness flow completes, so this call returns only then.
    ready.collect(BodyLoaderCollector(loader))
}
