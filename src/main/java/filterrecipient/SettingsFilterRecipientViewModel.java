/*
 * Holds the address text and the match choice of one recipient condition as saved properties,
 * rebuilds the settings list from them, and turns the fragment's actions into state changes and
 * events. The constructor seeds both properties from the incoming condition, publishes the list
 * and sends the address to the field. handleAction then updates the properties and republishes the
 * list when the match changes. On save or remove it posts a RecipientSelectedEvent and then leaves
 * through the router. Save, cancel and match actions each post FocusInputEvent first, which takes
 * focus off the field.
 */
package filterrecipient;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.compose.nav.ComposeRouter;
import app.coroutine.ChannelFactory;
import app.format2.FormattedText;
import app.format2.PendingLiveData;
import app.listitem.ButtonStyle;
import app.listitem.ListItem;
import app.mail.facade.ObservableProperty;
import app.mail.filter.FilterField;
import app.settings.filter2.CancelAction;
import app.settings.filter2.ClearAction;
import app.settings.filter2.CountedFactory;
import app.settings.filter2.FilterSenderViewState;
import app.settings.filter2.FocusInputEvent;
import app.settings.filter2.MatchChangedAction;
import app.settings.filter2.RemoveIfPredicate;
import app.settings.filter2.SaveAction;
import app.settings.filter2.SetSettingTextEvent;
import app.settings.filter2.SettingInputTextChangedAction;
import app.settings.filter2.SettingsAction;
import app.settings.filter2.SettingsEvent;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import net.calrarex.mail.R;
import net.calrarex.mail.common.model.mail.filter.FilterCondition;

import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelFactory;

/**
 * Edits one recipient condition, as FilterSenderViewModel edits the sender one: the address and
 * the match are kept on the SavedStateHandle under "recipient" and "match", and the list holds the
 * address field (-2), the EQUAL (1) and NOT_EQUAL (2) radio buttons and, for an existing
 * condition, the remove button (3).
 */
public final class SettingsFilterRecipientViewModel extends BaseViewModel {
    /**
     * Index 0 is recipient and index 1 is match; the setValue calls depend on this order.
     */
    public static final kotlin.reflect.KProperty[] properties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(SettingsFilterRecipientViewModel.class, "recipient", "getRecipient()Ljava/lang/String;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(SettingsFilterRecipientViewModel.class, "match",
            "getMatch()Lapp/mail/filter/FilterField;", 0))};
    /**
     * The condition being edited, or null for a new one. It decides whether the remove button is
     * listed and is not reassigned after construction.
     */
    public final FilterCondition.Recipients recipients;
    public final ComposeRouter navigator;
    /**
     * The current address text, read as a String and written only through properties[0].
     */
    public final ObservableProperty recipientState;
    /**
     * The current match, read as a FilterField and written only through properties[1].
     */
    public final ObservableProperty matchState;

    public SettingsFilterRecipientViewModel(SavedStateHandle savedStateHandle, FilterCondition.Recipients recipients, ComposeRouter navigator) {
        super(savedStateHandle);
        this.recipients = recipients;
        this.navigator = navigator;
        String recipient;
        // A missing condition or address starts with empty text. A missing match defaults to EQUAL.
        if (recipients == null || (recipient = recipients.recipient) == null) {
            recipient = "";
        }
        this.recipientState = ChannelFactory.createProperty(savedStateHandle, recipient, "recipient");
        FilterField match;
        if (recipients == null || (match = recipients.match) == null) {
            match = FilterField.EQUAL;
        }
        this.matchState = ChannelFactory.createProperty(savedStateHandle, match, "match");
        // No saved keys means the screen is opened for the first time.
        boolean isNewState = savedStateHandle.keys().isEmpty();
        publishSettingsItems();
        PendingLiveData<SettingsEvent> events = this.eventLiveData;
        // The address field gets its text through this event, filled from the recipient property's
        // current value.
        events.setValue(new SetSettingTextEvent(new FormattedText.PlainText((String) this.recipientState.value)));
        if (isNewState) {
            // Only on a first opening does the fragment get a request to focus the item this event
            // names.
            events.setValue(new RemoveIfPredicate());
        }
    }

    /**
     * Rebuilds the whole list from the current match and posts it as a new FilterSenderViewState.
     * It runs at start and after each match change, so the checked radio button follows
     * matchState. For example, with match NOT_EQUAL, item 1 is unchecked and item 2 is checked.
     */
    public final void publishSettingsItems() {
        MutableLiveData stateLiveData = this.stateLiveData;
        java.util.List items = CollectionsKt.createListBuilder();
        // Spacers and the address field use negative ids, which keeps them apart from the positive
        // ids of the radio buttons and the remove button.
        items.add(new ListItem.Space2(-1L, 2131166647, 2));
        // The address input accepts at most 255 characters, as the sender's does.
        items.add(new ListItem.EditText2(-2L, new FormattedText.ResourceIdText(R.string.settings_filter_recipient_title), true, null, false, 255, 1922));
        items.add(new ListItem.RadioButton(1L, new FormattedText.ResourceIdText(R.string.settings_filter_recipient_equal), false, (FilterField) this.matchState.value == FilterField.EQUAL));
        items.add(new ListItem.RadioButton(2L, new FormattedText.ResourceIdText(R.string.settings_filter_recipient_not_equal), false, (FilterField) this.matchState.value == FilterField.NOT_EQUAL));
        // Only an existing condition can be removed, so the remove button and its spacers are
        // listed only when a condition was passed in.
        if (this.recipients != null) {
            items.add(new ListItem.Space2(-3L, 2131166647, 2));
            items.add(new ListItem.Button(3L, new FormattedText.ResourceIdText(R.string.settings_filter_recipient_remove), true, ButtonStyle.RED, 66));
            items.add(new ListItem.Space2(-4L, 2131166647, 2));
        }
        stateLiveData.setValue(new FilterSenderViewState(CollectionsKt.build(items)));
    }

    @Override
    public final void handleAction(UiEvent event) {
        SettingsAction settingsAction = (SettingsAction) event;
        PendingLiveData<SettingsEvent> events = this.eventLiveData;
        if (settingsAction.equals(SaveAction.INSTANCE)) {
            events.setValue(FocusInputEvent.INSTANCE);
            // A blank address clears the condition.
            FilterCondition.Recipients result = null;
            if (!StringsKt.isBlank((String) this.recipientState.value)) {
                result = new FilterCondition.Recipients((FilterField) this.matchState.value, StringsKt.trim((String) this.recipientState.value).toString());
            }
            events.setValue(new RecipientSelectedEvent(result));
            // The result event is posted before goBack, so the fragment receives it while the
            // screen is still open.
            this.navigator.goBack();
        } else if (settingsAction.equals(CancelAction.INSTANCE)) {
            events.setValue(FocusInputEvent.INSTANCE);
        } else if (settingsAction instanceof MatchChangedAction) {
            events.setValue(FocusInputEvent.INSTANCE);
            // The clicked id is looked up among the CountedFactory entries by itemId. An id with
            // no matching entry does nothing beyond the focus event above.
            long itemId = ((MatchChangedAction) settingsAction).itemId;
            CountedFactory item = null;
            for (CountedFactory entry : CountedFactory.entries) {
                if (entry.itemId == itemId) {
                    item = entry;
                    break;
                }
            }
            if (item != null) {
                // Ordinals 0 and 1 set the match and republish the list so the radio buttons
                // update. Ordinal 2 removes the condition by posting a null result and going back.
                switch (item.ordinal()) {
                    case 0:
                        this.matchState.setValue(properties[1], FilterField.EQUAL);
                        publishSettingsItems();
                        break;
                    case 1:
                        this.matchState.setValue(properties[1], FilterField.NOT_EQUAL);
                        publishSettingsItems();
                        break;
                    case 2:
                        events.setValue(new RecipientSelectedEvent(null));
                        this.navigator.goBack();
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        } else if (settingsAction instanceof SettingInputTextChangedAction) {
            SettingInputTextChangedAction textAction = (SettingInputTextChangedAction) settingsAction;
            // Only the address field, id -2, carries the recipient text, and changes from other
            // ids are ignored. The text is stored as typed and is trimmed only on save.
            if (textAction.itemId == -2L) {
                this.recipientState.setValue(properties[0], textAction.text);
            }
        } else if (settingsAction instanceof ClearAction) {
            // Clearing sends empty text to the field through an event; this branch leaves
            // recipientState unchanged.
            events.setValue(new SetSettingTextEvent(new FormattedText.PlainText("")));
        } else {
            // Any action type not handled above throws.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Creates the view model with the condition taken from the fragment's arguments, which may be
     * null.
     */
    public interface Factory extends ViewModelFactory<SettingsFilterRecipientViewModel> {
        SettingsFilterRecipientViewModel create(SavedStateHandle savedStateHandle, FilterCondition.Recipients recipients);
    }
}
