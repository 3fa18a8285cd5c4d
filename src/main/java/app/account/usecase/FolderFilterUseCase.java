/*
 * Wraps a DataVerificationApi as a function from String to Boolean. The class itself only stores
 * that object.
 */
package app.account.usecase;

import app.usecase.TypedFunction;

import mail.verification.DataVerificationApi;

public final class FolderFilterUseCase extends TypedFunction.Supplier1<String, Boolean> {

    public FolderFilterUseCase(DataVerificationApi folderSource) {
        this.folderSource = folderSource;
    }


    public final DataVerificationApi folderSource;
}
