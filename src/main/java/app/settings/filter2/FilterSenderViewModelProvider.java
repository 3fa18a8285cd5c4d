/*
 * Factory for FilterSenderViewModel that pairs each saved-state handle and sender with a router
 * taken from the injected provider.
 */
package app.settings.filter2;

import androidx.lifecycle.SavedStateHandle;

import app.compose.nav.ComposeRouter;

import net.calrarex.mail.common.model.mail.filter.FilterCondition;

public final class FilterSenderViewModelProvider implements FilterSenderViewModel.FilterSenderViewModelFactory {
   public final FilterSenderDependencies dependencies;

   public FilterSenderViewModelProvider(FilterSenderDependencies dependencies) {
      this.dependencies = dependencies;
   }

   @Override
   public final FilterSenderViewModel create(SavedStateHandle savedStateHandle, FilterCondition.Sender sender) {
      // A router is fetched on every create call and becomes the view model's navigator.
      ComposeRouter navigator = this.dependencies.repositoryProvider.get();
      return new FilterSenderViewModel(savedStateHandle, sender, navigator);
   }
}
