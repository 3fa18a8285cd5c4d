/*
 * Builds one of two objects per get call, chosen by kind. Kind 0 creates a DraftSender from the
 * values its three providers return. Any other kind casts the providers themselves to
 * JobFactorySwitch, GestureSettingsFactory and LoaderFactory and builds a BodyReadStateFactoryImpl
 * from their results.
 */
package app.draft.sender;

import javax.inject.Provider;

import app.bodyread.BodyReadStateFactoryImpl;
import app.file.usecase.LoaderFactory;
import app.file.usecase.StreamLoader;
import app.flow2.FetchDetailAction;
import app.flow2.ValueFlowHolder;
import app.gesture.settings.GestureSettingsFactory;
import app.inject.JobFactorySwitch;
import app.factory3.MailApi;
import app.factory3.MailStore;

import proofofwork.ProofOfWorkStep;

public final class DraftSenderFactory implements Provider {
    public final int kind;
    public final Provider dataProvider;
    public final Provider draftProvider;
    public final Provider senderProvider;

    /**
     * The first provider becomes senderProvider, the second draftProvider and the third
     * dataProvider, and kind comes last.
     */
    public DraftSenderFactory(Provider provider2, Provider provider22, Provider provider23, int i) {
        this.kind = i;
        this.senderProvider = provider2;
        this.draftProvider = provider22;
        this.dataProvider = provider23;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new DraftSender((MailApi) this.senderProvider.get(), (MailStore) this.draftProvider.get(), (ProofOfWorkStep) this.dataProvider.get());
            default:
                // These casts throw ClassCastException if the providers passed in are not of these
                // types.
                JobFactorySwitch jobFactorySwitch = (JobFactorySwitch) this.senderProvider;
                return new BodyReadStateFactoryImpl(
                        (ValueFlowHolder) jobFactorySwitch.get(),
                        (FetchDetailAction) ((GestureSettingsFactory) this.draftProvider).get(),
                        (StreamLoader) ((LoaderFactory) this.dataProvider).get());
        }
    }
}
