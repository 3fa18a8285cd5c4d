package app.session

import app.providers.CoreSessionManager

/**
 * The app session as the session manager keeps it; storage.state is the state it last published.
 */
class SessionStore(val storage: CoreSessionManager)
