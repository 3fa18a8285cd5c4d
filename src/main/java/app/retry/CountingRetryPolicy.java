/*
 * onNewIteration counts consecutive error responses and clears the count on any success; canRetry
 * allows another attempt while fewer than five are counted.
 */
package app.retry;

import app.mail.data.RepeatControllerData;

public final class CountingRetryPolicy implements RetryPolicy {

    public int failures;

    @Override
    public final boolean canRetry() {
        return this.failures < 5;
    }

    @Override
    public final void reset() {
        this.failures = 0;
    }

    @Override
    public final long getDelay() {
        // Grows by 15 seconds per failure and caps at one minute: three failures give 45000 ms,
        // and four or more give 60000.
        return Math.min(60000L, this.failures * 15000L);
    }

    @Override
    public final void onNewIteration(RepeatControllerData previousResponse) {
        if (previousResponse.isError) {
            this.failures++;
        } else {
            this.failures = 0;
        }
    }
}
