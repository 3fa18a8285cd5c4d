/*
 * Shows one message on the read screen. It binds the header, tags, avatar, attachment strip, web
 * body and footer views, redraws them from each MessageReadViewState, and turns one-off events
 * into dialogs, intents for other apps, a tutorial overlay or calls on a host SyncEventSink. Its
 * own view model is keyed by MessageReadViewModel, while the host sink is looked up lazily in a
 * parent fragment or the activity. The order is: createBinding2 builds the binding,
 * onBindingCreated creates the helpers and listeners that renderState later drives, and onStart
 * registers the message id from the message_index argument with the host.
 */
package app.message.read;

import app.alert.AlertDialogFragment;
import app.analytics5.AnalyticsScreen;
import emailmenu.AttachmentDialogPresenter;
import app.attachment.download.ConfirmationAlertDisplayer;
import app.attachment5.AttachmentItem;
import app.avatar.LazyErrorProvider;
import app.avatar.LazyResourceProvider;
import app.bodyread.WebViewHost;
import app.binding.MessageDetailBinding;
import app.cai.CaiAddBodyAdapterProvider;
import app.cai.CaiAddEntityAdapterProvider;
import app.cai.CaiUpdateBodyAdapterProvider;
import app.cai.ErrorEntityAdapterProvider;
import kotlin.NoWhenBranchMatchedException;
import app.continuations.TextStyler;
import app.database.TransactionWriter;
import app.db.StatementAction2;
import app.di.AppInjector;
import app.format2.FormattedText;
import app.format2.ItemIcon;
import app.format2.NameSplitter;
import app.mail.MessageIndex;
import app.message.details.MessageDetailsDialogFragment;
import app.ui.animation.Extent;
import app.ui.animation.VisibilityAnimator;
import app.ui.compat.PresenterDispatch;
import app.ui.compat.TouchForwarder;
import app.ui.compat.TouchInterceptor;
import app.ui.compat.ViewUtils;
import app.ui.touch.TouchHandler;
import attachment.AttachmentPreviewAdapter;
import accounts.SettingsResourceProvider;
import avatar2.TimeThresholdVisibilityRule;
import contextmenu.ContextMenuFragment;
import highlight.HighlightOverlayView;
import snackbar.SnackbarManager;
import tutorial.overlay.AttachmentResourceSupplier;
import tutorial.overlay.AttachmentViewSupplier;
import tutorial.overlay.TutorialController;
import tutorial.overlay.TutorialStep;
import ui.base.BaseActivity;
import ui.base.BaseBottomSheet;
import ui.base.BaseDialogFragment;
import ui.base.BaseFragment;
import ui.base.BaseViewBindingFragment;
import ui.base.BaseViewModel;
import ui.base.ViewEvent;
import ui.base.ViewState;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import net.calrarex.mail.presentation.activity.main.MainActivity;
import net.calrarex.mail.presentation.fragment.message.read.WebViewContainer;
import net.calrarex.mail.presentation.util.layoutmanager.ExtraSpaceLinearLayoutManager;
import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.RoundedBackgroundSpanTextView;
import net.calrarex.mail.presentation.view.ScrollBarView;
import net.calrarex.mail.presentation.view.StripedProgressBarView;
import net.calrarex.mail.presentation.view.ThreadCounterView;
import net.calrarex.mail.presentation.view.TouchTransparentRecyclerView;
import net.calrarex.mail.presentation.view.UnconstrainedHeightConstraintLayout;
import net.calrarex.mail.presentation.view.avatar.AvatarView;

public final class MessageDetailFragment extends BaseViewBindingFragment {
    /**
     * Shows the download confirmation for ShowAttachmentDownloadConfirmation events. This class
     * never assigns it, so it must be set before such an event is handled.
     */
    public ConfirmationAlertDisplayer urlDialogLauncher;
    /**
     * Presents the menu for ShowEmailContextMenu events. Like urlDialogLauncher, it is not
     * assigned here and must be set before use.
     */
    public AttachmentDialogPresenter attachmentDialogLauncher;
    /**
     * Created in onBindingCreated. renderState submits lists to it without a null check, so
     * renderState depends on that call having run first.
     */
    public AttachmentPreviewAdapter adapter;
    public boolean isLoading;
    public Integer pendingBottomOffset;
    public Integer pendingTopOffset;
    /**
     * Set by onViewResumed, and through it by onBindingReused. The next renderState measures and
     * lays out the root at once and then clears the flag, so this happens on one render per
     * resume.
     */
    public boolean needsMeasure;
    /**
     * Holds the clickDisabled value last applied to the sender texts. renderState restyles them
     * only when a new state differs from it.
     */
    public boolean isClickDisabled;
    /**
     * The tutorial overlay now shown, if any. A new tutorial event hides it with an animation
     * before building its replacement.
     */
    public TutorialController tourHelper;
    public ScrollBarHolder scrollBars;
    /**
     * Fades the content layout according to whether the state has footer action text. Its visible
     * flag is compared before each update.
     */
    public FadeController swipeGestureHelper;
    /**
     * Follows the body loading flag on every render. It is null until onBindingCreated runs.
     */
    public LayoutVisibilityToggle dragHandler;
    /**
     * Animates the footer container by whether the state carries footer text.
     */
    public VisibilityAnimator bottomSheetHelper;
    /**
     * The host SyncEventSink, resolved on the first getHostViewModel call and cached afterwards.
     */
    public final Object viewModelLazy4;
    public final Object toolbarLazy;
    public final Object avatarLazy;
    public final Object threadCountLazy;
    public final Object bodyLazy;
    public final Object headerLazy;
    public final Object attachmentsLazy;
    /**
     * The style list passed to FormattedText.resolve when tags are rendered.
     */
    public final Object threadsLazy;
    /**
     * The text color used for both sender texts while clicks are disabled. It is read as a Number.
     */
    public final Object colorLazy;
    /**
     * Sent to the view model as SubjectVisibilityChanged on every onStart. It is reset to true
     * whenever a new binding is created.
     */
    public boolean shouldAnimate;
    /**
     * Returned by getViewModelKey as the key of this fragment's own view model.
     */
    public final KClass viewModelClass;

    public MessageDetailFragment() {
        // Looks the view model up in the parent fragment first, then in the host activity
        Function0 viewModelLookup = new Function0() {
            @Override
            public final Object invoke() {
                Fragment fragment = MessageDetailFragment.this;
                Fragment parent = fragment.getParentFragment();
                if (parent != null) {
                    BaseFragment parentFragment;
                    if (parent instanceof BaseFragment) {
                        parentFragment = (BaseFragment) parent;
                    } else {
                        parentFragment = null;
                    }
                    BaseViewModel viewModel;
                    // The assignment in the condition runs only for a BaseFragment parent. A
                    // non-null sink from it skips the dialog and bottom-sheet checks.
                    if (parentFragment == null || (viewModel = parentFragment.findViewModel(Reflection.getOrCreateKotlinClass(SyncEventSink.class))) == null) {
                        Fragment dialogParent = fragment.getParentFragment();
                        BaseDialogFragment dialogFragment;
                        if (dialogParent instanceof BaseDialogFragment) {
                            dialogFragment = (BaseDialogFragment) dialogParent;
                        } else {
                            dialogFragment = null;
                        }
                        if (dialogFragment != null) {
                            viewModel = dialogFragment.findViewModel(Reflection.getOrCreateKotlinClass(SyncEventSink.class));
                        } else {
                            viewModel = null;
                        }
                        // The bottom sheet is the last fragment-level attempt. A null after it
                        // falls through to the activity below.
                        if (viewModel == null) {
                            Fragment sheetParent = fragment.getParentFragment();
                            BaseBottomSheet bottomSheet;
                            if (sheetParent instanceof BaseBottomSheet) {
                                bottomSheet = (BaseBottomSheet) sheetParent;
                            } else {
                                bottomSheet = null;
                            }
                            if (bottomSheet != null) {
                                viewModel = bottomSheet.findViewModel(Reflection.getOrCreateKotlinClass(SyncEventSink.class));
                            } else {
                                viewModel = null;
                            }
                        }
                    }
                    if (viewModel != null) {
                        return viewModel;
                    }
                }
                FragmentActivity activity = fragment.getActivity();
                BaseActivity baseActivity;
                if (activity instanceof BaseActivity) {
                    baseActivity = (BaseActivity) activity;
                } else {
                    baseActivity = null;
                }
                if (baseActivity != null) {
                    return baseActivity.findViewModel(Reflection.getOrCreateKotlinClass(SyncEventSink.class));
                }
                // The result is null when the activity is not a BaseActivity. Every caller of
                // getHostViewModel null-checks it.
                return null;
            }
        };
        // NONE mode takes no lock, so none of these lazies may be first read from two threads at
        // once.
        LazyThreadSafetyMode strategyNone = LazyThreadSafetyMode.NONE;
        // Building the lazy does no lookup. The search runs on first access, which must come after
        // the fragment is attached, or the cached result stays null.
        viewModelLazy4 = LazyKt.lazy(strategyNone, viewModelLookup);
        toolbarLazy = LazyKt.lazy(strategyNone, new LazyErrorProvider(1, this));
        avatarLazy = LazyKt.lazy(strategyNone, new CaiAddBodyAdapterProvider(1, this));
        threadCountLazy = LazyKt.lazy(strategyNone, new CaiAddEntityAdapterProvider(1, this));
        bodyLazy = LazyKt.lazy(strategyNone, new CaiUpdateBodyAdapterProvider(1, this));
        headerLazy = LazyKt.lazy(strategyNone, new ErrorEntityAdapterProvider(1, this));
        attachmentsLazy = LazyKt.lazy(strategyNone, new ArgSupplier(0, this));
        threadsLazy = LazyKt.lazy(strategyNone, new ServiceProvider(0, this));
        colorLazy = LazyKt.lazy(strategyNone, new ResourceProvider(0, this));
        shouldAnimate = true;
        viewModelClass = Reflection.getOrCreateKotlinClass(MessageReadViewModel.class);
    }

    @Override
    public final void onStart() {
        // Sent before either host call below, and on every start, not only the first.
        sendAction(new MessageEvent.SubjectVisibilityChanged(shouldAnimate));
        // Both blocks get the same cached sink. If no host sink was found, both are skipped, but
        // the action above has already been sent.
        SyncEventSink viewModel = getHostViewModel();
        if (viewModel != null) {
            Bundle bundle = requireArguments();
            Parcelable parcelable;
            // On API 33 and later the argument is read through BundleExtras.getMessageIndex, and
            // earlier through the untyped getParcelable. Either way, a missing message_index
            // throws IllegalStateException instead of going on without an id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                parcelable = (Parcelable) BundleExtras.getMessageIndex(bundle);
            } else {
                parcelable = bundle.getParcelable("message_index");
            }
            if (parcelable == null) {
                throw new IllegalStateException("Value is null for message_index");
            }
            MessageIndex messageIndex = (MessageIndex) parcelable;
            // The callbacks are bound to the view's lifecycle rather than the fragment's.
            // getViewLifecycleOwner throws IllegalStateException when the fragment has no view.
            LifecycleOwner owner = getViewLifecycleOwner();
            ResultHandlerFunction resultHandler = new ResultHandlerFunction(0, this);
            viewModel.onUpdate(messageIndex.id, owner, resultHandler);
        }

        SyncEventSink viewModel1 = getHostViewModel();
        if (viewModel1 != null) {
            Bundle bundle = requireArguments();
            Parcelable parcelable;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                parcelable = (Parcelable) BundleExtras.getMessageIndex(bundle);
            } else {
                parcelable = bundle.getParcelable("message_index");
            }
            if (parcelable == null) {
                throw new IllegalStateException("Value is null for message_index");
            }
            MessageIndex messageIndex = (MessageIndex) parcelable;
            LifecycleOwner owner = getViewLifecycleOwner();
            TransactionWriter writer = new TransactionWriter(2, this);
            viewModel1.onOpen(messageIndex.id, owner, writer);
        }

        super.onStart();
    }

    @Override
    public final void onDestroyView() {
        // Ends the transitions that renderState starts on the root, but only while the root is
        // still attached, and before the base class releases the view.
        if (((MessageDetailBinding) getBinding()).root.isAttachedToWindow()) {
            MessageDetailBinding binding = (MessageDetailBinding) getBinding();
            TransitionManager.endTransitions(binding.root);
        }
        super.onDestroyView();
    }

    public final AnalyticsScreen getNavigationConfig() {
        // No analytics screen is reported for this fragment, and getRouter passes this null on.
        return null;
    }

    @Override
    public final AnalyticsScreen getRouter() {
        return getNavigationConfig();
    }

    @Override
    public final KClass getViewModelKey() {
        return viewModelClass;
    }

    @Override
    public final void handleEvent(ViewEvent event) {
        // Events arrive as the base ViewEvent and are cast to this screen's event type. An event
        // of any other type fails here with ClassCastException.
        app.message.read.ViewEvent effect = (app.message.read.ViewEvent) event;
        // Each of the two body events hands its builder and inline attachment map to the web view
        // container and returns at once. Every other branch runs to the end of the method.
        if (effect instanceof app.message.read.ViewEvent.RenderOriginalBody) {
            app.message.read.ViewEvent.RenderOriginalBody effectOriginal = (app.message.read.ViewEvent.RenderOriginalBody) effect;
            MessageDetailBinding binding = (MessageDetailBinding) getBinding();
            binding.webViewContainer.showOriginalContent(effectOriginal.bodyPresentationBuilder, effectOriginal.inlineAttachmentFileIdMap);
            return;
        }
        if (effect instanceof app.message.read.ViewEvent.RenderTranslatedBody) {
            app.message.read.ViewEvent.RenderTranslatedBody effectTranslated = (app.message.read.ViewEvent.RenderTranslatedBody) effect;
            MessageDetailBinding binding = (MessageDetailBinding) getBinding();
            binding.webViewContainer.showTranslatedContent(effectTranslated.bodyPresentationBuilder, effectTranslated.inlineAttachmentFileIdMap);
            return;
        }
        if (effect instanceof app.message.read.ViewEvent.ShowDetails) {
            app.message.read.ViewEvent.ShowDetails showDetails = (app.message.read.ViewEvent.ShowDetails) effect;
            FragmentManager fragmentManager = getChildFragmentManager();
            // The tag is checked first, so a repeated ShowDetails event does not stack a second
            // details dialog while one is showing.
            if (fragmentManager.findFragmentByTag("message_details_dialog") == null) {
                MessageDetailsDialogFragment dialogFragment = new MessageDetailsDialogFragment();
                dialogFragment.setArguments(BundleKt.bundleOf(new Pair<>("message", showDetails.message)));
                dialogFragment.show(getChildFragmentManager(), "message_details_dialog");
            }
        } else if (effect instanceof app.message.read.ViewEvent.NotifySubjectVisibility) {
            app.message.read.ViewEvent.NotifySubjectVisibility subjectEvent = (app.message.read.ViewEvent.NotifySubjectVisibility) effect;
            SyncEventSink viewModel = getHostViewModel();
            if (viewModel != null) {
                // A visible subject is reported through onRemove with only the message id. A
                // hidden one goes through onResult, which also carries the subject text.
                if (subjectEvent.isSubjectVisible) {
                    viewModel.onRemove(subjectEvent.messageId);
                } else {
                    viewModel.onResult(subjectEvent.messageId, subjectEvent.subjectText);
                }
            }
        } else if (effect instanceof app.message.read.ViewEvent.RequestOpenUrl) {
            // This branch and the three after it each pass one or two fields to the host sink and
            // do nothing when no sink was found.
            app.message.read.ViewEvent.RequestOpenUrl openUrl = (app.message.read.ViewEvent.RequestOpenUrl) effect;
            SyncEventSink viewModel = getHostViewModel();
            if (viewModel != null) {
                viewModel.onNotify(openUrl.url);
            }
        } else if (effect instanceof app.message.read.ViewEvent.RequestShareFile) {
            app.message.read.ViewEvent.RequestShareFile shareFile = (app.message.read.ViewEvent.RequestShareFile) effect;
            SyncEventSink viewModel = getHostViewModel();
            if (viewModel != null) {
                viewModel.onClose(shareFile.fileId);
            }
        } else if (effect instanceof app.message.read.ViewEvent.NotifySourceTranslationLanguageDetected) {
            app.message.read.ViewEvent.NotifySourceTranslationLanguageDetected langDetected = (app.message.read.ViewEvent.NotifySourceTranslationLanguageDetected) effect;
            SyncEventSink viewModel = getHostViewModel();
            if (viewModel != null) {
                viewModel.onSync(langDetected.messageId, langDetected.sourceLanguage);
            }
        } else if (effect instanceof app.message.read.ViewEvent.NotifyTranslationStatusChanged) {
            app.message.read.ViewEvent.NotifyTranslationStatusChanged statusChanged = (app.message.read.ViewEvent.NotifyTranslationStatusChanged) effect;
            SyncEventSink viewModel = getHostViewModel();
            if (viewModel != null) {
                viewModel.onToggle(statusChanged.messageId, statusChanged.isTranslated);
            }
        } else if (effect instanceof app.message.read.ViewEvent.NotifyTranslationSettingsOpenRequested) {
            app.message.read.ViewEvent.NotifyTranslationSettingsOpenRequested openRequested = (app.message.read.ViewEvent.NotifyTranslationSettingsOpenRequested) effect;
            SyncEventSink viewModel = getHostViewModel();
            if (viewModel != null) {
                viewModel.onCancel(openRequested.messageId);
            }
        } else if (effect instanceof app.message.read.ViewEvent.ShowContextMenu) {
            app.message.read.ViewEvent.ShowContextMenu contextEvent = (app.message.read.ViewEvent.ShowContextMenu) effect;
            // The same tag check keeps only one context menu open at a time.
            if (getChildFragmentManager().findFragmentByTag("context_menu") == null) {
                ContextMenuFragment contextMenuFragment = new ContextMenuFragment();
                // The item list is copied into an ArrayList so that bundleOf can store it as a
                // Serializable value. The menu_id argument reuses the fragment tag.
                contextMenuFragment.setArguments(BundleKt.bundleOf(
                        new Pair<>("menu_id", "context_menu"),
                        new Pair<>("title", contextEvent.title),
                        new Pair<>("item_list", new ArrayList<>(contextEvent.itemList))
                ));
                contextMenuFragment.show(getChildFragmentManager(), "context_menu");
            }
        } else if (effect.equals(app.message.read.ViewEvent.ShowMessageError.INSTANCE)) {
            // The builder is made before the tag check but is shown only when no fragment with
            // that tag exists. The same string names the builder and serves as the fragment tag,
            // so each error dialog appears at most once at a time.
            AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder("message_error");
            FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager.findFragmentByTag("message_error") == null) {
                builder.setMessage(2131886591);
                builder.setPositiveButton(2131886150, "ok");
                builder.cancelable = true;
                Unit unit = Unit.INSTANCE;
                builder.show(fragmentManager, "message_error");
            }
        } else if (effect.equals(app.message.read.ViewEvent.ShowBodyError.INSTANCE)) {
            AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder("body_error");
            FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager.findFragmentByTag("body_error") == null) {
                builder.setMessage(2131886581);
                builder.setPositiveButton(2131886150, "ok");
                builder.cancelable = true;
                Unit unit = Unit.INSTANCE;
                builder.show(fragmentManager, "body_error");
            }
        } else if (effect.equals(app.message.read.ViewEvent.ShowTranslateModelDownloadOfflineError.INSTANCE)) {
            AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder("translate_model_download_offline_error");
            FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager.findFragmentByTag("translate_model_download_offline_error") == null) {
                // TextStyler.configure replaces the separate setMessage and setPositiveButton
                // calls used for the two errors above. It takes three IDs along with the same ok
                // key.
                TextStyler.configure(builder, 2131886602, 2131886600, "ok", 2131886601);
                builder.cancelable = true;
                Unit unit = Unit.INSTANCE;
                builder.show(fragmentManager, "translate_model_download_offline_error");
            }
        } else if (effect instanceof app.message.read.ViewEvent.ShowSnackbar) {
            PresenterDispatch.dispatchCommand(this, null, ((app.message.read.ViewEvent.ShowSnackbar) effect).text, 12);
        } else if (effect.equals(app.message.read.ViewEvent.HideAllSnackbars.INSTANCE)) {
            // requireActivity throws if the fragment is detached. Snackbars are cleared only when
            // the host is MainActivity and its controller exists; otherwise the event is dropped.
            FragmentActivity activity = requireActivity();
            MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
            if (mainActivity != null) {
                SnackbarManager controller = mainActivity.snackbarController;
                if (controller != null) {
                    controller.clearSnackbars();
                }
            }
        } else if (effect instanceof app.message.read.ViewEvent.OpenShareTextChooser) {
            app.message.read.ViewEvent.OpenShareTextChooser openShareTextChooser = (app.message.read.ViewEvent.OpenShareTextChooser) effect;
            // A null context means the fragment is detached, and the share is skipped.
            Context context = getContext();
            if (context != null) {
                String text = openShareTextChooser.text;
                // The shared text also serves as the chooser title.
                FormattedText.PlainText title = new FormattedText.PlainText(text);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", text);
                intent.setType("text/plain");
                context.startActivity(Intent.createChooser(intent, title.text));
            }
        } else if (effect instanceof app.message.read.ViewEvent.OpenDialApplication) {
            String phoneNumber = ((app.message.read.ViewEvent.OpenDialApplication) effect).phoneNumber;
            Context context = getContext();
            if (context != null) {
                try {
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call. Any exception is swallowed, such as having no activity that
                    // handles the intent.
                    Uri uri = Uri.parse("tel:".concat(phoneNumber));
                    context.startActivity(new Intent("android.intent.action.DIAL", uri));
                } catch (Throwable e) {
                    // Failure is ignored
                }
            }
        } else if (effect instanceof app.message.read.ViewEvent.OpenSmsApplication) {
            String phoneNumber = ((app.message.read.ViewEvent.OpenSmsApplication) effect).phoneNumber;
            Context context = getContext();
            if (context != null) {
                try {
                    // Same pattern with an sms: URI and ACTION_VIEW. Failures are swallowed.
                    Uri uri = Uri.parse("sms:".concat(phoneNumber));
                    context.startActivity(new Intent("android.intent.action.VIEW", uri));
                } catch (Throwable e) {
                    // Failure is ignored
                }
            }
        } else if (effect instanceof app.message.read.ViewEvent.OpenAddContactApplication) {
            app.message.read.ViewEvent.OpenAddContactApplication openAddContact = (app.message.read.ViewEvent.OpenAddContactApplication) effect;
            Context context = getContext();
            if (context != null) {
                try {
                    Intent intent = new Intent("android.intent.action.INSERT");
                    // The raw contact directory type opens the contacts insert screen, and phone
                    // is the extra key that screen reads a number from.
                    intent.setType("vnd.android.cursor.dir/raw_contact");

                    String phoneNumber = openAddContact.phoneNumber;
                    // Without a number, the insert screen opens with no phone field filled.
                    if (phoneNumber != null) {
                        intent.putExtra("phone", phoneNumber);
                    }

                    context.startActivity(intent);
                } catch (Throwable e) {
                    // Failure is ignored
                }
            }
        } else if (effect instanceof app.message.read.ViewEvent.ShowAttachmentDownloadConfirmation) {
            // Unlike the alert branches, this one does not look for an existing dialog before
            // showing.
            urlDialogLauncher.show(getChildFragmentManager(), ((app.message.read.ViewEvent.ShowAttachmentDownloadConfirmation) effect).arguments);
        } else if (effect.equals(app.message.read.ViewEvent.ShowAttachmentMaliciousWarning.INSTANCE)) {
            AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder("attachment_malicious_warning");
            FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager.findFragmentByTag("attachment_malicious_warning") == null) {
                builder.cancelable = true;
                TextStyler.configure(builder, 2131886174, 2131886173, "ok", 2131886148);
                Unit unit = Unit.INSTANCE;
                builder.show(fragmentManager, "attachment_malicious_warning");
            }
        } else if (effect instanceof app.message.read.ViewEvent.ShowEmailContextMenu) {
            attachmentDialogLauncher.show(getChildFragmentManager(), ((app.message.read.ViewEvent.ShowEmailContextMenu) effect).arguments);
        } else {
            // Any event not matched above must be the tutorial singleton. Anything else reaching
            // here throws NoWhenBranchMatchedException, so a new event type needs its own branch.
            if (!effect.equals(app.message.read.ViewEvent.ShowWelmeTiaTutorial.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            // The older overlay is hidden first, so two overlays are not stacked over the window.
            TutorialController previousTour = this.tourHelper;
            if (previousTour != null) {
                previousTour.hideWithAnimation();
            }

            // The overlay goes into the window's decor view, so it covers the whole window and not
            // only this fragment.
            ViewGroup decorView = (ViewGroup) requireActivity().getWindow().getDecorView();
            ArrayList targetViewList = new ArrayList<>();
            MessageDetailBinding binding = (MessageDetailBinding) getBinding();
            FormattedText.ResourceIdText title = new FormattedText.ResourceIdText(2131886593);
            FormattedText.ResourceIdText text = new FormattedText.ResourceIdText(2131886592);
            // The highlight radius is taken in pixels from a dimension resource.
            int radius = ((MessageDetailBinding) getBinding()).root.getContext().getResources()
                    .getDimensionPixelSize(2131166146);
            AppCompatImageView actionIcon = binding.actionIcon;
            targetViewList.add(new TutorialStep(actionIcon, title, text, radius));
            // The controller calls this when the tour ends. It is also called directly below when
            // the step list is empty.
            LazyResourceProvider onFinish = new LazyResourceProvider(2, this);
            TutorialController tutorialController = new TutorialController(decorView, targetViewList, onFinish);
            this.tourHelper = tutorialController;
            // Starting at -1 makes the first step index 0. With the single step added above, 0 is
            // below the size of 1, so the overlay branch runs.
            tutorialController.currentIndex = -1;
            int nextIndex = -1 + 1;
            if (nextIndex < targetViewList.size()) {
                // The old view is removed, and a full-size overlay is added and kept invisible
                // while its detach, button and background listeners are attached. showNextStep
                // then moves it to the first step.
                tutorialController.removeCurrentView();
                Context context = decorView.getContext();
                tutorialController.currentView = new HighlightOverlayView(context);
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                decorView.addView(tutorialController.currentView, layoutParams);
                HighlightOverlayView view = tutorialController.currentView;
                if (view != null) {
                    ViewUtils.setInvisible(view, true);
                }
                view = tutorialController.currentView;
                if (view != null) {
                    view.setTargetViewDetachListener(new SettingsResourceProvider(1, tutorialController));
                }
                view = tutorialController.currentView;
                if (view != null) {
                    view.setButtonClickListener(new AttachmentResourceSupplier(0, tutorialController));
                }
                view = tutorialController.currentView;
                if (view != null) {
                    view.setBackgroundClickListener(new AttachmentViewSupplier(0, tutorialController));
                }
                tutorialController.showNextStep();
            } else {
                onFinish.invoke();
            }
            // The fade-in comes after setup, so the overlay appears only once it targets its first
            // step.
            HighlightOverlayView overlay = tutorialController.currentView;
            if (overlay != null) {
                ViewUtils.fadeIn(overlay);
            }
        }
    }

    @Override
    public final void renderState(ViewState state) {
        // Every field of the state is applied on each call. Only the avatar, the click styling,
        // the body alpha and the footer fade are skipped when unchanged.
        MessageReadViewState viewState = (MessageReadViewState) state;
        isLoading = viewState.loading;
        MessageDetailBinding binding = (MessageDetailBinding) getBinding();

        // A 50 ms transition targets the header alone, excluding its children, so only the
        // header's own visibility and bounds animate. It has to begin before the changes below,
        // because beginDelayedTransition records what changes after it until the next frame.
        AutoTransition transition = new AutoTransition();
        transition.setDuration(50L);
        View header = binding.header;
        transition.addTarget(header);
        transition.excludeChildren(header, true);
        ConstraintLayout rootLayout = binding.root;
        TransitionManager.beginDelayedTransition(rootLayout, transition);

        if (viewState.headerVisible) {
            header.setVisibility(View.VISIBLE);
        } else {
            header.setVisibility(View.GONE);
        }

        // With no tags the view is cleared, so the previous message's tags are not left showing.
        FormattedText tags = viewState.tags;
        if (tags != null) {
            List tagStyles = (List) ((Lazy) threadsLazy).getValue();
            RoundedBackgroundSpanTextView textView = binding.tagsView;
            textView.setText(tags.resolve(textView.getContext(), tagStyles));
        } else {
            binding.tagsView.setText("");
        }

        ThreadCounterView counterView = binding.threadCounter;
        Integer threadCount = viewState.threadCount;
        // The count is unboxed only after the null check. A null count hides the counter.
        if (threadCount != null) {
            int count = threadCount;
            counterView.setCount(count);
            counterView.setVisibility(View.VISIBLE);
        } else {
            counterView.setVisibility(View.GONE);
        }

        TextView subjectView = binding.subjectText;
        FormattedText subject = viewState.subject;
        if (subject != null) {
            FormattedText.applyTo(subject, subjectView);
        } else {
            subjectView.setText("");
        }

        AvatarView avatarView = binding.avatar;
        // The avatar view's tag holds the AvatarState last drawn into it. Intrinsics.areEqual is a
        // null-safe equals, so equal states skip the clear and reload: two renders with equal
        // ItemAvatar data draw the image once.
        Object pendingUpdate = avatarView.getTag();
        MessageReadViewState.AvatarState previous;
        if (pendingUpdate instanceof MessageReadViewState.AvatarState) {
            previous = (MessageReadViewState.AvatarState) pendingUpdate;
        } else {
            previous = null;
        }
        MessageReadViewState.AvatarState current = viewState.avatar;
        if (!Intrinsics.areEqual(previous, current)) {
            avatarView.clear();
            // EmptyAvatar leaves the view cleared. An unknown state type throws
            // NoWhenBranchMatchedException before the tag is updated.
            if (!Intrinsics.areEqual(current, MessageReadViewState.AvatarState.EmptyAvatar.INSTANCE)) {
                if (current instanceof MessageReadViewState.AvatarState.ItemAvatar) {
                    avatarView.setData(((MessageReadViewState.AvatarState.ItemAvatar) current).data);
                } else {
                    if (!Intrinsics.areEqual(current, MessageReadViewState.AvatarState.MaliciousAvatar.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    avatarView.setImageResource(2131231002);
                }
            }
            // The tag is written only after the bind succeeds, so the next comparison sees what is
            // actually shown.
            avatarView.setTag(current);
        }

        boolean wasClickDisabled = this.isClickDisabled;
        AppCompatTextView primaryTextView = binding.primaryText;
        AppCompatTextView secondaryTextView = binding.secondaryText;
        boolean isDisabled = viewState.clickDisabled;
        // On a change to disabled, the secondary text stops taking clicks and long clicks, and
        // both texts get the lazily loaded color. On a change to enabled, clicks come back and
        // both texts get their text appearances back. For example, clickDisabled values false,
        // true, true, false restyle on the second and fourth renders only.
        if (isDisabled != wasClickDisabled) {
            if (isDisabled) {
                secondaryTextView.setClickable(false);
                secondaryTextView.setLongClickable(false);
                primaryTextView.setTextColor(((Number) ((Lazy) colorLazy).getValue()).intValue());
                secondaryTextView.setTextColor(((Number) ((Lazy) colorLazy).getValue()).intValue());
            } else {
                secondaryTextView.setClickable(true);
                secondaryTextView.setLongClickable(true);
                primaryTextView.setTextAppearance(requireContext(), 2131951708);
                secondaryTextView.setTextAppearance(requireContext(), 2131951711);
            }
            this.isClickDisabled = isDisabled;
        }

        FormattedText primaryText = viewState.primaryText;
        if (primaryText != null) {
            FormattedText.applyTo(primaryText, primaryTextView);
        } else {
            primaryTextView.setText("");
        }

        FormattedText secondaryText = viewState.secondaryText;
        if (secondaryText != null) {
            FormattedText.applyTo(secondaryText, secondaryTextView);
        } else {
            secondaryTextView.setText("");
        }

        AppCompatTextView labelLeftTextView = binding.leftLabel;
        FormattedText leftLabel = viewState.leftLabel;
        // Each label is shown only when it has text. When hidden, its old text stays in place.
        if (leftLabel != null) {
            FormattedText.applyTo(leftLabel, labelLeftTextView);
            labelLeftTextView.setVisibility(View.VISIBLE);
        } else {
            labelLeftTextView.setVisibility(View.GONE);
        }

        AppCompatTextView labelRightTextView = binding.rightLabel;
        FormattedText rightLabel = viewState.rightLabel;
        if (rightLabel != null) {
            FormattedText.applyTo(rightLabel, labelRightTextView);
            labelRightTextView.setVisibility(View.VISIBLE);
        } else {
            labelRightTextView.setVisibility(View.GONE);
        }

        Group labelsGroup = binding.labelsGroup;
        boolean labelsVisible = viewState.labelsVisible;
        // The group's visibility comes from labelsVisible alone, apart from the per-label
        // visibility set above.
        if (labelsVisible) {
            labelsGroup.setVisibility(View.VISIBLE);
        } else {
            labelsGroup.setVisibility(View.GONE);
        }

        View dividerTop = binding.topDivider;
        AppCompatTextView dividerText = binding.topDividerText;
        FormattedText topDividerText = viewState.topDividerText;
        // The divider line and its text are shown and hidden together.
        if (topDividerText != null) {
            FormattedText.applyTo(topDividerText, dividerText);
            dividerTop.setVisibility(View.VISIBLE);
            dividerText.setVisibility(View.VISIBLE);
        } else {
            dividerTop.setVisibility(View.GONE);
            dividerText.setVisibility(View.GONE);
        }

        View dividerBottom = binding.bottomDivider;
        AppCompatTextView dividerBottomText = binding.bottomDividerText;
        FormattedText bottomDividerText = viewState.bottomDividerText;
        if (bottomDividerText != null) {
            FormattedText.applyTo(bottomDividerText, dividerBottomText);
            dividerBottom.setVisibility(View.VISIBLE);
            dividerBottomText.setVisibility(View.VISIBLE);
        } else {
            dividerBottom.setVisibility(View.GONE);
            dividerBottomText.setVisibility(View.GONE);
        }

        List<AttachmentItem> attachments = viewState.attachments;
        View attachmentList = binding.attachmentList;
        // An empty list hides the strip and also submits an empty list, so the adapter drops stale
        // items from an earlier message.
        if (!attachments.isEmpty()) {
            attachmentList.setVisibility(View.VISIBLE);
            adapter.submitList(attachments);
        } else {
            attachmentList.setVisibility(View.GONE);
            adapter.submitList(EmptyList.INSTANCE);
        }

        if (labelsVisible) {
            labelsGroup.setVisibility(View.VISIBLE);
        } else {
            labelsGroup.setVisibility(View.GONE);
        }

        boolean bodyDimmed = viewState.bodyDimmed;
        // A dimmed body is drawn at 30% opacity, and alpha is written only when it changes.
        float alpha = bodyDimmed ? 0.3f : 1.0f;
        WebViewContainer webViewContainer = binding.webViewContainer;
        if (webViewContainer.getAlpha() != alpha) {
            webViewContainer.setAlpha(alpha);
        }
        // While dimmed, the body takes no user actions and gives no haptic feedback.
        boolean enable = !bodyDimmed;
        webViewContainer.setUserActionEnabled(enable);
        webViewContainer.setWebViewHapticFeedbackEnabled(enable);

        boolean bodyLoading = viewState.bodyLoading;
        if (!bodyLoading) {
            webViewContainer.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the container's space in the layout while the
            // loading view is shown.
            webViewContainer.setVisibility(View.INVISIBLE);
        }
        binding.loadingView.setVisible(bodyLoading);

        // The toggle on the root follows bodyLoading too. It is null before onBindingCreated.
        LayoutVisibilityToggle toggle = this.dragHandler;
        if (toggle != null) {
            toggle.visible = bodyLoading;
            toggle.apply();
        }

        FormattedText footerText = viewState.footerText;
        // With no footer text, the old text is not cleared; only the animator is told to hide the
        // footer.
        if (footerText != null) {
            FormattedText.applyTo(footerText, binding.footerText);
        }
        VisibilityAnimator bottomSheetHelper = this.bottomSheetHelper;
        if (bottomSheetHelper != null) {
            bottomSheetHelper.animateVisibility(footerText != null);
        }

        FadeController swipeHelper = this.swipeGestureHelper;
        FormattedText footerActionText = viewState.footerActionText;
        // The fade is updated only when the presence of footer action text changes.
        if (swipeHelper != null) {
            boolean isEnabled = footerActionText != null;
            if (swipeHelper.visible != isEnabled) {
                swipeHelper.visible = isEnabled;
                swipeHelper.update();
            }
        }
        // Like the footer text, the footer action text is written only when present.
        if (footerActionText != null) {
            FormattedText.applyTo(footerActionText, binding.footerActionText);
        }

        AppCompatImageView centralView = binding.actionIcon;
        ItemIcon actionIcon = viewState.actionIcon;
        if (actionIcon != null) {
            centralView.setVisibility(View.VISIBLE);
        } else {
            centralView.setVisibility(View.GONE);
        }
        if (actionIcon != null) {
            actionIcon.loadInto(centralView);
        }
        // The background is one of two fixed drawables, chosen by actionIconHighlighted. It is set
        // on every render, even while the icon is hidden.
        centralView.setBackgroundResource(viewState.actionIconHighlighted ? 2131230902 : 2131230901);

        // The root is measured with EXACTLY specs at its current measured size and laid out at its
        // current bounds right away, rather than waiting for the next layout pass.
        if (this.needsMeasure) {
            rootLayout.measure(
                    View.MeasureSpec.makeMeasureSpec(rootLayout.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(rootLayout.getMeasuredHeight(), View.MeasureSpec.EXACTLY)
            );
            rootLayout.layout(rootLayout.getLeft(), rootLayout.getTop(), rootLayout.getRight(), rootLayout.getBottom());
            this.needsMeasure = false;
        }
    }

    @Override
    public final void setAppComponent(AppInjector injector) {
        injector.inject(this);
    }

    @Override
    public final Function1 createViewModelFactory() {
        return new ArgFunction(0, this);
    }

    @Override
    public final ViewBinding createBinding2(LayoutInflater inflater, ViewGroup container) {
        // The view is inflated without attaching it to the container, as the fragment contract
        // requires. The caller adds it.
        View rootView = inflater.inflate(2131558480, container, false);
        int id;
        // Each required child is looked up in turn, with id set before every lookup. The first
        // missing view breaks out of the block with its ID still in id, and that ID is turned into
        // a resource name for the exception below.
        missingId: {
            id = 2131361916;
            // Some lookups only check that a view exists and do not keep it in the binding, as
            // with this Barrier.
            if ((Barrier) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = 2131361917;
            AppCompatImageView bottomDivider = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }
            id = 2131361918;
            AppCompatTextView bottomDividerText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (bottomDividerText == null) {
                break missingId;
            }
            id = 2131361919;
            TouchTransparentRecyclerView attachmentList = (TouchTransparentRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (attachmentList == null) {
                break missingId;
            }
            id = 2131361920;
            AppCompatImageView topDivider = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }
            id = 2131361921;
            AppCompatTextView topDividerText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (topDividerText == null) {
                break missingId;
            }
            id = 2131361929;
            AvatarView avatar = (AvatarView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = 2131361944;
            DelayedLoadingView loadingView = (DelayedLoadingView) ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = 2131361946;
            WebViewContainer webViewContainer = (WebViewContainer) ViewBindings.findChildViewById(rootView, id);
            if (webViewContainer == null) {
                break missingId;
            }
            id = 2131362059;
            AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = 2131362194;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = 2131362199;
            UnconstrainedHeightConstraintLayout header = (UnconstrainedHeightConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            id = 2131362216;
            ScrollBarView horizontalScrollBar = (ScrollBarView) ViewBindings.findChildViewById(rootView, id);
            if (horizontalScrollBar == null) {
                break missingId;
            }
            id = 2131362260;
            AppCompatTextView footerActionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (footerActionText == null) {
                break missingId;
            }
            id = 2131362282;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = 2131362283;
            Group labelsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (labelsGroup == null) {
                break missingId;
            }
            id = 2131362284;
            if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = 2131362285;
            if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = 2131362286;
            if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = 2131362377;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = 2131362378;
            LinearLayout footerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (footerContainer == null) {
                break missingId;
            }
            id = 2131362379;
            AppCompatTextView footerText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }
            id = 2131362380;
            if ((StripedProgressBarView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = 2131362438;
            AppCompatImageView actionIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (actionIcon == null) {
                break missingId;
            }
            id = 2131362485;
            AppCompatTextView rightLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (rightLabel == null) {
                break missingId;
            }
            id = 2131362486;
            AppCompatTextView leftLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (leftLabel == null) {
                break missingId;
            }
            id = 2131362487;
            if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = 2131362551;
            if ((Barrier) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = 2131362552;
            AppCompatTextView secondaryText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }
            id = 2131362555;
            AppCompatTextView primaryText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }
            id = 2131362624;
            RoundedBackgroundSpanTextView tagsView = (RoundedBackgroundSpanTextView) ViewBindings.findChildViewById(rootView, id);
            if (tagsView == null) {
                break missingId;
            }
            id = 2131362672;
            ThreadCounterView threadCounter = (ThreadCounterView) ViewBindings.findChildViewById(rootView, id);
            if (threadCounter == null) {
                break missingId;
            }
            id = 2131362677;
            AppCompatTextView subjectText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (subjectText == null) {
                break missingId;
            }
            id = 2131362690;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = 2131362691;
            if ((Space) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = 2131362708;
            AppCompatTextView footerButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (footerButton == null) {
                break missingId;
            }
            id = 2131362709;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = 2131362710;
            if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = 2131362711;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = 2131362727;
            ScrollBarView verticalScrollBar = (ScrollBarView) ViewBindings.findChildViewById(rootView, id);
            if (verticalScrollBar == null) {
                break missingId;
            }
            // Only the views kept above are passed, in the order they were found, with the root
            // cast to ConstraintLayout.
            return new MessageDetailBinding((ConstraintLayout) rootView,
                    bottomDivider, bottomDividerText, attachmentList, topDivider, topDividerText,
                    avatar, loadingView, webViewContainer, closeButton, header,
                    horizontalScrollBar, footerActionText, labelsGroup, footerContainer, footerText,
                    actionIcon, rightLabel, leftLabel, secondaryText, primaryText,
                    tagsView, threadCounter, subjectText, footerButton, contentLayout,
                    verticalScrollBar);
        }
        // getResourceName throws Resources.NotFoundException if the ID has no resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onBindingCreated(View view, Bundle savedInstanceState) {
        ScrollBarView scrollBarVertical = ((MessageDetailBinding) getBinding()).verticalScrollBar;
        ScrollBarView scrollBarHorizontal = ((MessageDetailBinding) getBinding()).horizontalScrollBar;
        // The vertical bar is stored first and the horizontal one second.
        ScrollBarHolder scrollbars = new ScrollBarHolder();
        scrollbars.firstScrollBar = scrollBarVertical;
        scrollbars.secondScrollBar = scrollBarHorizontal;
        this.scrollBars = scrollbars;
        ConstraintLayout rootLayout = ((MessageDetailBinding) getBinding()).root;
        this.dragHandler = new LayoutVisibilityToggle(rootLayout);
        WebViewContainer webContainer = ((MessageDetailBinding) getBinding()).webViewContainer;
        ConstraintLayout exitIcon = ((MessageDetailBinding) getBinding()).contentLayout;
        ValueProvider scrollActionProvider = new ValueProvider(0, webContainer);
        ProviderFactory touchActionProvider = new ProviderFactory(0, webContainer);
        // The fade target is the content layout, and both providers are built around the web view
        // container.
        this.swipeGestureHelper = new FadeController(exitIcon, scrollActionProvider, touchActionProvider);
        (this.adapter = new AttachmentPreviewAdapter()).clickHandler = new MapDiffFunction(0, this);
        // Flags are reset for the new view: no pending measure, animation on, and clicks treated
        // as enabled. The first render then restyles only if clicks are disabled.
        this.needsMeasure = false;
        this.shouldAnimate = true;
        this.isClickDisabled = false;
        MessageDetailBinding binding = (MessageDetailBinding) getBinding();
        TimeThresholdVisibilityRule visibilityRule = NameSplitter.DEFAULT_VISIBILITY_RULE;
        binding.avatar.setAnimationPredicate(visibilityRule);
        // The thread counter, the secondary text and the left label each get their own click
        // handler. The two texts also get long-click handlers.
        ItemClickListener chipTabWidgetListener = new ItemClickListener(this);
        View threadCounter = binding.threadCounter;
        threadCounter.setOnClickListener(chipTabWidgetListener);
        ButtonClickListener moveThreadListener = new ButtonClickListener(this);
        View secondaryText = binding.secondaryText;
        secondaryText.setOnClickListener(moveThreadListener);
        secondaryText.setOnLongClickListener(new OnLongClickEventListener(this));
        OnClickEventListener forwardThreadListener = new OnClickEventListener(this);
        View leftLabel = binding.leftLabel;
        leftLabel.setOnClickListener(forwardThreadListener);
        leftLabel.setOnLongClickListener(new OnSecondLongClickEventListener(this));
        binding.getRoot().getContext();
        ValueExtractor extraSpace = new ValueExtractor(0);
        // The attachment list gets a layout manager with extra space from ValueExtractor, and a
        // touch interceptor wrapping a TouchHandler bound to the list.
        ExtraSpaceLinearLayoutManager layoutManager = new ExtraSpaceLinearLayoutManager(0, extraSpace);
        RecyclerView recyclerView = binding.attachmentList;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        TouchHandler touchHandler = new TouchHandler(recyclerView);
        TouchInterceptor touchInterceptor = new TouchInterceptor(touchHandler);
        recyclerView.addOnItemTouchListener(touchInterceptor);
        LayoutChangeTranslationListener clickContentListener = new LayoutChangeTranslationListener(this, binding);
        View header = binding.header;
        // The listener gets the binding and is called on every layout change of the header.
        header.addOnLayoutChangeListener(clickContentListener);

        WebViewContainer container = binding.webViewContainer;
        container.insetsListenerEnabled = true;
        WebViewHost primaryWebView = container.primaryWebView;
        TouchHandler primaryPageTouchHelper = new TouchHandler(primaryWebView);
        ViewUtils.addTouchListener(primaryWebView, new TouchForwarder(primaryPageTouchHelper));
        WebViewHost translatedWebView = container.translatedWebView;
        // The translated web view may be absent, and each hook on it in this method is behind a
        // null check.
        if (translatedWebView != null) {
            TouchHandler translatedPageTouchHelper = new TouchHandler(translatedWebView);
            ViewUtils.addTouchListener(translatedWebView, new TouchForwarder(translatedPageTouchHelper));
        }

        // Enlarges the thread counter's touch area vertically within the header
        if (threadCounter.isLaidOut() && !threadCounter.isLayoutRequested()) {
            int expandedEdge = getResources().getDimensionPixelSize(2131166162);
            int left = threadCounter.getLeft();
            int top = Math.max(0, threadCounter.getTop() - expandedEdge);
            int right = threadCounter.getRight();
            int bottom = Math.min(header.getMeasuredHeight(), threadCounter.getBottom() + expandedEdge);
            Rect rect = new Rect(left, top, right, bottom);
            header.setTouchDelegate(new TouchDelegate(rect, threadCounter));
        } else {
            threadCounter.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // The listener removes itself first, so the delegate is built once, on the
                    // counter's first layout.
                    v.removeOnLayoutChangeListener(this);
                    int expandedEdge = MessageDetailFragment.this.getResources().getDimensionPixelSize(2131166162);
                    MessageDetailBinding bind = binding;
                    bind.header.setTouchDelegate(new TouchDelegate(new Rect(v.getLeft(),
                            Math.max(0, v.getTop() - expandedEdge), v.getRight(),
                            Math.min(bind.header.getMeasuredHeight(), v.getBottom() + expandedEdge)), v));
                }
            });
        }

        ClickHandler closeListener = new ClickHandler(this, 0);
        binding.closeButton.setOnClickListener(closeListener);
        ToggleClickListener showAttachListener = new ToggleClickListener(this, 0);
        binding.topDivider.setOnClickListener(showAttachListener);

        // One dimension serves as both the container's bottom padding and the web views' top
        // content inset.
        int contentPadding = getResources().getDimensionPixelSize(2131166134);
        container.contentPadding = new Rect(0, 0, 0, contentPadding);
        container.primaryWebView.setContentInsets(0, contentPadding, 0, 0);
        WebViewHost translated = container.translatedWebView;
        if (translated != null) {
            translated.setContentInsets(0, contentPadding, 0, 0);
        }
        // The scroll, content size, state, link-opening and menu-opening callbacks of the
        // container all lead back to this fragment.
        container.setOnScrollChangeListener(new ScrollPositionListener(this, binding));
        container.setContentSizeListener(new SizeAndStateFunction(0, this));
        container.setStateListener(new EventDispatchFunction(this, 0));
        container.setOnUrlOpenListener(new StatementAction2(1, this));
        container.setOnMenuOpenListener(new ActionFunction(0, this));
        TouchEventHandler touchEventHandler = new TouchEventHandler(this);
        // The same handler is stored on the container and fed by a touch forwarder on each web
        // view.
        container.touchEventHandler = touchEventHandler;
        ViewUtils.addTouchListener(container.primaryWebView, new app.message.read.TouchForwarder(touchEventHandler));
        WebViewHost translatedHost = container.translatedWebView;
        if (translatedHost != null) {
            ViewUtils.addTouchListener(translatedHost, new app.message.read.TouchForwarder(touchEventHandler));
        }

        ClickRouter goToThreadListener = new ClickRouter(this, 0);
        binding.footerActionText.setOnClickListener(goToThreadListener);
        ActionClickListener closeListenerFooter = new ActionClickListener(0, this);
        binding.footerButton.setOnClickListener(closeListenerFooter);
        LinearLayout footerContainer = binding.footerContainer;
        // The footer animator is given a height extent read from a dimension resource.
        int collapsedHeight = binding.root.getContext().getResources().getDimensionPixelSize(2131166148);
        Extent.Height extent = new Extent.Height(collapsedHeight);
        this.bottomSheetHelper = new VisibilityAnimator(footerContainer, extent, 600L, 100L);
        NavigationClickListener expandClickListener = new NavigationClickListener(0, this);
        binding.actionIcon.setOnClickListener(expandClickListener);
    }

    public final void onViewResumed() {
        // This only marks the root for an immediate re-layout on the next renderState.
        this.needsMeasure = true;
    }

    public final SyncEventSink getHostViewModel() {
        // The lazy caches its first result, null included, so a sink missing at the first call
        // stays missing for the rest of this fragment's life.
        return (SyncEventSink) ((Lazy) this.viewModelLazy4).getValue();
    }

    /**
     * A binding kept from an earlier view comes back here, and is measured again on the next
     * render.
     */
    @Override
    public final void onBindingReused() {
        onViewResumed();
    }
}
