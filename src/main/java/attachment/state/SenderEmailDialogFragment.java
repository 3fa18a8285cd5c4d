/*
 * Bottom sheet that shows an attachment's details: sender name and address, file name and size, a
 * folder text and a dated line. createBinding, createViewModelFactory, renderState and handleEvent
 * override BaseBottomSheet hooks. renderState redraws from each AttachmentInfoViewState, and
 * handleEvent carries out one-off SenderEmailEffects. A tap on the sender address sends
 * SenderEmailClicked and a long press sends SenderEmailLongClicked. The model answers the long
 * press with ShowEmailContextMenu, which handleEvent hands to the injected presenter.
 * onCreateDialog hooks in BottomSheetShowListener so the sheet opens expanded and closes instead
 * of collapsing.
 */
package attachment.state;

import app.binding.AttachmentInfoBinding;
import app.di.AppInjector;
import app.di.factories.AccountAttachmentProvider;
import app.format2.DecimalCountFunction;
import app.format2.FileSizeFormatter;
import app.format2.FormattedText;
import app.format2.TimeFormatter;
import app.model2.ApplicationLanguage;
import app.ui.compat.MainSearchProvider;

import kotlin.collections.EmptyList;

import emailmenu.AttachmentDialogPresenter;

import language.LanguageManager;

import app.analytics5.AnalyticsScreen;

import presentation.identities.IdentitiesCallback;

import kotlin.jvm.internal.Reflection;

import ui.base.BaseBottomSheet;
import ui.base.ViewEvent;
import ui.base.ViewState;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.List;

import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.textswitcher.TextSwitcherView;

public final class SenderEmailDialogFragment extends BaseBottomSheet {
    /**
     * Set by injector.inject in setAppComponent. renderState reads its current language when
     * formatting the date, so injection must have happened before a state with a timestamp is
     * rendered.
     */
    public LanguageManager profileProvider;
    /**
     * Also injected. handleEvent shows the sender context menu through it, in this fragment's
     * child fragment manager.
     */
    public AttachmentDialogPresenter contextMenu;

    /**
     * Computed once per instance and handed out by getViewModelKey.
     */
    public final kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(SenderEmailViewModel.class);

    /**
     * A kotlin.Lazy whose initializer is the AccountAttachmentProvider built in the constructor;
     * getRouter reads its value.
     */
    public final Object lazyViewModelStore;

    public SenderEmailDialogFragment() {
        AccountAttachmentProvider provider = new AccountAttachmentProvider(1, this);
        // With LazyThreadSafetyMode.NONE, the provider runs on the first getValue call and no lock
        // guards it.
        lazyViewModelStore = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, provider);
    }

    @Override
    public final AnalyticsScreen getRouter() {

        // Each call returns the same lazily created object cast to AnalyticsScreen. If the
        // provider yields another type, the cast fails here with ClassCastException.
        return ((app.analytics5.AnalyticsScreen) ((kotlin.Lazy)this.lazyViewModelStore).getValue());
    }

    @Override
    public final kotlin.reflect.KClass getViewModelKey() {

        return this.viewModelClass;
    }

    @Override
    public final void setAppComponent(AppInjector injector) {

        injector.inject(this);
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {

        View view = inflater.inflate(2131558469, container, false);
        // id always holds the ID being checked, so if a lookup returns null the exception below
        // names exactly that missing view.
        int id = 2131362039;
        // Four image views are only checked for presence. The binding keeps the NestedScrollView
        // root plus the six text switchers and the loading view.
        if ((AppCompatImageView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362039) != null) {
            id = 2131362042;
            TextSwitcherView dateView = (TextSwitcherView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362042);
            if (dateView != null) {
                id = 2131362133;
                if ((AppCompatImageView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362133) != null) {
                    id = 2131362134;
                    TextSwitcherView fileNameView = (TextSwitcherView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362134);
                    if (fileNameView != null) {
                        id = 2131362135;
                        TextSwitcherView fileSizeView = (TextSwitcherView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362135);
                        if (fileSizeView != null) {
                            id = 2131362156;
                            if ((AppCompatImageView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362156) != null) {
                                id = 2131362166;
                                TextSwitcherView folderView = (TextSwitcherView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362166);
                                if (folderView != null) {
                                    id = 2131362273;
                                    DelayedLoadingView loadingView = (DelayedLoadingView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362273);
                                    if (loadingView != null) {
                                        id = 2131362553;
                                        TextSwitcherView senderEmailView = (TextSwitcherView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362553);
                                        if (senderEmailView != null) {
                                            id = 2131362554;
                                            if ((AppCompatImageView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362554) != null) {
                                                id = 2131362556;
                                                TextSwitcherView senderNameView = (TextSwitcherView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362556);
                                                if (senderNameView != null) {

                                                    // The root is cast to NestedScrollView, so the
                                                    // inflated layout's root must be of that type.
                                                    return new AttachmentInfoBinding((NestedScrollView)view, dateView, fileNameView, fileSizeView, folderView, loadingView, senderEmailView, senderNameView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only after a failed lookup. getResourceName turns the last tried ID into a
        // readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final kotlin.jvm.functions.Function1<SavedStateHandle, ViewModel> createViewModelFactory() {

        // The returned Function1 takes a SavedStateHandle and yields the ViewModel; building it is
        // delegated to IdentitiesCallback with this fragment.
        return new IdentitiesCallback(3, this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        AttachmentInfoBinding binding = (AttachmentInfoBinding)this.getBinding();

        // Kind 0 makes DelegatingClickListener send SenderEmailClicked to this fragment, which
        // SenderEmailViewModel.handleAction answers with navigateToSenderInfo.
        DelegatingClickListener listener = new DelegatingClickListener(this, 0);
        View clickTarget = binding.senderEmailText;
        clickTarget.setOnClickListener(listener);

        // A long press sends SenderEmailLongClicked, which the model answers with a
        // ShowEmailContextMenu effect when a sender email is known.
        clickTarget.setOnLongClickListener(new SenderLongClickListener(this));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // The cast assumes the superclass returns a BottomSheetDialog; any other Dialog type throws here.
        dialog.setOnShowListener(new BottomSheetShowListener((com.google.android.material.bottomsheet.BottomSheetDialog) dialog));
        return dialog;
    }

    @Override
    public final void handleEvent(ViewEvent effect) {

        // The cast assumes the model emits only SenderEmailEffect; any other ViewEvent throws
        // ClassCastException.
        SenderEmailEffect senderEffect = (SenderEmailEffect)effect;

        // The object effects are matched with equals, which for Dismiss and ShowGeneralError is
        // true for any instance of the same class.
        if (senderEffect.equals(SenderEmailEffect.ShowGeneralError.INSTANCE)) {
            FormattedText.ResourceIdText text = new FormattedText.ResourceIdText(2131886298);
            // The general error and snackbar texts both go through MainSearchProvider.showSearch
            // with a resource text; only the resource differs.
            MainSearchProvider.showSearch(this, text);
        } else if (senderEffect.equals(SenderEmailEffect.Dismiss.INSTANCE)) {
            this.dismiss();
        } else if (senderEffect instanceof SenderEmailEffect.ShowEmailContextMenu) {
            AttachmentDialogPresenter presenter = this.contextMenu;
            presenter.show(this.getChildFragmentManager(), ((SenderEmailEffect.ShowEmailContextMenu)senderEffect).arguments);
        } else if (senderEffect instanceof SenderEmailEffect.ShowSnackbar) {
            FormattedText.ResourceIdText snackbarText = ((SenderEmailEffect.ShowSnackbar)senderEffect).text;
            MainSearchProvider.showSearch(this, snackbarText);
        } else {

            // None of the four known effects reaches this line; any other SenderEmailEffect
            // subclass throws here.
            throw new kotlin.NoWhenBranchMatchedException();
        }

    }

    @Override
    public final void renderState(ViewState state) {

        // Text fields that are null in the state are skipped, so their views keep what they last
        // showed. File name and folder text are always written.
        AttachmentInfoViewState viewState = (AttachmentInfoViewState)state;
        AttachmentInfoBinding binding = (AttachmentInfoBinding)this.getBinding();
        boolean isLoadingShown = viewState.isLoadingShown;
        // The loading view follows isLoadingShown: true in the model's initial state, and false in
        // every state SenderEmailLoadHandler builds.
        binding.loadingView.setVisible(isLoadingShown);
        // None of these FormattedText values takes extra arguments, so one empty list serves every
        // format call.
        EmptyList emptyArgs = EmptyList.INSTANCE;

        FormattedText senderName = viewState.senderName;
        if (senderName != null) {
            TextSwitcherView senderNameView = binding.senderNameText;
            // showText is static and takes the target view; the text is formatted with that view's
            // own context.
            TextSwitcherView.showText(senderNameView, senderName.format(senderNameView.getContext(), emptyArgs));
        }

        FormattedText senderEmail = viewState.senderEmail;
        if (senderEmail != null) {
            TextSwitcherView senderEmailView = binding.senderEmailText;
            TextSwitcherView.showText(senderEmailView, senderEmail.format(senderEmailView.getContext(), emptyArgs));
        }

        // fileName needs no null check: the initial state sets it to an empty string and the load
        // handler always supplies the name without its extension.
        binding.fileNameText.setText(viewState.fileName, true);

        Long fileSize = viewState.fileSize;
        if (fileSize != null) {
            // The byte count goes through FileSizeFormatter, with DecimalCountFunction as the
            // decimal rule. The resulting FormattedText is resolved against the root view's
            // context.
            CharSequence sizeText = FileSizeFormatter.formatBytesWithDecimals(fileSize, DecimalCountFunction.INSTANCE).format(binding.getRoot().getContext(), emptyArgs);
            binding.fileSizeText.setText(sizeText, true);
        }

        Context context = this.requireContext();
        // folderText is formatted without a null check. The initial state, SenderEmailLoadHandler
        // and updateSenderText all leave at least an empty PlainText there.
        CharSequence folderText = viewState.folderText.format(context, emptyArgs);
        binding.folderText.setText(folderText, true);

        Long date = viewState.lastActionTimestamp;
        if (date != null) {
            LanguageManager languageManager = this.profileProvider;
            // The date is formatted for whatever language the manager currently reports.
            ApplicationLanguage language = languageManager.getLocaleState().getValue();
            List list = kotlin.collections.CollectionsKt.listOf(new FormattedText[]{new FormattedText.ResourceIdText(2131886182), TimeFormatter.formatWithYear(date, language)});
            // The template resource is filled with two parts in order: a resource label, then the
            // timestamp formatted with its year.
            CharSequence dateText = new FormattedText.TemplatedCompositeText(2131886183, list).format(binding.getRoot().getContext(), emptyArgs);
            binding.dateText.setText(dateText, true);
        }

    }
}
