/*
 * Serves one of two objects from a single source provider, chosen by a kind fixed at construction.
 * Kind 0 wraps a DataVerificationApi in a FolderFilterUseCase, and any other kind wraps a
 * PairConverter in a FolderRemoveHandler5. Each get builds a new instance, and a source of the
 * wrong type throws at the cast.
 */
package app.account.usecase;

import mail.helper.PairConverter;

import app.mail.handler.FolderRemoveHandler5;

import mail.verification.DataVerificationApi;

public final class FolderFilterFactory implements javax.inject.Provider {
    public final javax.inject.Provider source;

    public FolderFilterFactory(javax.inject.Provider source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            default:

                PairConverter folderNameChecker = (PairConverter) this.source.get();
                return new FolderRemoveHandler5(folderNameChecker);
            case 0:
                DataVerificationApi verificationApi = (DataVerificationApi) this.source.get();
                return new FolderFilterUseCase(verificationApi);
        }
    }

    public final int kind;
}
