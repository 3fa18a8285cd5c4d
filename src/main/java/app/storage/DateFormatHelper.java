/*
 * Static wrappers that each apply one Android setting: the content trigger's maximum delay on a
 * JobInfo.Builder, and standalone capitalization on an ICU DateFormat.
 */
package app.storage;

import android.app.job.JobInfo;
import android.icu.text.DateFormat;
import android.icu.text.DisplayContext;

public final class DateFormatHelper {

    public static void setContentMaxDelay(JobInfo.Builder builder, long j) {
        builder.setTriggerContentMaxDelay(j);
    }

    public static void setCapitalizationForStandalone(DateFormat dateFormat) {
        dateFormat.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE);
    }
}
