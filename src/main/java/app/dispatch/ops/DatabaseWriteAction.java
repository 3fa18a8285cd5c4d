/*
 * A Function1 whose kind selects one of several unrelated jobs on the stored target. Kind 0
 * replays push on a router. Kind 1 replaces the whole identity table. Kinds 2 and 3 delegate to a
 * web-view state handler and to a view-model factory. Kind 4 is a filter-id predicate. Kinds 5 and
 * 6 forward UI events to fragments. Any other kind deletes rows against a cutoff time. The
 * argument type differs per kind: a router, a map of prepared statements, a render state, a
 * SavedStateHandle, a Filter, a chip recipient, a number or a statement.
 */
package app.dispatch.ops;

import androidx.sqlite.db.SupportSQLiteStatement;
import account.webview.AccountDestination;
import account.webview.AccountWebViewFragment;
import account.webview.AccountWebViewViewModel;
import account.webview.BundleTypeReader;
import app.bodyread.WebViewHost;
import app.flow.chunk.BooleanUtils;
import kotlin.Unit;
import chunk.ChatEvent;
import app.chip.ChipRecipient;
import app.compose.ComposeEvent;
import app.compose.MessageComposeFragment;
import app.database.IdentityReplaceTransaction;
import app.dynamic.IdentityData;
import app.compose.nav.ComposeRouter;
import app.notification3.DeleteOlderThanTransaction;
import com.github.terrakok.cicerone.Screen;
import app.settings8.SelectMatchAction;
import app.settings8.SettingsFragment;
import kotlin.collections.MapsKt;
import androidx.lifecycle.SavedStateHandle;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.Map;

import net.calrarex.mail.common.model.mail.filter.Filter;
import net.calrarex.mail.presentation.fragment.message.read.WebViewContainer;

public final class DatabaseWriteAction implements kotlin.jvm.functions.Function1 {
    // Selects which of the bundled operations this function performs.
    public final int kind;
    public final Object target;

    public DatabaseWriteAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((ComposeRouter) obj).push((Screen) this.target);
                return Unit.INSTANCE;
            case 1:
                // Both statements are looked up by their exact SQL text, whitespace included, so
                // the map keys must match these strings character for character. Kotlin's getValue
                // throws NoSuchElementException when a key is absent.
                SupportSQLiteStatement sqlStatement = (SupportSQLiteStatement) MapsKt.getValue((Map) obj, "\n        DELETE FROM identity;\n    ");
                SupportSQLiteStatement sqlStatement2 = (SupportSQLiteStatement) MapsKt.getValue((Map) obj, "\n        INSERT INTO identity(\n            email,\n            name,\n            is_confirmed,\n            is_default,\n            is_system\n        ) VALUES (?, ?, ?, ?, ?);\n    ");
                // The delete runs before any insert, so the old rows are gone first. With an empty
                // identity list the table is left empty.
                sqlStatement.executeUpdateDelete();
                Iterator iterator = ((IdentityReplaceTransaction) this.target).identities.iterator();
                while (iterator.hasNext()) {
                    IdentityData identityData = (IdentityData) iterator.next();
                    // One insert statement is reused for each identity. All five placeholders are
                    // rebound before each executeInsert, so no value carries over from the
                    // previous identity.
                    sqlStatement2.bindString(1, identityData.email);
                    sqlStatement2.bindString(2, identityData.name);
                    sqlStatement2.bindLong(3, BooleanUtils.toLong(identityData.isConfirmed));
                    sqlStatement2.bindLong(4, BooleanUtils.toLong(identityData.isDefault));
                    sqlStatement2.bindLong(5, BooleanUtils.toLong(identityData.isSystem));
                    sqlStatement2.executeInsert();
                }
                return Unit.INSTANCE;
            case 2:
                return WebViewContainer.onTranslatedStateChanged((WebViewContainer) this.target, (WebViewHost.RenderState) obj);
            case 3:
                AccountWebViewFragment fragment = (AccountWebViewFragment) this.target;
                ui.base.ViewModelFactory viewModelFactory = fragment.viewModelFactory;
                AccountWebViewViewModel.Factory factory = (AccountWebViewViewModel.Factory) (viewModelFactory == null ? null : viewModelFactory);
                Bundle arguments = fragment.requireArguments();
                Parcelable parcelable;
                // On API 33 and later, the type argument is read through BundleTypeReader. Older
                // versions use the untyped getParcelable under the "type" key.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    parcelable = (Parcelable) BundleTypeReader.readType(arguments);
                } else {
                    parcelable = arguments.getParcelable("type");
                }
                // When the type argument is missing, IllegalStateException is thrown instead of
                // creating a view model.
                if (parcelable != null) {
                    // Bundle.getBoolean gives false when is_back_available was never put.
                    return factory.create((SavedStateHandle) obj, (AccountDestination) parcelable, fragment.requireArguments().getBoolean("is_back_available"));
                }
                throw new IllegalStateException("Value is null for type");
            case 4:
                // True only for the filter whose id equals the removed filter's id.
                return Boolean.valueOf(((Filter) obj).id == ((ChatEvent.FilterRemovedEvent) this.target).id);
            case 5:
                MessageComposeFragment messageComposeFragment = (MessageComposeFragment) this.target;
                // The clicked recipient is forwarded to the compose fragment as a ChipClicked
                // event.
                messageComposeFragment.sendAction(new ComposeEvent.ChipClicked((ChipRecipient) obj));
                return Unit.INSTANCE;
            case 6:
                // The argument must be a Number. Its long value becomes the SelectMatchAction id.
                long id = ((Number) obj).longValue();
                ((SettingsFragment) this.target).sendAction(new SelectMatchAction(id));
                return Unit.INSTANCE;
            default:
                SupportSQLiteStatement sqlStatement3 = (SupportSQLiteStatement) obj;
                sqlStatement3.bindLong(1, ((DeleteOlderThanTransaction) this.target).cutoffTime);
                // The affected-row count is ignored, so deleting nothing is not an error here,
                // unlike the identity delete in DiffAction.
                sqlStatement3.executeUpdateDelete();
                return Unit.INSTANCE;
        }
    }
}
