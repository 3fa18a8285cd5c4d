/*
 * Drives the keyword edit screen. createBinding inflates the layout and collects its five required
 * child views. onViewCreated wires the back paths, text watcher and buttons so that user input
 * reaches the view model as actions through sendAction, and renderState and handleEvent apply what
 * comes back. renderState shows or hides the clear button, animating only real changes, and
 * toggles the loading view. handleEvent either replaces the field text or shows an error dialog,
 * never stacking two with the same tag.
 */
package app.settings.keywordattachment;

import app.alert.AlertDialogFragment;
import app.screen.AttachmentScreen;
import app.analytics2.GenericAnalyticsScreenKey;
import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;
import app.binding.KeywordEditBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.NoWhenBranchMatchedException;
import app.database.FolderWriter;
import app.di.AppInjector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.functions.Function1;
import app.message.read.ClickHandler;
import app.message.read.ToggleClickListener;
import app.ui.compat.ViewUtils;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;

import androidx.fragment.app.FragmentManager;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.calrarex.mail.R;
import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

public final class KeywordEditFragment
   extends BaseFragment {
  /**
   * KClass of NotificationRuleKeywordAttachmentEditViewModel, returned by getViewModelKey to
   * identify this screen's view model.
   */
  public final KClass viewModelClass = Reflection.getOrCreateKotlinClass(
      NotificationRuleKeywordAttachmentEditViewModel.class
  );

  /**
   * Analytics screen description returned by getRouter: a selected state plus a key made of five
   * path segments.
   */
  public final AnalyticsScreen screenConfig = new AnalyticsScreen(
      SelectionState.Selected.INSTANCE,
      new GenericAnalyticsScreenKey(
          CollectionsKt.listOf(
              "settings",
              "notifications",
              "keyword",
              "attachment",
              "edit"
          )
      )
  );

  /**
   * Starts at AttachmentScreen.DEFAULT and is exposed through getStateFlow typed as a read-only
   * StateFlow.
   */
  public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(
      AttachmentScreen.DEFAULT
  );

  @Override
  public void onViewCreated(
     final View view,
     final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    KeywordEditBinding binding = (KeywordEditBinding) getBinding();
    AppCompatEditText editText = binding.editText;
    // The callback is registered against the view lifecycle owner, so it is removed when the view
    // is destroyed. It is created enabled, so it takes back presses from the activity while this
    // view's lifecycle is started.
    requireActivity().getOnBackPressedDispatcher().addCallback(
        getViewLifecycleOwner(),
        new androidx.activity.OnBackPressedCallback(true) {
          @Override
          public void handleOnBackPressed() {
            BackClickedAction action = new BackClickedAction(
                String.valueOf(editText.getText())
            );
            sendAction(action);
          }
        }
    );

    binding = (KeywordEditBinding) getBinding();
    ActionBarView actionBar = binding.actionBar;
    ViewUtils.applyNavigationInsets(actionBar);
    ViewUtils.applyImeInsets(binding.contentRoot);
    // The navigation button goes through NavigationClickHandler, which sends the same
    // BackClickedAction as a back press and turns a missing text into "".
    actionBar.setNavigationButtonClickListener(new NavigationClickHandler(this, editText));

    editText.addTextChangedListener(new TextWatcher() {
      public void afterTextChanged(Editable editable) {
        // Operator precedence makes this editable.toString() when editable is non-null, and ""
        // otherwise, because the null == null branch is always true. It fires on every edit,
        // including setText from a SetTextEvent, so the view model also receives text it pushed
        // itself.
        sendAction(new TextChangedAction(editable != null ? editable.toString() : null == null ? "" : (editable != null ? editable.toString() : null)));
      }

      public void beforeTextChanged(CharSequence charSequence, int i, int i1,
         int i2) {
      }

      public void onTextChanged(CharSequence charSequence, int i, int i1,
         int i2) {
      }
    });

    AppCompatImageView clearButton = binding.clearButton;
    ClickHandler clickHandler2 = new ClickHandler(this, 1);
    clearButton.setOnClickListener(clickHandler2);
    AppCompatButton confirmButton = binding.confirmButton;
    confirmButton.setOnClickListener(new ToggleClickListener(this, 1));
  }

  @Override
  public ViewBinding createBinding(
     final LayoutInflater inflater,
     final ViewGroup container) {
    View view = inflater.inflate(
        R.layout.settings_notification_rule_keyword_attachment_edit, container, false
    );
    // Each lookup assigns i before searching, so when a view is missing, i still holds its id and
    // the exception names the first absent view. For example, a layout lacking clear_button
    // reports the resource name of R.id.clear_button.
    int i = R.id.actionBar;
    ActionBarView actionbar = (ActionBarView) ViewBindings.findChildViewById(view, i);
    if (actionbar != null) {
      i = R.id.clear_button;
      AppCompatImageView clearButton = (AppCompatImageView) ViewBindings.findChildViewById(view,
          i
      );
      if (clearButton != null) {
        // The inflated root itself is the ConstraintLayout. It is passed both as the binding root
        // and as contentRoot, which onViewCreated uses for IME insets.
        ConstraintLayout contentRoot = (ConstraintLayout) view;
        i = R.id.editText;
        AppCompatEditText editText = (AppCompatEditText) ViewBindings.findChildViewById(view, i);
        if (editText != null) {
          i = R.id.loading_view;
          DelayedLoadingView loadingView = (DelayedLoadingView) ViewBindings.findChildViewById(
              view,
              i
          );
          if (loadingView != null) {
            i = R.id.confirm_button;
            AppCompatButton confirmButton = (AppCompatButton) ViewBindings.findChildViewById(view,
                i
            );
            if (confirmButton != null) {
              return new KeywordEditBinding(
                  contentRoot,
                  actionbar,
                  clearButton,
                  contentRoot,
                  editText,
                  loadingView,
                  confirmButton
              );
            }
          }
        }
      }
    }
    // Reached only when one of the lookups returned null.
    throw new NullPointerException("Missing required view with ID: " + view.getResources()
        .getResourceName(i));
  }

  @Override
  public AnalyticsScreen getRouter() {
    return screenConfig;
  }

  @Override
  public StateFlow<AttachmentScreen> getStateFlow() {
    return stateFlow;
  }

  @Override
  public KClass getViewModelKey() {
    return viewModelClass;
  }

  @Override
  public void handleEvent(final ViewEvent event) {
    // Any ViewEvent that is not a KeywordEditEvent fails this cast with ClassCastException.
    KeywordEditEvent typedEvent = (KeywordEditEvent) event;
    if (typedEvent instanceof SetTextEvent) {
      KeywordEditBinding binding = (KeywordEditBinding) getBinding();
      SetTextEvent target = (SetTextEvent) typedEvent;
      AppCompatEditText editText = binding.editText;
      editText.setText(target.text);
      // Moves the cursor after the last character so that typing continues at the end; for
      // example, the text "sale" puts the cursor at index 4.
      editText.setSelection(target.text.length());
      return;
    }
    if (!(typedEvent instanceof ShowErrorDialogEvent)) {
      // Only SetTextEvent and ShowErrorDialogEvent are handled; any other KeywordEditEvent subtype
      // ends up here.
      throw new NoWhenBranchMatchedException();
    }
    ShowErrorDialogEvent target = (ShowErrorDialogEvent) typedEvent;
    String alertId = target.alertId;
    AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment
        .AlertDialogBuilder(alertId);
    FragmentManager fm = getChildFragmentManager();
    // The alert id doubles as the fragment tag. A second event that arrives while a dialog with
    // that tag exists therefore shows nothing new.
    if (fm.findFragmentByTag(alertId) == null) {
      builder.withMessage(target.messageResId);
      // The close button is tagged with the event's cancel id.
      builder.withButton(
          R.string.close,
          target.cancelButtonId
      );
      Integer idToTry = target.tryLaterButtonResId;
      if (idToTry != null) {
        // When a second button id is given, that button is added tagged "ok" and the buttons are
        // stacked vertically.
        builder.withButton(idToTry, "ok");
        builder.vertical = true;
      }
      builder.cancelable = true;
      builder.show(fm, alertId);
    }
  }

  @Override
  public void renderState(final ViewState state) {
    KeywordEditViewState target = (KeywordEditViewState) state;
    KeywordEditBinding binding = (KeywordEditBinding) getBinding();
    View clearButton = binding.clearButton;
    // INVISIBLE and GONE both count as hidden.
    boolean wasClearVisible = clearButton.getVisibility() == View.VISIBLE;
    boolean isClearVisible = target.isClearVisible;
    // The transition begins before setVisibility, so TransitionManager records the current state
    // first and then animates the change. It targets only the clear button and is skipped when
    // visibility is unchanged, so rendering the same state again does not animate.
    if (wasClearVisible != isClearVisible) {
      Transition fadeTransition = new AutoTransition();
      fadeTransition.addTarget(clearButton);
      TransitionManager.beginDelayedTransition(
          binding.root,
          fadeTransition
      );
    }
    if (isClearVisible) {
      clearButton.setVisibility(View.VISIBLE);
    } else {
      // GONE also removes the button from layout, not just from sight.
      clearButton.setVisibility(View.GONE);
    }
    // The loading view follows the state flag on every render, with no animation.
    binding.loadingView.setVisible(target.isLoadingShown);
  }

  @Override
  public void setAppComponent(final AppInjector component) {
    // Lets the app component inject this fragment's dependencies.
    component.inject(this);
  }

  @Override
  public Function1<SavedStateHandle, ViewModel> createViewModelFactory() {
    // The returned function maps a SavedStateHandle to the screen's ViewModel; how it builds it
    // lives in FolderWriter.
    return new FolderWriter(2, this);
  }
}
