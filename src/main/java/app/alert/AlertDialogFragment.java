/*
 * Shows an alert with an optional icon, title, message and up to three buttons, and reports the
 * user's choice to an AlertCallback view model. AlertDialogBuilder.show packs the settings into
 * arguments under is_cancellable, is_vertical and alert_arguments; onAttach and onViewCreated
 * apply the two flags. AlertViewModel, keyed by viewModelKey, holds the AlertArguments and
 * supplies the AlertViewState2 that renderState binds. Button and link clicks send actions that
 * AlertViewModel.handleAction turns into LinkOpenEvent or CloseEvent, and handleEvent forwards
 * them to the callback found by callbackLazy. Cancelling reports a dismissal with a null action.
 */
package app.alert;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import accountswitch.ActionClickListener;
import app.analytics5.AnalyticsScreen;
import app.binding.ScrollButtonsBinding;
import app.di.AppInjector;
import app.dialog.event.DispatchFunction;
import app.format2.FormattedText;
import app.presentation.ui.ForwardingProvider;
import app.ui.widget.LinkTouchMovementMethod;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import net.calrarex.mail.R;
import ui.base.BaseActivity;
import ui.base.BaseBottomSheet;
import ui.base.BaseDialogFragment;
import ui.base.BaseFragment;
import ui.base.BaseViewModel;
import ui.base.ViewEvent;
import ui.base.ViewState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AlertDialogFragment extends BaseDialogFragment {

    /**
     * Built lazily without locking, so it must be read on the main thread only. Its Function1
     * value is the single formatting argument for the message text in renderState.
     */
    public final Object linkClickHandler = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ForwardingProvider(2, this));

    // Looks up the callback in the parent fragment first, then in the hosting activity.
    public final Object callbackLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
        @Override
        public final Object invoke() {
            BaseActivity baseActivity;
            AlertDialogFragment alertDialogFragment = AlertDialogFragment.this;
            // With a parent fragment, three base types are tried in turn (BaseFragment,
            // BaseDialogFragment, BaseBottomSheet), each asked through findViewModel for a view
            // model implementing AlertCallback.
            androidx.fragment.app.Fragment parentFragment = alertDialogFragment.getParentFragment();
            if (parentFragment != null) {
                BaseFragment baseFragment;
                androidx.fragment.app.Fragment parent = parentFragment;
                if (parent instanceof BaseFragment) {
                    baseFragment = (BaseFragment) parent;
                } else {
                    baseFragment = null;
                }
                BaseViewModel findViewModel = baseFragment != null ? baseFragment.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AlertCallback.class)) : null;
                if (findViewModel == null) {
                    BaseDialogFragment baseDialogFragment;
                    parent = alertDialogFragment.getParentFragment();
                    if (parent instanceof BaseDialogFragment) {
                        baseDialogFragment = (BaseDialogFragment) parent;
                    } else {
                        baseDialogFragment = null;
                    }
                    if (baseDialogFragment != null) {
                        findViewModel = baseDialogFragment.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AlertCallback.class));
                    } else {
                        findViewModel = null;
                    }
                    if (findViewModel == null) {
                        BaseBottomSheet baseBottomSheet;
                        parent = alertDialogFragment.getParentFragment();
                        if (parent instanceof BaseBottomSheet) {
                            baseBottomSheet = (BaseBottomSheet) parent;
                        } else {
                            baseBottomSheet = null;
                        }
                        if (baseBottomSheet != null) {
                            findViewModel = baseBottomSheet.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AlertCallback.class));
                        } else {
                            findViewModel = null;
                        }
                    }
                }
                // A parent of none of these types, or one with no matching view model, falls
                // through to the activity lookup below.
                if (findViewModel != null) {
                    return findViewModel;
                }
            }
            // A host activity that isn't a BaseActivity, or no match anywhere, yields null.
            // onCancel and handleEvent then skip the notification, and the lazy keeps that result.
            androidx.fragment.app.FragmentActivity activity = alertDialogFragment.getActivity();
            if (activity instanceof BaseActivity) {
                baseActivity = (BaseActivity) activity;
            } else {
                baseActivity = null;
            }
            if (baseActivity != null) {
                return baseActivity.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AlertCallback.class));
            }
            return null;
        }
    });

    public final kotlin.reflect.KClass viewModelKey = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AlertViewModel.class);

    /**
     * Formats the text with an empty argument list and shows the view, or sets it to GONE when the
     * text is null so it takes no space. Used for the subtitle and all three buttons, so a button
     * with no AlertButton disappears from the layout.
     */
    public static final void bindText(AlertDialogFragment alertDialogFragment, TextView textView, FormattedText formattedText) {
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        if (formattedText != null) {
            textView.setText(formattedText.format(textView.getContext(), emptyList));
            textView.setVisibility(View.VISIBLE);
            return;
        }
        textView.setVisibility(View.GONE);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ScrollButtonsBinding scrollButtonsBinding2 = (ScrollButtonsBinding) getBinding();
        // For the vertical layout, the copied constraints are changed in four connections only.
        // The second button is placed under the first and the third under the second, each
        // end-aligned with the first and separated by the spacing dimension. Every other
        // constraint from the layout stays as inflated.
        if (requireArguments().getBoolean("is_vertical")) {
            ScrollButtonsBinding scrollButtonsBinding = (ScrollButtonsBinding) getBinding();
            ConstraintSet constraintSet = new ConstraintSet();
            ConstraintLayout constraintLayout = scrollButtonsBinding.container;
            constraintSet.clone(constraintLayout);
            int dimensionPixelSize = scrollButtonsBinding.scrollView.getContext().getResources().getDimensionPixelSize(2131165360);
            AppCompatButton appCompatButton = scrollButtonsBinding.secondButton;
            constraintSet.connect(appCompatButton.getId(), ConstraintSet.END, scrollButtonsBinding.firstButton.getId(), ConstraintSet.END, 0);
            constraintSet.connect(appCompatButton.getId(), ConstraintSet.TOP, scrollButtonsBinding.firstButton.getId(), ConstraintSet.BOTTOM, dimensionPixelSize);
            AppCompatButton appCompatButton2 = scrollButtonsBinding.thirdButton;
            constraintSet.connect(appCompatButton2.getId(), ConstraintSet.END, scrollButtonsBinding.firstButton.getId(), ConstraintSet.END, 0);
            constraintSet.connect(appCompatButton2.getId(), ConstraintSet.TOP, appCompatButton.getId(), ConstraintSet.BOTTOM, dimensionPixelSize);
            constraintSet.applyTo(constraintLayout);
        }
        // The title view shows the message in renderState. A TextView passes touches to clickable
        // spans only through a movement method, and the highlight color styles the pressed link.
        int color = ContextCompat.getColor(requireContext(), 2131100674);
        AppCompatTextView appCompatTextView = scrollButtonsBinding2.title;
        appCompatTextView.setHighlightColor(color);
        appCompatTextView.setMovementMethod(new LinkTouchMovementMethod());
        // The second button sends Button2ClickedAction and the third sends AttachmentFilterNames;
        // AlertViewModel maps these to button2 and button3. The first button goes through
        // ActionClickListener.
        scrollButtonsBinding2.firstButton.setOnClickListener(new ActionClickListener(1, this));
        scrollButtonsBinding2.secondButton.setOnClickListener(new PositiveClickListener(this));
        scrollButtonsBinding2.thirdButton.setOnClickListener(new NegativeClickListener(this));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Each required child is looked up in turn while i keeps the id being looked up, so a
        // missing view makes the exception name the first id that wasn't found. The layout root
        // must be a ScrollView for the cast below.
        View inflate = layoutInflater.inflate(2131558448, viewGroup, false);
        int i = R.id.firstButton;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, i);
        if (appCompatButton != null) {
            i = R.id.secondButton;
            AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(inflate, i);
            if (appCompatButton2 != null) {
                i = R.id.thirdButton;
                AppCompatButton appCompatButton3 = (AppCompatButton) ViewBindings.findChildViewById(inflate, i);
                if (appCompatButton3 != null) {
                    i = R.id.buttons;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
                    if (constraintLayout != null) {
                        ScrollView scrollView = (ScrollView) inflate;
                        i = R.id.icon;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
                        if (appCompatImageView != null) {
                            i = R.id.title;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i);
                            if (appCompatTextView != null) {
                                i = R.id.subtitle;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i);
                                if (appCompatTextView2 != null) {
                                    return new ScrollButtonsBinding(scrollView, appCompatButton, appCompatButton2, appCompatButton3, constraintLayout, appCompatImageView, appCompatTextView, appCompatTextView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final AnalyticsScreen getRouter() {
        return null;
    }

    @Override
    public final kotlin.reflect.KClass getViewModelKey() {
        return this.viewModelKey;
    }

    /**
     * Reached when the dialog is cancelled instead of closed by a button; back presses and outside
     * touches cancel only if onAttach made the dialog cancelable. The null action lets the
     * callback tell a cancel from a button id.
     */
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Parcelable parcelable;
        Bundle bundle = requireArguments();
        // From API 33 the typed getParcelable overload is used through AlertArgumentsReader; older
        // versions fall back to the untyped call, which that level deprecates.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcelable = (Parcelable) AlertArgumentsReader.getAlertArguments(bundle);
        } else {
            parcelable = bundle.getParcelable("alert_arguments");
        }
        if (parcelable != null) {
            AlertArguments alertArguments = (AlertArguments) parcelable;
            AlertCallback alertCallback = (AlertCallback) ((Lazy) this.callbackLazy).getValue();
            if (alertCallback != null) {
                alertCallback.onAlertDismissed(alertArguments.id, null, alertArguments.callbackBundle);
                return;
            }
            return;
        }
        // The builder's show always stores alert_arguments, so its absence here means the fragment
        // was created some other way.
        throw new IllegalStateException("Value is null for alert_arguments");
    }

    /**
     * LinkOpenEvent reports the link as the action and leaves the dialog open. CloseEvent reports
     * the button id and then dismisses, even when no callback was found. The callback runs before
     * dismiss, while the dialog is still shown.
     */
    @Override
    public final void handleEvent(ViewEvent viewEvent) {
        AlertViewState alertViewState = (AlertViewState) viewEvent;
        AlertCallback alertCallback;
        if (alertViewState instanceof LinkOpenEvent) {
            alertCallback = (AlertCallback) ((Lazy) this.callbackLazy).getValue();
            if (alertCallback != null) {
                LinkOpenEvent linkOpenEvent = (LinkOpenEvent) alertViewState;
                alertCallback.onAlertAction(linkOpenEvent.alertId, linkOpenEvent.link, linkOpenEvent.data);
            }
        } else if (alertViewState instanceof CloseEvent) {
            alertCallback = (AlertCallback) ((Lazy) this.callbackLazy).getValue();
            if (alertCallback != null) {
                CloseEvent closeEvent = (CloseEvent) alertViewState;
                alertCallback.onAlertDismissed(closeEvent.alertId, closeEvent.buttonId, closeEvent.data);
            }
            dismiss();
        } else {
            // Any other AlertViewState subtype isn't expected here and fails at once.
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    @Override
    public final void renderState(ViewState viewState) {
        ScrollButtonsBinding scrollButtonsBinding = (ScrollButtonsBinding) getBinding();
        AlertViewState2 alertViewState2 = (AlertViewState2) viewState;
        Integer num = alertViewState2.iconResourceId;
        AppCompatImageView appCompatImageView = scrollButtonsBinding.icon;
        // A null icon also clears the drawable, so an image from an earlier state never lingers
        // behind the hidden view.
        if (num != null) {
            appCompatImageView.setImageResource(num.intValue());
            appCompatImageView.setVisibility(View.VISIBLE);
        } else {
            appCompatImageView.setImageDrawable(null);
            appCompatImageView.setVisibility(View.GONE);
        }
        // The view bound as subtitle receives the title text. The view bound as title receives the
        // message, which alone is formatted with the link handler, passed as a one-element
        // immutable list.
        bindText(this, scrollButtonsBinding.subtitle, alertViewState2.titleText);
        List singletonList = Collections.singletonList((Function1) ((Lazy) this.linkClickHandler).getValue());
        AppCompatTextView appCompatTextView = scrollButtonsBinding.title;
        FormattedText formattedText = alertViewState2.messageText;
        if (formattedText != null) {
            appCompatTextView.setText(formattedText.format(appCompatTextView.getContext(), singletonList));
            appCompatTextView.setVisibility(View.VISIBLE);
        } else {
            appCompatTextView.setVisibility(View.GONE);
        }
        bindText(this, scrollButtonsBinding.firstButton, alertViewState2.button1Text);
        bindText(this, scrollButtonsBinding.secondButton, alertViewState2.button2Text);
        bindText(this, scrollButtonsBinding.thirdButton, alertViewState2.button3Text);
    }

    @Override
    public final void setAppComponent(AppInjector appInjector) {
        appInjector.inject(this);
    }

    @Override
    public final Function1<SavedStateHandle, ViewModel> createViewModelFactory() {
        return new DispatchFunction(3, this);
    }

    /**
     * Applies is_cancellable as soon as the fragment attaches, before its dialog exists.
     * requireArguments throws IllegalStateException if no arguments were set.
     */
    @Override
    public final void onAttach(android.content.Context activity) {
        super.onAttach(activity);
        setCancelable(requireArguments().getBoolean("is_cancellable"));
    }

    /**
     * Collects the alert's settings; each show call builds a new AlertDialogFragment from the
     * values current at that moment.
     */
    public static final class AlertDialogBuilder {

        /**
         * Holds at most three AlertButton objects in insertion order; positions 0, 1 and 2 become
         * button1, button2 and button3.
         */
        public final ArrayList buttons;

        /**
         * The getters and setters below use only this field; the cancelable alias is merged in by
         * show.
         */
        public boolean cancellable;

        /** Set by the callers that write the flag under this name; show reads both. */
        public boolean cancelable;

        /** vertical under the name the do-not-notify list sets when its second button is added; show reads both. */
        public boolean hasExtraButton;

        /**
         * Handed back unchanged with every callback of this alert.
         */
        public Bundle callbackBundle;

        /**
         * Drawable resource id for the icon, or null for no icon.
         */
        public Integer icon;

        /**
         * Reported to the callback as alertId.
         */
        public final String id;

        /**
         * Link targets indexed by click position in the message. An alert whose message has links
         * needs this list, because a link click without it fails in AlertViewModel.
         */
        public List<String> linkList;

        public FormattedText message;

        public FormattedText title;

        public boolean vertical;

        public AlertDialogBuilder(String alertId) {
            this.id = alertId;
            this.buttons = new ArrayList();
        }

        /**
         * The fourth call throws. After two calls, show passes button3 as null and the third
         * button view is hidden.
         */
        public final void addButton(int i, String id) {
            FormattedText.ResourceIdText text = new FormattedText.ResourceIdText(i);
            if (buttons.size() >= 3) {
                throw new IllegalStateException("Only 3 buttons are supported by AlertDialogFragment");
            }
            buttons.add(new AlertButton(id, text));
        }

        public final void withMessage(int i) {
            setMessageResource(i);
        }

        public final void withButton(int i, String id) {
            addButton(i, id);
        }

        /**
         * Like every button setter, this only appends: the order of calls, not the method name,
         * decides which view shows the button.
         */
        public final void setPositiveButton(int i, String id) {
            addButton(i, id);
        }

        public final void setMessageResource(int i) {
            message = new FormattedText.ResourceIdText(i);
        }

        public final void setMessage(String text) {
            message = new FormattedText.PlainText(text);
        }

        /**
         * Each flag pair is merged with OR and written back, so a flag set under either name
         * holds, and the builder keeps the merged value for later shows.
         */
        public final void show(androidx.fragment.app.FragmentManager fragmentManager, String tag) {
            // Callers set the flag under either name.
            cancellable = cancellable || cancelable;
            vertical = vertical || hasExtraButton;
            Integer i = icon;
            FormattedText formattedText = title;
            FormattedText formattedText2 = message;
            List<String> list = linkList;
            ArrayList arrayList = buttons;
            // getOrNull returns null past the end of the list, so unused positions become absent
            // buttons.
            AlertButton alertButton = (AlertButton) kotlin.collections.CollectionsKt.getOrNull(arrayList, 0);
            AlertButton alertButton2 = (AlertButton) kotlin.collections.CollectionsKt.getOrNull(arrayList, 1);
            AlertButton alertButton3 = (AlertButton) kotlin.collections.CollectionsKt.getOrNull(arrayList, 2);
            Bundle bundle = callbackBundle;
            // These keys must match the ones read by onAttach, onViewCreated and onCancel.
            Bundle createBundle = BundleKt.bundleOf(
                new Pair<>("is_cancellable", cancellable),
                new Pair<>("is_vertical", vertical),
                new Pair<>("alert_arguments",
                new AlertArguments(
                    id,
                    i,
                    formattedText,
                    formattedText2,
                    list,
                    alertButton,
                    alertButton2,
                    alertButton3,
                    bundle
                )));

            AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
            alertDialogFragment.setArguments(createBundle);
            // DialogFragment.show commits with commit, which throws IllegalStateException if the
            // FragmentManager has already saved its state.
            alertDialogFragment.show(fragmentManager, tag);
        }

        public final void setTitleResource(int i) {
            title = new FormattedText.ResourceIdText(i);
        }

        public final void setTitle(int i) {
            setTitleResource(i);
        }

        public final void setMessage(int i) {
            setMessageResource(i);
        }

        /**
         * Both getters read only cancellable, so a flag set only through the cancelable field
         * reads false here until show merges it.
         */
        public final boolean getCancelable() {
            return cancellable;
        }

        public final boolean isCancelable() {
            return cancellable;
        }

        public final void setCancelable(boolean cancelable) {
            this.cancellable = cancelable;
        }

        /** Stacked buttons are laid out vertically. */
        public final boolean getStackedButtons() {
            return vertical;
        }

        /**
         * setStackedButtons and setVertical write the same field; getStackedButtons and isVertical
         * read it.
         */
        public final void setStackedButtons(boolean stacked) {
            this.vertical = stacked;
        }

        public final boolean isVertical() {
            return vertical;
        }

        public final void setVertical(boolean vertical) {
            this.vertical = vertical;
        }
    }

    /**
     * Closes the dialog as DialogFragment's internal dismiss does: with allowStateLoss the
     * transaction may be committed after the state was saved. fromOnDismiss (the dialog already
     * closed itself) is not told apart; the callers pass false.
     */
    public final void dismissAlert(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
