/*
 * Static wrapper that sets the content update delay on a JobInfo.Builder.
 */
package app.storage;

import android.app.job.JobInfo;

public final class JobTriggers {

    public static void setContentUpdateDelay(JobInfo.Builder builder, long j) {
        builder.setTriggerContentUpdateDelay(j);
    }
}
