/*
 * Bundles several unrelated callbacks behind one Function1, picking the behavior by kind and
 * casting source and the argument to the types that kind expects. Kind 0 reads content ids for
 * MessageContentIdQuery, kind 1 builds a map of list entry types from a URL inspection result,
 * kind 2 forwards a draft click to an AttachmentFragment, kind 4 creates a FilterEditViewModel,
 * and kind 3 and the default branch finish a result in a settings view model. Each kind needs a
 * source of the matching type, or the cast throws ClassCastException.
 */
package app.db;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import attachments.AttachmentFragment;
import attachments.AccountAttachmentsAction;
import app.settings.screen.AttachmentSettingsViewModel;
import app.settings.screen.AttachmentSettingsViewState;
import app.settings.screen.ShowRemoveFailedDialogEvent;
import ui.base.ViewModelFactory;
import app.core.util.ComponentFactory;
import extras.IntentExtras;
import settings3.FilterEditViewModel;
import settings3.SettingsFragment;
import model.ListEntryType;
import settings.filter.move.MoveViewModel;
import settings.filter.move.MoveViewState;
import settings.filter.move.ShowAddFolderDialogEvent;
import net.calrarex.mail.common.model.mail.filter.Filter;
import net.calrarex.mail.data.rest.selvotix.entity.UrlsInspectEntity;

public final class WrappedQueryCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object source;

    public WrappedQueryCallback(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                androidx.sqlite.db.SupportSQLiteStatement statement = (androidx.sqlite.db.SupportSQLiteStatement) p0;
                // Each id is bound to the same statement in turn, so the results come back in the
                // order of ids.
                java.util.List list = kotlin.collections.CollectionsKt.createListBuilder();
                for (Number id : ((MessageContentIdQuery) this.source).ids) {
                    statement.bindLong(1, id.longValue());
                    Number content_id = ComponentFactory.queryLongOrNull(statement);
                    if (content_id != null) {
                        // Only positive content ids are kept: for ids [5, 6, 7] whose lookups give
                        // 12, null and 0, the result is [12].
                        Number n = 0L < content_id.longValue() ? content_id : null;
                        if (n != null) {
                            list.add(Long.valueOf(n.longValue()));
                        }
                    }
                }
                return kotlin.collections.CollectionsKt.build(list);
            }
            case 1: {
                UrlsInspectEntity urlsInspectEntity = (UrlsInspectEntity) p0;
                HashMap hashMap = new HashMap<>();
                int index = 0;
                // Each URL string is paired by position with the element at the same index of the
                // source list, which becomes the map key. The source list must be at least as long
                // as urls, or get throws IndexOutOfBoundsException.
                for (String item : urlsInspectEntity.urls) {
                    int index2 = index + 1;
                    Object match = null;
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    String url = item;
                    Object obj = ((List) this.source).get(index);
                    Iterator it = ListEntryType.entries.iterator();
                    while (it.hasNext()) {
                        Object entry = it.next();
                        // The first ListEntryType whose value equals the string, ignoring case, is
                        // chosen.
                        if (((ListEntryType) entry).value.equalsIgnoreCase(url)) {
                            match = entry;
                            break;
                        }
                    }
                    ListEntryType listEntryType = (ListEntryType) match;
                    // Unknown types fall back to BLOCK
                    if (listEntryType == null) {
                        listEntryType = ListEntryType.BLOCK;
                    }
                    // A key repeated in the source list keeps the type from its last position,
                    // since put replaces earlier entries.
                    hashMap.put(obj, listEntryType);
                    index = index2;
                }
                return hashMap;
            }
            case 2: {
                // The argument must be a Long draft id; it is wrapped in SelsaTiaDraftItemClicked
                // and sent to the fragment.
                AccountAttachmentsAction.SelsaTiaDraftItemClicked selsaTiaDraftItemClicked = new AccountAttachmentsAction.SelsaTiaDraftItemClicked(((Long) p0).longValue());
                AttachmentFragment attachmentFragment = (AttachmentFragment) this.source;
                attachmentFragment.sendAction(selsaTiaDraftItemClicked);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                AttachmentSettingsViewModel attachmentSettingsViewModel = (AttachmentSettingsViewModel) this.source;
                Object obj2 = app.common.ResultBoxingKt.unboxResult(p0);
                try {
                    // throwOnFailure rethrows a failed result's exception, which the catch turns
                    // into ShowRemoveFailedDialogEvent.
                    kotlin.ResultKt.throwOnFailure(obj2);
                    obj2 = (kotlin.Unit) obj2;
                } catch (Throwable th) {
                    attachmentSettingsViewModel.eventLiveData.setValue(ShowRemoveFailedDialogEvent.INSTANCE);
                }
                androidx.lifecycle.MutableLiveData stateLiveData = attachmentSettingsViewModel.stateLiveData;
                AttachmentSettingsViewState attachmentSettingsViewState = (AttachmentSettingsViewState) stateLiveData.getValue();
                // Whether the removal failed or not, a non-null state is replaced by a copy; a
                // null state is left unset.
                if (attachmentSettingsViewState != null) {
                    stateLiveData.setValue(AttachmentSettingsViewState.copy$default(attachmentSettingsViewState, null, false, 1));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                androidx.lifecycle.SavedStateHandle handle = (androidx.lifecycle.SavedStateHandle) p0;
                SettingsFragment settingsFragment = (SettingsFragment) this.source;
                ViewModelFactory viewModelFactory = settingsFragment.viewModelFactory;
                if (viewModelFactory == null) {
                    viewModelFactory = null;
                }
                FilterEditViewModel.Factory factory = (FilterEditViewModel.Factory) viewModelFactory;
                Bundle bundle = settingsFragment.getArguments();
                Filter filter = null;
                if (bundle != null) {
                    Object parcelable;
                    // From API 33 (TIRAMISU) the filter is read through IntentExtras.getFilter,
                    // and on earlier versions through getParcelable with the key filter. Without
                    // arguments the filter stays null.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        parcelable = (Parcelable) IntentExtras.getFilter(bundle);
                    } else {
                        parcelable = bundle.getParcelable("filter");
                    }
                    filter = (Filter) parcelable;
                }
                // The SavedStateHandle passed in and the filter go to the factory's create, and
                // its result is returned.
                return factory.create(handle, filter);
            }
            // Any kind other than 0 to 4 lands here, so the source must be a MoveViewModel.
            default: {
                MoveViewModel moveViewModel = (MoveViewModel) this.source;
                Object obj3 = app.common.ResultBoxingKt.unboxResult(p0);
                try {
                    kotlin.ResultKt.throwOnFailure(obj3);
                    // A true result emits AttachmentFilterNames and a false one emits
                    // ShowAddFolderDialogEvent; a failed result emits AttachmentFilterNames too.
                    if (!((Boolean) obj3).booleanValue()) {
                        moveViewModel.eventLiveData.setValue(ShowAddFolderDialogEvent.INSTANCE);
                    } else {
                        moveViewModel.eventLiveData.setValue(settings.filter.move.AttachmentFilterNames.INSTANCE);
                    }
                } catch (Throwable th2) {
                    moveViewModel.eventLiveData.setValue(settings.filter.move.AttachmentFilterNames.INSTANCE);
                }
                androidx.lifecycle.MutableLiveData stateLiveData = moveViewModel.stateLiveData;
                MoveViewState moveViewState = (MoveViewState) stateLiveData.getValue();
                if (moveViewState != null) {
                    // Whatever the outcome, a present state is then replaced by a copy made with
                    // false.
                    stateLiveData.setValue(MoveViewState.copyWith(moveViewState, false));
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
