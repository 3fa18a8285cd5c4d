/*
 * Builds SettingsFilterSubjectPresenter instances, fetching a router from the held provider on
 * every create call and passing it along with the saved state handle and the condition to edit,
 * which is null for a new condition.
 */
package vg;

import androidx.lifecycle.SavedStateHandle;

import app.compose.nav.ComposeRouter;

import net.calrarex.mail.common.model.mail.filter.FilterCondition;

public final class SubjectPresenterFactoryImpl implements SettingsFilterSubjectPresenter.SubjectPresenterFactory {
    public final PresenterProvider $providerHolder;

    public SubjectPresenterFactoryImpl(PresenterProvider providerHolder) {
        this.$providerHolder = providerHolder;
    }

    @Override
    public SettingsFilterSubjectPresenter create(SavedStateHandle savedStateHandle, FilterCondition.Subject subject2) {
        ComposeRouter router = this.$providerHolder.presenterProvider.get();
        return new SettingsFilterSubjectPresenter(savedStateHandle, subject2, router);
    }
}
