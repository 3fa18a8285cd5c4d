/*
 * Screen for editing a notification keyword. It wires the edit field, action bar, clear icon and
 * save button so that each sends actions to its ViewModel, and it applies the ViewModel's output
 * through renderState for EditViewState and handleEvent for SetTextEvent and ShowErrorDialogEvent.
 * Back press and the navigation button both send BackClickedAction with the field's current text,
 * each edit sends TextChangedAction, and the clear and save clicks send ClearAction and
 * SaveAction. Text set through SetTextEvent also fires the text watcher, so the clear icon follows
 * programmatic changes as well as typing.
 */
package settings.keywordsubject;

import app.binding.KeywordSubjectEditBinding;

import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.alert.AlertDialogFragment;
import app.analytics2.GenericAnalyticsScreenKey;
import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;
import app.database.ContentIdBinder;
import app.di.AppInjector;
import app.screen.AttachmentScreen;
import app.ui.compat.ViewUtils;

import androidx.activity.OnBackPressedCallback;

import net.calrarex.mail.R;
import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Reflection;

import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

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
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public final class KeywordSubjectEditFragment extends BaseFragment {

    /**
     * Returned by getViewModelKey; it names KeywordSubjectEditViewModel as this screen's ViewModel
     * class.
     */
    public final kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(KeywordSubjectEditViewModel.class);
    
    /**
     * Analytics screen whose key is the fixed path settings, notifications, keyword, subject,
     * edit; getRouter returns this same instance.
     */
    public final AnalyticsScreen analyticsScreen = new AnalyticsScreen(SelectionState.Selected.instance, new GenericAnalyticsScreenKey(
        kotlin.collections.CollectionsKt.listOf(new String[]{"settings", "notifications", "keyword", "subject", "edit"})
    ));
    
    /**
     * Starts at AttachmentScreen.DEFAULT and is exposed through getStateFlow; nothing in this
     * class writes to it afterwards.
     */
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);

        AppCompatEditText editText = ((KeywordSubjectEditBinding)getBinding()).editText;

        // Enabled from creation, so while its view exists this screen takes every back press and
        // turns it into a BackClickedAction instead of letting the default back handling run.
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                BackClickedAction backClickedAction = new BackClickedAction(String.valueOf(editText.getText()));
                KeywordSubjectEditFragment.this.sendAction(backClickedAction);
            }
        };

        // Registered against the view lifecycle owner, so the dispatcher drops the callback when
        // the view is destroyed, and a recreated view does not stack a second one.
        requireActivity().getOnBackPressedDispatcher().addCallback(
            getViewLifecycleOwner(),
            onBackPressedCallback
        );

        KeywordSubjectEditBinding binding = (KeywordSubjectEditBinding)getBinding();
        ActionBarView actionBarView = binding.actionBar;
        ViewUtils.applyNavigationInsets(actionBarView);
        ViewUtils.applyImeInsets(binding.contentLayout);
        // Same path as the system back press, through EditorCallback type 0, which substitutes an
        // empty string for null text.
        actionBarView.setNavigationButtonClickListener(
            new EditorCallback(0, this, editText)
        );

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {}

            @Override
            public void onTextChanged(final CharSequence v, final int start, final int before, final int count) {}

            // Sends the full text after every change, including changes made by setText in
            // handleEvent, so the ViewModel's clear-icon flag tracks both typing and programmatic
            // updates.
            @Override
            public void afterTextChanged(final Editable editable) {
                String text = editable != null ? editable.toString() : null;
                KeywordSubjectEditFragment.this.sendAction(
                    new TextChangedAction(text == null ? "" : text)
                );
            }
        };
        editText.addTextChangedListener(textWatcher);

        CancelClickListener cancelClickListener = new CancelClickListener(this);
        // ClearAction leads the ViewModel to send SetTextEvent(""), which empties the field and,
        // through the watcher, hides this icon.
        binding.clearIcon.setOnClickListener(cancelClickListener);

        SaveClickListener saveClickListener = new SaveClickListener(this);
        // SaveAction makes the ViewModel start a save with goBack true and show the loading
        // indicator.
        binding.saveButton.setOnClickListener(saveClickListener);
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // Each lookup first stores its id, so when a required child is missing, the exception
        // names the first view not found. All five children are required.
        View view = layoutInflater.inflate(2131558527, viewGroup, false);
        int id = R.id.actionBar;
        ActionBarView actionBarView = (ActionBarView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.actionBar);
        if (actionBarView != null) {
            id = R.id.clearIcon;
            AppCompatImageView clearIcon = (AppCompatImageView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.clearIcon);
            if (clearIcon != null) {
                ConstraintLayout cl = (ConstraintLayout)view;
                id = R.id.editText;
                AppCompatEditText editText = (AppCompatEditText)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.editText);
                if (editText != null) {
                    id = R.id.loadingView;
                    DelayedLoadingView loadingView = (DelayedLoadingView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.loadingView);
                    if (loadingView != null) {
                        id = R.id.saveButton;
                        AppCompatButton saveButton = (AppCompatButton)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.saveButton);
                        if (saveButton != null) {
                            return new KeywordSubjectEditBinding(cl, actionBarView, clearIcon, cl, editText, loadingView, saveButton);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final AnalyticsScreen getRouter() {
        return analyticsScreen;
    }

    @Override
    public final StateFlow<AttachmentScreen> getStateFlow() {
        return stateFlow;
    }

    @Override
    public final kotlin.reflect.KClass getViewModelKey() {
        return viewModelClass;
    }

    @Override
    public final void handleEvent(final ViewEvent viewEvent) {
        // Casts to KeywordEvent, so any other ViewEvent fails here, and an unknown KeywordEvent
        // subclass throws NoWhenBranchMatchedException.
        KeywordEvent keywordEvent = (KeywordEvent)viewEvent;
        if (keywordEvent instanceof SetTextEvent) {
            SetTextEvent setTextEvent = (SetTextEvent)keywordEvent;
            KeywordSubjectEditBinding binding = (KeywordSubjectEditBinding)getBinding();
            String newText = setTextEvent.text;
            
            AppCompatEditText editText = binding.editText;
            
            editText.setText(newText);
            editText.setSelection(newText.length());
        } else if (keywordEvent instanceof ShowErrorDialogEvent) {
            ShowErrorDialogEvent errorDialogEvent = (ShowErrorDialogEvent)keywordEvent;
            String alertId = errorDialogEvent.alertId;

            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder = new AlertDialogFragment.AlertDialogBuilder(alertId);

            FragmentManager supportFragmentManager = getChildFragmentManager();
            // The dialog is shown only when no fragment with this tag exists, so a second error
            // while one is open, such as from a repeated back press, does not stack another
            // dialog.
            if (supportFragmentManager.findFragmentByTag(alertId) == null) {
                alertDialogBuilder.setMessageResource(errorDialogEvent.messageResId);
                // The first button's id is the event's cancelButtonId, the same value the
                // ViewModel's onAlertDismissed compares before navigating back.
                alertDialogBuilder.addButton(2131886932, errorDialogEvent.cancelButtonId);
                Integer tryLaterButtonResId = errorDialogEvent.tryLaterButtonResId;
                // With a second button the dialog switches to a vertical button layout; without
                // one it has only the cancel button.
                if (tryLaterButtonResId != null) {
                    alertDialogBuilder.addButton(tryLaterButtonResId.intValue(), "ok");
                    alertDialogBuilder.vertical = true;
                }
                alertDialogBuilder.cancellable = true;
                alertDialogBuilder.show(supportFragmentManager, alertId);
            }
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    @Override
    public final void renderState(final ViewState viewState) {
        EditViewState editViewState = (EditViewState)viewState;
        KeywordSubjectEditBinding binding = (KeywordSubjectEditBinding)getBinding();

        AppCompatImageView clearIcon = binding.clearIcon;
        // The transition is only set up when visibility
        // actually changes, so re-rendering the same state does not restart it.
        boolean isVisible = clearIcon.getVisibility() == View.VISIBLE;
        boolean isClearVisible = editViewState.isClearVisible;
        if (isVisible != isClearVisible) {
            TransitionSet transition = new androidx.transition.AutoTransition();
            transition.addTarget(clearIcon);
            ConstraintLayout cl = binding.rootView;
            TransitionManager.beginDelayedTransition(cl, transition);
        }

        // GONE rather than INVISIBLE takes the icon out of layout, and the transition set up above
        // animates this change.
        if (isClearVisible) {
            clearIcon.setVisibility(View.VISIBLE);
        } else {
            clearIcon.setVisibility(View.GONE);
        }

        // Loading is turned on by saveKeyword and off by showError; text changes keep its current
        // value.
        binding.loadingView.setVisible(editViewState.isLoadingShown);
    }

    @Override
    public final void setAppComponent(final AppInjector appInjector) {
        appInjector.inject(this);
    }

    @Override
    public final kotlin.jvm.functions.Function1<SavedStateHandle, ViewModel> createViewModelFactory() {
        return new ContentIdBinder(1, this);
    }
}
