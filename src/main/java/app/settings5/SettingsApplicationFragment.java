/*
 * Hosts the application settings screen. It inflates a layout holding an action bar, a delayed
 * loading view and a list, and fills the list from each view state through a lazily created
 * adapter. Actions go to the view model through sendAction, and events come back through
 * handleEvent. Two events are round trips that need the UI: the view model asks for the window
 * size and for the current orientation, and the fragment answers with IsLargeScreenAction or
 * LockOrientationAction.
 */
package app.settings5;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.alert.AlertDialogFragment;
import app.analytics2.ApplicationSettingsAnalyticsScreenKey;
import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;
import app.binding.DataActorUserRequestHolder;
import app.di.AppInjector;
import app.format2.FormattedText;
import app.lifecycle.ActionCallable;
import app.list.EventListAdapter;
import app.settings2.OrientationState;
import app.ui.compat.BrowserUtils;
import app.ui.compat.PresenterDispatch;
import app.ui.compat.ViewUtils;

import androidx.window.layout.WindowMetricsCalculator;
import androidx.window.layout.WindowMetrics;
import androidx.window.layout.WindowMetrics;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import lambda.HeightProvider;

import net.calrarex.mail.R;
import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import app.screen.AttachmentScreen;

import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

import java.util.List;

public final class SettingsApplicationFragment extends BaseFragment {

   /**
    * Created without synchronization on the first getValue, in onViewCreated or renderState. The
    * field is typed Object, so each read casts through kotlin.Lazy.
    */
   public final Object adapter;
   /**
    * Returned by getViewModelKey, naming SettingsApplicationViewModel as this screen's view model.
    */
   public final kotlin.reflect.KClass viewModelClass;
   public final AnalyticsScreen screenConfig;
   /**
    * Exposed by getStateFlow. It starts at AttachmentScreen.DEFAULT, and this class never changes
    * it.
    */
   public final MutableStateFlow events;

   public SettingsApplicationFragment() {
      super();
      this.adapter = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE,
            new HeightProvider(3, this));
      this.viewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SettingsApplicationViewModel.class);
      this.screenConfig = new AnalyticsScreen(SelectionState.None.instance, ApplicationSettingsAnalyticsScreenKey.INSTANCE);
      this.events = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      super.onViewCreated(view, bundle);
      DataActorUserRequestHolder binding = (DataActorUserRequestHolder)getBinding();
      ActionBarView actionBarView = binding.actionBarView;
      ViewUtils.applyNavigationInsets(actionBarView);
      RecyclerView recyclerView = binding.recyclerView;
      ViewUtils.applyImeInsets(recyclerView);
      requireContext();
      recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
      recyclerView.setAdapter((EventListAdapter)((kotlin.Lazy)this.adapter).getValue());
      actionBarView.setNavigationButtonClickListener(new ActionCallable(3, this));
   }

   @Override
   public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
      View viewInflate = layoutInflater.inflate(R.layout.fragment_settings_application, viewGroup, false);
      // id follows the lookup in progress, so the exception below names the first missing child.
      // All three views must exist for the binding to be built.
      int id = R.id.action_bar_view;
      ActionBarView actionBarView = (ActionBarView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.action_bar_view);
      if (actionBarView != null) {
         id = R.id.loading_view;
         DelayedLoadingView delayedLoadingView = (DelayedLoadingView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.loading_view);
         if (delayedLoadingView != null) {
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, R.id.recycler_view);
            if (recyclerView != null) {
               return new DataActorUserRequestHolder((ConstraintLayout)viewInflate, recyclerView, delayedLoadingView, actionBarView);
            }
         }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(id)));
   }

   @Override
   public final AnalyticsScreen getRouter() {
      return this.screenConfig;
   }

   @Override
   public final StateFlow<AttachmentScreen> getStateFlow() {
      return this.events;
   }

   @Override
   public final kotlin.reflect.KClass getViewModelKey() {
      return this.viewModelClass;
   }

   @Override
   public final void handleEvent(ViewEvent viewEvent) {
      int ordinal;
      SettingsApplicationEvent settingsApplicationEvent = (SettingsApplicationEvent)viewEvent;
      // Sent by the view model from onViewReady, and answered with the window's size class.
      if (settingsApplicationEvent.equals(FlagsContinuation.INSTANCE)) {
         FragmentActivity activity = requireActivity();
         // The calculator picks its way of measuring the window by API level.
         WindowMetrics scaledBounds = WindowMetricsCalculator.Companion.getOrCreate().computeCurrentWindowMetrics(activity);
         // A large screen is at least 600 wide and 480 high, in dp.
         boolean z = scaledBounds.getWidthDp() < 600 || scaledBounds.getHeightDp() < 480;
         // Example: an 800 by 400 dp window fails the height test, so z is true and the action
         // carries false, which makes the view model add the orientation switch.
         sendAction(new IsLargeScreenAction(!z));
         return;
      }
      if (settingsApplicationEvent.equals(ShowSettingsErrorEvent.INSTANCE)) {
         AlertDialogFragment.AlertDialogBuilder alertDialogBuilder = new AlertDialogFragment.AlertDialogBuilder("set_settings_error");
         FragmentManager fragmentManager = getChildFragmentManager();
         String str = "set_settings_error";
         // The tag check stops a repeated error event from stacking a second copy of the dialog
         // while one is still attached.
         if (fragmentManager.findFragmentByTag(str) == null) {
            alertDialogBuilder.setMessageResource(R.string.settings_set_error);
            alertDialogBuilder.addButton(R.string.ok, "ok");
            alertDialogBuilder.cancellable = true;
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            alertDialogBuilder.show(fragmentManager, str);
            return;
         }
         return;
      }
      // Posted by the view model when the orientation switch is tapped while unlocked. The reply
      // locks to whichever orientation the screen has now.
      if (settingsApplicationEvent.equals(ChatCacheFlowCollector.INSTANCE)) {
         // Every orientation but landscape, including undefined, locks to portrait.
         ordinal = getResources().getConfiguration().orientation;
         OrientationState orientationState =
               ordinal == Configuration.ORIENTATION_LANDSCAPE ? OrientationState.LANDSCAPE : OrientationState.PORTRAIT;

         sendAction(new LockOrientationAction(orientationState));
         return;
      }
      if (settingsApplicationEvent instanceof OpenWebUrlEvent) {
         OpenWebUrlEvent openWebUrlEvent = (OpenWebUrlEvent)settingsApplicationEvent;
         // getContext is null while the fragment is detached, and in that case the URL is dropped.
         Context contextJ = getContext();
         if (contextJ != null) {
            BrowserUtils.openCustomTab(contextJ, openWebUrlEvent.url, openWebUrlEvent.isLightTheme);
         }
         return;
      }
      // An event matching none of the branches above, other than AnalyticsEvent, throws.
      if (!settingsApplicationEvent.equals(AnalyticsEvent.INSTANCE)) {
         throw new kotlin.NoWhenBranchMatchedException();
      }
      // Passes the clipboard-copied string resource to PresenterDispatch.dispatchCommand.
      PresenterDispatch.dispatchCommand(this, null, new FormattedText.ResourceIdText(R.string.clipboard_copied), 12);
   }

   @Override
   public final void renderState(ViewState viewState) {
      // Each state replaces the whole list through submitList and sets the loader's visibility.
      // The view model turns loading on while work runs, and every rebuild turns it off.
      SettingsApplicationViewState settingsApplicationViewState = (SettingsApplicationViewState)viewState;
      DataActorUserRequestHolder binding = (DataActorUserRequestHolder)getBinding();
      ((EventListAdapter)((kotlin.Lazy)this.adapter).getValue()).submitList(
            (List)settingsApplicationViewState.settingsItemList);
      binding.loadingView.setVisible(settingsApplicationViewState.isLoadingShown);
   }

   @Override
   public final void setAppComponent(AppInjector appInjector) {
      appInjector.inject(this);
   }
}
