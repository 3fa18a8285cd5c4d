/*
 * Keeps the alert's arguments, publishes the initial AlertViewState2 built from them once, and
 * maps each user action to the event that reports it. Link clicks index into messageLinkList and
 * produce a LinkOpenEvent. Each of the three button actions selects one AlertButton and produces a
 * CloseEvent with its id. Every event carries the alert id and callback bundle unchanged.
 */
package app.alert;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.format2.FormattedText;
import app.format2.PendingLiveData;
import ui.base.BaseViewModel;
import ui.base.UiEvent;

import java.util.List;

public final class AlertViewModel extends BaseViewModel {

    public final AlertArguments arguments;

    /**
     * The state is set in the constructor, so it is already present when the fragment first
     * observes. A missing button gives a null text, which bindText turns into a hidden view.
     */
    public AlertViewModel(SavedStateHandle savedStateHandle, AlertArguments arguments) {
        super(savedStateHandle);
        this.arguments = arguments;
        MutableLiveData stateLiveData = this.stateLiveData;
        AlertButton alertButton = arguments.button1;
        FormattedText button3Text = null;
        FormattedText formattedText = alertButton != null ? alertButton.text : null;
        AlertButton alertButton2 = arguments.button2;
        FormattedText alertButton2text = alertButton2 != null ? alertButton2.text : null;
        AlertButton alertButton3 = arguments.button3;
        if (alertButton3 != null) {
            button3Text = alertButton3.text;
        }
        FormattedText formattedText2 = arguments.title;
        stateLiveData.setValue(new AlertViewState2(arguments.iconResourceId, formattedText2, arguments.message, formattedText, alertButton2text, button3Text));
    }

    @Override
    public void handleAction(UiEvent actionUiEvent) {
        BaseAlertEvent baseAlertEvent = (BaseAlertEvent) actionUiEvent;
        boolean isMessageLinkClickedAction = baseAlertEvent instanceof MessageLinkClickedAction;
        PendingLiveData pendingLiveData = eventLiveData;
        AlertArguments arguments = this.arguments;
        if (isMessageLinkClickedAction) {
            List<String> list = arguments.messageLinkList;
            // A link click on an alert built without a link list fails here.
            if (list == null) {
                throw new IllegalStateException("Check failed.");
            }
            // With links a and b, linkIndex 1 selects b; an index at or past the list size makes
            // List.get throw IndexOutOfBoundsException.
            String str = list.get(((MessageLinkClickedAction) baseAlertEvent).linkIndex);
            String str2 = arguments.id;
            Bundle bundle = arguments.callbackBundle;
            // A LinkOpenEvent with the alert id, link and callback bundle is passed to
            // eventLiveData.i.
            pendingLiveData.i(new LinkOpenEvent(str2, str, bundle));
            return;
        }
        // AlertConfirmed stands for button1.
        if (baseAlertEvent instanceof AlertConfirmed) {
            AlertButton alertButton = arguments.button1;
            if (alertButton == null) {
                throw new IllegalStateException("Check failed.");
            }
            String str3 = alertButton.id;
            Bundle bundle2 = arguments.callbackBundle;
            pendingLiveData.i(new CloseEvent(arguments.id, str3, bundle2));
            return;
        }
        // Button2ClickedAction, sent by the second button view, stands for button2; a null button2
        // fails the check.
        if (baseAlertEvent instanceof Button2ClickedAction) {
            AlertButton alertButton2 = arguments.button2;
            if (alertButton2 == null) {
                throw new IllegalStateException("Check failed.");
            }
            String str4 = alertButton2.id;
            Bundle bundle3 = arguments.callbackBundle;
            pendingLiveData.i(new CloseEvent(arguments.id, str4, bundle3));
            return;
        }
        // AttachmentFilterNames, sent by the third button view, is the last accepted action and
        // stands for button3. Any other subtype fails.
        if (!(baseAlertEvent instanceof AttachmentFilterNames)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        AlertButton alertButton3 = arguments.button3;
        if (alertButton3 == null) {
            throw new IllegalStateException("Check failed.");
        }
        String str5 = alertButton3.id;
        Bundle bundle4 = arguments.callbackBundle;
        pendingLiveData.i(new CloseEvent(arguments.id, str5, bundle4));
    }

    public interface ViewModelFactory extends ui.base.ViewModelFactory<AlertViewModel> {
    }
}
