/*
 * View model behind the subject condition screen: it keeps the subject text and match mode as
 * properties backed by the SavedStateHandle, rebuilds the row list into stateLiveData, and posts
 * one-shot events to the fragment through eventLiveData. The constructor seeds both values from
 * the passed condition, pushes the text into the edit row and requests focus on a fresh start.
 * handleAction switches the match mode, records typed text, clears the field or hides the
 * keyboard, and on back or delete posts a ShowResultEvent and calls the router to leave.
 */
package vg;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelFactory;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;

import app.mail.filter.FilterField;

import java.util.Iterator;

import app.listitem.ButtonStyle;
import app.listitem.ListItem;

import app.compose.nav.ComposeRouter;

import net.calrarex.mail.common.model.mail.filter.FilterCondition;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.ReflectionFactory;

import kotlin.jvm.internal.PropertyReference1Impl;

import app.coroutine.ChannelFactory;

import kotlin.text.StringsKt;

import app.format2.FormattedText;
import app.format2.PendingLiveData;

import app.mail.facade.ObservableProperty;

public final class SettingsFilterSubjectPresenter extends BaseViewModel {
    /**
     * Property references passed to ObservableProperty.setValue: index 0 is subjectText, index 1
     * is match.
     */
    public static final KProperty<Object>[] properties;
    /**
     * The condition being edited, or null for a new one; null leaves the delete button and its
     * spacers out of the list.
     */
    public final FilterCondition.Subject subject;
    public final ComposeRouter router;
    public final ObservableProperty subjectText;
    public final ObservableProperty match;

    /**
     * Creates the presenter from the saved state and the condition to edit;
     * SubjectPresenterFactoryImpl adds the router.
     */
    public interface SubjectPresenterFactory extends ViewModelFactory<SettingsFilterSubjectPresenter> {
        SettingsFilterSubjectPresenter create(SavedStateHandle savedStateHandle, FilterCondition.Subject subject);
    }

    static {
        KProperty[] props = new KProperty[2];
        props[0] = new PropertyReference1Impl(SettingsFilterSubjectPresenter.class, "subjectText", "getSubjectText()Ljava/lang/String;", 0);
        props[1] = kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(SettingsFilterSubjectPresenter.class, "match", "getMatch()Lnet/calrarex/mail/common/model/mail/filter/FilterConditionMatch;", 0));
        properties = props;
    }

    public SettingsFilterSubjectPresenter(SavedStateHandle savedStateHandle, FilterCondition.Subject subject, ComposeRouter router) {
        super(savedStateHandle);
        this.subject = subject;
        this.router = router;
        String initialText;
        // A missing condition or missing subject text starts the field empty; a missing match mode
        // starts at EQUAL.
        if (subject == null || (initialText = subject.subject) == null) {
            initialText = "";
        }
        this.subjectText = ChannelFactory.createProperty(savedStateHandle, initialText, "subject_text");
        FilterField initialMatch;
        if (subject == null || (initialMatch = subject.match) == null) {
            initialMatch = FilterField.EQUAL;
        }
        this.match = ChannelFactory.createProperty(savedStateHandle, initialMatch, "match");
        boolean empty = savedStateHandle.keys().isEmpty();
        rebuildItems();
        PendingLiveData<SubjectFilterEvent> eventLiveData = this.eventLiveData;
        // The edit row receives its text as a SetSettingTextEvent, whose fixed id -2 matches the
        // row built in rebuildItems.
        String value = (String) subjectText.value;
        FormattedText.PlainText plainText = new FormattedText.PlainText(value);
        eventLiveData.post(new SetSettingTextEvent(plainText));
        // Nothing was restored, so this is the first start of the screen
        if (empty) {
            this.eventLiveData.post(new RequestFocusEvent());
        }
    }

    /**
     * Rebuilds the whole list from the current match value and posts it with setValue, which
     * LiveData allows only on the main thread. Rows: spacer -1, edit field -2 with maxLength 255,
     * radio buttons 1 and 2 checked when match is EQUAL or NOT_EQUAL, and, only when editing an
     * existing condition, a red button 3 between spacers -3 and -4.
     */
    public final void rebuildItems() {
        MutableLiveData stateLiveData = this.stateLiveData;
        List listBuilder = CollectionsKt.createListBuilder();
        listBuilder.add(new ListItem.Space2(-1L, 2131166653, 2));
        FormattedText.ResourceIdText inputHint = new FormattedText.ResourceIdText(2131887148);
        Integer maxLength = 255;
        listBuilder.add(new ListItem.EditText2(-2L, inputHint, true, null, false, maxLength, 1922));
        listBuilder.add(new ListItem.RadioButton(1L, new FormattedText.ResourceIdText(2131887147), false, (FilterField) this.match.value == FilterField.EQUAL));
        listBuilder.add(new ListItem.RadioButton(2L, new FormattedText.ResourceIdText(2131887149), false, (FilterField) this.match.value == FilterField.NOT_EQUAL));
        if (subject != null) {
            listBuilder.add(new ListItem.Space2(-3L, 2131166653, 2));
            listBuilder.add(new ListItem.Button(3L, new FormattedText.ResourceIdText(2131887150), true, ButtonStyle.RED, 66));
            listBuilder.add(new ListItem.Space2(-4L, 2131166653, 2));
        }
        List build = CollectionsKt.build(listBuilder);
        SettingsFilterSubjectViewState state = new SettingsFilterSubjectViewState(build);
        stateLiveData.setValue(state);
    }

    @Override
    public void handleAction(UiEvent action) {
        SubjectFilterAction settingsAction = (SubjectFilterAction) action;
        PendingLiveData<SubjectFilterEvent> eventLiveData = this.eventLiveData;
        // Back hides the keyboard, then posts the result built from the current match and text
        // before the router leaves the screen.
        if (settingsAction.equals(BackPressedAction.INSTANCE)) {
            eventLiveData.post(HideKeyboardEvent.INSTANCE);
            FilterCondition.Subject result = null;
            // A blank subject means the condition is removed
            if (!StringsKt.isBlank((String) subjectText.value)) {
                result = new FilterCondition.Subject((FilterField) match.value, (String) subjectText.value);
            }
            eventLiveData.post(new ShowResultEvent(result));
            router.goBack();
            return;
        }
        if (settingsAction.equals(DismissKeyboardAction.INSTANCE)) {
            eventLiveData.post(HideKeyboardEvent.INSTANCE);
            return;
        }
        if (settingsAction instanceof ItemClickAction) {
            ItemClickAction clickAction = (ItemClickAction) settingsAction;
            eventLiveData.post(HideKeyboardEvent.INSTANCE);
            // Linear search over SubjectSettingItem entries for the clicked id; an unknown id
            // leaves found null, and the click only hides the keyboard.
            Iterator iterator = SubjectSettingItem.entries.iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (((SubjectSettingItem) found).id != clickAction.itemId);
            SubjectSettingItem item = (SubjectSettingItem) found;
            if (item != null) {
                // Chosen by enum ordinal: the first two entries set the match mode and rebuild the
                // list so the radio checks follow, the third posts a null result, as a blank
                // subject does, and leaves.
                switch (item.ordinal()) {
                    case 0:
                        match.setValue(properties[1], FilterField.EQUAL);
                        rebuildItems();
                        return;
                    case 1:
                        match.setValue(properties[1], FilterField.NOT_EQUAL);
                        rebuildItems();
                        return;
                    case 2:
                        eventLiveData.post(new ShowResultEvent(null));
                        router.goBack();
                        return;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            return;
        }
        // An action that is neither a text change nor ClearTextAction throws
        // NoWhenBranchMatchedException.
        if (!(settingsAction instanceof SettingInputTextChangedAction)) {
            if (!settingsAction.equals(ClearTextAction.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            // Clearing posts an empty text to the edit row; subjectText itself is not set here.
            eventLiveData.post(new SetSettingTextEvent(new FormattedText.PlainText("")));
            return;
        }
        SettingInputTextChangedAction textChangedAction = (SettingInputTextChangedAction) settingsAction;
        // Only the edit row's id -2 updates subjectText; the list is not rebuilt, since
        // rebuildItems does not read the text.
        if (textChangedAction.itemId == -2L) {
            subjectText.setValue(properties[0], textChangedAction.text);
        }
    }
}
