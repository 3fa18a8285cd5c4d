package settings.social;

import app.foldermove.MoveMessagesViewModel;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import java.util.Set;

import net.calrarex.mail.common.model.mail.imn.TelnoNor;
import ui.base.BaseViewModel;

/**
 * One callback type serves two view models, chosen by kind.
 */
public final class ConfigOrSelectionHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final BaseViewModel target;

    public ConfigOrSelectionHandler(final BaseViewModel target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object g(final Object result) {
        switch (kind) {
            case 0: {
                TelnoNor telnoNor = (TelnoNor) result;
                SocialNetSettingsViewModel socialNetSettingsViewModel = (SocialNetSettingsViewModel) target;
                // Seeds from the config only if no selection was restored, so edits kept across
                // recreation win. A disabled category seeds an empty set. Items rebuild either
                // way.
                if (((SocialNetSettingsViewModel) target).getSelectedSocialNets() == null) {
                    socialNetSettingsViewModel.setSelectedSocialNets((telnoNor.categorySocialNetEnabled ? CollectionsKt.O(telnoNor.categorySocialNetList) : EmptySet.s));
                }
                socialNetSettingsViewModel.rebuildItems();
                return Unit.a;
            }

            default: {
                // The set is ignored; only a UI refresh is triggered.
                Set set = (Set) result;
                ((MoveMessagesViewModel) target).updateUiState();
                return Unit.a;
            }
        }
    }
}
