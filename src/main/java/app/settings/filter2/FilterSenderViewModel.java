/*
 * Keeps the email text and match mode of a sender filter condition, builds the settings rows from
 * them, and turns the fragment's actions into state changes and one-shot events. Both values live
 * in properties backed by the SavedStateHandle, and publishSettingsItems rebuilds the whole row
 * list from their current values after each match change. Save and the ordinal-2 entry return a
 * sender through eventLiveData and then call the navigator's goBack.
 */
package app.settings.filter2;

import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelFactory;
import app.mail.facade.ObservableProperty;
import app.coroutine.ChannelFactory;
import app.mail.filter.FilterField;
import app.format2.FormattedText;
import app.format2.PendingLiveData;
import kotlin.NoWhenBranchMatchedException;
import app.listitem.ButtonStyle;
import app.listitem.ListItem;
import app.compose.nav.ComposeRouter;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import java.util.Iterator;

import net.calrarex.mail.common.model.mail.filter.FilterCondition;

public final class FilterSenderViewModel extends BaseViewModel {
   /**
    * Property references passed to setValue: index 0 is for email and index 1 is for match.
    */
   public static final kotlin.reflect.KProperty[] properties = {new kotlin.jvm.internal.MutablePropertyReference1Impl(FilterSenderViewModel.class, "email", "getEmail()Ljava/lang/String;", 0),
         Reflection.mutableProperty1(new MutablePropertyReference1Impl(FilterSenderViewModel.class, "match",
         "getMatch()Lnet/calrarex/mail/common/model/mail/filter/FilterConditionMatch;", 0))};
   /**
    * The condition being edited, or null for a new one; when it is null, the red button and its
    * spacers are left out.
    */
   public final FilterCondition.Sender sender;
   public final ComposeRouter navigator;
   public final ObservableProperty emailState;
   public final ObservableProperty matchState;

   public FilterSenderViewModel(SavedStateHandle savedStateHandle, FilterCondition.Sender sender, ComposeRouter navigator) {
      super(savedStateHandle);
      this.sender = sender;
      this.navigator = navigator;
      String email;
      // With no sender or no email the field starts empty, and with no match it starts as EQUAL.
      if (sender == null || (email = sender.email) == null) {
         email = "";
      }

      // Both values are held in the saved-state handle under the keys email and match.
      this.emailState = ChannelFactory.createProperty(savedStateHandle, email, "email");
      FilterField match;
      if (sender == null || (match = sender.match) == null) {
         match = FilterField.EQUAL;
      }

      this.matchState = ChannelFactory.createProperty(savedStateHandle, match, "match");
      // no saved keys means the screen is opened for the first time
      boolean isNewState = savedStateHandle.keys().isEmpty();
      // Rows are published first, then the current email is pushed into the edit row as text.
      this.publishSettingsItems();
      PendingLiveData<SettingsEvent> events = this.eventLiveData;
      events.setValue(new SetSettingTextEvent(new FormattedText.PlainText((String)this.emailState.value)));
      // On a first opening the edit row is also asked to take focus.
      if (isNewState) {
         this.eventLiveData.setValue(new RemoveIfPredicate());
      }

   }

   public final void publishSettingsItems() {
      MutableLiveData stateLiveData = this.stateLiveData;
      java.util.List items = CollectionsKt.createListBuilder();
      // Ids are -1, -3 and -4 for spacers, -2 for the email edit row (the id that
      // SetSettingTextEvent and the text handler use), 1 and 2 for the match radios, and 3 for the
      // red button. The last three rows are added only for an existing sender, so a new filter
      // gets 4 rows and an existing one gets 7.
      items.add(new ListItem.Space2(-1L, 2131166647, 2));
      FormattedText.ResourceIdText title = new FormattedText.ResourceIdText(2131887131);
      Integer maxLength = 255;
      items.add(new ListItem.EditText2(-2L, title, true, null, false, maxLength, 1922));
      title = new FormattedText.ResourceIdText(2131887130);
      // Each radio is checked only when matchState holds exactly its value.
      boolean isEqual = (FilterField)this.matchState.value == FilterField.EQUAL;
      items.add(new ListItem.RadioButton(1L, title, false, isEqual));
      title = new FormattedText.ResourceIdText(2131887132);
      boolean isNotEqual = (FilterField)this.matchState.value == FilterField.NOT_EQUAL;
      items.add(new ListItem.RadioButton(2L, title, false, isNotEqual));
      if (this.sender != null) {
         items.add(new ListItem.Space2(-3L, 2131166647, 2));
         title = new FormattedText.ResourceIdText(2131887133);
         items.add(new ListItem.Button(3L, title, true, ButtonStyle.RED, 66));
         items.add(new ListItem.Space2(-4L, 2131166647, 2));
      }

      java.util.List list = CollectionsKt.build(items);
      // Each call replaces the whole list in stateLiveData.
      stateLiveData.setValue(new FilterSenderViewState(list));
   }

   @Override
   public final void handleAction(UiEvent event) {
      SettingsAction settingsAction = (SettingsAction)event;
      PendingLiveData<SettingsEvent> events = this.eventLiveData;
      if (settingsAction.equals(SaveAction.INSTANCE)) {
         events.setValue(FocusInputEvent.INSTANCE);
         FilterCondition.Sender result = null;
         if (!StringsKt.isBlank((String)this.emailState.value)) {
            FilterField match = (FilterField)this.matchState.value;
            String email = StringsKt.trim((String)this.emailState.value).toString();
            result = new FilterCondition.Sender(match, email);
         }

         events.setValue(new SenderSelectedEvent(result));
         this.navigator.goBack();
      } else if (settingsAction.equals(CancelAction.INSTANCE)) {
         // Cancel only moves focus away and hides the keyboard through the fragment.
         events.setValue(FocusInputEvent.INSTANCE);
      } else if (settingsAction instanceof MatchChangedAction) {
         MatchChangedAction matchAction = (MatchChangedAction)settingsAction;
         events.setValue(FocusInputEvent.INSTANCE);
         // Linear search for the entry whose itemId equals the action's; if nothing matches,
         // nothing changes.
         Iterator iterator = CountedFactory.entries.iterator();
         Object found;
         do {
            if (!iterator.hasNext()) {
               found = null;
               break;
            }

            found = iterator.next();
         } while (((CountedFactory)found).itemId != matchAction.itemId);

         CountedFactory item = (CountedFactory)found;
         if (item != null) {
            // Ordinals 0 and 1 set the match and rebuild the rows; ordinal 2 returns a null sender
            // and goes back.
            switch (item.ordinal()) {
               case 0:
                  this.matchState.setValue(properties[1], FilterField.EQUAL);
                  this.publishSettingsItems();
                  break;
               case 1:
                  this.matchState.setValue(properties[1], FilterField.NOT_EQUAL);
                  this.publishSettingsItems();
                  break;
               case 2:
                  events.setValue(new SenderSelectedEvent(null));
                  this.navigator.goBack();
                  break;
               default:
                  throw new NoWhenBranchMatchedException();
            }
         }
      } else if (settingsAction instanceof SettingInputTextChangedAction) {
         SettingInputTextChangedAction textAction = (SettingInputTextChangedAction)settingsAction;
         // Only text from row -2 is stored as the email; typing does not rebuild the rows.
         if (textAction.itemId == -2L) {
            this.emailState.setValue(properties[0], textAction.text);
         }
      } else if (settingsAction instanceof ClearAction) {
         // Clear sends empty text to the edit row; emailState itself is left unchanged in this
         // branch.
         FormattedText.PlainText text = new FormattedText.PlainText("");
         events.setValue(new SetSettingTextEvent(text));
      } else {
         throw new NoWhenBranchMatchedException();
      }

   }

   /**
    * Creates the view model from a saved-state handle and the sender being edited, which may be
    * null.
    */
   public interface FilterSenderViewModelFactory extends ViewModelFactory<FilterSenderViewModel> {
      FilterSenderViewModel create(SavedStateHandle savedStateHandle, FilterCondition.Sender sender);
   }
}
