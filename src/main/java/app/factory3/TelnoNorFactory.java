/*
 * Returns one of six results chosen by class id on invoke, with value cast to the type that branch
 * uses. The results are a config JSON adapter, a pixel dimension, an attachment list from a view
 * model's factory, an EventListAdapter for a theme settings fragment, an analytics screen for the
 * PIN code fragment, or Unit after a folder list fragment clears its popup and sends an action.
 */
package app.factory3;

import androidx.lifecycle.ViewModelKt;

import app.analytics2.GenericAnalyticsScreenKey;
import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;
import app.dialog.event.EventDispatchFunction;
import app.folders.events.FolderListEvent;
import app.folders.events.ChangeMapper;
import app.folders.events.FolderListFragment;
import app.list.EventListAdapter;
import attachments.AccountAttachmentsViewModel;
import net.calrarex.mail.data.rest.mail.entity.imn.ImnGetConfigEntityJsonAdapter;
import net.calrarex.mail.presentation.view.message.MessageItemView;
import pincode.PinCodeFragment;
import app.settings.theme.ThemeSettingsFragment;

public final class TelnoNorFactory implements kotlin.jvm.functions.Function0 {
    public final int $r8$classId;
    public final Object value;

    public TelnoNorFactory(int classId, Object value) {
        this.$r8$classId = classId;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Object obj = this.value;
        switch ($r8$classId) {
            case 0:
                return new ImnGetConfigEntityJsonAdapter(((MailRestApi) obj).client);
            case 1: {
                int defaultStyle = MessageItemView.DEFAULT_STYLE;
                return ((MessageItemView) obj).getContext().getResources().getDimensionPixelSize(2131166121);
            }
            case 2: {
                AccountAttachmentsViewModel viewModel = (AccountAttachmentsViewModel) obj;
                // The list is scoped to the view model's viewModelScope, and the brief id provider
                // wraps the same view model.
                return viewModel.attachmentListFactory.create(
                        new AccountAttachmentsViewModel.MessageBriefIdsProvider(viewModel), ViewModelKt.getViewModelScope(viewModel));
            }
            case 3:
                return new EventListAdapter(new EventDispatchFunction(5, (ThemeSettingsFragment) obj), null, null, null,
                        null, null, null, null, null, 510);
            case 4: {
                SelectionState.None selectionState = SelectionState.None.INSTANCE;
                java.util.List listBuilder = kotlin.collections.CollectionsKt.createListBuilder();
                listBuilder.add("settings");
                listBuilder.add("pin");
                // The screen path is settings then pin, with change appended when the fragment's
                // arguments set is_update_pin_code; requireArguments throws if the fragment has
                // none. An update flow therefore gives the path settings, pin, change.
                if (((PinCodeFragment) obj).requireArguments().getBoolean("is_update_pin_code")) {
                    listBuilder.add("change");
                }
                java.util.List screenPath = kotlin.collections.CollectionsKt.build(listBuilder);
                GenericAnalyticsScreenKey genericAnalyticsScreenKey = new GenericAnalyticsScreenKey(screenPath);
                return new AnalyticsScreen(selectionState, genericAnalyticsScreenKey);
            }
            // Ids 5 and above land here, and the fragment is changed as a side effect on each
            // invoke.
            default: {
                FolderListFragment fragment = (FolderListFragment) obj;
                fragment.popup = null;
                fragment.sendAction(ChangeMapper.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
