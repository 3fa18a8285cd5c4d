/*
 * Bundles several unrelated one-argument callbacks into one Function1, taking the behaviour from
 * kind and its context from payload. Branches build alert dialog content for main-screen prompts
 * and bind values to SQLite statements. Others create a span from a pager fragment's lazy values,
 * attach Updatable results to folder-name or settings-filter view models, or rewrite attachment
 * image sources in HTML elements.
 */
package app.continuations;

import app.common.ResultBoxingKt;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

import app.account.DataAccountManager;
import app.alert.AlertDialogFragment;
import app.chip.ChipRecipient;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import app.coroutine.DatabaseHelper;
import app.db.DeleteFilterQuery;
import app.dom.HtmlElement;
import app.dom.HtmlElementModification;
import app.settings.filters.FilterDataObserver;
import app.settings.filters.SettingsFilterViewModel;
import app.settings.filters.SettingsFilterViewState;
import app.settings.filters.ShowSetupFiltersFailedDialogEvent;
import app.folder.FolderNameTextListener;
import app.folder.FolderNameViewModel;
import kotlin.jvm.functions.Function1;
import app.mail.data.Account2;
import app.mail.data.AccountState;
import app.message.db.FtsMessageInsertTransaction;
import app.messages.MessagesPagerFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;
import net.calrarex.mail.presentation.activity.main.MainViewAction;
import body.presentation.PresentationProcessor;
import androidx.sqlite.db.SupportSQLiteStatement;
import statements.CountedFactory;
import kotlin.text.StringsKt;
import app.updatable.Updatable;
import app.ui.widget.RoundedBackgroundSpan;

/**
 * One class serves several callbacks. kind picks the branch and fixes the types expected for
 * payload and argument, and a mismatch throws ClassCastException. Kind 4 and any kind outside
 * 0–7 fall to the settings-filter branch of kind 7.
 */
public final class DispatchingFunction implements Function1 {
    public final int kind;
    public final Object payload;

    public DispatchingFunction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        // Stays null unless case 6 finds a rewritable src, so that branch returns null for every
        // other element.
        Object trustedUrlProcessor = null;
        switch (kind) {
            case 0:
                AlertDialogFragment.AlertDialogBuilder alertBuilder = (AlertDialogFragment.AlertDialogBuilder) obj;

                int defaultFlag = MainActivity.DEFAULT_FLAG;

                // The prompt subtype picks the title, message and buttons; each button pairs a
                // label resource with an id taken from the prompt.
                MainViewAction.Prompt alertAction = (MainViewAction.Prompt) payload;

                if (alertAction instanceof MainViewAction.Prompt.StorageSettingsPrompt) {
                    alertBuilder.setTitleResource(2131886858);
                    alertBuilder.setMessageResource(2131886855);
                    alertBuilder.addButton(2131886852, ((MainViewAction.Prompt.StorageSettingsPrompt) alertAction).openStorageSettingsButtonId);
                } else if (alertAction instanceof MainViewAction.Prompt.PreloadCancelPrompt) {
                    alertBuilder.setTitleResource(2131886856);
                    alertBuilder.setMessageResource(2131886853);
                    alertBuilder.addButton(2131886851, ((MainViewAction.Prompt.PreloadCancelPrompt) alertAction).continueButtonId);
                    alertBuilder.addButton(2131886850, ((MainViewAction.Prompt.PreloadCancelPrompt) alertAction).cancelButtonId);
                } else if (alertAction instanceof MainViewAction.Prompt.AccountOptionPrompt) {
                    alertBuilder.setTitleResource(2131886857);
                    alertBuilder.setMessageResource(2131886854);
                    alertBuilder.addButton(2131886851, ((MainViewAction.Prompt.AccountOptionPrompt) alertAction).continueButtonId);
                    // With more than one account the button gets the first label resource,
                    // otherwise the second; the button id is the same either way.
                    int accountSettingsLabel = ((MainViewAction.Prompt.AccountOptionPrompt) alertAction).hasMultipleAccounts ? 2131886849 : 2131886848;
                    alertBuilder.addButton(accountSettingsLabel, ((MainViewAction.Prompt.AccountOptionPrompt) alertAction).accountOptionsButtonId);
                    // Only this prompt sets callbackBundle, copying the prompt's callbackData onto
                    // the builder.
                    alertBuilder.callbackBundle = ((MainViewAction.Prompt.AccountOptionPrompt) alertAction).callbackData;
                } else {
                    // Any Prompt subtype not matched above throws NoWhenBranchMatchedException, so
                    // no dialog content is built for it.
                    throw new NoWhenBranchMatchedException();
                }

                return Unit.INSTANCE;

            case 1:
                SupportSQLiteStatement query = (SupportSQLiteStatement) obj;
                // Passes the statement, index 1 and the query's filterId to CountedFactory.create
                // and returns its result as the callback's value.
                return CountedFactory.create(query, 1, ((DeleteFilterQuery) payload).filterId);

            case 2:
                SupportSQLiteStatement insert = (SupportSQLiteStatement) obj;
                // Fills the FTS insert statement from the transaction's message through
                // DatabaseHelper.bindRecord; the statement is not executed in this branch.
                DatabaseHelper.bindRecord(((FtsMessageInsertTransaction) payload).message, insert);
                return Unit.INSTANCE;

            case 3:
                ((Integer) obj).getClass();

                // The Integer argument is only null-checked by the getClass call above; its value
                // plays no part in the span.
                MessagesPagerFragment messagesPagerFragment = (MessagesPagerFragment) payload;

                // Each Lazy is forced here on first use, so building a span may compute those
                // fragment values; five are unboxed from Number to int and the last is cast to
                // Typeface.
                return new RoundedBackgroundSpan(
                    ((Number) ((Lazy) messagesPagerFragment.menuLazy).getValue()).intValue(),
                    ((Number) ((Lazy) messagesPagerFragment.emptyStateLazy).getValue()).intValue(),
                    ((Number) ((Lazy) messagesPagerFragment.dividerLazy).getValue()).intValue(),
                    ((Number) ((Lazy) messagesPagerFragment.swipeLazy).getValue()).intValue(),
                    ((Number) ((Lazy) messagesPagerFragment.scrollLazy).getValue()).intValue(),
                    (Typeface) ((Lazy) messagesPagerFragment.unreadColorLazy).getValue());

            case 5:
                FolderNameViewModel folderNameViewModel = (FolderNameViewModel) payload;

                // obj is unwrapped with unboxResult; throwOnFailure throws for a failed Result,
                // and the catch below swallows it, leaving pendingName and the bindings untouched.
                Object folderNameResult = ResultBoxingKt.unboxResult(obj);
                try {
                    ResultKt.throwOnFailure(folderNameResult);

                    Updatable updatableFolderName = (Updatable) folderNameResult;

                    folderNameViewModel.pendingName = updatableFolderName;
                    // The new Updatable replaces pendingName before a FolderNameTextListener for
                    // this view model is bound to it through disposables.
                    folderNameViewModel.disposables.bind(updatableFolderName, new FolderNameTextListener(folderNameViewModel));
                } catch (Throwable ignored) {}

                return Unit.INSTANCE;

            case 6:
                HtmlElement htmlElement = (HtmlElement) obj;
                // Only elements whose src begins with /attach/show/ are changed; a missing src or
                // any other path returns null.
                String srcAttr = htmlElement.attributeMap.get("src");
                if (srcAttr != null) {
                    String trustedUrl = srcAttr;
                    boolean isMailAttachmentUrl = StringsKt.startsWith(trustedUrl, "/attach/show/", false);
                    if (!isMailAttachmentUrl) {
                        trustedUrl = null;
                    }

                    if (trustedUrl != null) {
                        String trustedUrlString = (String) ((PresentationProcessor) payload).lazyStylesheet.getValue();
                        // Example: with the processor's lazy string P, src /attach/show/42 becomes
                        // P42; replace changes every occurrence of the prefix text, not only the
                        // first.
                        String processedUrl = StringsKt.replace(trustedUrl, "/attach/show/", trustedUrlString, false);

                        Pair<String, String> attrPair = new Pair<String, String>("src", processedUrl);
                        // The map holds only the rewritten src entry, so no other attribute is
                        // carried in the modification.
                        HashMap<String, String> attrMap = kotlin.collections.MapsKt.hashMapOf(attrPair);

                        trustedUrlProcessor = new HtmlElementModification(null, attrMap, 27);
                    }
                }

                return trustedUrlProcessor;

            case 7:
            default:
                SettingsFilterViewModel settingsViewModel = (SettingsFilterViewModel) payload;
                // Same Result handling as case 5, except that a failure also raises a
                // ShowSetupFiltersFailedDialogEvent on eventLiveData.
                Object filterListResult = ResultBoxingKt.unboxResult(obj);
                try {
                    ResultKt.throwOnFailure(filterListResult);

                    Updatable updatableFilters = (Updatable) filterListResult;

                    settingsViewModel.filtersLiveData = updatableFilters;
                    settingsViewModel.disposables.bind(updatableFilters, new FilterDataObserver(settingsViewModel));
                } catch (Throwable ignored) {
                    settingsViewModel.eventLiveData.i(new ShowSetupFiltersFailedDialogEvent());
                }

                // The view state is updated after the try block, so it runs on both success and
                // failure.
                androidx.lifecycle.MutableLiveData viewStateData = settingsViewModel.stateLiveData;
                SettingsFilterViewState currentState = (SettingsFilterViewState) viewStateData.getValue();
                // With no current state nothing is copied and stateLiveData keeps its null value.
                if (currentState != null) {
                    // isLoading is true exactly when listLiveData is null; it does not look at
                    // filtersLiveData.
                    boolean isLoading = settingsViewModel.listLiveData == null;
                    SettingsFilterViewState newState = SettingsFilterViewState.copy(currentState, null, isLoading, 1);
                    viewStateData.setValue(newState);
                }

                return Unit.INSTANCE;
        }
    }
}
