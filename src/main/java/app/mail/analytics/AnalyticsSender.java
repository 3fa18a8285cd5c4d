/*
 * Declares one suspending call that sends stat strings and resumes with an OkHttp ResponseBody.
 */
package app.mail.analytics;

import java.lang.Iterable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface AnalyticsSender {

    Object sendStats(Iterable<String> stats, kotlin.coroutines.Continuation<? super okhttp3.ResponseBody> continuation);
}
