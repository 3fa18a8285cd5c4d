/*
 * Lazily produces one of three results, chosen by kind, from one captured object. Kind 0 builds an
 * EmptyJsonObjectJsonAdapter from a DataAvatarRestApi's Moshi, and kind 1 normalizes an
 * AttachmentCloneBody. Any other kind cancels pending system jobs and then schedules work again
 * for a WorkRuntime. The captured object must match its branch's cast, or a ClassCastException is
 * thrown.
 */
package app.avatar;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import app.common.Unit;

import jobscheduling.JobSchedulerProvider;
import jobscheduling.JobSchedulerSupport;

import workruntime.WorkRuntime;
import workruntime.WorkScheduling;

import java.util.ArrayList;

import net.calrarex.mail.data.rest.mail.entity.attachment.AttachmentCloneBody;
import net.calrarex.mail.data.util.EmptyJsonObjectJsonAdapter;

import app.functions.Function0;

public final class LazyWorkProvider implements Function0 {
    public final int kind;
    public final Object captured;

    public LazyWorkProvider(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new EmptyJsonObjectJsonAdapter(((DataAvatarRestApi) this.captured).moshi);
            case 1:
                AttachmentCloneBody attachmentCloneBody = (AttachmentCloneBody) this.captured;
                // Only when expectedRevision or expectModification is set is copy called, with
                // null in the first and third arguments and the other fields passed through.
                // Otherwise the same body object is returned.
                return attachmentCloneBody.expectedRevision != null || attachmentCloneBody.expectModification != null ? attachmentCloneBody.copy(null, attachmentCloneBody.draftId, null, attachmentCloneBody.attachmentId, attachmentCloneBody.source, attachmentCloneBody.inline, attachmentCloneBody.contentId) : attachmentCloneBody;
            default:
                int i = Build.VERSION.SDK_INT;
                WorkRuntime runtime = (WorkRuntime) this.captured;
                // Jobs are cancelled only from API 23 up. On older releases the branch goes
                // straight to the database step.
                if (i >= 23) {
                    String tag = JobSchedulerSupport.TAG;
                    Context context = runtime.context;
                    // On API 34 and later the provider's scheduler is cleared with cancelAll
                    // before the pending-job sweep below.
                    if (i >= 34) {
                        JobSchedulerProvider.get(context).cancelAll();
                    }
                    // Cancels every job still pending in the system job scheduler.
                    JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                    ArrayList list = JobSchedulerSupport.getPendingJobs(context, jobScheduler);
                    // A null or empty pending list skips the loop. Otherwise each job is cancelled
                    // by its id.
                    if (list != null && !list.isEmpty()) {
                        int size = list.size();
                        int index = 0;
                        while (index < size) {
                            Object item = list.get(index);
                            index++;
                            JobSchedulerSupport.cancelJobById(jobScheduler, ((JobInfo) item).getId());
                        }
                    }
                }
                WorkDatabase workDatabase = runtime.workDatabase;
                workDatabase.t().A();
                // Rescheduling runs only after any cancellation, using the runtime's configuration
                // and schedulers. The branch then returns Unit.
                WorkScheduling.schedule(runtime.configuration, workDatabase, runtime.schedulers);
                return Unit.INSTANCE;
        }
    }
}
