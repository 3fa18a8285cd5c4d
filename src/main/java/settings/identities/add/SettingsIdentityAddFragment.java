/*
 * Dialog form for adding an identity, where searchField holds the name and editField holds the
 * email. Each text change and focus change on either field becomes an action sent through
 * sendAction, and so does each click on the two clear buttons, create and cancel. Every text or
 * focus action carries both texts and both focus flags. The resulting SettingsIdentityAddViewState
 * arrives through renderState, which applies visibility, enabled state, error text and loading.
 * One-off events arrive through handleEvent. The EditFormBinding built by createBinding supplies
 * every view these methods touch.
 */
package settings.identities.add;

import app.analytics2.GenericAnalyticsScreenKey;
import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;
import app.binding.EditFormBinding;
import app.di.AppInjector;
import app.ui.compat.ActivityUtils;
import app.ui.compat.EditTextUtils;
import app.ui.compat.ViewUtils;
import ui.base.BaseDialogFragment;
import ui.base.ViewState;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.calrarex.mail.presentation.view.DelayedLoadingView;

public final class SettingsIdentityAddFragment extends BaseDialogFragment {
    /**
     * Analytics screen keyed by the path segments settings, identities and add, marked as
     * selected.
     */
    public final AnalyticsScreen analytics;
    /**
     * Kotlin class of the view model this dialog works with, returned by getViewModelKey.
     */
    public final kotlin.reflect.KClass viewModelKey = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SettingsIdentityAddViewModel.class);

    public SettingsIdentityAddFragment() {
        this.analytics = new AnalyticsScreen(SelectionState.Selected.instance, new GenericAnalyticsScreenKey(kotlin.collections.CollectionsKt.listOf(new String[]{"settings", "identities", "add"})));
    }

    @Override
    public final void onDestroyView() {
        // The keyboard is hidden before super.onDestroyView runs. A fragment with no activity
        // skips this step.
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity != null) {
            ActivityUtils.hideKeyboard(activity);
        }
        super.onDestroyView();
    }

    /**
     * Sets soft input mode SOFT_INPUT_STATE_VISIBLE on the dialog window, alongside the
     * showKeyboard call in O. A dialog without a window is returned unchanged.
     */
    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        Window window = onCreateDialog.getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        return onCreateDialog;
    }

    @Override
    public final void setAppComponent(AppInjector appInjector) {
        // Hands this fragment to appInjector for dependency injection.
        appInjector.inject(this);
    }

    @Override
    public final kotlin.reflect.KClass getViewModelKey() {
        return this.viewModelKey;
    }

    @Override
    public final AnalyticsScreen getRouter() {
        return this.analytics;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        EditFormBinding editFormBinding = (EditFormBinding) getBinding();
        AppCompatEditText appCompatEditText = editFormBinding.searchField;
        // The keyboard opens on the name field, matching the SOFT_INPUT_STATE_VISIBLE mode set in
        // onCreateDialog.
        ViewUtils.showKeyboard(appCompatEditText);
        appCompatEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
                // The new name comes from the edited Editable and falls back to "" when it is
                // absent.
                String obj = editable != null ? editable.toString() : null;
                if (obj == null) {
                    obj = "";
                }
                // Reading the other field here means a name edit still reports the current email.
                Editable text = editFormBinding.editField.getText();
                String obj2 = text != null ? text.toString() : null;
                if (obj2 == null) {
                    obj2 = "";
                }
                // Focus flags are read live at the time of the edit, so each keystroke sends one
                // complete snapshot.
                SettingsIdentityAddFragment.this.sendAction(new TextChangedAction(obj, obj2, editFormBinding.searchField.hasFocus(), editFormBinding.editField.hasFocus()));
            }

            @Override
            public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        // Name focus changes go through NameFocusChangeListener, which sends an
        // InputFocusChangedAction with the same snapshot shape.
        appCompatEditText.setOnFocusChangeListener(new NameFocusChangeListener(this, editFormBinding));
        AppCompatEditText appCompatEditText2 = editFormBinding.editField;
        EditTextUtils.addInputTypeFlags(appCompatEditText2, 512);
        appCompatEditText2.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
                // Mirror of the name watcher: the name is read from searchField and the new email
                // comes from the edited Editable.
                Editable text = editFormBinding.searchField.getText();
                String obj = text != null ? text.toString() : null;
                if (obj == null) {
                    obj = "";
                }
                String obj2 = editable != null ? editable.toString() : null;
                if (obj2 == null) {
                    obj2 = "";
                }
                SettingsIdentityAddFragment.this.sendAction(new TextChangedAction(obj, obj2, editFormBinding.searchField.hasFocus(), editFormBinding.editField.hasFocus()));
            }

            @Override
            public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        appCompatEditText2.setOnFocusChangeListener(new EmailFocusChangeListener(this, editFormBinding));
        // avatarView is the clear-name button and imageView is the clear-email button. Kind 0
        // selects the SettingsIdentityAddFragment branch of both listeners.
        editFormBinding.avatarView.setOnClickListener(new FirstOptionClickListener(0, this));
        editFormBinding.imageView.setOnClickListener(new SecondOptionClickListener(0, this));
        // secondButton creates and button cancels. renderState enables secondButton only when
        // isCreateButtonEnabled is set.
        editFormBinding.secondButton.setOnClickListener(new CreateButtonClickListener(this));
        editFormBinding.button.setOnClickListener(new ActionClickListener(this));
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int i;
        // Each lookup first stores its view id in i, so the exception below names the first
        // required child that is missing.
        View inflate = layoutInflater.inflate(2131558452, viewGroup, false);
        i = 2131361977;
        AppCompatButton appCompatButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131361977);
        if (appCompatButton != null) {
            i = 2131361995;
            AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131361995);
            if (appCompatImageView != null) {
                i = 2131361998;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131361998);
                if (appCompatImageView2 != null) {
                    i = 2131362033;
                    AppCompatButton appCompatButton2 = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362033);
                    if (appCompatButton2 != null) {
                        i = 2131362102;
                        AppCompatEditText appCompatEditText = (AppCompatEditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362102);
                        if (appCompatEditText != null) {
                            i = 2131362124;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362124);
                            if (appCompatTextView != null) {
                                i = 2131362273;
                                DelayedLoadingView delayedLoadingView = (DelayedLoadingView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362273);
                                if (delayedLoadingView != null) {
                                    i = 2131362357;
                                    AppCompatEditText appCompatEditText2 = (AppCompatEditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362357);
                                    if (appCompatEditText2 != null) {
                                        i = 2131362685;
                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362685);
                                        if (appCompatTextView2 != null) {
                                            // The inflated root must be a ConstraintLayout, or
                                            // this cast throws ClassCastException.
                                            return new EditFormBinding((ConstraintLayout) inflate, appCompatButton, appCompatImageView, appCompatImageView2, appCompatButton2, appCompatEditText, appCompatTextView, delayedLoadingView, appCompatEditText2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a findChildViewById call returned null. getResourceName turns i into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void handleEvent(ui.base.ViewEvent baseViewEvent) {
        // Events are matched by equals against singletons, except NotifyFailedEvent, which is
        // matched by type because it carries data.
        ViewEvent viewEvent = (ViewEvent) baseViewEvent;
        if (viewEvent.equals(ClearNameEvent.INSTANCE)) {
            // Clearing is skipped unless isAdded() holds. setText fires the field's TextWatcher, so a
            // TextChangedAction with the empty text follows.
            if (isAdded()) {
                ((EditFormBinding) getBinding()).searchField.setText("");
                return;
            }
        } else if (viewEvent.equals(ClearEmailEvent.INSTANCE)) {
            // Same guard as the name case. Clearing editField likewise fires its TextWatcher,
            // which sends a TextChangedAction with an empty email.
            if (isAdded()) {
                ((EditFormBinding) getBinding()).editField.setText("");
                return;
            }
        } else {
            if (viewEvent.equals(DismissEvent.INSTANCE)) {
                // This closes the dialog itself, unlike NotifySucceededEvent, which asks the
                // ViewEffects host to dismiss.
                dismiss();
                return;
            }
            boolean equals = viewEvent.equals(NotifySucceededEvent.INSTANCE);
            // NONE skips synchronization. Each lazy is built and read at once, so the host lookup
            // runs again for every event.
            kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.NONE;
            if (equals) {
                // ViewEffectsLocator searches the parent fragment and then the activity for a view
                // model implementing ViewEffects.
                ViewEffects value = (ViewEffects) kotlin.LazyKt.lazy(mode, new ViewEffectsLocator(this)).getValue();
                // When no host exposes ViewEffects, the success event is not acted on here.
                if (value != null) {
                    value.dismiss();
                    return;
                }
            } else {
                if (!(viewEvent instanceof NotifyFailedEvent)) {
                    // Any event type not handled above makes handleEvent throw
                    // NoWhenBranchMatchedException.
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                // ViewEffectsLocatorAlt runs the same search for the failure path.
                ViewEffects value = (ViewEffects) kotlin.LazyKt.lazy(mode, new ViewEffectsLocatorAlt(this)).getValue();
                if (value != null) {
                    // The failure's throwable goes to the host's showFailure. When no host is
                    // found, nothing is shown.
                    value.showFailure(((NotifyFailedEvent) viewEvent).throwable);
                }
            }
        }
    }

    @Override
    public final void renderState(ViewState viewState) {
        SettingsIdentityAddViewState state = (SettingsIdentityAddViewState) viewState;
        EditFormBinding editFormBinding = (EditFormBinding) getBinding();
        // Cancelability is applied on every render, so the dialog's cancel behaviour always
        // follows isCancelable.
        setCancelable(state.isCancelable);
        View clearNameView = editFormBinding.avatarView;
        // Each flag is true when the view is about to switch between
        // shown and hidden.
        boolean clearNameChanged = (clearNameView.getVisibility() == View.VISIBLE) != state.isClearNameVisible;
        View clearEmailView = editFormBinding.imageView;
        boolean clearEmailChanged = (clearEmailView.getVisibility() == View.VISIBLE) != state.isClearEmailVisible;
        AppCompatTextView errorView = editFormBinding.errorView;
        Integer errorResourceId = state.errorResourceId;
        // The error line counts as shown only when it is VISIBLE. For example, an INVISIBLE error
        // line with errorResourceId set gives errorChanged true, and with errorResourceId null
        // gives false.
        boolean errorChanged = (errorView.getVisibility() == View.VISIBLE) != (errorResourceId != null);
        // These comparisons must run before any setVisibility call below, because they read the
        // old visibility.
        if (clearNameChanged || clearEmailChanged || errorChanged) {
            // Animate only the views whose visibility is about to change.
            TransitionSet set = new AutoTransition();
            if (clearNameChanged) {
                set.addTarget(clearNameView);
            }
            if (clearEmailChanged) {
                set.addTarget(clearEmailView);
            }
            if (errorChanged) {
                set.addTarget(errorView);
            }
            // beginDelayedTransition must come before the visibility changes below, so that it
            // records the starting layout to animate from.
            TransitionManager.beginDelayedTransition(editFormBinding.root, set);
        }
        if (state.isClearNameVisible) {
            clearNameView.setVisibility(View.VISIBLE);
        } else {
            // The clear buttons use GONE and take no space while hidden.
            clearNameView.setVisibility(View.GONE);
        }
        if (state.isClearEmailVisible) {
            clearEmailView.setVisibility(View.VISIBLE);
        } else {
            clearEmailView.setVisibility(View.GONE);
        }
        editFormBinding.secondButton.setEnabled(state.isCreateButtonEnabled);
        // The email field takes the error styling whenever an error resource is present, and loses
        // it when the resource is null.
        EditTextUtils.setErrorState(editFormBinding.editField, errorResourceId != null);
        if (errorResourceId != null) {
            // errorResourceId is used as a string resource id through setText(int).
            errorView.setText(errorResourceId.intValue());
            errorView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the error line's space, so the form does not shift when an error
            // appears. The stale text is also cleared.
            errorView.setText("");
            errorView.setVisibility(View.INVISIBLE);
        }
        // The loading view follows isLoadingShown, which AddViewStateReducer carries over
        // unchanged from the previous state.
        editFormBinding.loadingView.setVisible(state.isLoadingShown);
    }
}
