/*
 * Function1 that runs one of seven callbacks chosen by kind, casting target to the type each case
 * needs. The cases forward a clicked Recipient to an ItemListView callback, compare a draft id,
 * run an identity UPDATE, load message bodies into a map, react to two Result values, and build a
 * DateTimeViewModel from fragment arguments. The Result cases unbox their argument, catch any
 * failure and turn it into a dialog event handed to the view model's eventLiveData. Kinds outside
 * 0 to 5 take the default DrabeVex branch.
 */
package app.ui;

import android.database.sqlite.SQLiteDoneException;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import ui.base.ViewModelFactory;

import app.flow.chunk.BooleanUtils;

import app.settings4.SettingsBundleReader;

import kotlin.Unit;

import app.mail.confirm.ForwardingRequestNotFoundException;
import app.mail.confirm.ConfirmationCodeLimitException;
import app.mail.confirm.ForwardingRequestLimitException;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import app.database.IdentityUpdate;

import app.datetime.DateTimePickerFragment;
import app.datetime.DateTimeViewModel;

import app.updatable.Updatable;

import drabevex.DrabeVexViewModel;
import drabevex.DrabeVexViewState;
import drabevex.ShowConfirmEmailRequestNotFoundDialogEvent;
import drabevex.ShowCodeLimitDialogEvent;
import drabevex.ShowConfirmDialogEvent;
import drabevex.ShowRequestLimitDialogEvent;
import drabevex.ShowFallbackDialogEvent;

import app.format2.FormattedText;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.message.db.QueryMessageBodies;

import net.calrarex.mail.data.mail.userrequest.DraftSaveUserRequest;

import app.settings.notification.NotificationsItemsMapper;
import app.settings.notification.SettingsNotificationViewModel;
import app.settings.notification.ShowGetConfigurationFailedDialogEvent;

import filter.NumberUtils;

import app.core.util.ComponentFactory;

import kotlin.jvm.functions.Function1;

import fenvedex.Recipient;

import kotlin.jvm.internal.Intrinsics;

import app.sql.StatementExtensions;

public final class CallbackBridge implements Function1 {
    /**
     * Selects the case in invoke; a target whose type doesn't match the chosen case throws
     * ClassCastException when invoke runs.
     */
    public final int kind;
    public final Object target;

    public CallbackBridge(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                {
                    Recipient recipient = (Recipient) o;
                    Function1 callback = ((ItemListView) target).itemClickCallback;
                    // The callback is read at click time, so one set after the adapter was built
                    // still gets the click; with none set, the click is dropped.
                    if (callback != null) {
                        callback.invoke(recipient);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                // areEqual is null-safe, so a null id matches only a null draftId.
                return Intrinsics.areEqual((Long) o, ((DraftSaveUserRequest) target).arguments.draftId);
            case 2:
                {
                    SupportSQLiteStatement statement = (SupportSQLiteStatement) o;
                    IdentityUpdate identity = (IdentityUpdate) target;
                    // Placeholders are bound in order: new name, old email, confirmed flag, new
                    // email.
                    StatementExtensions.bindNullableString(statement, 1, identity.newName);
                    String oldEmail = identity.oldEmail;
                    // A null old email is bound as NULL, because bindString rejects null.
                    if (oldEmail != null) {
                        statement.bindString(2, oldEmail);
                    } else {
                        statement.bindNull(2);
                    }
                    Boolean confirmed = identity.confirmed;
                    // The nullable Boolean becomes a nullable Long, so a null flag stays NULL in
                    // the statement.
                    StatementExtensions.bindNullableLong(statement, 3, confirmed != null ? Long.valueOf(BooleanUtils.toLong(confirmed.booleanValue())) : null);
                    statement.bindString(4, identity.newEmail);
                    // Zero affected rows counts as failure; the SQLiteDoneException propagates out
                    // of invoke to its caller.
                    if (statement.executeUpdateDelete() <= 0) {
                        throw new SQLiteDoneException("Identities haven't been updated");
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Map map = (Map) o;
                    // Both prepared statements are looked up by their exact SQL text, newlines and
                    // indentation included; MapsKt.getValue throws NoSuchElementException if
                    // either key is missing.
                    SupportSQLiteStatement hasBodyStatement = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map, "\n        SELECT has_body FROM message\n        WHERE id = ?;\n    ");
                    SupportSQLiteStatement webviewBodyStatement = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map,
                            "\n        SELECT webview_body FROM message\n        WHERE id = ?;\n    ");
                    Iterable b1 = ((QueryMessageBodies) target).messageIds;
                    int capacity;
                    // Sized from the id count: a non-collection Iterable counts as 10, mapCapacity
                    // allows for the load factor, and anything under 16 is raised to 16. For
                    // example 10 ids give mapCapacity 14, raised to 16.
                    Map map1 = new LinkedHashMap<>((capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(b1, 10))) < 16 ? 16 : capacity);
                    // The LinkedHashMap keeps ids in iteration order; a repeated id keeps its
                    // first position, and its value is overwritten by the later query.
                    for (Object o1 : b1) {
                        Object o2;
                        Object o3 = o2 = o1;
                        long longValue = ((Number) o2).longValue();
                        hasBodyStatement.bindLong(1, longValue);
                        Long l1 = ComponentFactory.queryLongOrNull(hasBodyStatement);
                        String value = null;
                        // The body is read only when has_body is non-null and converts to true; a
                        // null result or a false flag maps the id to null.
                        if (BooleanUtils.isTrue(l1 != null ? Boolean.valueOf(NumberUtils.toBoolean(l1.longValue())) : null)) {
                            webviewBodyStatement.bindLong(1, longValue);
                            // simpleQueryForString throws SQLiteDoneException if this query
                            // returns no row.
                            value = webviewBodyStatement.simpleQueryForString();
                        }
                        map1.put(o3, value);
                    }
                    return map1;
                }
            case 4:
                {
                    SettingsNotificationViewModel viewModel = (SettingsNotificationViewModel) target;
                    // Any Throwable becomes a ShowGetConfigurationFailedDialogEvent. That includes
                    // one from ResultKt.throwOnFailure, from the Updatable cast or from building the items.
                    Object value = app.common.ResultBoxingKt.unboxResult(o);
                    try {
                        kotlin.ResultKt.throwOnFailure(value);
                        // The value is stored as the view model's viewState before observe runs,
                        // so a failure inside observe still leaves that assignment in place.
                        Updatable draft = viewModel.viewState = (Updatable) value;
                        viewModel.disposables.observe(draft, new NotificationsItemsMapper(viewModel));
                    } catch (Throwable e) {
                        viewModel.eventLiveData.i(new ShowGetConfigurationFailedDialogEvent());
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    SavedStateHandle owner = (SavedStateHandle) o;
                    DateTimePickerFragment fragment = (DateTimePickerFragment) target;
                    // A negative value, including the -1 default for a missing key, is turned into
                    // null when passed to create.
                    long timestamp = fragment.requireArguments().getLong("timestamp", -1L);
                    long minTimestamp = fragment.requireArguments().getLong("min_timestamp", -1L);
                    ViewModelFactory factory = fragment.viewModelFactory;
                    Long nullLong = null;
                    // The conditional yields factory either way; a null factory fails at create
                    // with NullPointerException, and one of another type fails here with
                    // ClassCastException.
                    DateTimeViewModel.DateTimeViewModelFactory viewModelFactory = (DateTimeViewModel.DateTimeViewModelFactory) (factory == null ? null : factory);
                    // No default is given, so a missing request_id reads as 0.
                    long requestId = fragment.requireArguments().getLong("request_id");
                    Bundle bundle = fragment.requireArguments();
                    Parcelable parcelable;
                    // From TIRAMISU on the title is read through SettingsBundleReader; older
                    // versions use the untyped getParcelable, deprecated from that level.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        parcelable = (Parcelable) SettingsBundleReader.getTitle(bundle);
                    } else {
                        parcelable = bundle.getParcelable("title");
                    }
                    if (parcelable == null) {
                        throw new IllegalStateException("Value is null for title");
                    }
                    // For example timestamp 1000 with no min_timestamp passes 1000 and null; a
                    // title that is not a FormattedText fails the cast.
                    return viewModelFactory.create(owner, requestId, (FormattedText) parcelable, timestamp < 0L ? null : Long.valueOf(timestamp),
                            minTimestamp >= 0L ? Long.valueOf(minTimestamp) : nullLong);
                }
            default:
                {
                    DrabeVexViewModel viewModel = (DrabeVexViewModel) target;
                    Object value = app.common.ResultBoxingKt.unboxResult(o);
                    try {
                        kotlin.ResultKt.throwOnFailure(value);
                        // A true result sends ShowConfirmDialogEvent with the view model's email;
                        // false sends nothing.
                        if ((Boolean) value) {
                            viewModel.eventLiveData.i(new ShowConfirmDialogEvent(viewModel.email));
                        }
                    } catch (Throwable e) {
                        // Three known exceptions each map to their own singleton dialog event; any
                        // other Throwable, including a failure of the Boolean cast, gets
                        // ShowFallbackDialogEvent.
                        if (e instanceof ForwardingRequestLimitException) {
                            viewModel.eventLiveData.i(ShowRequestLimitDialogEvent.INSTANCE);
                        } else if (e instanceof ConfirmationCodeLimitException) {
                            viewModel.eventLiveData.i(ShowCodeLimitDialogEvent.INSTANCE);
                        } else if (e instanceof ForwardingRequestNotFoundException) {
                            viewModel.eventLiveData.i(ShowConfirmEmailRequestNotFoundDialogEvent.INSTANCE);
                        } else {
                            viewModel.eventLiveData.i(ShowFallbackDialogEvent.INSTANCE);
                        }
                    }
                    // Runs after both the success and failure paths, so the state is replaced
                    // either way; skipped when stateLiveData holds no value yet.
                    androidx.lifecycle.MutableLiveData state = viewModel.stateLiveData;
                    Object current = state.getValue();
                    if (current != null) {
                        state.setValue(DrabeVexViewState.copy((DrabeVexViewState) current, false));
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
