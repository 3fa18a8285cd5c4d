/*
 * Backs the security settings screen. The constructor publishes one fixed state built from
 * SecuritySettingsItems. handleAction turns back events into router back navigation and turns row
 * clicks into a pushed security web page.
 */
package settings.security;

import security.SecurityPageType;

import ui.base.UiEvent;

import androidx.lifecycle.SavedStateHandle;

import java.util.Iterator;

import ui.base.BaseViewModel;
import ui.base.ViewModelAssistedFactory;

import kotlin.NoWhenBranchMatchedException;

import app.compose.nav.ComposeRouter;

import net.calrarex.mail.presentation.activity.main.MainScreenAction;

public final class SecuritySettingsViewModel extends BaseViewModel {
    public final ComposeRouter repository;

    public SecuritySettingsViewModel(final SavedStateHandle savedStateHandle,
                              final ComposeRouter repository) {
        super(savedStateHandle);
        this.repository = repository;
        this.stateLiveData.setValue(new SecuritySettingsViewState(SecuritySettingsItems.items));
    }

    @Override
    public void handleAction(UiEvent event) {
        // Only BackEvent and SecuritySettingClickEvent are accepted. Any other event throws
        // NoWhenBranchMatchedException.
        if (event instanceof BackEvent) {
            this.repository.goBack();
            return;
        }
        if (!(event instanceof SecuritySettingClickEvent)) {
            throw new NoWhenBranchMatchedException();
        }

        long id = ((SecuritySettingClickEvent) event).itemId;
        // Linear search for the type whose typeId equals the clicked id. An unknown id leaves
        // itemType null and the click is ignored.
        Iterator securityItemTypeIterator = SecurityItemType.entries.iterator();
        SecurityItemType itemType = null;
        while (securityItemTypeIterator.hasNext()) {
            SecurityItemType candidate = (SecurityItemType) securityItemTypeIterator.next();
            if (candidate.typeId == id) {
                itemType = candidate;
                break;
            }
        }

        if (itemType != null) {
            // The page is chosen by the constant's ordinal, so reordering SecurityItemType
            // constants changes which page each row opens. For example, ordinal 2 opens
            // CHANGE_PASSWORD.
            SecurityPageType target = switch (itemType.ordinal()) {
                case 0 -> SecurityPageType.OPEN_SESSIONS;
                case 1 -> SecurityPageType.SECURITY_LOG;
                case 2 -> SecurityPageType.CHANGE_PASSWORD;
                case 3 -> SecurityPageType.IMAP_ACCESS;
                case 4 -> SecurityPageType.BACKUP;
                case 5 -> SecurityPageType.TWO_FACTOR_AUTHENTICATION;
                case 6 -> SecurityPageType.RECOVERY_CONTACTS;
                case 7 -> SecurityPageType.PERSONAL_INFO;
                case 8 -> SecurityPageType.ACCOUNT_DELETION;
                default -> throw new NoWhenBranchMatchedException();
            };

            // Navigates by pushing the web view screen for the chosen page onto the router.
            this.repository.push(new MainScreenAction.SettingsSecurityWebView(target));
        }
    }

    /**
     * Assisted factory implemented by SecuritySettingsFactoryImpl, which supplies the
     * SavedStateHandle.
     */
    public static interface Factory extends ViewModelAssistedFactory<SecuritySettingsViewModel> {
    }
}
