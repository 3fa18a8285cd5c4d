/*
 * View model for the about screen. The constructor publishes a fixed four-row list whose first row
 * shows a lazily built version label. handleAction sends back navigation to the router and matches
 * item clicks by id against SettingsAboutItem.ENTRIES, leading either to a URL load or to a
 * support-mail launch. loadUrl allows one URL request at a time, tracked in currentJob, which
 * clears itself when the job completes. Both kinds of request turn the loading flag on before they
 * start; results come back through AttachmentActionDispatcher and EffectHandler.
 */
package settings.about;
import kotlinx.coroutines.Job;

import app.account.usecase.AccountGetSelectedIdAction;
import app.attachment.AttachmentActionDispatcher;
import kotlin.collections.CollectionsKt;
import app.common.CommonUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Unit;
import app.compose.nav.ComposeRouter;
import app.format.TextFormatter;
import app.format2.FormattedText;
import kotlin.jvm.functions.Function1;
import app.listitem.SettingStyle;
import app.listitem.EndLabelStyle;
import app.listitem.ListItem;
import app.mail.dump.AttachmentDumpProvider;
import app.settings.gesture.EffectHandler;
import app.settings6.ApplicationThemeGetter;
import app.state.bind.PrivacyPolicyUrlGetAction;
import app.state.bind.TermsOfUseUrlGetAction;
import app.usecase.TypedFunction;
import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelAssistedFactory;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import java.util.Iterator;

public final class SettingsAboutViewModel extends BaseViewModel {
    /**
     * Job of the running URL request, or null when none is running; the completion handler set in
     * loadUrl resets it to null.
     */
    public Job currentJob;
    public final ComposeRouter router;
    public final String appVersion;
    public final int titleResId;
    /**
     * Passed to loadUrl when the entry with ordinal 1 is clicked.
     */
    public final TermsOfUseUrlGetAction webUrlSource;
    /**
     * Passed to loadUrl when the entry with ordinal 2 is clicked.
     */
    public final PrivacyPolicyUrlGetAction supportUrlSource;
    /**
     * Invoked for ordinal 3, with its result delivered to EffectHandler case 3.
     */
    public final AccountGetSelectedIdAction launcher;
    public final TextFormatter settingsRepository;
    public final ApplicationThemeGetter themeProvider;
    /**
     * Lazy String for the version row, built by AttachmentDumpProvider case 3 from this view
     * model.
     */
    public final Object versionLabel;
    // appVersion and titleResId under the names the version label reads: the factory passes the
    // version name and the version code in those two places.
    public final String versionName;
    public final int versionCode;
    // router and settingsRepository under the names the support-mail result handler reads.
    public final ComposeRouter navigator;
    public final TextFormatter textFormatter;

    public interface Factory extends ViewModelAssistedFactory<SettingsAboutViewModel> {
    }

    public SettingsAboutViewModel(SavedStateHandle handle, ComposeRouter composeRouter, String appVersion, int titleResId, TermsOfUseUrlGetAction termsOfUseUrlGetAction, PrivacyPolicyUrlGetAction privacyPolicyUrlGetAction, AccountGetSelectedIdAction accountGetSelectedIdAction, TextFormatter textFormatter, ApplicationThemeGetter applicationThemeGetter) {
        super(handle);
        this.router = composeRouter;
        this.navigator = composeRouter;
        this.textFormatter = textFormatter;
        this.appVersion = appVersion;
        this.titleResId = titleResId;
        this.versionName = appVersion;
        this.versionCode = titleResId;
        this.webUrlSource = termsOfUseUrlGetAction;
        this.supportUrlSource = privacyPolicyUrlGetAction;
        this.launcher = accountGetSelectedIdAction;
        this.settingsRepository = textFormatter;
        this.themeProvider = applicationThemeGetter;
        // The lazy value is forced on the next line, still inside the constructor, so every field
        // it may read must be assigned before this point.
        this.versionLabel = CommonUtils.createFlowForStrategy(LazyThreadSafetyMode.NONE, new AttachmentDumpProvider(3, this));
        // Initial state: loading off and four rows with ids 1 to 4. The first row is NON_CLICKABLE
        // and shows the version label as SECONDARY end text; the other three set no style, and the
        // second and third carry the same icon resource.
        this.stateLiveData.setValue(new SettingsAboutViewState(false, CollectionsKt.listOf((Object[]) new ListItem.Setting[]{new ListItem.Setting(1L, null, new FormattedText.ResourceIdText(2131886907), null, new FormattedText.PlainText((String) ((Lazy) this.versionLabel).getValue()), null, null, SettingStyle.NON_CLICKABLE, EndLabelStyle.SECONDARY, true, 1538), new ListItem.Setting(2L, null, new FormattedText.ResourceIdText(2131886905), null, null, Integer.valueOf(2131230980), null, null, null, true, 3842), new ListItem.Setting(3L, null, new FormattedText.ResourceIdText(2131886903), null, null, Integer.valueOf(2131230980), null, null, null, true, 3842), new ListItem.Setting(4L, null, new FormattedText.ResourceIdText(2131886904), null, null, null, null, null, null, true, 3842)})));
    }

    public final void loadUrl(TypedFunction.FlowInvoker<String> flowInvoker) {
        Job requestContext = this.currentJob;
        boolean running = false;
        // A job that exists but is no longer active counts as idle, so a new request may start
        // even before its completion handler has cleared the field.
        if (requestContext != null && requestContext.isActive()) {
            running = true;
        }
        // Taps that arrive while a URL request runs are ignored, not queued.
        if (running) {
            return;
        }
        MutableLiveData stateLiveData = this.stateLiveData;
        Object state = stateLiveData.getValue();
        if (state != null) {
            // This class only ever turns loading on; turning it off is left to the result
            // handlers.
            stateLiveData.setValue(SettingsAboutViewState.copyWithLoading((SettingsAboutViewState) state, true));
        }
        // The result goes to AttachmentActionDispatcher case 5, in the view model scope.
        Job job = flowInvoker.invoke(ViewModelKt.getViewModelScope(this), new AttachmentActionDispatcher(5, this));
        // Forget the finished job so the next request can start
        Function1 onCompletion = new Function1() {
            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object obj) {
                Throwable throwable = (Throwable) obj;
                // The throwable, a cancellation included, is ignored; any completion frees the
                // slot.
                SettingsAboutViewModel.this.currentJob = null;
                return Unit.INSTANCE;
            }
        };
        // Assumes the returned job is a Job.
        Job channelSender = job;
        channelSender.invokeOnCompletion(onCompletion);
        // If the job had already completed, invokeOnCompletion runs the handler at once, and this
        // line then stores a finished job, which the isActive check treats as idle.
        this.currentJob = job;
    }

    @Override // ui.base.BaseViewModel
    public final void handleAction(UiEvent uiEvent) {
        SettingsAboutEvent settingsAboutEvent = (SettingsAboutEvent) uiEvent;
        // Back navigation goes to the router and leaves the state unchanged.
        if (settingsAboutEvent instanceof NavigateBackEvent) {
            this.router.goBack();
            return;
        }
        if (!(settingsAboutEvent instanceof SettingItemClickEvent)) {
            // Any other event type throws.
            throw new NoWhenBranchMatchedException();
        }
        SettingItemClickEvent clickEvent = (SettingItemClickEvent) settingsAboutEvent;
        // Linear search for the entry whose id equals the clicked item id; the first match wins,
        // and an unknown id leaves found null, so the click does nothing.
        Iterator iterator = SettingsAboutItem.ENTRIES.iterator();
        Object found = null;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            if (((SettingsAboutItem) next).id == clickEvent.itemId) {
                found = next;
                break;
            }
        }
        SettingsAboutItem item = (SettingsAboutItem) found;
        if (item != null) {
            // Dispatch uses the entry's ordinal, not its id; ordinal 0 and any ordinal above 3 do
            // nothing.
            int ordinal = item.ordinal();
            if (ordinal == 1) {
                loadUrl(this.webUrlSource);
                return;
            }
            if (ordinal == 2) {
                loadUrl(this.supportUrlSource);
            } else {
                if (ordinal != 3) {
                    return;
                }
                MutableLiveData stateLiveData = this.stateLiveData;
                Object state = stateLiveData.getValue();
                if (state != null) {
                    stateLiveData.setValue(SettingsAboutViewState.copyWithLoading((SettingsAboutViewState) state, true));
                }
                // This path does not check or set currentJob, so each tap starts its own launch.
                this.launcher.invoke(ViewModelKt.getViewModelScope(this), new EffectHandler(3, this));
            }
        }
    }
}
