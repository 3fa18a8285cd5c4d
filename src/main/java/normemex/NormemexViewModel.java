/*
 * Holds the edited normemex config and drives the settings screen from it. The edited config, an
 * isConfigUpdated flag and the enabled value at start are properties created over the
 * SavedStateHandle, each keyed by an entry of properties; loadedConfig holds the config as loaded.
 * Actions from NormemexFragment change the edited config and call renderConfig, which rebuilds the
 * view state and emits focus and text events. The picker reports back through setInitialTime and
 * alerts through onAlertDismissed. Leaving the screen runs validation and, if the config changed,
 * starts a save whose outcome ConfigLoader handles.
 */
package normemex;

import app.alert.AlertCallback;
import app.async.Clock;
import app.normemex.NormemexConfigGetUseCase;
import app.normemex.SaveConfigTask;
import app.normemex.UserRequestHandler;
import app.compose.nav.ComposeRouter;
import app.coroutine3.TutorialMessageMapper;
import app.updatable.Updatable;
import app.datetime.OnDateTimeSetListener;
import app.format2.FormattedText;
import app.format2.PendingLiveData;

import app.mail.handler.MultiStepFunction;
import app.ui.compat.ValueSetter;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import android.os.Bundle;

import normemex.config.NormemexConfig;


import java.util.Iterator;

import app.db.ForwardingWriter;

import app.coroutine.ChannelFactory;

import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelAssistedFactory;

public final class NormemexViewModel extends BaseViewModel implements OnDateTimeSetListener, AlertCallback {
   /**
    * Property references passed as keys to ValueSetter: index 0 is isConfigUpdated, 1 is
    * updatedConfig and 2 is startEnabled. The getters and setters below pick their key by these
    * indexes.
    */
   public static final kotlin.reflect.KProperty<Object>[] properties = new kotlin.reflect.KProperty[]{new kotlin.jvm.internal.MutablePropertyReference1Impl(NormemexViewModel.class, "isConfigUpdated", "isConfigUpdated()Z", 0),
         kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(NormemexViewModel.class, "updatedConfig",
         "getUpdatedConfig()Lnet/calrarex/mail/common/model/mail/normemex/NormemexConfig;", 0)),
         new kotlin.jvm.internal.MutablePropertyReference1Impl(NormemexViewModel.class, "startEnabled", "getStartEnabled()Ljava/lang/Boolean;", 0)};
   /**
    * Null until assigned. Every reader here treats null as no loaded config and falls back to
    * null.
    */
   public Updatable<NormemexConfig> loadedConfig;
   public final ComposeRouter router;
   public final UserRequestHandler saveUseCase;
   public final ValueSetter isConfigUpdated;
   public final ValueSetter updatedConfig;
   /**
    * The enabled value the edit session started from. After a failed save, ConfigLoader closes the
    * screen quietly only when this is FALSE and the saved config is disabled.
    */
   public final ValueSetter startEnabled;

   public NormemexViewModel(SavedStateHandle savedState, ComposeRouter router, NormemexConfigGetUseCase loadUseCase, UserRequestHandler saveUseCase) {
      super(savedState);
      this.router = router;
      this.saveUseCase = saveUseCase;
      this.isConfigUpdated = ChannelFactory.createProperty(savedState, Boolean.FALSE, "is_config_updated");
      this.updatedConfig = ChannelFactory.createProperty(savedState, null, "updated_config");
      this.startEnabled = ChannelFactory.createProperty(savedState, null, "start_enabled");
      // The screen starts in the loading state with no items.
      stateLiveData.setValue(new NormemexViewState(true, kotlin.collections.EmptyList.INSTANCE));
      loadUseCase.invoke(ViewModelKt.getViewModelScope(this), new MultiStepFunction(4, this));
   }

   /**
    * Throws away edits: the edited config and startEnabled go back to the loaded config's values,
    * or to null when nothing is loaded, and the screen is redrawn. isConfigUpdated is left as it
    * is.
    */
   public final void resetConfig() {
      Updatable<NormemexConfig> loadedConfig = this.loadedConfig;
      Boolean enabled = null;
      setUpdatedConfig(loadedConfig != null ? loadedConfig.getValue() : null);
      Updatable<NormemexConfig> loaded = this.loadedConfig;
      if(loaded != null) {
         NormemexConfig value = loaded.getValue();
         if(value != null) {
            enabled = value.enabled;
         }
      }
      kotlin.reflect.KProperty<Object> property = properties[2];
      this.startEnabled.setValue(property, enabled);
      renderConfig();
   }

   public final NormemexConfig getUpdatedConfig() {
      kotlin.reflect.KProperty<Object> property = properties[1];
      return (NormemexConfig)this.updatedConfig.value;
   }

   /**
    * Does nothing without an edited config. Otherwise it updates the view state through
    * ForwardingWriter and re-sends the message text, then picks a focus event: FocusFieldEvent
    * when the config is disabled, or FocusItemEvent only when the config is enabled and the
    * skipFocus flag handed to the writer no longer reads true.
    */
   public final void renderConfig() {
      NormemexConfig config = getUpdatedConfig();
      if(config != null) {
         kotlin.jvm.internal.Ref.BooleanRef skipFocus = new kotlin.jvm.internal.Ref.BooleanRef();
         skipFocus.element = true;
         app.core.util.CacheHelpers.update(stateLiveData, new ForwardingWriter(2, skipFocus, config));
         sendMessageText();
         boolean enabled = config.enabled;
         PendingLiveData<NormemexEvent> events = eventLiveData;
         if(!enabled) {
            events.emit(FocusFieldEvent.INSTANCE);
            return;
         }
         if(!skipFocus.element) {
            events.emit(new FocusItemEvent());
         }
      }
   }

   /**
    * Prefers the edited config's message and falls back to the loaded config's message; no
    * SetTextEvent is sent when both are missing. Example: an edited message of null with a loaded
    * message of "Away" sends SetTextEvent with "Away".
    */
   public final void sendMessageText() {
      NormemexConfig config = getUpdatedConfig();
      String message;
      if(config == null || (message = config.message) == null) {
         Updatable<NormemexConfig> loadedConfig = this.loadedConfig;
         if(loadedConfig != null) {
            NormemexConfig value = loadedConfig.getValue();
            if(value != null) {
               message = value.message;
            } else {
               message = null;
            }
         } else {
            message = null;
         }
      }
      if(message != null) {
         SetTextEvent event = new SetTextEvent(message);
         eventLiveData.emit(event);
      }
   }

   /**
    * Once this is true, ConfigUpdater stops replacing the edited config with a delivered one. No
    * code here sets it back to false.
    */
   public final void markConfigUpdated() {
      kotlin.reflect.KProperty<Object> property = properties[0];
      Boolean updated = Boolean.TRUE;
      this.isConfigUpdated.setValue(property, updated);
   }

   public final void setUpdatedConfig(NormemexConfig config) {
      kotlin.reflect.KProperty<Object> property = properties[1];
      this.updatedConfig.setValue(property, config);
   }

   @Override
   public final void onAlertAction(String alertId, String buttonId, Bundle result) {
   }

   @Override
   public final void onAlertDismissed(String alertId, String buttonId, Bundle result) {
      // The hash check only narrows the choice, and equals decides the match. For error and
      // field_invalid the button id must also match before the config is reset. setup_failed
      // closes the screen whatever the button.
      int hashCode = alertId.hashCode();
      if(hashCode != -379412558) {
         if(hashCode != 96784904) {
            if(hashCode == 1864368191 && alertId.equals("setup_failed")) {
               this.router.goBack();
               return;
            }
         } else if(alertId.equals("error") && kotlin.jvm.internal.Intrinsics.areEqual(buttonId, "cancel_changes")) {
            resetConfig();
            return;
         }
      } else if(alertId.equals("field_invalid") && kotlin.jvm.internal.Intrinsics.areEqual(buttonId, "field_invalid_restore")) {
         resetConfig();
      }
   }

   /**
    * Request id 1 sets the start time and 2 sets the end time; other ids, or a missing edited
    * config, are ignored. The change is marked before the range check, so even a rejected pick
    * sets isConfigUpdated.
    */
   @Override
   public final void setInitialTime(long requestId, long timestamp) {
      PendingLiveData<NormemexEvent> events = eventLiveData;
      if(requestId == 1L) {
         NormemexConfig config = getUpdatedConfig();
         if(config != null) {
            markConfigUpdated();
            Long endTime = config.endTime;
            // Equal times pass. Example: with an end of 1000, a chosen start of 1200 gives
            // WrongDateRangeEvent and leaves the config as it was, while a start of 1000 is
            // stored.
            if(endTime != null && timestamp > endTime) {
               events.emit(WrongDateRangeEvent.INSTANCE);
               return;
            }
            setUpdatedConfig(NormemexConfig.copy(config, false, null, timestamp, null, 23));
            renderConfig();
            return;
         }
      } else if(requestId == 2L) {
         NormemexConfig config = getUpdatedConfig();
         if(config != null) {
            markConfigUpdated();
            Long startTime = config.startTime;
            // The end-time case mirrors the start: an end before the stored start is rejected.
            if(startTime != null && timestamp < startTime) {
               events.emit(WrongDateRangeEvent.INSTANCE);
               return;
            }
            setUpdatedConfig(NormemexConfig.copy(config, false, null, null, timestamp, 15));
            renderConfig();
         }
      }
   }

   @Override
   public final void onViewReady() {
      // Re-sends the message text so that the edit field is filled once the view is ready.
      sendMessageText();
   }

   @Override
   public final void handleAction(UiEvent uiEvent) {
      NormemexAction action = (NormemexAction)uiEvent;
      // BackAction falls through to the save path at the bottom. Every other action is handled
      // inside the if block and returns.
      boolean isBack = action.equals(BackAction.INSTANCE);
      NormemexConfig noConfig = null;
      Long time = null;
      PendingLiveData<NormemexEvent> events = eventLiveData;
      if(!isBack) {
         if(action.equals(SaveClickAction.INSTANCE)) {
            // A save click only emits FocusFieldEvent; writing the config happens on the back
            // path.
            events.emit(FocusFieldEvent.INSTANCE);
            return;
         }
         if(action instanceof ItemClickAction) {
            ItemClickAction click = (ItemClickAction)action;
            // A linear search for the ScheduleField whose id equals the clicked item id. An id
            // with no match leaves field null, and the click is dropped.
            Iterator iterator = ScheduleField.VALUES.iterator();
            Object next;
            do {
               if(!iterator.hasNext()) {
                  next = null;
                  break;
               }
               next = iterator.next();
            } while(((ScheduleField)next).id != click.itemId);
            ScheduleField field = (ScheduleField)next;
            if(field != null) {
               int ordinal = field.ordinal();
               // Ordinal 0 toggles enabled, 1 opens the start-time picker with request id 1, and 2
               // opens the end-time picker with request id 2. Any other ordinal throws.
               if(ordinal != 0) {
                  if(ordinal != 1) {
                     if(ordinal != 2) {
                        throw new kotlin.NoWhenBranchMatchedException();
                     }
                     NormemexConfig config = getUpdatedConfig();
                     if(config != null) {
                        time = config.endTime;
                     }
                     // The picker starts at the stored end time, or at the current
                     // Clock.nowSeconds value if none is stored. That current value is also the
                     // minimum.
                     events.emit(new ShowChooseDateTimePickerEvent(2L, new FormattedText.ResourceIdText(2131886953), time != null ? time.longValue() : Clock.nowSeconds(), Clock.nowSeconds()));
                     return;
                  }
                  NormemexConfig config = getUpdatedConfig();
                  if(config != null) {
                     time = config.startTime;
                  }
                  events.emit(new ShowChooseDateTimePickerEvent(1L, new FormattedText.ResourceIdText(2131886954), time != null ? time.longValue() : Clock.nowSeconds(), Clock.nowSeconds()));
                  return;
               }
               NormemexConfig config = getUpdatedConfig();
               if(config != null) {
                  markConfigUpdated();
                  // Passes the inverted enabled flag. renderConfig then emits FocusFieldEvent if
                  // the resulting config is disabled.
                  setUpdatedConfig(NormemexConfig.copy(config, !config.enabled, null, null, null, 30));
                  renderConfig();
                  return;
               }
            }
            return;
         }
         if(!(action instanceof ItemTextAction)) {
            throw new kotlin.NoWhenBranchMatchedException();
         }
         ItemTextAction textAction = (ItemTextAction)action;
         NormemexConfig current = getUpdatedConfig();
         // Compares with the current message, so retyping the same text does not mark an edit. No
         // render follows, so the edit field is not sent a SetTextEvent with its own text.
         if(!kotlin.jvm.internal.Intrinsics.areEqual(current != null ? current.message : null, textAction.text)) {
            markConfigUpdated();
         }
         NormemexConfig latest = getUpdatedConfig();
         // With no edited config, the text is dropped and null stays stored.
         setUpdatedConfig(latest != null ? NormemexConfig.copy(latest, false, textAction.text, null, null, 29) : noConfig);
         return;
      }
      // Back first clears focus. Then, unless a save is already showing the loading indicator, it
      // either closes the screen or saves.
      events.emit(FocusFieldEvent.INSTANCE);
      MutableLiveData stateData = this.stateLiveData;
      NormemexViewState state = (NormemexViewState)stateData.getValue();
      if(state == null || !state.isLoadingShown) {
         NormemexConfig updated = getUpdatedConfig();
         Updatable<NormemexConfig> loadedConfig = this.loadedConfig;
         // Nothing changed compared with the loaded config (this includes both being null), so the
         // screen closes without saving.
         boolean unchanged = kotlin.jvm.internal.Intrinsics.areEqual(updated, loadedConfig != null ? (NormemexConfig)loadedConfig.getValue() : null);
         ComposeRouter router = this.router;
         if(unchanged) {
            router.goBack();
            return;
         }
         NormemexConfig checked;
         String message;
         // an enabled normemex needs a non-blank message
         if(getUpdatedConfig() == null || (checked = getUpdatedConfig()) == null || (message = checked.message) == null || kotlin.text.StringsKt.isBlank(message)) {
            NormemexConfig current = getUpdatedConfig();
            // A missing edited config also shows the dialog; a disabled config may be saved with a
            // blank message.
            if(current == null || current.enabled) {
               events.emit(new ShowMessageDialogEvent());
               return;
            }
         }
         NormemexConfig current = getUpdatedConfig();
         if(current != null) {
            markConfigUpdated();
            Long startTime = current.startTime;
            // An enabled config with no start time gets the current time as its start. Example:
            // enabled, startTime null and a current time of 5000 give startTime 5000, while a
            // disabled config keeps null.
            setUpdatedConfig(NormemexConfig.copy(current, false, null, startTime == null && current.enabled ? Long.valueOf(Clock.nowSeconds()) : startTime, null, 23));
            Object stateValue = stateData.getValue();
            if(stateValue != null) {
               // Mask 1 keeps the items and shows loading, so repeated back presses return early
               // until ConfigLoader clears it.
               stateData.setValue(NormemexViewState.copy((NormemexViewState)stateValue, null, true, 1));
            }
            NormemexConfig toSave = getUpdatedConfig();
            if(toSave != null) {
               Updatable<NormemexConfig> loaded = this.loadedConfig;
               // Saves only when the stamped config still differs from the loaded one. The save
               // runs on the use case's io dispatcher and reports to a ConfigLoader that holds
               // this config.
               if(!toSave.equals(loaded != null ? (NormemexConfig)loaded.getValue() : null)) {
                  kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
                  ConfigLoader callback = new ConfigLoader(this, toSave);
                  UserRequestHandler saveUseCase = this.saveUseCase;
                  TutorialMessageMapper.launchSyncTask(scope, saveUseCase.dispatchers.io, callback, new SaveConfigTask(saveUseCase, toSave, null));
                  return;
               }
            }
            // When the configs are equal after stamping, the screen closes without saving.
            router.goBack();
            return;
         }
      }
   }

   public interface Factory extends ViewModelAssistedFactory<NormemexViewModel> {
   }
}
