package app.work;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.work.Data;

import kotlin.NoWhenBranchMatchedException;

import app.callbacks.Listener;

import kotlin.sequences.Sequence;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import work.D_2;
import work.E_2;
import work.F_2;
import work.G_2;
import work.e_2;
import work.t_2;

import helpers.WM_Helpers;

import kotlin.enums.EnumEntries;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import n1.A_2;

import net.calrarex.mail.worker.BackgroundWorker;
import net.calrarex.mail.worker.HandleNewCloudMessageWorker;
import net.calrarex.mail.worker.HandleNotifyResultWorker;

import app.notify.NotifyAction;

import o1.u_2;

import sync.SyncType;

import app.flow.chunk.BooleanUtils;

import kotlin.ranges.RangesKt;

public final class WorkScheduler implements Listener {

    @NonNull public final F_2 workManager;

    public WorkScheduler(@NonNull final F_2 workManager) {
        this.workManager = workManager;
    }

    /**
     * Calls workManager.a with the name derived from every sync type, in SYNC_TYPES order.
     */
    @Override
    public void onStart() {
        final Iterator<SyncType> it = SyncType.SYNC_TYPES.iterator();
        while (it.hasNext()) {
            final String accountId = WM_Helpers.accountId(it.next());
            workManager.a(accountId);
        }
    }

    /**
     * 900000 ms, the same floor the interval checks below use.
     */
    private static final long INITIAL_INTERVAL = TimeUnit.MINUTES.toMillis(15L); // NOTE: min interval is 15 min

    /**
     * Does nothing unless the looked-up work exists and its b.a() is true; a null work counts as
     * false. Otherwise it schedules a periodic BackgroundWorker for syncType, then calls
     * workManager.a on every other type's name.
     */
    @Override
    public void onEvent(@NonNull final SyncType syncType) {
        final String accountId = WM_Helpers.accountId(syncType);
        final E_2 work = (E_2) CollectionsKt.firstOrNull((List) workManager.d(accountId).X.get());
        if (BooleanUtils.orFalse(work != null ? Boolean.valueOf(work.b.a()) : null)) {

            // Ordinal 0 maps to 15 minutes and ordinal 1 to one hour. Any other sync type throws
            // NoWhenBranchMatchedException(0) before anything is scheduled.
            int ordinal = syncType.ordinal();
            long val = 900000L;
            long intervalDuration;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                intervalDuration = TimeUnit.HOURS.toMillis(1L);
            } else  {
                intervalDuration = INITIAL_INTERVAL;
            }

            final TimeUnit unit = TimeUnit.MILLISECONDS;
            final G_2.a_2 builder = new D_2.a_2(BackgroundWorker.class);

            final A_2 spec = builder.c;
            // ms feeds both the interval and the flex. spec.h becomes max(ms, 900000), and ms is
            // raised to at least 900000 before spec.i is set. One hour gives 3600000 for spec.h;
            // 15 minutes gives 900000.
            long ms = unit.toMillis(intervalDuration);

            final String l = A_2.y;
            if (ms < 900000L) {
                t_2.e().h(l, "Interval duration lesser than minimum allowed value; Changed to 900000");
            }
            if (ms >= 900000L) {
                val = ms;
            }
            if (ms < 900000L) {
                ms = 900000L;
            }
            if (val < 900000L) {
                t_2.e().h(l, "Interval duration lesser than minimum allowed value; Changed to 900000");
            }
            spec.h = val < 900000L ? 900000L : val;
            if (ms < 300000L) {
                t_2.e().h(l, "Flex duration lesser than minimum allowed value; Changed to 300000");
            }
            if (ms > spec.h) {
                t_2.e().h(l, "Flex duration greater than interval duration; Changed to " + val);
            }
            spec.i = RangesKt.coerceIn(ms, 300000L, spec.h);

            final Object unusedDefault = u_2.b;
            final LinkedHashSet triggers = new LinkedHashSet<>();
            final e1.u_2 networkType = e1.u_2.CONNECTED;
            final u_2 networkRequest = new u_2(null);
            final SyncType regular = SyncType.REGULAR;
            final boolean isRegular = syncType == regular;
            final int sdk = Build.VERSION.SDK_INT;
            // The fourth constraint flag is set only for REGULAR on API 23+. The fifth is set for
            // REGULAR on any API. The network type is CONNECTED for both types.
            final int regularFlag = sdk >= 23 && syncType == regular ? 1 : 0;
            // On API 24+ the set is built from the empty triggers; below that, EmptySet.s is used.
            final Set contentUriTriggers = sdk >= 24 ? CollectionsKt.toMutableSet(triggers) : EmptySet.INSTANCE;
            final boolean regularOnApi23 = sdk >= 23 && regularFlag != 0;
            final e_2 constraints = new e_2(networkRequest, networkType, false, regularOnApi23, isRegular, false, -1L, -1L, contentUriTriggers);
            builder.c.j = constraints;

            workManager.c(
                    accountId,
                    (D_2) builder.a()
            );

            // Every sync type except the one just scheduled goes to workManager.a, the same call
            // onStart makes for all of them.
            final EnumEntries syncTypes = SyncType.SYNC_TYPES;
            final kotlin.sequences.Sequence others = kotlin.sequences.SequencesKt.filter(kotlin.collections.CollectionsKt.asSequence(syncTypes), type -> type != syncType);
            final Iterator iterator = kotlin.sequences.SequencesKt.toList(new kotlin.sequences.TransformingSequence<>(others, type -> WM_Helpers.accountId((SyncType) type))).iterator();
            while (iterator.hasNext()) {
                workManager.a((String) iterator.next());
            }

        }
    }

    /**
     * Copies every entry of data into a WorkManager Data and passes one
     * HandleNewCloudMessageWorker request to workManager.b, with no constraints set.
     */
    @Override
    public void onNewCloudMessage(@NonNull final v.a_2 data) {

        final Data.Builder builder = new Data.Builder();
        builder.putAll(data);
        final Data result = builder.build();

        final G_2.a_2 request = new e1.w_2.a_2(HandleNewCloudMessageWorker.class);
        request.c.e = result;
        final e1.w_2 work = (e1.w_2) request.a();

        workManager.b(Collections.singletonList(work));

    }

    /**
     * The request carries result_action=mark_as_read plus the account and message ids, and needs a
     * CONNECTED network.
     */
    @Override
    public void onResult(@NonNull final NotifyAction.MarkAsRead result) {

        final LinkedHashMap values = new LinkedHashMap<>();
        values.put("result_action", "mark_as_read");
        values.put("account_id", result.accountId);
        values.put("message_id", result.messageId);
        final Data data = new Data(values);
        Data.b_3.b(data);

        final Object unusedDefault = u_2.b;
        final LinkedHashSet triggers = new LinkedHashSet<>();
        final e1.u_2 networkType = e1.u_2.CONNECTED;
        final u_2 networkRequest = new u_2(null);
        final Set contentUriTriggers = Build.VERSION.SDK_INT >= 24 ? CollectionsKt.toMutableSet(triggers) : EmptySet.INSTANCE;
        final e_2 constraints = new e_2(networkRequest, networkType, false, false, false, false, -1L, -1L, contentUriTriggers);

        final G_2.a_2 request = new e1.w_2.a_2(HandleNotifyResultWorker.class);
        final e1.a_2 backoffPolicy = e1.a_2.LINEAR;
        final TimeUnit unit = TimeUnit.MILLISECONDS;
        request.a = true;
        final A_2 spec = request.c;
        spec.l = backoffPolicy;
        // With 10000 ms neither warning condition holds. It equals the 10000 ms minimum and is
        // below the 18000000 ms (five-hour) maximum. Backoff is LINEAR.
        final long backoffDelay = unit.toMillis(10000L);
        final String l = A_2.y;
        if (backoffDelay > 18000000L) {
            t_2.e().h(l, "Backoff delay duration exceeds maximum value");
        }
        if (backoffDelay < 10000L) {
            t_2.e().h(l, "Backoff delay duration less than minimum value");
        }
        spec.m = RangesKt.coerceIn(backoffDelay, 10000L, 18000000L);
        request.c.j = constraints;
        request.c.e = data;
        final e1.w_2 work = (e1.w_2) request.a();

        workManager.b(Collections.singletonList(work));
    }

}
