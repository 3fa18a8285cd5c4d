/*
 * Fragment-facing window and view helpers: reading keyboard visibility from insets, switching the
 * status bar between light and dark icons, registering back-press callbacks tied to a fragment's
 * view lifecycle, and showing a timed error banner. showErrorSnackbar finds a container above the
 * fragment view and builds an ErrorMessageFrameLayout around an inflated row. It slides the banner
 * in from the top and hands it to RemoveViewRunnable on the main looper two seconds later.
 */
package app.ui.compat;

import app.binding.ConstraintTextRowBinding;

import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import app.views.InsetState;
import app.views.InsetState;
import androidx.core.view.WindowInsetsControllerCompat;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.attachment3.AttachmentPreviewFragment;
import androidx.activity.OnBackPressedDispatcherKt;
import app.compose.MessageComposeFragment;
import app.format2.FormattedText;
import app.presentation.ui.ErrorMessageFrameLayout;
import app.ui.widget.BackPressCallback;
import app.message.db.DispatchFunction;
import ui.base.BaseFragment;

public final class ViewHelpers {
    public static final boolean isKeyboardVisible(MessageComposeFragment messageComposeFragment) {
        InsetState insets;
        View view = messageComposeFragment.getView();
        // Returns false when the fragment has no view yet or no InsetState can be found from it.
        // Otherwise the visibility reported by the inset state is returned.
        if (view == null || (insets = InsetState.rootOf(view)) == null) {
            return false;
        }
        return insets.state.isVisible(8);
    }

    public static final void setLightStatusBar(AttachmentPreviewFragment attachmentPreviewFragment, boolean z) {
        int i = Build.VERSION.SDK_INT;
        // Below API 23 nothing changes, since the light status bar flag only exists from that
        // level.
        if (i >= Build.VERSION_CODES.M) {
            Window window = attachmentPreviewFragment.requireActivity().getWindow();
            View decorView = window.getDecorView();
            if (i >= Build.VERSION_CODES.Q) {
                // The controller picks its implementation by API level.
                new WindowInsetsControllerCompat(window, decorView).setAppearanceLightStatusBars(z);
                return;
            }
            // On API 23–28 this sets or clears only the light-status-bar flag and keeps the other
            // system UI visibility bits.
            if (z) {
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    public static final void attachListener(BaseFragment baseFragment, BackPressCallback backPressCallback) {
        // Bound to the view lifecycle owner, the callback is active only while the view is started
        // and is removed when the view is destroyed. getViewLifecycleOwner throws if the fragment
        // has no view yet.
        baseFragment.requireActivity().getOnBackPressedDispatcher().addCallback(baseFragment.getViewLifecycleOwner(), backPressCallback);
    }

    public static final void observeLifecycle(BaseFragment baseFragment, kotlin.jvm.functions.Function0 function0) {
        // Registers an enabled callback built as DispatchFunction(4, function0), with the same
        // view-lifecycle binding as attachListener.
        OnBackPressedDispatcherKt.addCallback(baseFragment.requireActivity().getOnBackPressedDispatcher(), baseFragment.getViewLifecycleOwner(), true, new DispatchFunction(4, function0));
    }

    /**
     * Throws IllegalArgumentException when no container is found, which includes a fragment
     * without a view.
     */
    public static final void showErrorSnackbar(BaseFragment baseFragment, FormattedText.ResourceIdText resourceIdText) {
        View view = baseFragment.getView();
        ViewGroup viewGroup = null;
        // Walks up from the fragment view looking for the activity's content frame.
        while (true) {
            if (view instanceof FrameLayout) {
                if (((FrameLayout) view).getId() == android.R.id.content) {
                    viewGroup = (ViewGroup) view;
                    break;
                }
                // A FrameLayout that isn't the content frame sets the fallback to the fragment's
                // own root view rather than to that FrameLayout. The walk then goes on looking for
                // the content frame.
                viewGroup = (ViewGroup) baseFragment.getView();
            }
            // Moves one parent up. The walk ends when the parent isn't a View, that is, at the top
            // of the hierarchy.
            if (baseFragment.getView() != null) {
                ViewParent parent;
                if (view != null) {
                    parent = view.getParent();
                } else {
                    parent = null;
                }
                if (parent instanceof View) {
                    view = (View) parent;
                } else {
                    view = null;
                }
            }
            if (view != null) {
                continue;
            }
            // Reached only at the top. If neither the content frame nor any FrameLayout was passed
            // on the way, there is no container.
            if (viewGroup == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            break;
        }
        Context context;
        ErrorMessageFrameLayout errorMessageFrameLayout = new ErrorMessageFrameLayout(context = viewGroup.getContext(), null, 0);
        // Inflated with attachToRoot false and then added by hand, so the binding checks below can
        // inspect the row's children first.
        View inflate = LayoutInflater.from(context).inflate(2131558664, errorMessageFrameLayout, false);
        errorMessageFrameLayout.addView(inflate);
        // i holds the id being checked, so the exception names the first one that is missing.
        int i = 2131361890;
        if (((AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131361890)) != null) {
            i = 2131362124;
            AppCompatTextView appCompatTextView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362124);
            if (appCompatTextView != null) {
                ConstraintTextRowBinding constraintTextRowBinding = new ConstraintTextRowBinding((ConstraintLayout) inflate, appCompatTextView);
                errorMessageFrameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // One pixel above that dimension, so the banner draws over views raised by exactly
                // that amount.
                errorMessageFrameLayout.setElevation(errorMessageFrameLayout.getResources().getDimensionPixelSize(2131165309) + 1);
                errorMessageFrameLayout.binding = constraintTextRowBinding;
                errorMessageFrameLayout.setError(resourceIdText);
                ViewUtils.applyNavigationInsets(errorMessageFrameLayout);
                androidx.transition.Slide transition = new androidx.transition.Slide();
                transition.setSlideEdge(Gravity.TOP);
                transition.addTarget(errorMessageFrameLayout);
                // The delayed transition must begin before addView, so that the banner's
                // appearance is animated as a slide from the top.
                androidx.transition.TransitionManager.beginDelayedTransition(viewGroup, transition);
                viewGroup.addView(errorMessageFrameLayout);
                // The call is posted, so showErrorSnackbar returns at once. After 2000 ms on the
                // main looper, the container, transition and banner are passed to
                // RemoveViewRunnable.
                new Handler(Looper.getMainLooper()).postDelayed(new RemoveViewRunnable(viewGroup, transition, errorMessageFrameLayout), 2000L);
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * The form the attachment preview calls when it leaves, with itself typed as a BaseFragment:
     * the same status bar switch on the preview's activity window.
     */
    public static final void setLightStatusBar(BaseFragment fragment, boolean z) {
        // The cast throws ClassCastException for any other fragment type.
        setLightStatusBar((AttachmentPreviewFragment) fragment, z);
    }

    /** observeLifecycle under the name the language picker calls: back presses run function0 while the view lives. */
    public static final void register(BaseFragment baseFragment, kotlin.jvm.functions.Function0 function0) {
        observeLifecycle(baseFragment, function0);
    }
}
