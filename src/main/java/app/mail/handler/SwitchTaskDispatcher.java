/*
 * Bundles six one-argument functions behind Function1, chosen by caseIndex, with target as the
 * object each branch reads or acts on. They compute a count increase, collect attachment rows into
 * a multimap, forward keyword clicks to two fragments, handle a save result in a view model, and
 * build the context-menu view model from fragment arguments. Indexes other than 0 to 4 run the
 * last branch.
 */
package app.mail.handler;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.flow.chunk.BundleUtils;
import contextmenu.BundleArgs;
import contextmenu.ContextMenuFragment;
import contextmenu.ContextMenuViewModel;
import app.format2.FormattedText;
import app.norriria.NorriRiaFragment;
import app.norriria.ItemClicked;
import org.apache.commons.collections4.multimap.ArrayListValuedHashMap;
import app.mail.content.StaticAttachmentData;
import app.message.db.AttachmentQueries;
import vg.ItemClickAction;
import vg.SettingsFilterSubjectFragment;
import app.settings4.SettingsBundleReader;
import quadevik.QuadeVikViewModel;
import quadevik.SettingsNotificationViewState;
import quadevik.ShowUpdateTelnoNorFailedDialogEvent;
import app.support.CursorReader;

// Several small functions in one class; caseIndex selects the one that g runs.
public final class SwitchTaskDispatcher implements kotlin.jvm.functions.Function1 {

    public final Object target;
    public final int caseIndex;

    public SwitchTaskDispatcher(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object firstParam) {
        switch (caseIndex) {
            case 0: {
                Map.Entry entry = (Map.Entry) firstParam;
                long key = ((Number) entry.getKey()).longValue();
                long newCount = ((Number) entry.getValue()).longValue();

                // Same rule as ResultDispatcher's first branch: with previous {3=5}, the entry 3→8
                // gives (3, 3), 3→5 gives null, and an unseen key gives its full count.
                Map previousMap = (HashMap) target;
                Long key2 = key;
                Long oldCount = (Long) previousMap.get(key2);

                kotlin.Pair result = null;
                if (oldCount != null) {
                    long delta = newCount - oldCount.longValue();
                    if (delta > 0) {
                        Long resultKey = key;
                        Long resultDelta = delta;
                        result = new kotlin.Pair<>(resultKey, resultDelta);
                    }
                } else {
                    Long resultKey = key;
                    Long resultCount = newCount;
                    result = new kotlin.Pair<>(resultKey, resultCount);
                }
                return result;
            }

            case 1: {
                CursorReader reader = (CursorReader) firstParam;
                // Column 8 of the row supplies the key, and the same row is decoded by
                // AttachmentQueries.readAttachment. The multimap keeps a list per key, so rows
                // with the same key accumulate rather than replace one another.
                Long id = reader.cursor.getLong(8);
                StaticAttachmentData entity = AttachmentQueries.readAttachment(reader);
                ((ArrayListValuedHashMap) target).put(id, entity);
                return kotlin.Unit.INSTANCE;
            }

            case 2: {
                // The keyword id is unboxed from a Long, so a null argument throws
                // NullPointerException.
                long keywordId = ((Long) firstParam).longValue();
                ItemClicked action = new ItemClicked(keywordId);
                ((NorriRiaFragment) target).sendAction(action);
                return kotlin.Unit.INSTANCE;
            }

            case 3: {
                QuadeVikViewModel viewModel = (QuadeVikViewModel) target;
                Object data = app.common.ResultBoxingKt.unboxResult(firstParam);

                try {
                    // Only the success path calls interactor.save. A failed Result, or an
                    // exception thrown by save, replaces any current state with withLoading(state,
                    // false) and posts a ShowUpdateTelnoNorFailedDialogEvent; no exception escapes
                    // this branch.
                    kotlin.ResultKt.throwOnFailure(data);
                    kotlin.Unit unit = (kotlin.Unit) data;
                    viewModel.interactor.save();
                } catch (Throwable throwable) {
                    androidx.lifecycle.MutableLiveData state = viewModel.stateLiveData;
                    Object currentState = state.getValue();
                    if (currentState != null) {
                        state.setValue(SettingsNotificationViewState.withLoading(
                                (SettingsNotificationViewState) currentState, false));
                    }
                    ShowUpdateTelnoNorFailedDialogEvent event = new ShowUpdateTelnoNorFailedDialogEvent();
                    viewModel.eventLiveData.i(event);
                }
                return kotlin.Unit.INSTANCE;
            }

            case 4: {
                SavedStateHandle lifecycleOwner = (SavedStateHandle) firstParam;
                ContextMenuFragment fragment = (ContextMenuFragment) target;
                ContextMenuViewModel.Factory factory = (ContextMenuViewModel.Factory) fragment.viewModelFactory;

                // Three arguments are required. menu_id comes through
                // BundleUtils.getRequiredString. title and item_list are each read through a typed
                // helper on API 33 and later and through the untyped getter before that, and a
                // null value throws IllegalStateException naming the key.
                String menuId = BundleUtils.getRequiredString("menu_id", fragment.requireArguments());

                Parcelable titleParcelable;
                Bundle titleBundle = fragment.requireArguments();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    titleParcelable = (Parcelable) SettingsBundleReader.getTitle(titleBundle);
                } else {
                    titleParcelable = titleBundle.getParcelable("title");
                }
                if (titleParcelable == null) {
                    throw new IllegalStateException("Value is null for title");
                }
                FormattedText title = (FormattedText) titleParcelable;

                ArrayList items;
                Bundle itemsBundle = fragment.requireArguments();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    items = BundleArgs.getItemList(itemsBundle);
                } else {
                    items = itemsBundle.getParcelableArrayList("item_list");
                }
                if (items == null) {
                    throw new IllegalStateException("Value is null for item_list");
                }

                // The factory receives the SavedStateHandle, then the menu id, title and items, in
                // that order; viewModelFactory must be a ContextMenuViewModel.Factory or the cast
                // throws.
                return factory.create(lifecycleOwner, menuId, title, items);
            }

            default: {
                long keywordId = ((Long) firstParam).longValue();
                ItemClickAction action = new ItemClickAction(keywordId);
                ((SettingsFilterSubjectFragment) target).sendAction(action);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
