/*
 * Runs one of several callbacks chosen by mode, each acting on the target object. They cover
 * statement binding for a content-id query, element creation on an HTML document, cursor rows
 * collected into an address multimap, result handlers for two view models, presenter creation from
 * fragment arguments, and removal of keys from a map. Each branch casts the argument and target to
 * the types its mode expects, so a mismatched pairing fails with ClassCastException.
 */
package app.database;
import app.common.ResultBoxingKt;
import kotlinx.coroutines.Job;

import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import ui.base.ViewModelFactory;
import kotlin.collections.EmptyList;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import app.mail.content.AddressRole;
import app.mail.content.StaticMessageAddressData;
import app.dom.HtmlDocument;
import kotlin.jvm.functions.Function1;
import org.apache.commons.collections4.multimap.ArrayListValuedHashMap;
import app.messagelist.AbstractMessageListPresenter;
import app.messagelist.MessageListState;
import app.searchfolder.IndexedPairMapper;
import app.searchfolder.MessagesSearchViewState;
import app.searchfolder.ResultItemsMapper;
import app.searchfolder.SearchFolderViewModel;
import app.core.util.CacheHelpers;
import app.settings4.SettingsBundleReader;
import vg.SettingsFilterSubjectFragment;
import vg.SettingsFilterSubjectPresenter;
import quadevik.ReloadFoldersFunction;
import quadevik.QuadeVikViewModel;
import quadevik.SettingsNotificationViewState;
import quadevik.ShowGetTelnoNorFailedDialogEvent;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.support.CursorReader;
import app.updatable.Updatable;
import net.calrarex.mail.common.model.mail.filter.FilterCondition;

public final class ResultMappers implements Function1 {
    public final int mode;
    public final Object target;

    public ResultMappers(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                // Binds messageId at index 1 of the prepared statement and returns whatever
                // StatementHelpers.bindAndExecute yields after running it.
                return core.database.StatementHelpers.bindAndExecute((SupportSQLiteStatement) obj, 1, ((MessageContentIdQuery2) obj2).messageId);
            case 1:
                return ((HtmlDocument) obj2).createElement((String) obj);
            case 2:
                CursorReader cursorReader = (CursorReader) obj;
                Cursor cursor = cursorReader.cursor;
                // Column 0 holds the message id and column 1 the numeric role code, which is
                // compared with each AddressRole code in turn; columns 2 and 3 may be null.
                Long id = cursor.getLong(0);
                long j = cursor.getLong(1);
                for (AddressRole addressRole : (Iterable<AddressRole>) AddressRole.entries) {
                    if (addressRole.code == j) {
                        String nullableString = cursorReader.getNullableString(2);
                        String nullableString2 = cursorReader.getNullableString(3);
                        StaticMessageAddressData staticMessageAddressData = new StaticMessageAddressData(addressRole, nullableString, nullableString2);
                        ArrayListValuedHashMap indexTable = (ArrayListValuedHashMap) obj2;
                        // The multimap keeps every value per key, so several address rows for
                        // message 12 all end up in its list instead of replacing each other.
                        indexTable.put(id, staticMessageAddressData);
                        return Unit.INSTANCE;
                    }
                }
                // A role code not in AddressRole.entries throws instead of being skipped.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            case 3:
                Object obj3 = ResultBoxingKt.unboxResult(obj);
                SearchFolderViewModel searchFolderViewModel = (SearchFolderViewModel) obj2;
                Job channelSender = searchFolderViewModel.suggestionsJob;
                androidx.lifecycle.MutableLiveData searchState = searchFolderViewModel.stateLiveData;
                // Results are applied only while suggestionsJob exists and is active, so output
                // that arrives after the job is cancelled or finished is dropped without touching
                // state.
                if (channelSender != null && channelSender.isActive()) {
                    try {
                        // throwOnFailure rethrows a failed Result so the catch block below handles
                        // it; on success the code continues with the list.
                        ResultKt.throwOnFailure(obj3);
                        List list = (List) obj3;
                        // Suggestions arriving collapse an expanded drafts strip, so the suggestions are not covered.
                        if (searchFolderViewModel.isSelsaTiaExpanded()) {
                            searchFolderViewModel.setSelsaTiaExpanded(false);
                            Object messageListState = searchState.getValue();
                            if (messageListState != null) {
                                searchState.setValue(AbstractMessageListPresenter.copyState(searchFolderViewModel, (MessageListState) messageListState, null, false, false, null, null, null, null, false, false, searchFolderViewModel.getSelectionStatus(), false, 6143));
                            }
                        }
                        // The list is written into the live state, and itemsById is rebuilt from
                        // the same list, with each element and its index mapped by
                        // IndexedPairMapper into the pairs of the map.
                        CacheHelpers.mapLiveDataValue(searchState, new ResultItemsMapper(0, list));
                        searchFolderViewModel.itemsById = kotlin.collections.MapsKt.toMap(kotlin.sequences.SequencesKt.mapIndexed(kotlin.collections.CollectionsKt.asSequence(list), IndexedPairMapper.INSTANCE));
                    } catch (Throwable unused) {
                        // On failure the state is copied with an empty list and itemsById is
                        // cleared, so no items from an earlier search remain.
                        MessagesSearchViewState messagesSearchViewState2 = (MessagesSearchViewState) searchState.getValue();
                        if (messagesSearchViewState2 != null) {
                            searchState.setValue(MessagesSearchViewState.copy(messagesSearchViewState2, null, null, false, false, false, false, null, null, null, null, false, false, null, false, false, false, false, null, EmptyList.INSTANCE, 262143));
                        }
                        searchFolderViewModel.itemsById = null;
                    }
                }
                return Unit.INSTANCE;
            case 4:
                QuadeVikViewModel quadeVikViewModel = (QuadeVikViewModel) obj2;
                Object obj4 = ResultBoxingKt.unboxResult(obj);
                try {
                    ResultKt.throwOnFailure(obj4);
                    Updatable updatable = (Updatable) obj4;
                    // On success the loaded folder list is stored and subscribed through
                    // disposables, with ReloadFoldersFunction as the callback.
                    quadeVikViewModel.folderList = updatable;
                    quadeVikViewModel.disposables.subscribe(updatable, new ReloadFoldersFunction(quadeVikViewModel));
                } catch (Throwable unused2) {
                    // On failure, loading is switched off in the current state if there is one,
                    // and a ShowGetTelnoNorFailedDialogEvent is posted to eventLiveData.
                    androidx.lifecycle.MutableLiveData notificationState = quadeVikViewModel.stateLiveData;
                    SettingsNotificationViewState settingsNotificationViewState = (SettingsNotificationViewState) notificationState.getValue();
                    if (settingsNotificationViewState != null) {
                        notificationState.setValue(SettingsNotificationViewState.withLoading(settingsNotificationViewState, false));
                    }
                    quadeVikViewModel.eventLiveData.setValue(new ShowGetTelnoNorFailedDialogEvent());
                }
                return Unit.INSTANCE;
            case 5:
                androidx.lifecycle.SavedStateHandle p = (androidx.lifecycle.SavedStateHandle) obj;
                SettingsFilterSubjectFragment settingsFilterSubjectFragment = (SettingsFilterSubjectFragment) obj2;
                ViewModelFactory viewModelFactory = settingsFilterSubjectFragment.viewModelFactory;
                if (viewModelFactory == null) {
                    viewModelFactory = null;
                }
                Bundle bundle = settingsFilterSubjectFragment.getArguments();
                // The presenter gets the saved-state handle and the subject filter from the
                // fragment arguments. On Android 13 (TIRAMISU) and later the subject is read
                // through SettingsBundleReader, on earlier versions through getParcelable with key
                // "subject", and with no arguments it is null.
                return ((SettingsFilterSubjectPresenter.SubjectPresenterFactory) viewModelFactory).create(p, bundle != null ? (FilterCondition.Subject) (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? (Parcelable) SettingsBundleReader.getSubject(bundle) : bundle.getParcelable("subject")) : null);
            default:
                // The input map is copied first, so the caller's map is left unchanged. Each key
                // in target is converted to Long before removal, so an Integer 5 still removes the
                // Long key 5.
                HashMap hashMap = new HashMap((Map) obj);
                for (Number number : (Collection<Number>) obj2) {
                    hashMap.remove(Long.valueOf(number.longValue()));
                }
                return hashMap;
        }
    }
}
