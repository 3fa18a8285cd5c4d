package app.message.details;

import androidx.lifecycle.SavedStateHandle;

import app.format2.FormattedText;
import app.format2.NameSplitter;
import app.format2.TimeFormatter;
import app.mail.Message2;
import app.model2.ApplicationLanguage;

import java.util.ArrayList;
import java.util.List;

import messagedetails.MessageDetailsViewState;

import net.calrarex.mail.R;
import net.calrarex.mail.common.model.mail.message.MessageAddress;

import ui.base.BaseViewModel;
import ui.base.UiEvent;

/**
 * View model of the message details sheet: lists the message's senders, recipients, copy and
 * hidden copy recipients, each group under its title, then the message date. Clicking an address
 * (detailslist.ItemsAdapter calls onAddressClicked with the row id) asks the read screen for the
 * email menu of that address.
 */
public final class MessageDetailsViewModel extends BaseViewModel<MessageDetailsViewState, MessageDetailsEffect, UiEvent> {
    public final Message2 message;

    public MessageDetailsViewModel(SavedStateHandle handle, Message2 message, ApplicationLanguage language) {
        super(handle);
        this.message = message;
        this.stateLiveData.setValue(new MessageDetailsViewState(buildElements(message, language)));
    }

    /**
     * Row ids count up from 0 in list order, so every row has its own id.
     */
    public static List<MessageDetailsViewState.Element> buildElements(Message2 message, ApplicationLanguage language) {
        List<MessageDetailsViewState.Element> elements = new ArrayList<>();
        long[] nextId = {0L};
        addGroup(elements, nextId, R.string.message_details_from, message.senderList, message.isMalicious);
        addGroup(elements, nextId, R.string.message_details_to, message.recipientList, false);
        addGroup(elements, nextId, R.string.message_details_cc, message.ccList, false);
        addGroup(elements, nextId, R.string.message_details_bcc, message.bccList, false);
        elements.add(new MessageDetailsViewState.Element.Title(nextId[0]++, new FormattedText.ResourceIdText(R.string.message_details_date)));
        elements.add(new MessageDetailsViewState.Element.Detail(nextId[0]++, TimeFormatter.formatFullDate(message.ctime, language)));
        elements.add(new MessageDetailsViewState.Element.Space(nextId[0]++, false));
        return elements;
    }

    /**
     * An empty group adds nothing. The senders of a malicious message are marked malicious, so
     * their rows take the error colour and no clicks.
     */
    private static void addGroup(List<MessageDetailsViewState.Element> elements, long[] nextId, int titleResId, List<MessageAddress> addresses, boolean isMalicious) {
        if (addresses.isEmpty()) {
            return;
        }
        elements.add(new MessageDetailsViewState.Element.Title(nextId[0]++, new FormattedText.ResourceIdText(titleResId)));
        for (MessageAddress address : addresses) {
            String email = address.email != null ? address.email : "";
            FormattedText.PlainText name = address.name != null ? new FormattedText.PlainText(address.name) : null;
            FormattedText.PlainText emailText = address.email != null ? new FormattedText.PlainText(address.email) : null;
            elements.add(new MessageDetailsViewState.Element.Address(nextId[0]++, NameSplitter.splitAtSpace(email, address.name, true), name, emailText, isMalicious));
        }
        elements.add(new MessageDetailsViewState.Element.Space(nextId[0]++, true));
    }

    /**
     * A row without an email asks for nothing.
     */
    public final void onAddressClicked(long id) {
        MessageDetailsViewState state = this.stateLiveData.getValue();
        if (state == null) {
            return;
        }
        for (Object element : state.elementList) {
            if (element instanceof MessageDetailsViewState.Element.Address && ((MessageDetailsViewState.Element.Address) element).id == id) {
                FormattedText.PlainText email = ((MessageDetailsViewState.Element.Address) element).email;
                if (email != null) {
                    this.eventLiveData.post(new MessageDetailsEffect.RequestEmailMenu(email.text));
                }
                return;
            }
        }
    }
}
