/*
 * Bundles unrelated callbacks behind one Function1, each branch casting target to its owner.
 * Branches 0, 2 and 5 receive a Kotlin Result and unwrap it with ResultBoxingKt.unboxResult and
 * throwOnFailure. A failed Result, or any exception later in the try, lands in the catch that
 * posts an error event on the owner's eventLiveData. Branch 1 builds a map from a query, using
 * RetryHandler id 1 as its filter. Branch 3 forwards an attachment action, branch 4 rebuilds the
 * theme list, and the rest start a drag.
 */
package app.dialog.event;

import kotlin.sequences.Sequence;
import app.evvara.KeywordsListBuilder;
import app.evvara.TelnoNorSelector;
import app.common.ResultBoxingKt;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.attachment.ui.AttachmentAction;
import app.attachments3.AttachmentsAction;
import app.attachments3.AttachmentsFragment;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import app.compose.MessageComposeViewModel;
import kotlinx.coroutines.BuildersKt;
import app.database.MessageIconsQuery;
import app.database.PairMapper;
import app.folders.events.FolderListFragment;
import app.format2.FormattedText;
import app.format2.PendingLiveData;
import kotlin.jvm.functions.Function1;
import app.evvara.KeywordsViewModel;
import app.evvara.ShowGetTelnoNorFailedDialogEvent;
import app.listitem.ListItem;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.SequencesKt;
import app.settings.gesture.ViewStateHandler;
import app.settings.theme.ThemeSettingsViewModel;
import app.settings.theme.ThemeSettingsViewState;
import app.settings2.ThemeSetting;
import app.ui.compat.ThemeTextMapper;
import app.updatable.MappedUpdatable;
import app.updatable.Updatable;
import app.updatable.UpdatableGroup;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import androidx.sqlite.db.SupportSQLiteStatement;
import settings3.FilterActionsUpdater;
import settings3.FilterEditViewModel;
import settings3.ShowSetupFailedDialogEvent;

import java.util.List;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Same dispatch scheme as UpdateHandler: classId selects the branch and target must match that
 * branch's cast. Ids outside 0 to 5 fall through to the drag branch.
 */
public final class LoadHandler implements Function1 {

    public final int classId;
    public final Object target;

    public LoadHandler(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    /**
     * Returns Unit from every branch except 1, which returns the filtered map.
     */
    @Override
    public final Object invoke(Object param) {
        Object targetObj = target;

        switch (this.classId) {
            case 0: {
                Result result = (Result) param;
                EditIdentityViewModel viewModel = (EditIdentityViewModel) targetObj;

                // throwOnFailure rethrows the exception held by a failed Result; on success the
                // value must be Unit.
                Object value = ResultBoxingKt.unboxResult(result);
                try {
                    ResultKt.throwOnFailure(value);
                    Unit unit = (Unit) value;
                } catch (Throwable th) {
                    PendingLiveData errorLiveData = viewModel.eventLiveData;
                    ShowErrorDialogEvent errorEvent = new ShowErrorDialogEvent("error_cancel_changes", false);
                    errorLiveData.post(errorEvent);
                }

                // Runs after either outcome. When a state exists, copy$default with mask 1 keeps
                // its first property and takes false for the second, then the copy is published;
                // with no state yet, nothing is emitted.
                androidx.lifecycle.MutableLiveData liveData = viewModel.stateLiveData;
                Object current = liveData.getValue();
                if (current != null) {
                    IdentityViewState state = (IdentityViewState) current;
                    IdentityViewState newState = IdentityViewState.copy$default(state, null, false, 1);
                    liveData.setValue(newState);
                }
                return Unit.INSTANCE;
            }

            case 1: {
                SupportSQLiteStatement stmt = (SupportSQLiteStatement) param;
                MessageIconsQuery query = (MessageIconsQuery) targetObj;

                // Keeps the id pairs whose count matches the enabled flag, then collects them into a map
                List<Long> ids = query.ids;
                // The sequence is lazy, so the statement is queried per id only as toMap walks it,
                // still inside this call. Example: ids 5 and 7 with counts 2 and 0 give a map
                // built from 5's pair alone when enabled is true, and from 7's alone when it is
                // false. If two pairs share a key, toMap keeps the later one.
                Sequence wrapper = CollectionsKt.asSequence(ids);
                ViewStateHandler countMapper = new ViewStateHandler(2, stmt);
                Sequence filtered = SequencesKt.filter(SequencesKt.map(wrapper, countMapper), new RetryHandler(1, query));
                PairMapper pairMapper = new PairMapper(0);

                return kotlin.collections.MapsKt.toMap(SequencesKt.map(filtered, pairMapper));
            }

            case 2: {
                KeywordsViewModel keywordsViewModel = (KeywordsViewModel) targetObj;
                Result result2 = (Result) param;

                Object value2 = ResultBoxingKt.unboxResult(result2);
                try {
                    ResultKt.throwOnFailure(value2);
                    Updatable updatable = (Updatable) value2;

                    TelnoNorSelector configSelector = TelnoNorSelector.instance;
                    // The MappedUpdatable is stored on keywordsLiveData before subscribing, and
                    // the subscription is kept in the view model's disposables group.
                    MappedUpdatable mapped = keywordsViewModel.keywordsLiveData = new MappedUpdatable<>(updatable, configSelector);

                    UpdatableGroup disposables = keywordsViewModel.disposables;
                    // Built with the name and JVM signature of emitViewState(List), as a reference
                    // to that method, and subscribed to the mapped updatable.
                    KeywordsListBuilder builder = new KeywordsListBuilder(1, keywordsViewModel,
                            KeywordsViewModel.class, "emitViewState", "emitViewState(Ljava/util/List;)V", 0);
                    disposables.subscriptions.add(mapped.subscribe(builder));
                } catch (Throwable th) {
                    // Reached for a failed Result and also for any exception thrown while mapping
                    // or subscribing.
                    PendingLiveData err = keywordsViewModel.eventLiveData;
                    ShowGetTelnoNorFailedDialogEvent errEvent = new ShowGetTelnoNorFailedDialogEvent();
                    err.post(errEvent);
                }
                return Unit.INSTANCE;
            }

            case 3: {
                AttachmentAction action = (AttachmentAction) param;
                // Wraps the attachment action in AttachmentActionPerformed and sends it through
                // the fragment's sendAction.
                AttachmentsAction.AttachmentActionPerformed performed = new AttachmentsAction.AttachmentActionPerformed(action);
                ((AttachmentsFragment) targetObj).sendAction(performed);
                return Unit.INSTANCE;
            }

            case 4: {
                ThemeSetting theme = (ThemeSetting) param;
                ThemeSettingsViewModel themeViewModel = (ThemeSettingsViewModel) targetObj;
                // selectedTheme is set before the list is built, so isSelected is computed against
                // the new choice.
                themeViewModel.selectedTheme = theme;

                androidx.lifecycle.MutableLiveData themeLiveData = themeViewModel.stateLiveData;
                java.util.List builder = CollectionsKt.createListBuilder();

                // One radio item per ThemeSetting value, with the enum ordinal as item id.
                // Choosing the value with ordinal 1 yields a list where only id 1 is selected. Ids
                // follow declaration order, so reordering the enum changes them.
                for (ThemeSetting t : (Iterable<ThemeSetting>) ThemeSetting.VALUES) {
                    long id = t.ordinal();
                    FormattedText name = ThemeTextMapper.toText(t);
                    boolean isSelected = t == themeViewModel.selectedTheme;
                    builder.add(new ListItem.RadioButton(id, name, false, isSelected));
                }

                java.util.List built = CollectionsKt.build(builder);
                ThemeSettingsViewState newState = new ThemeSettingsViewState(false, built);
                themeLiveData.setValue(newState);
                return Unit.INSTANCE;
            }

            case 5: {
                FilterEditViewModel filterViewModel = (FilterEditViewModel) targetObj;
                Result result3 = (Result) param;

                Object value3 = ResultBoxingKt.unboxResult(result3);
                try {
                    ResultKt.throwOnFailure(value3);
                    // folders is assigned before observing; on failure it keeps its previous value
                    // and ShowSetupFailedDialogEvent is posted instead.
                    Updatable addressesUpdatable = filterViewModel.folders = (Updatable) value3;

                    UpdatableGroup disposables2 = filterViewModel.disposables;
                    FilterActionsUpdater actionsUpdater = new FilterActionsUpdater(filterViewModel);
                    disposables2.observe(addressesUpdatable, actionsUpdater);
                } catch (Throwable th) {
                    filterViewModel.eventLiveData.post(new ShowSetupFailedDialogEvent());
                }
                return Unit.INSTANCE;
            }

            default: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) param;
                FolderListFragment folderListFragment = (FolderListFragment) targetObj;

                // Starts the drag when the holder's movement flags allow it (ItemTouchHelper logs otherwise).
                folderListFragment.itemTouchHelper.startDrag(holder);

                // draggedHolder records the holder just passed to startDrag.
                folderListFragment.draggedHolder = holder;
                return Unit.INSTANCE;
            }
        }
    }
}
