/*
 * One Function1 serves unrelated callers, and kind decides what invoke does. It can index a
 * message address row into a multimap, apply loaded translation languages to a view model, or
 * forward a navigation action to a compose fragment. It can also collect notification ids for a
 * query's message ids, or test whether a request entry is sending or sent.
 */
package app.message.db;

import android.database.Cursor;

import androidx.lifecycle.ViewModelKt;

import app.compose.ComposeEvent;
import app.compose.MessageComposeFragment;
import conflictresolution.DefaultConflictResolver;
import app.filetype.NavigationAction;
import org.apache.commons.collections4.multimap.ArrayListValuedHashMap;
import app.mail.content.AddressRole;
import app.mail.content.StaticMessageAddressInternalData;
import app.notification3.BindNotificationFunction;
import app.notification3.QueryNotificationIdsQuery;
import app.request.model.RequestStatus;
import app.support.CursorReader;
import app.translation.picker.LoadDownloadedLanguagesStep;
import app.translation.picker.TranslationLanguagePickerViewModel;

import java.util.Collection;
import java.util.Map;
import java.util.NoSuchElementException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * kind selects the case and fixes target's type: 0 ArrayListValuedHashMap, 1
 * TranslationLanguagePickerViewModel, 2 MessageComposeFragment, 3 QueryNotificationIdsQuery, and
 * any other value DefaultConflictResolver.
 */
public final class MessageMappingAction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public MessageMappingAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CursorReader cursorReader = (CursorReader) obj;
                Cursor cursor = cursorReader.cursor;
                long j = cursor.getLong(0);
                long j2 = cursor.getLong(1);
                // The role is found by matching column 1 against each AddressRole's code. If no
                // entry's code matches, the loop ends and NoSuchElementException aborts the read.
                for (AddressRole addressRole : (Iterable<AddressRole>) AddressRole.entries) {
                    if (addressRole.code == j2) {
                        ((ArrayListValuedHashMap) this.target).put(Long.valueOf(j), new StaticMessageAddressInternalData(addressRole, cursorReader.getNullableString(2) != null, cursorReader.getNullableString(3) != null));
                        return kotlin.Unit.INSTANCE;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            case 1:
                Object obj2 = app.common.ResultBoxingKt.unboxResult(obj);
                TranslationLanguagePickerViewModel translationLanguagePickerViewModel = (TranslationLanguagePickerViewModel) this.target;
                // Languages are stored and items refreshed only when the value is not a
                // kotlin.Result.Failure. LoadDownloadedLanguagesStep is launched either way.
                if (!(obj2 instanceof kotlin.Result.Failure)) {
                    translationLanguagePickerViewModel.translationLanguages = (Collection) obj2;
                    translationLanguagePickerViewModel.updateItems();
                }
                // The step runs in the view model's scope, so it is cancelled when the view model
                // is cleared.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(translationLanguagePickerViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoadDownloadedLanguagesStep(translationLanguagePickerViewModel).invoke(scope, continuation));
                return kotlin.Unit.INSTANCE;
            case 2:
                ((MessageComposeFragment) this.target).sendAction(new ComposeEvent.IntentReceived((NavigationAction) obj));
                return kotlin.Unit.INSTANCE;
            case 3:
                // Runs the statement for every message id and keeps the non-null results
                final androidx.sqlite.db.SupportSQLiteStatement sqlStatement = (androidx.sqlite.db.SupportSQLiteStatement) obj;
                QueryNotificationIdsQuery query = (QueryNotificationIdsQuery) this.target;
                // The sequence is lazy, so toList is what makes the statement run. Ids whose
                // BindNotificationFunction result is null are dropped, so the list can be shorter
                // than messageIds.
                return kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.filterNotNull(new kotlin.sequences.TransformingSequence<>(kotlin.collections.CollectionsKt.asSequence(query.messageIds), new BindNotificationFunction(sqlStatement, query))));
            default:
                Map.Entry entry = (Map.Entry) obj;
                ((DefaultConflictResolver) this.target).getClass();
                RequestStatus requestStatus = (RequestStatus) entry.getValue();
                // Only Sending and Sent give true, compared by equality with their singleton
                // instances; any other status, or null, gives false.
                return Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual(requestStatus, RequestStatus.Sending.INSTANCE) || kotlin.jvm.internal.Intrinsics.areEqual(requestStatus, RequestStatus.Sent.INSTANCE));
        }
    }
}
