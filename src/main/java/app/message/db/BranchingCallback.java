/*
 * One Function1 whose behaviour depends on the branch number, with this$0 holding that branch's
 * owner. Branch 0 binds message id and attachment id for AttachmentContentIdQuery and reads one
 * long. Branches 1 and 2 build view models from a SavedStateHandle and the fragment's arguments.
 * Any other branch forwards a recipients filter condition to SettingsFragment.
 */
package app.message.db;

import app.attachments5.AttachmentsFragment;
import app.attachments5.FilePickerPresenter;
import app.compose.nav.ComposeRouter;
import app.compose.nav.RouterOwner;
import app.core.util.ComponentFactory;
import app.keychain.SourceLanguageBundles;
import app.messages.RouterOwnerLookup;
import app.settings.translation.SettingsTranslationViewModel;
import app.settings.translation.TranslationSettingsFragment;
import settings3.RecipientsChangedAction;
import settings3.SettingsFragment;
import androidx.sqlite.db.SupportSQLiteStatement;
import translation.model.Language;
import ui.base.ViewModelFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import net.calrarex.mail.common.model.mail.filter.FilterCondition;

public final class BranchingCallback implements kotlin.jvm.functions.Function1 {
    public final int $branch;
    public final Object this$0;

    public BranchingCallback(int i, Object obj) {
        this.$branch = i;
        this.this$0 = obj;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.$branch) {
            case 0:
                SupportSQLiteStatement sqlStatement = (SupportSQLiteStatement)p1;
                AttachmentContentIdQuery attachmentContentIdQuery = (AttachmentContentIdQuery)this.this$0;
                sqlStatement.bindLong(1, attachmentContentIdQuery.messageId);
                sqlStatement.bindLong(2, attachmentContentIdQuery.attachmentId);
                Long lQueryLongOrNull = ComponentFactory.queryLongOrNull(sqlStatement);
                // No row becomes 0L, which AttachmentContentIdQuery then reports as null.
                return Long.valueOf(lQueryLongOrNull != null ? lQueryLongOrNull.longValue() : 0L);
            case 1:
                androidx.lifecycle.SavedStateHandle lifecycleOwner = (androidx.lifecycle.SavedStateHandle)p1;
                AttachmentsFragment attachmentsFragment = (AttachmentsFragment)this.this$0;
                ViewModelFactory viewModelFactory = attachmentsFragment.viewModelFactory;
                if (viewModelFactory == null) {
                    viewModelFactory = null;
                }
                FilePickerPresenter.FilePickerPresenterFactory factory = (FilePickerPresenter.FilePickerPresenterFactory)viewModelFactory;
                // requireArguments throws if the fragment has no arguments. Under Bundle defaults
                // a missing account_id reads as 0 and missing flags read as false.
                long j = attachmentsFragment.requireArguments().getLong("account_id");
                boolean z = attachmentsFragment.requireArguments().getBoolean("is_multi_select");
                boolean z2 = attachmentsFragment.requireArguments().getBoolean("listen_intent_action");
                return factory.create(lifecycleOwner, j, z, z2);
            case 2:
                androidx.lifecycle.SavedStateHandle lifecycleOwner2 = (androidx.lifecycle.SavedStateHandle)p1;
                TranslationSettingsFragment translationSettingsFragment = (TranslationSettingsFragment)this.this$0;
                ViewModelFactory viewModelFactory2 = translationSettingsFragment.viewModelFactory;
                ComposeRouter router = null;
                if (viewModelFactory2 == null) {
                    viewModelFactory2 = null;
                }
                SettingsTranslationViewModel.Factory factory2 = (SettingsTranslationViewModel.Factory)viewModelFactory2;
                Bundle arguments = translationSettingsFragment.requireArguments();
                Parcelable parcelable;
                // From TIRAMISU (API 33) on, the typed lookup in SourceLanguageBundles is used;
                // older releases use the untyped getParcelable.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    parcelable = (Parcelable)SourceLanguageBundles.getSourceLanguage(arguments);
                } else {
                    parcelable = arguments.getParcelable("source_language");
                }
                // A missing source_language fails at once with an IllegalStateException naming the
                // key.
                if (parcelable == null) {
                    throw new IllegalStateException("Value is null for source_language");
                }
                Language sourceLanguage = (Language)parcelable;
                RouterOwnerLookup routerOwnerLookup = new RouterOwnerLookup(translationSettingsFragment);
                // LazyThreadSafetyMode.NONE skips locking, and getValue is called at once, so the
                // lookup runs a single time here.
                RouterOwner routerOwner = (RouterOwner)kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, routerOwnerLookup).getValue();
                if (routerOwner != null) {
                    router = routerOwner.getRouter();
                }
                // Throws if no RouterOwner is found or it has no router, so the view model is
                // never created without one.
                kotlin.jvm.internal.Intrinsics.checkNotNull(router);
                return factory2.create(lifecycleOwner2, sourceLanguage, router);
            // Reached for any branch number other than 0, 1 and 2.
            default:
                FilterCondition.Recipients recipients = (FilterCondition.Recipients)p1;
                RecipientsChangedAction recipientsEvent = new RecipientsChangedAction(recipients);
                ((SettingsFragment)this.this$0).sendAction(recipientsEvent);
                return kotlin.Unit.INSTANCE;
        }
    }
}
