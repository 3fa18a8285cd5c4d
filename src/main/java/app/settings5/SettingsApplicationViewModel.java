/*
 * Builds the rows of the application settings list and turns row clicks into navigation,
 * orientation locking or a HelpUrlGetAction request. The rows depend on appSettings, on
 * languageInfo (API 29 and up only), on isLargeScreen and on the locale read from LanguageManager.
 * The constructor starts ApplicationStateObserver, a locale collector and, on API 29 and up,
 * ThemeObserveCoroutine. The screen-size flag arrives later from the fragment, after onViewReady.
 * The shown paths call rebuildItems only once every required input is non-null, and each rebuild
 * publishes a complete new state with loading off.
 */
package app.settings5;

import android.os.Build;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.compose.nav.ComposeRouter;

import app.database.ComposeAction;
import app.database.StatementAction2;

import app.db.MixedWriteAction;

import app.format2.DecimalCountFunction;
import app.format2.FileSizeFormatter;
import app.format2.FormattedText;

import app.listitem.ListItem;
import app.listitem.EndLabelStyle;

import app.message.db.DispatchFunction;

import app.model2.ApplicationLocale;

import app.settings2.ApplicationLockState;
import app.settings2.ApplicationSettingsState;
import app.settings2.ThemeSetting;
import app.settings2.OrientationState;

import app.settings6.ApplicationStateObserver;
import app.settings6.OrientationLockUseCase;
import app.settings6.SetOrientationLockPerform;
import app.settings6.SettingsLoader;
import app.settings6.SettingsStatusLoader;
import app.settings6.ThemeObserveCoroutine;

import app.state.bind.HelpUrlGetAction;

import app.ui.compat.ThemeTextMapper;

import app.coroutine3.TutorialMessageMapper;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import language.LanguageManager;

import net.calrarex.mail.R;
import net.calrarex.mail.presentation.activity.main.MainScreenAction;

import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelAssistedFactory;

import java.util.Iterator;
import kotlinx.coroutines.CoroutineStart;

public final class SettingsApplicationViewModel extends BaseViewModel {

   /**
    * Latest settings snapshot, null until set. Every read below handles null: the lock label is
    * empty, the switch is off, storage shows 0 bytes, and lock and orientation clicks are ignored.
    */
   public ApplicationSettingsState appSettings;
   /**
    * Theme setting shown as the theme row's end label. It matters only on API 29 and up, where
    * rebuilds wait for it to be non-null.
    */
   public ThemeSetting languageInfo;
   /**
    * Null until the fragment reports its window size. Rebuilds wait for it, and only FALSE adds
    * the orientation row.
    */
   public Boolean isLargeScreen;
   public final ComposeRouter navigator;
   public final LanguageManager settingsRepository;
   public final OrientationLockUseCase orientationUseCase;
   /**
    * Started by the click branch whose ordinal is 7.
    */
   public final HelpUrlGetAction subscriber;
   /**
    * The running request, or null. It stops a second request from starting while the first is
    * active.
    */
   public Job pendingJob;

   public interface Factory extends ViewModelAssistedFactory<SettingsApplicationViewModel> {}

   public SettingsApplicationViewModel(SavedStateHandle p_2, ComposeRouter composeRouter,
                                       LanguageManager languageManager, SettingsLoader settingsLoader,
                                       OrientationLockUseCase orientationLockUseCase,
                                       SettingsStatusLoader settingsStatusLoader,
                                       HelpUrlGetAction helpUrlGetAction) {
      super(p_2);
      this.navigator = composeRouter;
      this.settingsRepository = languageManager;
      this.orientationUseCase = orientationLockUseCase;
      this.subscriber = helpUrlGetAction;

      // The first state shows the loader over an empty list until the first rebuild.
      this.stateLiveData.setValue(new SettingsApplicationViewState(true, kotlin.collections.EmptyList.INSTANCE));

      kotlinx.coroutines.CoroutineScope scopeA = ViewModelKt.getViewModelScope(this);
      // The callback given to ApplicationStateObserver along with the loader's four sources. It
      // runs in viewModelScope, so it stops when the view model is cleared.
      ComposeAction composeAction = new ComposeAction(4, this);
      new ApplicationStateObserver(settingsLoader.account, settingsLoader.settings, settingsLoader.config,
            settingsLoader.settingsType).invoke(scopeA, composeAction);
      MutableStateFlow stateFlow = languageManager.getLocaleInfo();
      // Every locale emission runs this lambda, which rebuilds once all inputs are ready.
      ObserveLanguageCoroutine observeLanguageCoroutine = new ObserveLanguageCoroutine(this, null);
      FlowKt.launchIn(FlowKt.onEach(stateFlow, observeLanguageCoroutine), ViewModelKt.getViewModelScope(this));
      // Theme observation runs only on API 29 and up, matching the theme row and the languageInfo
      // gate in the readiness checks.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
         kotlinx.coroutines.CoroutineScope scopeB = ViewModelKt.getViewModelScope(this);
         DispatchFunction dispatchFunction = new DispatchFunction(2, this);
         kotlinx.coroutines.BuildersKt.launch(scopeB, settingsStatusLoader.account.dispatcher, CoroutineStart.DEFAULT,
               new ThemeObserveCoroutine(settingsStatusLoader, scopeB, dispatchFunction, null));
      }
   }

   @Override
   public final void onViewReady() {
      // Starts the window-size round trip, which the fragment answers with IsLargeScreenAction.
      this.eventLiveData.i(FlagsContinuation.INSTANCE);
   }

   @Override
   public final void handleAction(UiEvent uiEvent) {
      int ordinal;
      SettingsApplicationAction settingsApplicationAction = (SettingsApplicationAction)uiEvent;
      if (settingsApplicationAction.equals(NavigateBackAction.INSTANCE)) {
         this.navigator.goBack();
         return;
      }
      if (settingsApplicationAction instanceof IsLargeScreenAction) {
         // The flag is stored before the readiness check, so a later locale emission can rebuild
         // with it even if other inputs are still missing now.
         this.isLargeScreen = ((IsLargeScreenAction)settingsApplicationAction).isLargeScreen;
         ordinal = Build.VERSION.SDK_INT;
         // Same readiness rule as ObserveLanguageCoroutine: the theme setting is required only on
         // API 29 and up, and appSettings must be loaded.
         if (ordinal < Build.VERSION_CODES.Q || this.languageInfo != null) {
            if (this.appSettings != null) {
               rebuildItems();
               return;
            }
            return;
         }
         return;
      }
      // A row click. The clicked id is matched against ChangeMapper.ITEMS, and the ordinal of the
      // matching item picks the branch below.
      if (settingsApplicationAction instanceof DataAccountManager) {
         DataAccountManager dataAccountManager = (DataAccountManager)settingsApplicationAction;
         // Find the item whose id matches the clicked one.
         Iterator it = ChangeMapper.ITEMS.iterator();
         Object next;
         do {
            if (!it.hasNext()) {
               next = null;
               break;
            }
            next = it.next();
         } while (((ChangeMapper)next).id != dataAccountManager.itemId);
         ChangeMapper itemType = (ChangeMapper)next;
         // If no item matches, the ordinal is -1, which falls to default and ignores the click.
         if (itemType != null) {
            ordinal = itemType.ordinal();
         } else {
            ordinal = -1;
         }
         switch (ordinal) {
            case 0:
               this.navigator.push(MainScreenAction.SettingsMessageList.INSTANCE);
               return;
            case 1:
               this.navigator.push(MainScreenAction.SettingsNotification.INSTANCE);
               return;
            case 2:
               ApplicationSettingsState applicationSettingsState = this.appSettings;
               if (applicationSettingsState != null) {
                  // The lock screen is told whether a lock is already set, meaning any state other
                  // than NOT_SET. The click is ignored until settings load.
                  this.navigator.push(
                        new MainScreenAction.SettingsLock(applicationSettingsState.applicationLockState !=
                              ApplicationLockState.NOT_SET));
                  return;
               }
               return;
            case 3:
               this.navigator.push(MainScreenAction.SettingsLanguage.INSTANCE);
               return;
            case 4:
               this.navigator.push(MainScreenAction.SettingsAppearance.INSTANCE);
               return;
            case 5:
               ApplicationSettingsState applicationSettingsState2 = this.appSettings;
               if (applicationSettingsState2 != null) {
                  // Unlocking needs nothing from the UI. Locking first asks the fragment for the
                  // current orientation, which comes back as LockOrientationAction.
                  if (applicationSettingsState2.isOrientationBlocked) {
                     lockOrientation(OrientationState.UNLOCKED);
                     return;
                  } else {
                     this.eventLiveData.i(ChatCacheFlowCollector.INSTANCE);
                     return;
                  }
               }
               return;
            case 6:
               this.navigator.push(MainScreenAction.SettingsData.INSTANCE);
               return;
            case 7:
               kotlinx.coroutines.Job dispatchedCoroutine = this.pendingJob;
               // Clicks are ignored while a request is active. A finished job left in the field
               // fails isActive and does not block a new request.
               if (dispatchedCoroutine == null || !dispatchedCoroutine.isActive()) {
                  MutableLiveData d_2 = this.stateLiveData;
                  SettingsApplicationViewState settingsApplicationViewState =
                        (SettingsApplicationViewState)d_2.getValue();
                  if (settingsApplicationViewState != null) {
                     // Turns the loader on over the current rows. The next rebuild turns it off.
                     d_2.setValue(SettingsApplicationViewState.withLoadingShown(settingsApplicationViewState, true));
                  }
                  kotlinx.coroutines.CoroutineScope scopeA = ViewModelKt.getViewModelScope(this);
                  StatementAction2 action = new StatementAction2(3, this);
                  kotlinx.coroutines.Job requestContextPerform =
                        this.subscriber.perform(scopeA, action);
                  ClearPendingJob clearPendingJob = new ClearPendingJob(this);
                  // The handler nulls pendingJob whether the job succeeds, fails or is cancelled.
                  // A job that is already complete fires it at once.
                  requestContextPerform.invokeOnCompletion(clearPendingJob);
                  this.pendingJob = requestContextPerform;
                  return;
               }
               return;
            case 8:
               this.navigator.push(MainScreenAction.SettingsAccounts.INSTANCE);
               return;
            case 9:
               this.navigator.push(MainScreenAction.SettingsGestures.INSTANCE);
               return;
            case 10:
               this.navigator.push(MainScreenAction.SettingsAbout.INSTANCE);
               return;
            default:
               return;
         }
      }
      // Whatever is left must be LockOrientationAction, and any other action type throws.
      if (!(settingsApplicationAction instanceof LockOrientationAction)) {
         throw new kotlin.NoWhenBranchMatchedException();
      }
      OrientationState orientationState = ((LockOrientationAction)settingsApplicationAction).state;
      lockOrientation(orientationState);
   }

   /**
    * Turns the loader on, then launches SetOrientationLockPerform with the chosen state on the use
    * case's dispatcher through launchSyncTask, with MixedWriteAction(3, this) as the callback. The
    * loader stays on until a later state replaces it.
    */
   public final void lockOrientation(OrientationState orientationState) {
      MutableLiveData d_2 = this.stateLiveData;
      SettingsApplicationViewState settingsApplicationViewState = (SettingsApplicationViewState)d_2.getValue();
      if (settingsApplicationViewState != null) {
         d_2.setValue(SettingsApplicationViewState.withLoadingShown(settingsApplicationViewState, true));
      }
      kotlinx.coroutines.CoroutineScope scopeA = ViewModelKt.getViewModelScope(this);
      MixedWriteAction mixedWriteAction = new MixedWriteAction(3, this);
      OrientationLockUseCase orientationLockUseCase = this.orientationUseCase;
      TutorialMessageMapper.launchSyncTask(scopeA, orientationLockUseCase.account.dispatcher,
            mixedWriteAction, new SetOrientationLockPerform(orientationLockUseCase, orientationState, null));
   }

   /**
    * Rows get ids 1 to 11 (swipe actions 10 after the message list, about 11 last). Row 5 appears
    * only on API 29 and up, and row 6 only for screens found not large.
    */
   public final void rebuildItems() {
      // Rows are added in display order 1, 10, 2, 3, 4, 5, 6, 7, 8, 9, 11, so ids do not follow
      // position. The list is built fresh on every call.
      MutableLiveData d_2 = this.stateLiveData;
      java.util.List listBuilder = kotlin.collections.CollectionsKt.createListBuilder();
      int ordinal;
      listBuilder.add(
            new ListItem.Setting(1L, null, new FormattedText.ResourceIdText(R.string.settings_inbox), null,
                  null, Integer.valueOf(R.drawable.ic_arrow_right), null, null, null, true, 3842));
      listBuilder.add(
            new ListItem.Setting(10L, null, new FormattedText.ResourceIdText(R.string.settings_gestures_title), null,
                  null, Integer.valueOf(R.drawable.ic_arrow_right), null, null, null, true, 3842));
      listBuilder.add(
            new ListItem.Setting(2L, null, new FormattedText.ResourceIdText(R.string.settings_notifications), null,
                  null, Integer.valueOf(R.drawable.ic_arrow_right), null, null, null, true, 3842));

      ApplicationLockState applicationLockState;
      ApplicationSettingsState settingsState = this.appSettings;
      if (settingsState != null) {
         applicationLockState = settingsState.applicationLockState;
      } else {
         applicationLockState = null;
      }
      if (applicationLockState == null) {
         ordinal = -1;
      } else {
         ordinal = applicationLockState.ordinal();
      }
      FormattedText.ResourceIdText lockText;
      // Lock ordinal 1 gives the PIN text and ordinal 2 the password text. Ordinal 0, and a
      // missing snapshot (-1), leave the end label empty.
      if (ordinal == 1) {
         lockText = new FormattedText.ResourceIdText(R.string.settings_pin_text);
      } else if (ordinal == 2) {
         lockText = new FormattedText.ResourceIdText(R.string.settings_password_text);
      } else {
         lockText = null;
      }
      ListItem.Setting item = new ListItem.Setting(3L, null, new FormattedText.ResourceIdText(R.string.settings_common_password_lock), null,
            lockText, Integer.valueOf(R.drawable.ic_arrow_right), null, null, EndLabelStyle.SECONDARY,
               true, 1794);
      listBuilder.add(item);

      // Reads the locale's current value directly, so the row shows the newest locale no matter
      // which emission triggered the rebuild.
      ApplicationLocale locale = (ApplicationLocale) this.settingsRepository.getLocaleInfo().getValue();
      FormattedText.ResourceIdText languageText;
      if (locale.isSystemLanguage) {
         languageText = new FormattedText.ResourceIdText(2131886409);
      } else {
         int languageResId;
         // Only three language ordinals are handled, and any other value throws
         // NoWhenBranchMatchedException.
         switch (locale.language.ordinal()) {
            case 0:
               languageResId = 2131886410;
               break;
            case 1:
               languageResId = 2131886412;
               break;
            case 2:
               languageResId = 2131886411;
               break;
            default:
               throw new kotlin.NoWhenBranchMatchedException();
         }
         languageText = new FormattedText.ResourceIdText(languageResId);
      }
      listBuilder.add(
            new ListItem.Setting(4L, null, new FormattedText.ResourceIdText(R.string.settings_common_language), null,
            languageText, Integer.valueOf(R.drawable.ic_arrow_right), null, null, EndLabelStyle.SECONDARY,
                  true, 1794));

      // The theme row exists only on API 29 and up. Until languageInfo is set, its end label is
      // null.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
         FormattedText language = null;
         ThemeSetting languageSettings = this.languageInfo;
         if (languageSettings != null) {
            language = ThemeTextMapper.toText(languageSettings);
         }
         listBuilder.add(
               new ListItem.Setting(5L, null, new FormattedText.ResourceIdText(R.string.settings_common_theme), null,
                     language, Integer.valueOf(R.drawable.ic_arrow_right), null, null, EndLabelStyle.SECONDARY, true,
                     1794));
      }

      // areEqual with FALSE means a null flag hides the row just as a large screen does.
      if (kotlin.jvm.internal.Intrinsics.areEqual(this.isLargeScreen, Boolean.FALSE)) {
         FormattedText.ResourceIdText resourceIdText = new FormattedText.ResourceIdText(R.string.settings_common_screen_orientation);
         ApplicationSettingsState applicationSettingsState = this.appSettings;
         // The switch shows the stored lock flag, and stays off while settings are unknown.
         boolean isOrientationBlocked = applicationSettingsState != null && applicationSettingsState.isOrientationBlocked;

         listBuilder.add(
               new ListItem.Switch(6L, resourceIdText, false, isOrientationBlocked));
      }

      FormattedText.ResourceIdText resourceIdText = new FormattedText.ResourceIdText(R.string.settings_common_storage);
      ApplicationSettingsState applicationSettingsState = this.appSettings;

      long totalUsedSpace;
      if (applicationSettingsState != null) {
         totalUsedSpace = applicationSettingsState.totalUsedSpace;
      } else {
         // With no snapshot, storage shows as zero bytes instead of the row being hidden.
         totalUsedSpace = 0L;
      }

      listBuilder.add(
            new ListItem.Setting(7L, null, resourceIdText, null,
                  FileSizeFormatter.formatBytesWithDecimals(totalUsedSpace, DecimalCountFunction.INSTANCE), Integer.valueOf(R.drawable.ic_arrow_right),
                  null, null, EndLabelStyle.SECONDARY, true, 1794));
      listBuilder.add(
            new ListItem.Setting(8L, null, new FormattedText.ResourceIdText(R.string.settings_on_requests_account), null,
            null, Integer.valueOf(R.drawable.ic_arrow_right), null, null, null, true, 3842));
      listBuilder.add(
            new ListItem.Setting(9L, null, new FormattedText.ResourceIdText(R.string.settings_common_help), null,
            null, Integer.valueOf(R.drawable.ic_arrow_right), null, null, null, true, 3842));
      listBuilder.add(
            new ListItem.Setting(11L, null, new FormattedText.ResourceIdText(R.string.settings_about_title), null,
            null, Integer.valueOf(R.drawable.ic_arrow_right), null, null, null, true, 3842));

      // Publishes with loading false, which also ends the loader set by lockOrientation or by the
      // request click.
      d_2.setValue(new SettingsApplicationViewState(false, kotlin.collections.CollectionsKt.build(listBuilder)));
   }
}
