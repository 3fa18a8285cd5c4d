/*
 * Callback receiving a loaded TelnoNor config that seeds the selection from its
 * ruleBySenderContactList on the first load, prunes it against the known e-mail list, marks the
 * selection initialized and rebuilds the screen state. The initialized flag lives in the view
 * model's saved state, so a selection restored there is not overwritten by a later load.
 */
package app.settings.notificationrule2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.mail.facade.ObservableProperty;

import kotlin.collections.CollectionsKt;

import net.calrarex.mail.common.model.mail.imn.TelnoNor;

import kotlin.reflect.KProperty;

public final class TelnoNorLoadedCallback implements Function1 {

    public final SenderContactViewModel viewModel;

    public TelnoNorLoadedCallback(SenderContactViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // Takes the selection from the loaded config only once; later a restored selection is kept.
    @Override
    public final Object invoke(Object value) {
        TelnoNor config = (TelnoNor) value;

        SenderContactViewModel viewModel = this.viewModel;
        ObservableProperty initialized = viewModel.selectedEmailSetInitialized;
        KProperty[] properties = SenderContactViewModel.properties;
        KProperty property = properties[0];
        if (!(Boolean) initialized.value) {
            // The config's list becomes a mutable set before pruning, so duplicate entries
            // collapse into one selection.
            viewModel.setSelectedEmailSet(CollectionsKt.toMutableSet(config.ruleBySenderContactList));
            // If the e-mail list has not loaded yet, pruning leaves the seeded set as is.
            SenderContactViewModel.pruneSelectedEmails(viewModel);
            KProperty initializedProperty = properties[0];
            // Marked only after seeding and pruning, so the flag means the selection already came
            // from a config.
            viewModel.selectedEmailSetInitialized.setValue(initializedProperty, Boolean.TRUE);
            viewModel.updateState();
        }

        return Unit.INSTANCE;
    }
}
