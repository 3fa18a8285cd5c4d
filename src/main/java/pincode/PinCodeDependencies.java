/*
 * Bundles seven untyped providers, and PinCodeFactoryImpl.create reads each of them once per view
 * model. The factory casts each value to the interactor type that the matching PinCodeViewModel
 * constructor argument expects. Because the providers carry no type, a provider bound to the wrong
 * kind of object fails only at that cast, when a view model is being created.
 */
package pincode;

import javax.inject.Provider;

/**
 * Holds the providers PinCodeFactoryImpl draws from, so only the saved-state handle and mode vary
 * per view model. Each supplies the same-named PinCodeViewModel constructor argument.
 */
public final class PinCodeDependencies {
    public final Provider routerProvider;
    public final Provider setPinCodeInteractorProvider;
    public final Provider checkPinCodeInteractorProvider;
    public final Provider getCipherInteractorProvider;
    public final Provider encryptPinCodeInteractorProvider;
    public final Provider resetPinCodeInteractorProvider;
    public final Provider listenPinCodeStateChangeInteractorProvider;

    /**
     * The arguments are stored in the same order as the fields, and the factory reads each field
     * by name. Passing two providers in swapped positions would pair each with the other's cast.
     */
    public PinCodeDependencies(Provider routerProvider, Provider setPinCodeInteractorProvider, Provider checkPinCodeInteractorProvider,
                               Provider getCipherInteractorProvider, Provider encryptPinCodeInteractorProvider,
                               Provider resetPinCodeInteractorProvider, Provider listenPinCodeStateChangeInteractorProvider) {
        this.routerProvider = routerProvider;
        this.setPinCodeInteractorProvider = setPinCodeInteractorProvider;
        this.checkPinCodeInteractorProvider = checkPinCodeInteractorProvider;
        this.getCipherInteractorProvider = getCipherInteractorProvider;
        this.encryptPinCodeInteractorProvider = encryptPinCodeInteractorProvider;
        this.resetPinCodeInteractorProvider = resetPinCodeInteractorProvider;
        this.listenPinCodeStateChangeInteractorProvider = listenPinCodeStateChangeInteractorProvider;
    }
}
