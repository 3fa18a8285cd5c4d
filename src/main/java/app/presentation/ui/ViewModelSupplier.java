/*
 * Zero-argument supplier whose kind picks one of four results. Kind 0 reports whether a recycler
 * view can scroll toward its end horizontally, and kind 1 builds an IdentityAddBodyJsonAdapter on
 * the Moshi client. Kind 2 gives a bottom sheet's view model from its ViewModelStore. Any other
 * kind returns a SytaBexBody, either unchanged or as a copy.
 */
package app.presentation.ui;

import androidx.lifecycle.ViewModelStore;

import app.factory3.MailRestApi;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import ui.base.BaseBottomSheet;
import ui.base.BaseViewModel;
import ui.base.ViewModelFactoryAdapter;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.ViewModelProviderImpl;

import net.calrarex.mail.data.rest.mail.entity.draft.SytaBexBody;
import net.calrarex.mail.data.rest.mail.entity.identity.IdentityAddBodyJsonAdapter;
import net.calrarex.mail.presentation.view.TouchTransparentRecyclerView;

public final class ViewModelSupplier implements Function0 {
    public final int kind;
    public final Object interactor;

    public ViewModelSupplier(int kind, Object interactor) {
        this.kind = kind;
        this.interactor = interactor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                int defaultFlags = TouchTransparentRecyclerView.DEFAULT_FLAGS;
                // Direction 1 checks scrolling toward the end, so this is false once the list
                // shows its last column.
                return ((TouchTransparentRecyclerView) interactor).canScrollHorizontally(1);
            case 1:
                return new IdentityAddBodyJsonAdapter(((MailRestApi) interactor).client);
            case 2:
                BaseBottomSheet sheet = (BaseBottomSheet) interactor;
                // The factory comes from the sheet's own createViewModelFactory, so each sheet
                // decides how its model is built.
                ViewModelFactoryAdapter<?> adapter = new ViewModelFactoryAdapter<>(sheet.createViewModelFactory());
                ViewModelStore store = sheet.getViewModelStore();
                CreationExtras extras = sheet.getDefaultViewModelCreationExtras();
                // Backed by the sheet's store, so repeated calls reuse the instance stored under
                // the same key.
                ViewModelProviderImpl provider = new ViewModelProviderImpl(store, adapter, extras);
                KClass modelClass = Reflection.getOrCreateKotlinClass(kotlin.jvm.JvmClassMappingKt.getJavaClass(sheet.getViewModelKey()));
                String qualifiedName = modelClass.getQualifiedName();
                // Local and anonymous classes have no qualified name, so they cannot form a key
                // and are rejected.
                if (qualifiedName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                } else {
                    return (BaseViewModel) provider.getViewModel$lifecycle_viewmodel_release(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
                }
            default:
                SytaBexBody entity = (SytaBexBody) interactor;
                // The same instance is returned only when both values are null. Otherwise a new
                // body is built with the first and third arguments null and the other arguments
                // copied from this entity.
                if (entity.expectedRevision == null && entity.getExpectModification() == null) {
                    return entity;
                } else {
                    return entity.copy(null, entity.revisionMarker, null, entity.id, entity.captchaId, entity.captchaSecret, entity.powChallenge);
                }
        }
    }
}
