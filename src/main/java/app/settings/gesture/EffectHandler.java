/*
 * Runs one of eight branches chosen by the kind given at construction, applying it to the single
 * invoke argument and the stored owner, which each branch casts to its own type. Kinds 0 and 6
 * wrap a Long id in an action and send it to a fragment. Kinds 1 and 2 run prepared SQLite
 * statements against data held by a query object. Kinds 3, 4, 5 and the default branch unbox a
 * Result for a view model and turn it into live-data state copies and events. A kind paired with
 * an owner of the wrong type fails with ClassCastException only when invoked.
 */
package app.settings.gesture;

import app.common.ResultBoxingKt;
import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import settings3.FilterEditViewModel;
import settings3.SettingsEvent;
import settings3.SettingsFilterViewState;

import app.folders.events.AddFolderEvent;
import app.folders.events.MaxCountErrorEvent;
import app.folders.events.MoreOptionsViewModel;
import app.folders.events.SettingsFolderViewState;

import app.db.UpsertRevisionsQuery;
import app.message.db.AttachmentCountByMessageQuery;
import app.mail.content.AttachmentCounts;
import app.settings.filter2.FilterSenderFragment;
import app.settings.filter2.MatchChangedAction;

import app.compose.ComposeOrigin;
import app.compose.source.MessageSource;
import app.format.FormatKey;
import settings.about.SettingsAboutViewModel;
import settings.about.SettingsAboutViewState;
import app.settings.about.ShowSupportError;
import settings.about.SupportContact;
import app.settings.notifications.LoadFailedEvent;
import settings.notifications.NotificationStatusMapper;
import settings.notifications.NotificationSettingsViewModel;
import app.settings.notifications.RetryEvent;
import app.updatable.Updatable;
import ui.base.BaseViewModel;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.format2.PendingLiveData;

import net.calrarex.mail.presentation.activity.main.MainScreenAction;

import kotlin.jvm.functions.Function1;

public final class EffectHandler implements Function1 {
    /**
     * Selects the branch in invoke; every value outside 0 to 6 runs the default
     * MoreOptionsViewModel branch.
     */
    public final int kind;
    /**
     * Context for the branch, cast on each call: a fragment, a query object holding ids or
     * revisions, or a view model.
     */
    public final Object owner;

    public EffectHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = this.owner;
        switch (this.kind) {
            // Wraps the selected id in GestureSelectedEvent and sends it to the owning SettingsFragment.
            case 0: {
                // Unboxing throws NullPointerException for a null argument and ClassCastException
                // for a non-Long one, before any action is built.
                final long v = (Long) obj;
                final GestureSelectedEvent action = new GestureSelectedEvent(v);
                ((SettingsFragment) obj2).sendAction(action);
                return Unit.INSTANCE;
            }
            // Inserts one row per revisions entry while reusing the one statement; both parameters
            // are rebound before each executeInsert, so no value carries over from the previous
            // row, and an empty map inserts nothing.
            case 1: {
                SupportSQLiteStatement sqlStatement = (SupportSQLiteStatement) obj;
                for (Map.Entry<Long, Long> entry : ((UpsertRevisionsQuery) obj2).revisions.entrySet()) {
                    // Keys and values are read through Number, so any boxed numeric type is
                    // accepted and converted to long.
                    long folderId = ((Number) entry.getKey()).longValue();
                    long revision = ((Number) entry.getValue()).longValue();
                    sqlStatement.bindLong(1, folderId);
                    sqlStatement.bindLong(2, revision);
                    sqlStatement.executeInsert();
                }
                return Unit.INSTANCE;
            }
            // Counts attachments per message with two statements looked up in the map by their
            // exact SQL text; Kotlin's getValue throws NoSuchElementException if either text is
            // absent, so the keys must match these strings character for character, whitespace
            // included.
            case 2: {
                Map statements = (Map) obj;
                SupportSQLiteStatement flaggedStatement = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements,
                        "\n        SELECT COUNT(*) FROM attachment \n        WHERE message_id = ? AND flags & 1 != 0;\n    ");
                SupportSQLiteStatement unflaggedStatement = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(statements,
                        "\n        SELECT COUNT(*) FROM attachment \n        WHERE message_id = ? AND flags & 1 = 0;\n    ");
                Iterable messageIds = ((AttachmentCountByMessageQuery) obj2).messageIds;
                // Sizes the map for the id count (10 when messageIds is not a Collection) so that
                // filling it does not trigger a rehash.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(messageIds, 10));
                // Small capacities are raised to 16, so a short id list still gets a map of at
                // least 16 buckets.
                int coercedCapacity = capacity < 16 ? 16 : capacity;
                // LinkedHashMap keeps the order of messageIds in the result; a duplicate id is
                // queried again and its entry is overwritten with the same counts.
                Map counts = new LinkedHashMap<>(coercedCapacity);
                for (Object element : messageIds) {
                    long messageId = ((Number) element).longValue();
                    // Each id is bound to parameter 1 of both statements in turn, and
                    // simpleQueryForLong returns the single COUNT(*) value of each.
                    flaggedStatement.bindLong(1, messageId);
                    long flaggedCount = flaggedStatement.simpleQueryForLong();
                    unflaggedStatement.bindLong(1, messageId);
                    long unflaggedCount = unflaggedStatement.simpleQueryForLong();
                    // The result is keyed by the original element, not the unboxed long, and
                    // AttachmentCounts takes the count with bit 1 of flags set first, then the
                    // count with it clear.
                    counts.put(element, new AttachmentCounts(flaggedCount, unflaggedCount));
                }
                return counts;
            }
            case 3: {
                // Handles the Result of creating a support draft: the loading state is cleared
                // first, then the branch either opens compose or emits ShowSupportError.
                Result result = (Result) obj;
                SettingsAboutViewModel viewModel = (SettingsAboutViewModel) obj2;
                MutableLiveData stateLiveData = viewModel.stateLiveData;
                Object state = stateLiveData.getValue();
                // When no state has been set yet, nothing is created here; only an existing state
                // is copied with loading off.
                if (state != null) {
                    stateLiveData.setValue(SettingsAboutViewState.copyWithLoading((SettingsAboutViewState) state, false));
                }
                // unboxResult yields either the success value or a Result.Failure, so exactly one
                // of the two following checks runs.
                Object value = ResultBoxingKt.unboxResult(result);
                if (!(value instanceof Result.Failure)) {
                    // The success value is the draft id that the compose screen opens.
                    long draftId = ((Number) value).longValue();
                    ComposeOrigin composeOrigin = ComposeOrigin.SETTINGS_FEEDBACK;
                    // The new message has a single recipient, the support address, and a body
                    // formatted with the version label; the other source fields are passed as
                    // null.
                    List listOf = Collections.singletonList(SupportContact.supportAddress);
                    FormatKey formatKey = FormatKey.CONTACT_DEVELOPERS_MESSAGE_BODY;
                    // versionLabel is a Lazy, so the first use here computes it.
                    Object[] formatArgs = {(String) ((Lazy) viewModel.versionLabel).getValue()};
                    String body = viewModel.textFormatter.format(formatKey, formatArgs);
                    MessageSource.NewMessageSource newMessageSource = new MessageSource.NewMessageSource(listOf, null, null, null, body, null, 110);
                    MainScreenAction.MessageCompose messageCompose = new MainScreenAction.MessageCompose(composeOrigin,
                            draftId, newMessageSource);
                    viewModel.navigator.navigate(messageCompose);
                }
                // A failed result does not navigate; it emits ShowSupportError, which the fragment
                // answers with the error message.
                if (value instanceof Result.Failure) {
                    ShowSupportError showSupportError = ShowSupportError.INSTANCE;
                    viewModel.eventLiveData.setValue(showSupportError);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Receives the notification config: on success the config is subscribed through
                // the view model's disposables with a NotificationStatusMapper bound to
                // emitViewState.
                NotificationSettingsViewModel viewModel = (NotificationSettingsViewModel) obj2;
                Object value = ResultBoxingKt.unboxResult(obj);
                try {
                    // throwOnFailure rethrows the exception stored in a failure, which moves
                    // control to the catch block.
                    ResultKt.throwOnFailure(value);
                    Updatable config = (Updatable) value;
                    viewModel.disposables.subscribe(config,
                            new NotificationStatusMapper(1, viewModel, NotificationSettingsViewModel.class, "emitViewState",
                            "emitViewState(Lnet/calrarex/mail/common/model/mail/imn/TelnoNor;)V", 0));
                } catch (Throwable th) {
                    // Any throwable, whether from the Result, the cast or the subscribe call,
                    // emits LoadFailedEvent and then RetryEvent, in that order, on the same event
                    // live data.
                    viewModel.eventLiveData.setValue(LoadFailedEvent.INSTANCE);
                    RetryEvent retryEvent = RetryEvent.INSTANCE;
                    viewModel.eventLiveData.setValue(retryEvent);
                }
                return Unit.INSTANCE;
            }
            // The forwarding address count is checked against a limit of 20: 19 opens the add forward
            // address dialog (CacheWriter), and 20 or more shows the most-addresses alert (ComposeEvents).
            case 5: {
                Object value = ResultBoxingKt.unboxResult(obj);
                boolean failed = value instanceof Result.Failure;
                FilterEditViewModel viewModel = (FilterEditViewModel) obj2;
                if (!failed) {
                    long filterCount = ((Number) value).longValue();
                    // loading is cleared before the state copy so the copied view state carries
                    // the updated value.
                    viewModel.loading = false;
                    MutableLiveData stateLiveData = viewModel.stateLiveData;
                    Object state = stateLiveData.getValue();
                    // A null state is left unset; only an existing state is replaced.
                    if (state != null) {
                        stateLiveData.setValue(SettingsFilterViewState.copy$default((SettingsFilterViewState) state, null, null, viewModel.loading, 7));
                    }
                    PendingLiveData<SettingsEvent> events = viewModel.eventLiveData;
                    if (filterCount < 20L) {
                        events.setValue(settings3.CacheWriter.INSTANCE);
                    } else {
                        events.setValue(settings3.ComposeEvents.INSTANCE);
                    }
                }
                // On failure the same loading reset runs and CacheWriter is emitted, the same
                // event as the under-limit success path.
                if (value instanceof Result.Failure) {
                    viewModel.loading = false;
                    MutableLiveData stateLiveData = viewModel.stateLiveData;
                    Object state = stateLiveData.getValue();
                    if (state != null) {
                        stateLiveData.setValue(SettingsFilterViewState.copy$default((SettingsFilterViewState) state, null, null, viewModel.loading, 7));
                    }
                    viewModel.eventLiveData.setValue(settings3.CacheWriter.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            // Wraps the selected id in MatchChangedAction and sends it to the owning
            // FilterSenderFragment.
            case 6: {
                final long v = (Long) obj;
                final MatchChangedAction event = new MatchChangedAction(v);
                ((FilterSenderFragment) obj2).sendAction(event);
                return Unit.INSTANCE;
            }
            default: {
                // Expects a MoreOptionsViewModel owner and a Boolean result: false emits
                // AddFolderEvent, while true or any failure emits MaxCountErrorEvent.
                BaseViewModel viewModel = (MoreOptionsViewModel) obj2;
                Object value = ResultBoxingKt.unboxResult(obj);
                try {
                    ResultKt.throwOnFailure(value);
                    if (!(Boolean) value) {
                        viewModel.eventLiveData.setValue(AddFolderEvent.INSTANCE);
                    } else {
                        viewModel.eventLiveData.setValue(MaxCountErrorEvent.INSTANCE);
                    }
                } catch (Throwable th) {
                    viewModel.eventLiveData.setValue(MaxCountErrorEvent.INSTANCE);
                }
                // The state copy runs after either outcome, so it happens whether the check
                // succeeded or failed; a null state is skipped.
                MutableLiveData stateLiveData = viewModel.stateLiveData;
                Object state = stateLiveData.getValue();
                if (state != null) {
                    stateLiveData.setValue(SettingsFolderViewState.copy$default((SettingsFolderViewState) state, null, false, 1));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
