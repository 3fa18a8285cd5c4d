/*
 * Shared by the retry policies: responses go to onNewIteration, canRetry gates another try, and
 * getDelay gives the wait.
 */
package app.retry;

import app.mail.data.RepeatControllerData;

public interface RetryPolicy {

    void onNewIteration(RepeatControllerData previousResponse);

    boolean canRetry();

    long getDelay();

    void reset();
}
