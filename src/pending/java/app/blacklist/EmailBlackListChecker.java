package app.blacklist;

import java.io.Serializable;

import app.coroutine.frames.ContinuationFrame;

public interface EmailBlackListChecker {

    /**
     * Checks senders against the black list; the call may suspend through continuation.
     */
    Serializable areBlackListed(Iterable senders, ContinuationFrame continuation);

}
