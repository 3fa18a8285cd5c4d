/*
 * Shows a dialog for entering a confirmation code: it binds its layout, turns typing and clicks
 * into actions sent through sendAction, draws each state it receives, and reacts to one-off
 * events. Every text edit sends a TextChangedAction, and the clear, confirm and close views use
 * the click listener classes from this package. renderState sets visibility, enabled and error
 * state, animating only visibility changes. Limit, not-found and unknown events go to a
 * ConfirmationListener looked up from the parent fragment or activity, and a back event dismisses
 * the dialog. ResultMapper kind 0 creates the view model from the required email argument.
 */
package confirmation;

import app.analytics2.GenericAnalyticsScreenKey;
import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;
import app.binding.ConfirmationBinding;
import app.di.AppInjector;
import app.ui.compat.ActivityUtils;
import app.ui.compat.EditTextUtils;
import app.ui.compat.ViewUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import net.calrarex.mail.presentation.view.DelayedLoadingView;

import ui.base.BaseDialogFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

public final class ConfirmationDialogFragment extends BaseDialogFragment {
   /**
    * Class of the view model this screen uses, created once per fragment instance and returned by
    * getViewModelKey.
    */
   public final KClass viewModelKey = Reflection.getOrCreateKotlinClass(ForwardingConfirmViewModel.class);
   /**
    * Screen descriptor built once per instance from a fixed three-segment key path and a selected
    * state; getRouter returns this same object.
    */
   public final AnalyticsScreen navigationConfig = new AnalyticsScreen(SelectionState.Selected.instance,
         new GenericAnalyticsScreenKey(kotlin.collections.CollectionsKt.listOf(new String[]{"settings", "lanlator", "confirm"})));
   
   /**
    * Calls super first and only then reads the binding, attaching the keyboard helper, the text
    * watcher and the three click listeners to the bound views.
    */
   @Override
   public void onViewCreated(View view, Bundle bundle) {
      super.onViewCreated(view, bundle);
      ConfirmationBinding viewBinding = (ConfirmationBinding)this.getBinding();
      TextView codeInput = viewBinding.codeInput;
      ViewUtils.showKeyboardWhenFocused(codeInput);
      codeInput.addTextChangedListener(new TextWatcher() {
    @Override
    public void afterTextChanged(final Editable editable) {
        final String text = editable != null ? editable.toString() : null;
        final TextChangedAction action = new TextChangedAction(text == null ? "" : text);
        ConfirmationDialogFragment.this.sendAction(action);
    }
    
    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
    
    @Override
    public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
});
      // The clear button's listener sends CancelAction and does not empty the field itself; the
      // field is rewritten only through a SetTextEvent in handleEvent.
      viewBinding.clearButton.setOnClickListener(new BackClickListener(this));
      viewBinding.confirmButton.setOnClickListener(new ConfirmClickListener(this, viewBinding));
      viewBinding.closeButton.setOnClickListener(new CloseClickListener(this));
   }

   @Override
   public Dialog onCreateDialog(Bundle bundle) {
      Dialog dialog = super.onCreateDialog(bundle);
      Window window = dialog.getWindow();
      if(window != null) {
         window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
      }

      return dialog;
   }

   @Override
   public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
      View view = inflater.inflate(2131558456, container, false);
      int id = 2131361977;
      AppCompatButton button = (AppCompatButton)ViewBindings.findChildViewById(view, 2131361977);
      if(button != null) {
         id = 2131361997;
         AppCompatImageView imageView = (AppCompatImageView)ViewBindings.findChildViewById(view, 2131361997);
         if(imageView != null) {
            id = 2131362015;
            AppCompatButton secondButton = (AppCompatButton)ViewBindings.findChildViewById(view, 2131362015);
            if(secondButton != null) {
               id = 2131362124;
               AppCompatTextView textView = (AppCompatTextView)ViewBindings.findChildViewById(view, 2131362124);
               if(textView != null) {
                  id = 2131362235;
                  AppCompatEditText editText = (AppCompatEditText)ViewBindings.findChildViewById(view, 2131362235);
                  if(editText != null) {
                     id = 2131362273;
                     DelayedLoadingView loadingView = (DelayedLoadingView)ViewBindings.findChildViewById(view, 2131362273);
                     if(loadingView != null) {
                        id = 2131362318;
                        if((AppCompatTextView)ViewBindings.findChildViewById(view, 2131362318) != null) {
                           id = 2131362685;
                           if((AppCompatTextView)ViewBindings.findChildViewById(view, 2131362685) != null) {
                              // The root view is cast to ConstraintLayout, and the views are
                              // passed in the constructor's order, which differs from the lookup
                              // order.
                              return new ConfirmationBinding(button, secondButton, editText, imageView, textView,
                                    (ConstraintLayout)view, loadingView);
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public void handleEvent(ViewEvent viewEvent) {
      Event2 event = (Event2)viewEvent;
      if(event.equals(BackAction.INSTANCE)) {
         this.dismiss();
         return;
      }
      if(event instanceof SetTextEvent) {
         // When isAdded() returns false, the SetTextEvent is dropped without touching the view.
         if(this.isAdded()) {
            ConfirmationBinding binding = (ConfirmationBinding)this.getBinding();
            SetTextEvent setTextEvent = (SetTextEvent)event;
            // The event's text is always empty, so this clears the code input; setText also runs
            // the text watcher, which sends a TextChangedAction with an empty string.
            binding.codeInput.setText(setTextEvent.text);
            return;
         }
      } else {
         boolean isRequestLimit = event instanceof NotifyEmailConfirmationRequestLimitEvent;
         // Each branch builds a lazy with no synchronization and reads it at once, so the listener
         // is searched for again on every event.
         LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
         if(isRequestLimit) {
            // When neither the parent fragment nor the activity offers a ConfirmationListener, the
            // lookup returns null and the event is dropped.
            ConfirmationListener listener = (ConfirmationListener)LazyKt.lazy(mode, new EmailRequestLimitProvider(this)).getValue();
            if(listener != null) {
               NotifyEmailConfirmationRequestLimitEvent requestLimitEvent = (NotifyEmailConfirmationRequestLimitEvent)event;
               listener.showRequestLimit();
               return;
            }
         } else if(event instanceof NotifyEmailConfirmationRequestNotFoundEvent) {
            ConfirmationListener listener = (ConfirmationListener)LazyKt.lazy(mode, new EmailRequestNotFoundProvider(this)).getValue();
            if(listener != null) {
               NotifyEmailConfirmationRequestNotFoundEvent notFoundEvent = (NotifyEmailConfirmationRequestNotFoundEvent)event;
               listener.showRequestNotFound();
               return;
            }
         } else if(event instanceof NotifyEmailConfirmationCodeLimitEvent) {
            ConfirmationListener listener = (ConfirmationListener)LazyKt.lazy(mode, new EmailCodeLimitProvider(this)).getValue();
            if(listener != null) {
               NotifyEmailConfirmationCodeLimitEvent codeLimitEvent = (NotifyEmailConfirmationCodeLimitEvent)event;
               listener.showCodeLimit();
               return;
            }
         } else {
            // Any other Event2 type reaching here throws NoWhenBranchMatchedException; a
            // SetTextEvent arriving while detached instead returns silently.
            if(!(event instanceof UnknownEvent)) {
               throw new kotlin.NoWhenBranchMatchedException();
            }

            ConfirmationListener listener = (ConfirmationListener)LazyKt.lazy(mode, new FallbackListenerProvider(this)).getValue();
            if(listener != null) {
               listener.showFallback();
            }
         }
      }
   }

   @Override
   public void renderState(ViewState viewState) {
      ForwardingConfirmState state = (ForwardingConfirmState)viewState;
      ConfirmationBinding binding = (ConfirmationBinding)this.getBinding();
      this.setCancelable(state.isCancelable);
      View clearButton = binding.clearButton;
      // Current visibility is compared with the new state before the state is applied.
      boolean clearShown = clearButton.getVisibility() == View.VISIBLE;
      boolean clearVisible = state.isClearVisible;
      boolean clearChanged = clearShown != clearVisible;
      AppCompatTextView errorText = binding.errorText;
      boolean errorShown = errorText.getVisibility() == View.VISIBLE;
      Integer errorResourceId = state.errorResourceId;
      // For example, an INVISIBLE error line with a non-null errorResourceId gives errorShown
      // false against true, so errorChanged is true and the error line is animated.
      boolean errorChanged = errorShown != (errorResourceId != null);

      // Animate only the views whose visibility is about to change
      if(clearChanged || errorChanged) {
         TransitionSet transition = new AutoTransition();
         if(clearChanged) {
            transition.addTarget(clearButton);
         }

         if(errorChanged) {
            transition.addTarget(errorText);
         }

         // This must run before the visibility setters below so the transition records the old
         // layout and animates to the new one within the root view.
         TransitionManager.beginDelayedTransition(binding.root, transition);
      }

      if(clearVisible) {
         clearButton.setVisibility(View.VISIBLE);
      } else {
         // GONE releases the clear button's space in the layout.
         clearButton.setVisibility(View.GONE);
      }

      binding.confirmButton.setEnabled(state.isConfirmButtonEnabled);
      AppCompatEditText codeInput = binding.codeInput;
      if(errorResourceId != null) {
         // The focus tint flag follows whether an error is shown, and the other branch resets it
         // to false.
         EditTextUtils.setFocusTint(codeInput, true);
         errorText.setText(errorResourceId.intValue());
         errorText.setVisibility(View.VISIBLE);
      } else {
         EditTextUtils.setFocusTint(codeInput, false);
         errorText.setText("");
         // INVISIBLE keeps the error line's space so the layout does not shift. The old
         // message is cleared as well.
         errorText.setVisibility(View.INVISIBLE);
      }

      binding.loadingView.setVisible(state.isLoadingShown);
   }

   @Override
   public void setAppComponent(AppInjector injector) {
      injector.inject(this);
   }

   @Override
   public Function1<SavedStateHandle, ViewModel> createViewModelFactory() {
      return new ResultMapper(0, this);
   }

   @Override
   public AnalyticsScreen getRouter() {
      return this.navigationConfig;
   }

   @Override
   public KClass<ForwardingConfirmViewModel> getViewModelKey() {
      return this.viewModelKey;
   }

   @Override
   public void onDestroyView() {
      FragmentActivity activity = this.getActivity();
      if(activity != null) {
         ActivityUtils.hideKeyboard(activity);
      }

      super.onDestroyView();
   }
}
