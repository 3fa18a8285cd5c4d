/*
 * Passes a completion result to one of two view models, chosen by kind. Kind 0 takes a loaded
 * TelnoNor config, seeds the social-net selection from it when none exists yet, and rebuilds the
 * list. Any other kind takes a Set result and asks a MoveMessagesViewModel to update its UI state.
 */
package settings.social;

import app.foldermove.MoveMessagesViewModel;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import java.util.Set;

import net.calrarex.mail.common.model.mail.imn.TelnoNor;
import ui.base.BaseViewModel;

public final class ConfigOrSelectionHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Chooses the branch in invoke and so fixes what target must be: 0 needs a
     * SocialNetSettingsViewModel, anything else a MoveMessagesViewModel, or the cast throws
     * ClassCastException.
     */
    public final int kind;
    public final BaseViewModel target;

    public ConfigOrSelectionHandler(final BaseViewModel target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object result) {
        switch (kind) {
            case 0: {
                TelnoNor telnoNor = (TelnoNor) result;
                SocialNetSettingsViewModel socialNetSettingsViewModel = (SocialNetSettingsViewModel) target;
                // Only a null selection is replaced, so a selection already present, such as one
                // restored from saved state, wins over the config, and an empty set counts as
                // present. With categorySocialNetEnabled false the seed is empty even when the
                // list has entries.
                if (((SocialNetSettingsViewModel) target).getSelectedSocialNets() == null) {
                    socialNetSettingsViewModel.setSelectedSocialNets((telnoNor.categorySocialNetEnabled ? CollectionsKt.toSet(telnoNor.categorySocialNetList) : EmptySet.INSTANCE));
                }
                socialNetSettingsViewModel.rebuildItems();
                return Unit.INSTANCE;
            }

            default: {
                Set set = (Set) result;
                ((MoveMessagesViewModel) target).updateUiState();
                return Unit.INSTANCE;
            }
        }
    }
}
