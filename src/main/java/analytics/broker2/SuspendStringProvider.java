/*
 * A single suspending operation whose continuation is resumed with a String.
 */
package analytics.broker2;

import kotlin.coroutines.Continuation;

public interface SuspendStringProvider {

    Object fetchString(final Continuation<? super java.lang.String> _continuation);
}
