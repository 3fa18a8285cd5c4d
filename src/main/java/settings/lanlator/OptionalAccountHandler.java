/*
 * Callback bound to one LanlatorViewModel that unwraps an Optional of Forwarding and branches on
 * whether a value is present. It uses the view model's navigator and state LiveData directly.
 */
package settings.lanlator;

import app.forwarding.Forwarding;

import app.message.read.ViewModelEffectHandler;

import app.core.util.CacheHelpers;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Optional;

/**
 * Puts the loaded forwarding into the screen state, or leaves the screen when there is none.
 */
public final class OptionalAccountHandler implements Function1 {
    public final LanlatorViewModel viewModel;

    public OptionalAccountHandler(LanlatorViewModel lanlatorViewModel) {
        this.viewModel = lanlatorViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // orElse(null) turns an empty Optional into null, and an argument that is not an Optional
        // would fail the cast.
        Forwarding forwarding = (Forwarding) ((Optional) obj).orElse(null);
        LanlatorViewModel lanlatorViewModel = this.viewModel;
        if (forwarding == null) {
            lanlatorViewModel.navigator.goBack();
        } else {
            CacheHelpers.mapLiveDataValue(lanlatorViewModel.stateLiveData, new ViewModelEffectHandler(4, forwarding));
        }
        // Function1 must return a value, so Unit is returned on both paths.
        return Unit.INSTANCE;
    }
}
