/*
 * Declares getRenraFenFlow, which takes its continuation explicitly and returns a plain Object.
 */
package app.renrafen;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface CoordinatorCreator {

    Object getRenraFenFlow(
            long accountId,
            ContinuationImpl continuation,
            String accountEmail
    );
}
