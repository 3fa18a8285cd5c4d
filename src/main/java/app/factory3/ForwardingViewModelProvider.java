/*
 * Creates one of two objects, chosen by struct. 0 builds a ForwardingSetInactiveBodyJsonAdapter
 * from a MailRestApi's client. Any other value gets the dialog fragment's view model from its
 * ViewModelStore, using the factory the dialog creates and its default creation extras.
 */
package app.factory3;

import androidx.lifecycle.ViewModelStore;

import ui.base.BaseDialogFragment;
import ui.base.BaseViewModel;
import ui.base.ViewModelFactoryAdapter;
import kotlin.jvm.functions.Function0;
import net.calrarex.mail.data.rest.mail.entity.forwarding.ForwardingSetInactiveBodyJsonAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ForwardingViewModelProvider implements Function0 {

    public final int struct;
    public final Object source;

    public ForwardingViewModelProvider(int struct, Object source) {
        this.struct = struct;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (struct) {
            case 0: {
                MailRestApi arg = (MailRestApi) source;
                return new ForwardingSetInactiveBodyJsonAdapter(arg.client);
            }
            default: {
                BaseDialogFragment dlg = (BaseDialogFragment) source;
                // Wraps the dialog's own factory so ViewModelProvider can create the view model
                // with it.
                ViewModelFactoryAdapter vmf = new ViewModelFactoryAdapter<>(dlg.createViewModelFactory());
                ViewModelStore store = dlg.getViewModelStore();
                CreationExtras extras = dlg.getDefaultViewModelCreationExtras();
                ViewModelProvider provider = new ViewModelProvider(store, vmf, extras);
                // The class to fetch comes from the dialog's getViewModelKey, turned into a
                // KClass.
                kotlin.reflect.KClass modelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(kotlin.jvm.JvmClassMappingKt.getJavaClass(dlg.getViewModelKey()));
                String canonicalName = modelClass.getQualifiedName();
                if (canonicalName != null) {
                    // Keyed the same way as ViewModelProvider's default key, so later calls on the
                    // same store return the instance already stored there.
                    return (BaseViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), modelClass);
                }
                // Local and anonymous classes have no qualified name, so no key can be built for
                // them.
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
        }
    }
}
