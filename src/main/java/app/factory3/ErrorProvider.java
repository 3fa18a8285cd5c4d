/*
 * Returns one of three results, chosen by struct, with source cast to what each case needs. 0
 * builds an ErrorEntityJsonAdapter from a DataMailRestApi's authStore. 1 obtains the fragment's
 * view model through a ViewModelProvider. Any other value sends OpenAccountSelectionAction to an
 * AccountsMenuFragment and returns Unit.
 */
package app.factory3;

import androidx.lifecycle.ViewModelStore;

import ui.base.BaseFragment;
import ui.base.BaseViewModel;
import ui.base.ViewModelFactoryAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import menu.OpenAccountSelectionAction;
import menu.AccountsMenuFragment;
import net.calrarex.mail.core.rest.entity.ErrorEntityJsonAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ErrorProvider implements Function0 {

    public final int struct;
    public final Object source;

    public ErrorProvider(int struct, Object source) {
        this.struct = struct;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.struct) {
            case 0: {
                DataMailRestApi arg = (DataMailRestApi) source;
                return new ErrorEntityJsonAdapter(arg.authStore);
            }
            case 1: {
                BaseFragment bfr = (BaseFragment) source;
                // Wraps the fragment's own factory so ViewModelProvider can create the view model
                // with it.
                ViewModelFactoryAdapter viewModelFactory = new ViewModelFactoryAdapter<>(bfr.createViewModelFactory());
                ViewModelStore store = bfr.getViewModelStore();
                CreationExtras extras = bfr.getDefaultViewModelCreationExtras();
                ViewModelProvider provider = new ViewModelProvider(store, viewModelFactory, extras);
                // The view model class comes from the fragment's getViewModelKey, converted to a
                // KClass for the provider.
                kotlin.reflect.KClass modelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(kotlin.jvm.JvmClassMappingKt.getJavaClass(bfr.getViewModelKey()));
                String canonicalName = modelClass.getQualifiedName();
                if (canonicalName != null) {
                    // Uses the same key prefix as ViewModelProvider's default key, so repeated
                    // calls on the same store get back the stored instance rather than a new one.
                    return (BaseViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), modelClass);
                }
                // Local and anonymous classes have no qualified name, so no key can be formed for
                // them.
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            default: {
                AccountsMenuFragment amf = (AccountsMenuFragment) source;
                OpenAccountSelectionAction event = OpenAccountSelectionAction.INSTANCE;
                // This case works only for its side effect; the Unit result carries no data.
                amf.sendAction(event);
                return Unit.INSTANCE;
            }
        }
    }
}
