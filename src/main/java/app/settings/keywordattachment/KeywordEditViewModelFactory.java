/*
 * Builds the keyword edit view model from the saved state, the keyword id and three collaborators
 * read from KeywordEditDependencies.
 */
package app.settings.keywordattachment;

import androidx.lifecycle.SavedStateHandle;

import app.compose.nav.ComposeRouter;
import app.imn.TelnoNorGetUseCase;
import app.imn.TelnoNorUpdateUseCase;

public final class KeywordEditViewModelFactory
   implements NotificationRuleKeywordAttachmentEditViewModel.Factory {
  public final KeywordEditDependencies dependencies;

  public KeywordEditViewModelFactory(KeywordEditDependencies dependencies) {
    this.dependencies = dependencies;
  }

  /**
   * Each create call reads each of the three providers once. The casts decide the required types:
   * imnUseCaseFactory must supply a TelnoNorGetUseCase and modelProvider a TelnoNorUpdateUseCase,
   * or ClassCastException is thrown here.
   */
  @Override
  public NotificationRuleKeywordAttachmentEditViewModel create(
     SavedStateHandle state,
     String keywordId) {
    KeywordEditDependencies deps = dependencies;
    ComposeRouter navigatorProvider = (ComposeRouter) deps.navigatorProvider.get();
    TelnoNorGetUseCase telnoNorModelProvider = (TelnoNorGetUseCase) deps.imnUseCaseFactory.get();
    TelnoNorUpdateUseCase telnoNorHandlerProvider = (TelnoNorUpdateUseCase) deps.modelProvider
        .get();
    return new NotificationRuleKeywordAttachmentEditViewModel(
        state,
        keywordId,
        navigatorProvider,
        telnoNorModelProvider,
        telnoNorHandlerProvider
    );
  }
}
