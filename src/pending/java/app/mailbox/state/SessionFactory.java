package app.mailbox.state;

import D5.L_2;

import app.keyvaluestorage.SharedPreferenceKeyValueStorage;

/**
 * Builds a key-value storage for one id; MailboxSessionFactory is the implementation shown.
 */
public interface SessionFactory {
    SharedPreferenceKeyValueStorage createSession(L_2 coroutineScope, long id);
}
