package app.work;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.work.Data;

import kotlin.NoWhenBranchMatchedException;

import app.callbacks.Listener;

import kotlin.sequences.Sequence;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import helpers.WM_Helpers;

import kotlin.enums.EnumEntries;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import net.calrarex.mail.worker.BackgroundWorker;
import net.calrarex.mail.worker.HandleNewCloudMessageWorker;
import net.calrarex.mail.worker.HandleNotifyResultWorker;

import app.notify.NotifyAction;

import sync.SyncType;

import app.flow.chunk.BooleanUtils;

import kotlin.ranges.RangesKt;
public final class WorkScheduler implements Listener {

    @NonNull public final WorkManager workManager;

    public WorkScheduler(@NonNull final WorkManager workManager) {
        this.workManager = workManager;
    }

    /**
     * Calls workManager.cancelUniqueWork with the name derived from every sync type, in SYNC_TYPES order.
     */
    @Override
    public void onStart() {
        final Iterator<SyncType> it = SyncType.SYNC_TYPES.iterator();
        while (it.hasNext()) {
            final String accountId = WM_Helpers.accountId(it.next());
            workManager.cancelUniqueWork(accountId);
        }
    }

    /**
     * 900000 ms, the same floor the interval checks below use.
     */
    private static final long INITIAL_INTERVAL = TimeUnit.MINUTES.toMillis(15L); // NOTE: min interval is 15 min

    /**
     * Does nothing while the looked-up work exists and is not finished; a null work counts as
     * finished. Otherwise it schedules a periodic BackgroundWorker for syncType, then calls
     * workManager.cancelUniqueWork on every other type's name.
     */
    @Override
    public void onEvent(@NonNull final SyncType syncType) {
        final String accountId = WM_Helpers.accountId(syncType);
        final WorkInfo work = (WorkInfo) CollectionsKt.firstOrNull((List) WM_Helpers.await(workManager.getWorkInfosForUniqueWork(accountId)));
        if (BooleanUtils.orTrue(work != null ? Boolean.valueOf(work.getState().isFinished()) : null)) {

            // Ordinal 0 maps to 15 minutes and ordinal 1 to one hour. Any other sync type throws
            // NoWhenBranchMatchedException(0) before anything is scheduled.
            int ordinal = syncType.ordinal();
            long intervalDuration;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                intervalDuration = TimeUnit.HOURS.toMillis(1L);
            } else  {
                intervalDuration = INITIAL_INTERVAL;
            }

            // The interval is raised to at least 900000 ms, and the flex equals the interval.
            final PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(BackgroundWorker.class, intervalDuration, TimeUnit.MILLISECONDS);

            final SyncType regular = SyncType.REGULAR;
            // Device idle is required only for REGULAR on API 23+, battery not low for REGULAR on
            // any API. The network type is CONNECTED for both types.
            builder.setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).setRequiresDeviceIdle(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && syncType == regular).setRequiresBatteryNotLow(syncType == regular).build());

            workManager.enqueueUniquePeriodicWork(
                    accountId,
                    ExistingPeriodicWorkPolicy.KEEP,
                    builder.build()
            );

            // Every sync type except the one just scheduled goes to workManager.cancelUniqueWork, the same call
            // onStart makes for all of them.
            final EnumEntries syncTypes = SyncType.SYNC_TYPES;
            final kotlin.sequences.Sequence others = kotlin.sequences.SequencesKt.filter(kotlin.collections.CollectionsKt.asSequence(syncTypes), type -> type != syncType);
            final Iterator iterator = kotlin.sequences.SequencesKt.toList(new kotlin.sequences.TransformingSequence<>(others, type -> WM_Helpers.accountId((SyncType) type))).iterator();
            while (iterator.hasNext()) {
                workManager.cancelUniqueWork((String) iterator.next());
            }

        }
    }

    /**
     * Copies every entry of data into a WorkManager Data and passes one
     * HandleNewCloudMessageWorker request to workManager.enqueue, with no constraints set.
     */
    @Override
    public void onNewCloudMessage(@NonNull final java.util.Map<String, String> data) {

        final Data.Builder builder = new Data.Builder();
        builder.putAll(data);
        final Data result = builder.build();

        final OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(HandleNewCloudMessageWorker.class).setInputData(result).build();

        workManager.enqueue(Collections.singletonList(work));

    }

    /**
     * The request carries result_action=mark_as_read plus the account and message ids, and needs a
     * CONNECTED network.
     */
    public void onResult(@NonNull final NotifyAction.MarkAsRead result) {

        final LinkedHashMap values = new LinkedHashMap<>();
        values.put("result_action", "mark_as_read");
        values.put("account_id", result.accountId);
        values.put("message_id", result.messageId);
        final Data data = new Data.Builder().putAll(values).build();

        final Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        // 10000 ms is the minimum backoff delay (the maximum is five hours). Backoff is LINEAR.
        final OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(HandleNotifyResultWorker.class)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS).setConstraints(constraints).setInputData(data).build();

        workManager.enqueue(Collections.singletonList(work));
    }

    /** A notification's mark-as-read action, scheduled as onResult does. */
    @Override
    public void onError(@NonNull final NotifyAction.MarkAsRead action) {
        onResult(action);
    }

}
