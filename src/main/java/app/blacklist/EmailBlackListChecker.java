/*
 * Suspending contract that resolves a group of senders into a String-to-Boolean map.
 */
package app.blacklist;

import java.io.Serializable;


public interface EmailBlackListChecker {

    Object areBlackListed(Iterable<String> senders, kotlin.coroutines.Continuation<? super java.util.Map<String, Boolean>> continuation);

}
