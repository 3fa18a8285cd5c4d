/*
 * Dialog that shows the remaining block time and offers restore and close buttons. Clicks go
 * through ActionClickListener and DismissClickListener into sendAction. BlockTimerViewModel
 * answers with BlockedEffect values, which handleEvent reports to an AlertCallback found lazily
 * before dismissing the dialog. renderState turns the FolderRemoveContext state into hours and
 * rounded-up minutes inside a title template.
 */
package app.brivovo;

import accounts.SettingsResourceProvider;
import app.alert.AlertCallback;
import app.analytics5.AnalyticsScreen;
import ui.base.BaseActivity;
import ui.base.BaseBottomSheet;
import ui.base.BaseDialogFragment;
import ui.base.BaseFragment;
import ui.base.BaseViewModel;
import ui.base.ViewEvent;
import ui.base.ViewState;
import binding.AttachmentFilterNames;
import kotlin.collections.EmptyList;
import androidx.core.os.BundleKt;
import app.common.CommonUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Pair;
import app.di.AppInjector;
import events.AnalyticsEvent;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.loginalert.LoginError;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.widget.ViewUtils;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.time.Duration;

import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

/**
 * Dialog for LoginError.BrivoVo that shows the remaining block time. Both buttons end in an
 * AlertCallback report and a dismissal, driven by BlockTimerViewModel effects.
 */
public final class BrivoVoFragment extends BaseDialogFragment {

    /**
     * Lazy holder for the AlertCallback view model located by the provider below, or null if none
     * is found. It is cast to Lazy and read in handleEvent.
     */
    public final Object viewModel;

    /**
     * Lazy title template, read as a String in renderState and filled with the formatted hours and
     * minutes. It is produced by a SettingsResourceProvider built with this fragment.
     */
    public final Object titleTemplate;

    /**
     * Key returned by getViewModelKey, tying this dialog to BlockTimerViewModel.
     */
    public final KClass viewModelClass;

    public BrivoVoFragment() {
        super();
        // Looks up the alert callback in the parent fragment first, then in the host activity.
        Function0 provider = new Function0() {
            @Override
            public final Object invoke() {
                Fragment fragment = BrivoVoFragment.this;
                Fragment parent = fragment.getParentFragment();
                // A null parent means the dialog is attached directly to an activity, so the
                // search skips straight to the host activity.
                if (parent != null) {
                    BaseFragment baseFragment = null;
                    // Each step re-reads getParentFragment and tries one base type. A parent of
                    // none of the three types, or one without an AlertCallback view model, falls
                    // through to the activity.
                    if (parent instanceof BaseFragment) baseFragment = (BaseFragment) parent;
                    BaseViewModel found = baseFragment == null
                            ? null
                            : baseFragment.findViewModel(Reflection.getOrCreateKotlinClass(AlertCallback.class));
                    if (found == null) {
                        Fragment dialogParent = fragment.getParentFragment();
                        BaseDialogFragment dialog = null;
                        if (dialogParent instanceof BaseDialogFragment) dialog = (BaseDialogFragment) dialogParent;
                        found = dialog == null
                                ? null
                                : dialog.findViewModel(Reflection.getOrCreateKotlinClass(AlertCallback.class));
                        if (found == null) {
                            Fragment parentFragment = fragment.getParentFragment();
                            BaseBottomSheet bottomSheet = null;
                            if (parentFragment instanceof BaseBottomSheet) bottomSheet = (BaseBottomSheet) parentFragment;
                            found = bottomSheet == null
                                    ? null
                                    : bottomSheet.findViewModel(Reflection.getOrCreateKotlinClass(AlertCallback.class));
                        }
                    }
                    // The first match wins, so a parent's callback takes precedence over the
                    // activity's.
                    if (found != null) return found;
                }
                FragmentActivity host = fragment.getActivity();
                BaseActivity baseActivity = null;
                if (host instanceof BaseActivity) baseActivity = (BaseActivity) host;
                if (baseActivity != null)
                    return baseActivity.findViewModel(Reflection.getOrCreateKotlinClass(AlertCallback.class));
                // A host that is not a BaseActivity yields null; handleEvent then skips the report
                // and only dismisses.
                return null;
            }
        };
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // The lookup runs on the first getValue, not in the constructor, because a fragment has no
        // parent or activity until it is attached. With NONE the first read is not synchronized.
        this.viewModel = CommonUtils.createFlowForStrategy(mode, provider);
        this.titleTemplate = CommonUtils.createFlowForStrategy(mode,
                new SettingsResourceProvider(6, this));
        this.viewModelClass = Reflection.getOrCreateKotlinClass(BlockTimerViewModel.class);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        AttachmentFilterNames binding = (AttachmentFilterNames) getBinding();
        // The listeners only forward events; BlockTimerViewModel.handleAction and handleEvent make
        // all decisions.
        ActionClickListener actionListener = new ActionClickListener(this);
        binding.restoreButton.setOnClickListener(actionListener);
        DismissClickListener dismissListener = new DismissClickListener(this);
        binding.closeButton.setOnClickListener(dismissListener);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(2131558462, container, false);
        // index is advanced before each lookup, so the exception names the first required view
        // that is missing.
        int index = 2131361977;
        AppCompatButton closeButton = (AppCompatButton) ViewBindings.findChildViewById(root, 2131361977);
        if (closeButton != null) {
            index = 2131362318;
            // This text view, and the one checked further down, are only required to exist; the
            // binding does not keep them.
            if ((AppCompatTextView) ViewBindings.findChildViewById(root, 2131362318) != null) {
                index = 2131362502;
                AppCompatButton restoreButton = (AppCompatButton) ViewBindings.findChildViewById(root, 2131362502);
                if (restoreButton != null) {
                    index = 2131362674;
                    AppCompatTextView messageText = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131362674);
                    if (messageText != null) {
                        index = 2131362685;
                        if ((AppCompatTextView) ViewBindings.findChildViewById(root, 2131362685) != null) {
                            return new AttachmentFilterNames((ConstraintLayout) root, closeButton, restoreButton, messageText);
                        }
                    }
                }
            }
        }
        // Reached when any of the five required views is absent; the message carries that view's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(index)));
    }

    @Override
    public final AnalyticsScreen getRouter() {
        // Returns null: this dialog supplies no AnalyticsScreen.
        return null;
    }

    @Override
    public final KClass getViewModelKey() {
        return this.viewModelClass;
    }

    @Override
    public final void handleEvent(ViewEvent event) {
        // The cast fails for effects of any other type; only the two singletons are expected.
        BlockedEffect effect = (BlockedEffect) event;
        // Both branches pass the same first argument and bundle LoginError.BrivoVo under
        // "login_alert", differing only in "cancel" versus "restore". A null callback skips the
        // report, but the dialog is still dismissed.
        if (effect.equals(BlockedEffect.CloseDialog.INSTANCE)) {
            AlertCallback callback = (AlertCallback) ((Lazy) this.viewModel).getValue();
            if (callback != null)
                callback.onAlertDismissed("two_fa_blocked", "cancel", BundleKt.bundleOf(new Pair<>("login_alert", LoginError.BrivoVo.INSTANCE)));
            dismiss();
            // Without this return a CloseDialog would fall into the next check, fail it and throw.
            return;
        }
        if (!effect.equals(BlockedEffect.Restore.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        } else {
            AlertCallback callback = (AlertCallback) ((Lazy) this.viewModel).getValue();
            if (callback != null)
                callback.onAlertDismissed("two_fa_blocked", "restore", BundleKt.bundleOf(new Pair<>("login_alert", LoginError.BrivoVo.INSTANCE)));
            dismiss();
        }
    }

    @Override
    public final void renderState(ViewState state) {
        // The state carries the remaining seconds posted by BlockTimerViewModel.
        FolderRemoveContext context = (FolderRemoveContext) state;
        AttachmentFilterNames binding = (AttachmentFilterNames) getBinding();
        Duration duration = Duration.ofSeconds(context.remainingSeconds);
        // Example: 5400 seconds gives hours 1, minutes 30 and sec 0, shown as 01 and 30. 3601
        // seconds gives hours 1, minutes 0 and sec 1, so minutes rounds up to 1.
        long hours = duration.toHours();
        // At 3570 seconds, minutes is 59 with 30 left over; the round-up below carries into
        // hours, so the text shows 01 and 00.
        long minutes = duration.toMinutes() - Duration.ofHours(hours).toMinutes();
        // sec is the remainder below one minute, 0 to 59, because toHours and toMinutes truncate.
        long sec = duration.getSeconds() - Duration.ofHours(hours).getSeconds() - Duration.ofMinutes(minutes).getSeconds();
        // Leftover seconds round the shown minutes up, carrying into hours at 60.
        if (sec > 0L) minutes++;
        if (minutes == 60L) {
            hours++;
            minutes = 0L;
        }
        // Both numbers are zero-padded to two digits in the default locale and put into a string
        // resource. That text is the single value substituted into the title template.
        SpannableStringBuilder text = ViewUtils.buildPlaceholderText(
                (String) ((Lazy) this.titleTemplate).getValue(),
                Collections.singletonList(getString(2131887714,
                        String.format(Locale.getDefault(), "%02d", Arrays.copyOf(new Object[]{hours}, 1)),
                        String.format(Locale.getDefault(), "%02d", Arrays.copyOf(new Object[]{minutes}, 1)))),
                EmptyList.INSTANCE
        );
        binding.messageText.setText(text);
    }

    @Override
    public final void setAppComponent(AppInjector component) {
        component.inject(this);
    }

    @Override
    public final Function1<SavedStateHandle, ViewModel> createViewModelFactory() {
        // The returned AnalyticsEvent, built with this fragment, acts as the function that turns a
        // SavedStateHandle into the dialog's view model.
        return new AnalyticsEvent(4, this);
    }
}
