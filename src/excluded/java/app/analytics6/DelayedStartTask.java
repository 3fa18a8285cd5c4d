/*
 * Runnable that a DelayedStartController hands an event to; when run, it clears the controller's
 * pending task and either starts the shared service state now or schedules that start after a
 * configured delay.
 */
package app.analytics6;

import app.cert.EventMessage;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class DelayedStartTask implements Runnable {
    public final DelayedStartController owner;
    public final EventMessage event;

    public DelayedStartTask(DelayedStartController owner, EventMessage event) {
        this.event = event;
        this.owner = owner;
    }

    @Override
    public final void run() {
        ServiceState serviceState = this.owner.state;
        // Cleared first so the controller sees no queued task once this one has begun.
        serviceState.pending = null;
        // With the flag on and code 7777, start later on a scheduler instead of right away.
        if (serviceState.runtime.config.isEnabled(null, Settings2.delayedStart) && event.code == 7777) {
            if (serviceState.scheduler == null) {
                // A single-thread scheduler is created lazily and kept on the state for reuse.
                serviceState.scheduler = Executors.newScheduledThreadPool(1);
            }

            serviceState.scheduler.schedule(new ScheduledTask(this), ((Long) Settings2.startDelayMs.get(null)).longValue(), TimeUnit.MILLISECONDS);
        } else {
            serviceState.start();
        }
    }
}
