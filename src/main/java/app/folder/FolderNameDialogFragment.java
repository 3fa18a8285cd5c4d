/*
 * A dialog for typing a folder name, backed by a FolderNameViewModel. createBinding builds a
 * FormWithLoadingBinding, and onViewCreated wires its views: each edit of the input is sent as a
 * TextChangeAction, and the buttons get their click listeners. renderState draws each
 * FolderNameViewState into the binding. handleEvent reacts to one-shot events, mostly by hiding
 * the keyboard and dismissing. On FolderRemovedEvent it first notifies a FolderNameCallback, which
 * it looks up lazily in the parent fragment, dialog or bottom sheet, or in the host activity.
 */
package app.folder;

import app.binding.FormWithLoadingBinding;
import app.common.CommonUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import app.database.BindAndQueryCallback;
import app.di.AppInjector;
import app.flow.chunk.TaskAwaiter;
import app.format2.FormattedText;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.message.read.ActionClickListener;
import app.message.read.NavigationClickListener;
import app.messages.ClickListenerJ;
import app.analytics5.AnalyticsScreen;
import app.ui.compat.ActivityUtils;
import app.ui.compat.EditTextUtils;
import app.ui.compat.MainActivityProvider;
import app.ui.compat.ViewUtils;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.fragment.app.Fragment;
import android.app.Activity;

import net.calrarex.mail.presentation.view.DelayedLoadingView;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import ui.base.BaseActivity;
import ui.base.BaseBottomSheet;
import ui.base.BaseDialogFragment;
import ui.base.BaseFragment;
import ui.base.BaseViewModel;
import ui.base.ViewEvent;
import ui.base.ViewState;

public final class FolderNameDialogFragment extends BaseDialogFragment {
    /**
     * The host's FolderNameCallback, cast to Lazy at each read in handleEvent, so the lookup runs
     * only on the first read, when the parent and activity are attached. It is built with
     * LazyThreadSafetyMode.NONE, so it is meant to be read from UI callbacks only.
     */
    public final Object lazyViewModel;
    /**
     * The class BaseDialogFragment uses to find this dialog's own view model; it is separate from
     * the host callback resolved by lazyViewModel.
     */
    public final KClass viewModelKey;

    public FolderNameDialogFragment() {
        // Looks for the callback in the parent fragment first, then in the host activity
        Function0 viewModelLookup = new Function0() {
            @Override
            public final Object invoke() {
                Fragment fragment = FolderNameDialogFragment.this;
                Fragment parent = fragment.getParentFragment();
                if (parent != null) {
                    BaseFragment parentFragment;
                    if (parent instanceof BaseFragment) {
                        parentFragment = (BaseFragment) parent;
                    } else {
                        parentFragment = null;
                    }
                    BaseViewModel vm;
                    // If the parent isn't a BaseFragment, or has no FolderNameCallback view model,
                    // the same parent is retried as a BaseDialogFragment and then as a
                    // BaseBottomSheet. The first non-null match wins.
                    if (parentFragment == null || (vm = parentFragment.findViewModel(Reflection.getOrCreateKotlinClass(FolderNameCallback.class))) == null) {
                        Fragment dialogParent = fragment.getParentFragment();
                        BaseDialogFragment dialogFragment;
                        if (dialogParent instanceof BaseDialogFragment) {
                            dialogFragment = (BaseDialogFragment) dialogParent;
                        } else {
                            dialogFragment = null;
                        }
                        if (dialogFragment != null) {
                            vm = dialogFragment.findViewModel(Reflection.getOrCreateKotlinClass(FolderNameCallback.class));
                        } else {
                            vm = null;
                        }
                        if (vm == null) {
                            Fragment sheetParent = fragment.getParentFragment();
                            BaseBottomSheet bottomSheet;
                            if (sheetParent instanceof BaseBottomSheet) {
                                bottomSheet = (BaseBottomSheet) sheetParent;
                            } else {
                                bottomSheet = null;
                            }
                            if (bottomSheet != null) {
                                vm = bottomSheet.findViewModel(Reflection.getOrCreateKotlinClass(FolderNameCallback.class));
                            } else {
                                vm = null;
                            }
                        }
                    }
                    if (vm != null) {
                        return vm;
                    }
                }
                // Reached with no parent fragment, or with no match in it. An activity that isn't
                // a BaseActivity yields null, and handleEvent then skips the callback.
                Activity activity = fragment.getActivity();
                BaseActivity opener;
                if (activity instanceof BaseActivity) {
                    opener = (BaseActivity) activity;
                } else {
                    opener = null;
                }
                if (opener != null) {
                    return opener.findViewModel(Reflection.getOrCreateKotlinClass(FolderNameCallback.class));
                }
                return null;
            }
        };
        this.lazyViewModel = CommonUtils.createFlowForStrategy(LazyThreadSafetyMode.NONE, viewModelLookup);
        this.viewModelKey = Reflection.getOrCreateKotlinClass(FolderNameViewModel.class);
    }


    @Override
    public final void onDestroyView() {
        // The keyboard opens with the dialog and on focus, so it is hidden here before the view
        // goes away.
        Activity activity = getActivity();
        if (activity != null) {
            ActivityUtils.hideKeyboard(activity);
        }
        super.onDestroyView();
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FormWithLoadingBinding binding = (FormWithLoadingBinding) getBinding();
        AppCompatEditText inputField = binding.inputField;
        View titleText = binding.titleText;
        // Lines up the start of the title and caption with the input's text start and keeps their
        // other paddings; for example, an input start padding of 16 gives both texts a start
        // padding of 16.
        titleText.setPaddingRelative(inputField.getPaddingStart(), titleText.getPaddingTop(), titleText.getPaddingEnd(), titleText.getPaddingBottom());
        View captionText = binding.captionText;
        captionText.setPaddingRelative(inputField.getPaddingStart(), captionText.getPaddingTop(), captionText.getPaddingEnd(), captionText.getPaddingBottom());
        inputField.addTextChangedListener(
            new TextWatcher() {
                @Override
                public final void afterTextChanged(Editable s) {
                    String text;
                    // Every edit sends the whole current text. A null Editable or string becomes
                    // "", so the view model never receives null.
                    TextChangeAction event = new TextChangeAction((s == null || (text = s.toString()) == null) ? "" : text);
                    FolderNameDialogFragment.this.sendAction(event);
                }

                @Override
                public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public final void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
        ViewUtils.showKeyboardWhenFocused(inputField);
        ActionClickListener sendClickListener = new ActionClickListener(2, this);
        binding.sendButton.setOnClickListener(sendClickListener);
        // The button is the dialog's cancel button (CancelClicked); the image button, shown while a name is typed,
        // clears the name (FolderNameDialogAction).
        NavigationClickListener buttonClickListener = new NavigationClickListener(2, this);
        binding.button.setOnClickListener(buttonClickListener);
        ClickListenerJ imageClickListener = new ClickListenerJ(1, this);
        binding.imageButton.setOnClickListener(imageClickListener);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            // getWindow can be null. The keyboard opens with the dialog.
            dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        return dialog;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflates with parent only for its layout params; passing attachToRoot false leaves the
        // root detached, and it is returned inside the binding.
        View view = layoutInflater.inflate(2131558451, parent, false);
        // missingId always holds the id of the view being looked up, since each check sets it
        // first. When a lookup comes back null, the exception below names that view.
        int missingId = 2131361977;
        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(view, 2131361977);
        if (button != null) {
            missingId = 2131361999;
            AppCompatImageButton imageButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, 2131361999);
            if (imageButton != null) {
                missingId = 2131362124;
                AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362124);
                if (titleText != null) {
                    missingId = 2131362163;
                    AppCompatEditText inputField = (AppCompatEditText) ViewBindings.findChildViewById(view, 2131362163);
                    if (inputField != null) {
                        missingId = 2131362273;
                        DelayedLoadingView loadingView = (DelayedLoadingView) ViewBindings.findChildViewById(view, 2131362273);
                        if (loadingView != null) {
                            missingId = 2131362627;
                            AppCompatButton sendButton = (AppCompatButton) ViewBindings.findChildViewById(view, 2131362627);
                            if (sendButton != null) {
                                missingId = 2131362685;
                                AppCompatTextView captionText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362685);
                                if (captionText != null) {
                                    // The root is cast to ConstraintLayout, so the layout's root
                                    // must be one, or a ClassCastException is thrown here.
                                    return new FormWithLoadingBinding((ConstraintLayout) view, button, imageButton, titleText, inputField, loadingView, sendButton, captionText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required child is absent. getResourceName turns the stored id into the
        // resource name shown in the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Always returns null, so getRouter reports no analytics screen for this dialog.
     */
    public final AnalyticsScreen getTrackingParams() {
        return null;
    }

    /** The screen BaseDialogFragment reports, under the name this dialog gives it. */
    @Override
    public final AnalyticsScreen getRouter() {
        return getTrackingParams();
    }

    @Override
    public final KClass getViewModelKey() {
        return this.viewModelKey;
    }

    @Override
    public final void handleEvent(ViewEvent event) {
        // The cast assumes only FolderUiEventBase events reach this dialog; any other ViewEvent
        // throws ClassCastException.
        FolderUiEventBase folderUiEventBase = (FolderUiEventBase) event;

        if (!(folderUiEventBase instanceof FolderNameSuccessEvent)) {
            if (folderUiEventBase.equals(DismissEvent.INSTANCE)) {
                dismiss();
            } else if (folderUiEventBase.equals(FolderRemovedEvent.INSTANCE)) {
                // The first read runs the host lookup. If no callback is found, the notification
                // is skipped and the dialog still dismisses.
                Object lazyValue = this.lazyViewModel;
                FolderNameCallback value = (FolderNameCallback) ((Lazy) lazyValue).getValue();
                if (value != null) {
                    value.onNameAccepted();
                }
                dismiss();
            } else if (folderUiEventBase instanceof NameChangedEvent) {
                NameChangedEvent setNameText = (NameChangedEvent) folderUiEventBase;
                AppCompatEditText inputField = ((FormWithLoadingBinding) getBinding()).inputField;
                String name = setNameText.text;
                inputField.setText(name);
                // Places the cursor after the new text; for example, "Work" puts it at 4. A null
                // name passes a null length to unboxOrZero.
                Integer length = name != null ? Integer.valueOf(name.length()) : null;
                inputField.setSelection(TaskAwaiter.unboxOrZero(length));
            } else if (folderUiEventBase.equals(LoadEvent.INSTANCE)) {
                ((FormWithLoadingBinding) getBinding()).inputField.requestFocus();
            } else if (folderUiEventBase.equals(NetworkErrorEvent.INSTANCE)) {
                // Hides the keyboard first, then shows the string resource through
                // MainActivityProvider.showFolder with the value 15, then dismisses.
                Activity fragmentActivity = getActivity();
                if (fragmentActivity != null) {
                    ActivityUtils.hideKeyboard(fragmentActivity);
                }

                FormattedText.ResourceIdText resourceIdText = new FormattedText.ResourceIdText(2131886357);
                MainActivityProvider.showFolder(this, 15L, resourceIdText);

                dismiss();
            } else {
                // Any other FolderUiEventBase subtype fails here, so a new event type needs its
                // own branch.
                throw new NoWhenBranchMatchedException();
            }
        } else {
            // Hides the keyboard, resolves the host callback and dismisses, whichever value
            // isCreated has.
            FolderNameSuccessEvent folderNameSuccessEvent = (FolderNameSuccessEvent) folderUiEventBase;
            Activity fragmentActivity2 = getActivity();
            if (fragmentActivity2 != null) {
                ActivityUtils.hideKeyboard(fragmentActivity2);
            }
            Object lazyValue2 = this.lazyViewModel;
            FolderNameCallback value2 = (FolderNameCallback) ((Lazy) lazyValue2).getValue();
            if (value2 != null) {
                boolean isCreated = folderNameSuccessEvent.isCreated;
            }
            dismiss();
        }
    }

    @Override
    public final void renderState(ViewState state) {
        FolderNameViewState folderNameViewState = (FolderNameViewState) state;
        FormWithLoadingBinding binding = (FormWithLoadingBinding) getBinding();
        // The new visibilities are compared with the views' current ones before anything is set,
        // so the transition targets exactly the views that are about to flip.
        boolean isClearButtonShown = folderNameViewState.isClearButtonShown;

        AppCompatImageButton imageButton = binding.imageButton;
        boolean imageVisible = imageButton.getVisibility() == View.VISIBLE;

        boolean imageChanged = imageVisible != isClearButtonShown;

        AppCompatTextView titleText = binding.titleText;

        boolean hasTitle = titleText.getVisibility() == View.VISIBLE;

        FormattedText errorText = folderNameViewState.errorText;

        // The error title counts as shown only when VISIBLE; for example, an error arriving while
        // the title is INVISIBLE makes titleChanged true.
        boolean titleChanged = hasTitle != (errorText != null);
        // Animate only the views whose visibility is about to change
        if (imageChanged || titleChanged) {
            Transition transition = new AutoTransition();
            if (imageChanged) {
                transition.addTarget(imageButton);
            }
            if (titleChanged) {
                transition.addTarget(titleText);
            }
            // Has to run before the visibility setters below so the transition captures the start
            // state it animates from.
            TransitionManager.beginDelayedTransition(binding.rootView, transition);
        }

        AppCompatTextView captionText = binding.captionText;
        // The state's titleText goes into the caption view, while the view named titleText shows
        // the error.
        FormattedText.applyTo(folderNameViewState.titleText, captionText);


        FormattedText.ResourceIdText positiveButtonText = folderNameViewState.positiveButtonText;
        AppCompatButton sendButton = binding.sendButton;
        FormattedText.applyTo(positiveButtonText, sendButton);
        sendButton.setEnabled(folderNameViewState.isPositiveButtonEnabled);

        AppCompatEditText inputField = binding.inputField;
        // The input's focus tint follows the error: it is set with an error and reset without one.
        if (errorText != null) {
            EditTextUtils.setFocusTint(inputField, true);
            FormattedText.applyTo(errorText, titleText);
            titleText.setVisibility(View.VISIBLE);
        } else {
            EditTextUtils.setFocusTint(inputField, false);
            // Without an error, the title is cleared and made INVISIBLE rather than GONE, so it
            // keeps its space in the layout; the clear button uses GONE and frees its space.
            titleText.setText((CharSequence) null);
            titleText.setVisibility(View.INVISIBLE);
        }

        if (isClearButtonShown) {
            imageButton.setVisibility(View.VISIBLE);
        } else {
            imageButton.setVisibility(View.GONE);
        }

        binding.loadingView.setVisible(folderNameViewState.isLoadingShown);
    }

    @Override
    public final void setAppComponent(AppInjector component) {
        // Hands this dialog to the component, which fills its injected members.
        component.inject(this);
    }

    @Override
    public final Function1<SavedStateHandle, ViewModel> createViewModelFactory() {
        // The factory that builds this dialog's view model from a SavedStateHandle;
        // BindAndQueryCallback receives this dialog.
        return new BindAndQueryCallback(2, this);
    }

    @Override
    public final void onAttach(Activity context) {
        super.onAttach(context);
        // Set on every attach, so a back press can close the dialog.
        setCancelable(true);
    }
}
