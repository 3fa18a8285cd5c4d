/*
 * Allows retries only before two deadlines fixed when the instance is created, ten and thirty
 * minutes ahead. After the short deadline, canRetry refuses once any success has been seen. After
 * the long one, it refuses regardless. reset sets stopped, which nothing here clears, so later
 * calls also refuse. onNewIteration counts consecutive errors for getDelay and counts successes in
 * streak, which never returns to zero.
 */
package app.retry;

import app.async.DateFormats;

import app.mail.data.RepeatControllerData;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;

public final class WindowedRetryPolicy implements RetryPolicy {

    public final TimeProvider clock;
    public final long longDeadline;
    public final long shortDeadline;
    public boolean stopped;
    public int failures;
    public int streak;

    public WindowedRetryPolicy(int unused) {
        TimeProvider timeProvider = new TimeProvider();
        this.clock = timeProvider;
        this.shortDeadline = ((Number) timeProvider.invoke()).longValue() + 600000L;
        this.longDeadline = ((Number) timeProvider.invoke()).longValue() + 1800000L;
    }

    @Override
    public final boolean canRetry() {
        TimeProvider clock = this.clock;
        boolean constrained = (((Number) clock.invoke()).longValue() > this.shortDeadline) && this.streak > 0;
        boolean expired = ((Number) clock.invoke()).longValue() > this.longDeadline;
        // the formatted deadlines are not used
        ZonedDateTime shortDeadlineTime = Instant.ofEpochMilli(this.shortDeadline).atZone(ZoneId.of("UTC"));
        DateFormats.DATE_TIME_FORMATTER.format(shortDeadlineTime);
        ZonedDateTime longDeadlineTime = Instant.ofEpochMilli(this.longDeadline).atZone(ZoneId.of("UTC"));
        DateFormats.DATE_TIME_FORMATTER.format(longDeadlineTime);
        return (constrained || expired) ? false : !this.stopped;
    }

    @Override
    public final void reset() {
        this.failures = 0;
        this.stopped = true;
    }

    @Override
    public final long getDelay() {
        // Starts at 15 seconds and adds 15 per failure up to a minute: zero failures give 15000
        // ms, two give 45000, and three or more give 60000.
        return Math.min(60000L, (this.failures * 15000L) + 15000L);
    }

    @Override
    public final void onNewIteration(RepeatControllerData previousResponse) {
        if (previousResponse.isError) {
            this.failures++;
        } else {
            this.streak++;
            this.failures = 0;
        }
    }
}
