/*
 * Limits attempts by the total count reported within 14-second windows, and backs off
 * exponentially after empty responses. onNewIteration adds positive revision numbers to total,
 * counts zero or negative ones as failures and ignores null. canRetry starts a fresh window once
 * the clock passes nextDeadline. reset sets stopped, and nothing here clears it, so canRetry
 * returns false on every later call.
 */
package app.retry;

import app.async.DateFormats;

import app.mail.data.RepeatControllerData;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;

public final class ExponentialBackoffPolicy implements RetryPolicy {

    public final long limit;
    public final SystemClockProvider clock;
    public final long windowMillis;
    public boolean stopped;
    public int failures;
    public long nextDeadline;
    public int total;

    public ExponentialBackoffPolicy(int unused) {
        SystemClockProvider clock = new SystemClockProvider();
        this.windowMillis = 14000L;
        this.clock = clock;
        this.nextDeadline = ((Number) clock.invoke()).longValue() + 14000L;
        // Long arithmetic gives 3500000 / 60, truncated to 58333.
        this.limit = (((250 * 14000L) / 60));
    }

    @Override
    public final boolean canRetry() {
        boolean limitReached = this.total >= this.limit;
        SystemClockProvider clock = this.clock;
        boolean windowExpired = (((Number) clock.invoke()).longValue() >= this.nextDeadline);
        boolean newWindow = (((Number) clock.invoke()).longValue() >= this.nextDeadline);
        if (newWindow) {
            this.nextDeadline = ((Number) clock.invoke()).longValue() + this.windowMillis;
            this.total = 0;
            // the formatted deadline is not used
            Instant instant = Instant.ofEpochMilli(this.nextDeadline);
            ZonedDateTime deadlineTime = instant.atZone(ZoneId.of("UTC"));
            DateFormats.DATE_TIME_FORMATTER.format(deadlineTime);
        }
        // Simplifies to not windowExpired, or limitReached, both taken before the window was reset
        // above.
        boolean allowed = !(windowExpired && !(windowExpired && limitReached));
        return !this.stopped ? allowed : false;
    }

    @Override
    public final void reset() {
        this.nextDeadline = ((Number) this.clock.invoke()).longValue() + this.windowMillis;
        this.total = 0;
        this.stopped = true;
    }

    @Override
    public final long getDelay() {
        // 500 ms doubled per failure and capped: one failure gives 1000, and four or more give
        // 8000.
        return Math.min(8000L, (long) (500 * Math.pow(2, this.failures)));
    }

    @Override
    public final void onNewIteration(RepeatControllerData previousResponse) {
        Integer count = previousResponse.revisionNumber;
        if (count != null) {
            if (count.intValue() > 0) {
                this.total = count.intValue() + this.total;
                this.failures = 0;
            } else {
                this.failures++;
            }
        }
    }
}
