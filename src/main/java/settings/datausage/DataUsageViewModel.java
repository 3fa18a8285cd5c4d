/*
 * Drives the data-usage settings screen. The constructor publishes four size rows with blank
 * values, onViewReady turns loading on and starts the used-space lookup, and the view model
 * answers back, section-selection and alert-dismissal actions through the router. buildItems
 * builds the rows both for that blank placeholder and from a UsedSpace result. The lookup result
 * goes to a MainEffectHandler built with this view model.
 */
package settings.datausage;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.alert.AlertCallback;
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import app.compose.nav.ComposeRouter;
import app.continuations.MainEffectHandler;
import app.format2.DecimalCountFunction;
import app.format2.FileSizeFormatter;
import app.format2.FormattedText;
import app.listitem.SettingStyle;
import app.listitem.EndLabelStyle;
import app.listitem.ListItem;
import kotlinx.coroutines.CoroutineScope;
import app.model2.UsedSpace;
import app.storage3.StorageUsedSpaceGetUseCase;

import net.calrarex.mail.presentation.activity.main.MainScreenAction;

import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelAssistedFactory;

import java.util.Iterator;
import java.util.List;

public final class DataUsageViewModel extends BaseViewModel implements AlertCallback {

    public final ComposeRouter navigator;
    public final StorageUsedSpaceGetUseCase storageRepository;

    public DataUsageViewModel(
            SavedStateHandle handle,
            ComposeRouter composeRouter,
            StorageUsedSpaceGetUseCase storageUsedSpaceGetUseCase
    ) {
        super(handle);
        this.navigator = composeRouter;
        this.storageRepository = storageUsedSpaceGetUseCase;
        // The first state shows all four rows with empty sizes and no loading indicator, so the
        // list can render before any lookup.
        stateLiveData.setValue(new DataUsageViewState(false, buildItems(null)));
    }

    @Override
    public final void onAlertAction(String alertId, String action, Bundle bundle) {
    }

    @Override
    public final void onAlertDismissed(String alertId, String action, Bundle bundle) {
        // Only the failure alert, whose id matches UsedSpaceGetFailedEvent.alertId, leaves the
        // screen on dismissal. Other alert ids are ignored.
        if (!alertId.equals("used_space_get_failed")) return;
        navigator.goBack();
    }

    @Override
    public final void onViewReady() {
        MutableLiveData liveData = this.stateLiveData;
        Object current = liveData.getValue();
        // The flag is flipped only when a state exists. The constructor always sets one, and the
        // current rows are kept while loading.
        if (current != null) {
            liveData.setValue(DataUsageViewState.withLoading((DataUsageViewState) current, true));
        }

        CoroutineScope context = ViewModelKt.getViewModelScope(this);
        MainEffectHandler handler = new MainEffectHandler(5, this);
        // The lookup is given viewModelScope as its coroutine scope, and the handler as the
        // receiver of its outcome.
        storageRepository.invoke(context, handler);
    }

    @Override
    public final void handleAction(UiEvent action) {
        DataUsageAction dataUsageAction = (DataUsageAction) action;
        // BackAction is compared with equals against its shared INSTANCE.
        if (dataUsageAction.equals(BackAction.INSTANCE)) {
            navigator.goBack();
            return;
        }
        if (!(dataUsageAction instanceof SelectSectionAction)) {
            // Action subtypes other than BackAction and SelectSectionAction are rejected.
            throw new NoWhenBranchMatchedException();
        }

        SelectSectionAction sectionAction = (SelectSectionAction) dataUsageAction;
        // Linear search for the first entry whose kind is the same reference as the selected kind.
        // If nothing matches, the collector stays null.
        Iterator iterator = ChatCacheFlowCollector.entries.iterator();
        ChatCacheFlowCollector chatCacheFlowCollector = null;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (((ChatCacheFlowCollector) next).kind == sectionAction.kind) {
                chatCacheFlowCollector = (ChatCacheFlowCollector) next;
                break;
            }
        }
        // Only the ATTACHMENTS entry opens a screen. An unmatched kind or any other entry does
        // nothing.
        if (chatCacheFlowCollector != null && chatCacheFlowCollector == ChatCacheFlowCollector.ATTACHMENTS) {
            navigator.push(MainScreenAction.SettingsDataAttachments.INSTANCE);
        }
    }

    /**
     * Builds the used-space rows; the sizes stay empty while usedSpace is null.
     */
    public static List buildItems(UsedSpace usedSpace) {
        // Sizes are formatted by FileSizeFormatter with DecimalCountFunction as the decimals rule.
        // With a null usedSpace, each size is an empty PlainText.
        FormattedText systemFormatted = (usedSpace != null)
                ? FileSizeFormatter.formatBytesWithDecimals(usedSpace.system, DecimalCountFunction.INSTANCE)
                : new FormattedText.PlainText("");

        // The rows take the first arguments 1 to 4 in the order system, cache, messages,
        // attachments. The first three use the NON_CLICKABLE style.
        ListItem.Setting systemSetting = new ListItem.Setting(
                1L,
                null,
                new FormattedText.ResourceIdText(2131887017),
                null,
                systemFormatted,
                null,
                null,
                SettingStyle.NON_CLICKABLE,
                EndLabelStyle.SECONDARY,
                true,
                1538
        );

        FormattedText cacheFormatted = (usedSpace != null)
                ? FileSizeFormatter.formatBytesWithDecimals(usedSpace.cache, DecimalCountFunction.INSTANCE)
                : new FormattedText.PlainText("");

        ListItem.Setting cacheSetting = new ListItem.Setting(
                2L,
                null,
                new FormattedText.ResourceIdText(2131887015),
                null,
                cacheFormatted,
                null,
                null,
                SettingStyle.NON_CLICKABLE,
                EndLabelStyle.SECONDARY,
                true,
                1538
        );

        FormattedText messagesFormatted = (usedSpace != null)
                ? FileSizeFormatter.formatBytesWithDecimals(usedSpace.messages, DecimalCountFunction.INSTANCE)
                : new FormattedText.PlainText("");

        ListItem.Setting messagesSetting = new ListItem.Setting(
                3L,
                null,
                new FormattedText.ResourceIdText(2131887016),
                null,
                messagesFormatted,
                null,
                null,
                SettingStyle.NON_CLICKABLE,
                EndLabelStyle.SECONDARY,
                true,
                1538
        );

        FormattedText attachmentsFormatted = (usedSpace != null)
                ? FileSizeFormatter.formatBytesWithDecimals(usedSpace.attachments, DecimalCountFunction.INSTANCE)
                : new FormattedText.PlainText("");

        // Unlike the other rows, the attachments row uses SettingStyle.DEFAULT and passes an extra
        // resource id. It pairs with the ATTACHMENTS navigation in handleAction.
        ListItem.Setting attachmentsSetting = new ListItem.Setting(
                4L,
                null,
                new FormattedText.ResourceIdText(2131887014),
                null,
                attachmentsFormatted,
                Integer.valueOf(2131230980),
                null,
                SettingStyle.DEFAULT,
                EndLabelStyle.SECONDARY,
                true,
                1538
        );

        // The list always holds these four rows in this order, whether or not usedSpace is null.
        return CollectionsKt.listOf(new ListItem.Setting[]{
                systemSetting,
                cacheSetting,
                messagesSetting,
                attachmentsSetting
        });
    }

    public interface DataUsageViewModelFactory extends ViewModelAssistedFactory<DataUsageViewModel> {
    }
}
