/*
 * Builds FilterSizePresenter instances for injection. Each create call passes the saved-state
 * handle and the condition straight through and asks the dependencies' provider for a
 * ComposeRouter, so no router is fetched before a presenter is built.
 */
package app.settings8;

import androidx.lifecycle.SavedStateHandle;

import net.calrarex.mail.common.model.mail.filter.FilterCondition;

public final class FilterSizeFactory implements FilterSizePresenter.Factory {

    public final FilterSizeDependencies dependencies;

    public FilterSizeFactory(FilterSizeDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public FilterSizePresenter create(SavedStateHandle savedStateHandle, FilterCondition.Size filterSize) {
        return new FilterSizePresenter(
                savedStateHandle,
                filterSize,
                dependencies.navigatorProvider.get()
        );
    }
}
