package app.account

import app.providers.SessionState

/**
 * The session states under the names the poller reads them: a connected account is one whose
 * session has started.
 */
object AccountState {
    typealias Connected = SessionState.Started
}
