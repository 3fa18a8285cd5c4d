/*
 * Runs one of four callbacks, chosen by the integer label fixed at construction, and casts both
 * the incoming argument and the captured object to the types that branch expects. Label 0 reacts
 * to storage availability on the main screen, label 1 rewrites the forwarding tables through
 * prepared statements, label 2 picks the pager's initial message, and any other label handles a
 * boxed result for the lanlator screen. The label and the captured object must match, or the cast
 * fails with ClassCastException when invoke runs. Every branch returns Unit.
 */
package app.continuations;

import app.common.ResultBoxingKt;

import app.database.ForwardingReplaceInsert;
import app.mail.MessageIndex;
import app.messages.MessagesPagerViewModel;
import app.storage2.StorageStatus;
import net.calrarex.mail.presentation.activity.main.MainViewAction;
import net.calrarex.mail.presentation.activity.main.MainViewModel;
import settings.lanlator.LanlatorViewModel;
import settings.lanlator.LanlatorViewState;
import settings.lanlator.LanlatorError;
import java.util.Optional;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Callback whose behaviour is selected by {@link #label}; {@link #captured} holds the owning object. */
public final class ActivityStateContinuation implements kotlin.jvm.functions.Function1 {

    /**
     * Values 0, 1 and 2 select their own branch; every other value, negatives included, falls
     * through to the default branch.
     */
    public final int label;
    /**
     * Must be a MainViewModel, ForwardingReplaceInsert, MessagesPagerViewModel or
     * LanlatorViewModel, according to the label.
     */
    public final Object captured;

    public ActivityStateContinuation(final int label, Object captured) {
        this.label = label;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object completion) {

        switch(this.label) {
            case 0: {
                // Storage availability changed: show or hide the not-enough-space prompt.

                StorageStatus result = (StorageStatus)completion;

                MainViewModel viewModel = (MainViewModel)captured;

                viewModel.isNotEnoughSpace();

                // The flag makes this act only on a change: a first UNAVAILABLE with the flag
                // false sets it and sends one prompt, and a repeated UNAVAILABLE sends nothing.
                // Any status other than these two leaves the flag alone.
                if (result == app.storage2.StorageStatus.UNAVAILABLE && !viewModel.isNotEnoughSpace()) {
                    viewModel.setNotEnoughSpace(true);
                    viewModel.eventLiveData.i(new MainViewAction.Prompt.StorageSettingsPrompt());
                } else if (result == app.storage2.StorageStatus.AVAILABLE && viewModel.isNotEnoughSpace()) {
                    viewModel.setNotEnoughSpace(false);
                    viewModel.eventLiveData.i(new MainViewAction.HideNotEnoughSpaceDialog());
                }

                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                // Replaces all stored lanlator and marks the active ones.

                Map forwardingIds = (Map)completion;

                // Statements are looked up by their exact SQL text, so getValue throws
                // NoSuchElementException if a key differs by even whitespace. The DELETE is run
                // before any insert, so the table ends up holding only the new rows.
                androidx.sqlite.db.SupportSQLiteStatement forwardingIds2 = (androidx.sqlite.db.SupportSQLiteStatement)kotlin.collections.MapsKt.getValue(forwardingIds, "\n        INSERT INTO forwarding (\n            email,\n            confirmed,\n            request_id,\n            request_status,\n            request_expires_at\n        ) VALUES (?, ?, ?, ?, ?)\n    ");
                ((androidx.sqlite.db.SupportSQLiteStatement)kotlin.collections.MapsKt.getValue(forwardingIds, "\n        DELETE FROM forwarding;\n    ")).executeUpdateDelete();

                ForwardingReplaceInsert replaceInsert = (ForwardingReplaceInsert)captured;

                List lanlator = replaceInsert.lanlator;

                // toMap drains the sequence, so each insert runs here and not lazily later. If two
                // pairs share a key, the later one overwrites the earlier.
                Map insertedLanlator = kotlin.collections.MapsKt.toMap(new kotlin.sequences.TransformingSequence<>(kotlin.collections.CollectionsKt.asSequence(lanlator), new ForwardingInsertContinuation(1, forwardingIds2)));

                List activeIds = replaceInsert.activeIds;

                // With no active ids, the forwarding_active statement is never fetched.
                if (activeIds.isEmpty()) return kotlin.Unit.INSTANCE;

                androidx.sqlite.db.SupportSQLiteStatement forwardingActiveIds = (androidx.sqlite.db.SupportSQLiteStatement)kotlin.collections.MapsKt.getValue(forwardingIds, "\n        INSERT INTO forwarding_active (\n            forwarding_id\n        ) VALUES (?);\n    ");

                Iterator iterator = activeIds.iterator();

                while(iterator.hasNext()) {
                    String id = (String)iterator.next();
                    // getValue throws if an active id was not a key of the inserted map. The value
                    // is read as a Number and bound as a long.
                    Object forwardingId = kotlin.collections.MapsKt.getValue(insertedLanlator, id);
                    forwardingActiveIds.bindLong(1, ((Number)forwardingId).longValue());
                    forwardingActiveIds.executeInsert();
                }

                return kotlin.Unit.INSTANCE;
            }

            case 2: {
            // Sets the first loaded message as the initial one and refreshes the list.

            final List imUids = (List)completion;

            Optional result = Optional.empty();

            // Only the first element is used; an empty list leaves the initial message as
            // Optional.empty.
            if (!imUids.isEmpty()) {
                MessageIndex firstMessage = (MessageIndex)kotlin.collections.CollectionsKt.firstOrNull(imUids);

                if (firstMessage != null) {
                    result = Optional.of(firstMessage);
                }

                if (result == null) {
                    result = Optional.empty();
                }
            }

            MessagesPagerViewModel viewModel = (MessagesPagerViewModel)captured;

            viewModel.initialMessage = result;

            MessageIndex imUid = (MessageIndex)result.orElse(null);

            viewModel.updateMessageList();

            return kotlin.Unit.INSTANCE;
        }

            default: {
                // Reports a failed forwarding request and clears the loading state.
                LanlatorViewModel viewModel = (LanlatorViewModel)captured;
                // throwOnFailure rethrows a failure held in the result, which sends control to the
                // catch block.
                Object result = ResultBoxingKt.unboxResult(completion);

                try {
                    kotlin.ResultKt.throwOnFailure(result);
                    String email = viewModel.email;
                }
                catch(Throwable e) {
                    String email = viewModel.email;
                    // The error event is sent only when the result is a failure.
                    viewModel.eventLiveData.i(LanlatorError.INSTANCE);
                }

                // Loading is cleared whether or not the call failed. The copy keeps the first
                // field of the current state and sets the second to false. If no state has been
                // set yet, nothing changes.
                androidx.lifecycle.MutableLiveData holder = viewModel.stateLiveData;
                Object value = holder.getValue();
                if (value != null) {
                    holder.setValue(LanlatorViewState.copy$default((LanlatorViewState)value, null, false, 1));
                }

                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
