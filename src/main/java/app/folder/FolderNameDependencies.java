/*
 * Holds the five providers that the folder-name view model factory reads from each time it builds
 * a view model.
 */
package app.folder;

import app.domain.folder.ContactUseCaseProvider;
import app.domain.folder.ContactUseCaseProvider3;
import app.domain.folder.ContactUseCaseProvider4;
import app.domain.folder.ContactUseCaseProvider6;
import app.domain.folder.SearchHistoryProvider;

public final class FolderNameDependencies {
    public final ContactUseCaseProvider3 repositoryProvider;
    /**
     * Feeds the ContactNameUseCase that the view model uses to follow the edited folder's name,
     * not the rename use case.
     */
    public final ContactUseCaseProvider6 renameUseCaseProvider;
    public final ContactUseCaseProvider4 validatorProvider;
    public final ContactUseCaseProvider creatorProvider;
    /**
     * Feeds the ContactNameLookupUseCase that the view model uses to rename folders.
     */
    public final SearchHistoryProvider moverProvider;

    public FolderNameDependencies(ContactUseCaseProvider3 contactUseCaseProvider3, ContactUseCaseProvider6 contactUseCaseProvider6, ContactUseCaseProvider4 contactUseCaseProvider4, ContactUseCaseProvider contactUseCaseProvider, SearchHistoryProvider searchHistoryProvider) {
        this.repositoryProvider = contactUseCaseProvider3;
        this.renameUseCaseProvider = contactUseCaseProvider6;
        this.validatorProvider = contactUseCaseProvider4;
        this.creatorProvider = contactUseCaseProvider;
        this.moverProvider = searchHistoryProvider;
    }
}
