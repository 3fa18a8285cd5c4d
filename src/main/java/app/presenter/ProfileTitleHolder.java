/*
 * Declares a one-argument string function marker that only stores the UrlListRepository it is
 * built with and adds no behaviour of its own.
 */
package app.presenter;

import app.url.UrlListRepository;
import app.usecase.TypedFunction;

public final class ProfileTitleHolder extends TypedFunction.Marker1<String> {

    public final UrlListRepository repository;

    public ProfileTitleHolder(UrlListRepository repository) {

        this.repository = repository;
    }
}
