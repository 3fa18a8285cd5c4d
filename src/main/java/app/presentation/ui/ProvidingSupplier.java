/*
 * Zero-argument supplier whose kind chooses among four results. Kind 0 gives the base
 * tab-indicator color, and kind 1 builds an ImnSetConfigBodyJsonAdapter on the API's Moshi client.
 * Kind 2 gives the activity's view model, fetched from or created in the activity's
 * ViewModelStore. Any other kind sends CancelAction to a FilterSenderFragment and returns Unit.
 */
package app.presentation.ui;

import android.content.Context;

import androidx.lifecycle.ViewModelStore;

import kotlin.Unit;
import app.factory3.MailRestApi;
import kotlin.jvm.functions.Function0;
import app.settings.filter2.CancelAction;
import app.settings.filter2.FilterSenderFragment;
import callbacks.IndexedCallback;
import com.squareup.moshi.Moshi;
import androidx.core.content.ContextCompat;
import net.calrarex.mail.R;
import net.calrarex.mail.data.rest.mail.entity.imn.ImnSetConfigBodyJsonAdapter;
import net.calrarex.mail.presentation.view.TabLayout;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import ui.base.BaseActivity;
import ui.base.BaseViewModel;
import ui.base.ViewModelFactoryAdapter;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.ViewModelProviderImpl;

public final class ProvidingSupplier implements Function0 {
    public final int kind;
    public final Object interactor;

    public ProvidingSupplier(int kind, Object interactor) {
        this.kind = kind;
        this.interactor = interactor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                int defaultIndex = TabLayout.DEFAULT_INDEX;
                return ContextCompat.getColor((Context) interactor, R.color.color_tab_indicator);
            case 1:
                Moshi client = ((MailRestApi) interactor).client;
                return new ImnSetConfigBodyJsonAdapter(client);
            case 2:
                int initialFlag = BaseActivity.INITIAL_FLAG;
                BaseActivity activity = (BaseActivity) interactor;
                // The activity-bound IndexedCallback is the creator that the adapter uses when the
                // store has no instance under the key.
                IndexedCallback factory = new IndexedCallback(3, activity);
                ViewModelFactoryAdapter<?> adapter = new ViewModelFactoryAdapter<>(factory);
                ViewModelStore store = activity.getViewModelStore();
                CreationExtras extras = activity.getDefaultViewModelCreationExtras();
                // Backed by the activity's own store, so repeated calls with the same key return
                // the stored instance instead of creating another.
                ViewModelProviderImpl provider = new ViewModelProviderImpl(store, adapter, extras);
                KClass modelClass = Reflection.getOrCreateKotlinClass(kotlin.jvm.JvmClassMappingKt.getJavaClass(activity.getViewModelKey()));
                String qualifiedName = modelClass.getQualifiedName();
                // Local and anonymous classes have no qualified name, so no stable key can be
                // formed and they are rejected.
                if (qualifiedName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                } else {
                    // For a model class "a.b.MainViewModel" the key is
                    // "androidx.lifecycle.ViewModelProvider.DefaultKey:a.b.MainViewModel", the
                    // same form the library's default get uses, so both lookups share one
                    // instance.
                    return (BaseViewModel) provider.getViewModel$lifecycle_viewmodel_release(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
                }
            default:
                ((FilterSenderFragment) interactor).onEvent(CancelAction.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
