/*
 * Runs one of several functions, chosen by kind, over a stored source object. Kind 0 reads the
 * confirmed value for a forwarding email, 1 binds every message of a full-text batch insert, 2
 * keeps files not in a set, and any other kind builds the size unit settings reducer from a
 * fragment's arguments.
 */
package app.database;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;

import app.core.util.ComponentFactory;
import app.coroutine.DatabaseHelper;
import app.format2.StorageUnit;
import app.mail.content.MessageFtsData;
import app.message.db.FtsMessageBatchInsert;
import app.sizeunit.SettingsFilterSizeUnitFragment;
import app.sizeunit.SettingsFilterSizeUnitReducer;
import app.sizeunit.SizeUnitBundles;

public final class QueryActionDispatch implements kotlin.jvm.functions.Function1 {

    public final int kind;

    public final Object source;

    public QueryActionDispatch(
            int i,
            Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                androidx.sqlite.db.SupportSQLiteStatement insert = (androidx.sqlite.db.SupportSQLiteStatement) obj;
                insert.bindString(1, ((ForwardingConfirmedQuery) this.source).email);
                // A query with no row gives null, which is mapped to 0.
                Long queryLongOrNull = ComponentFactory.queryLongOrNull(insert);
                return Long.valueOf(queryLongOrNull != null ? queryLongOrNull.longValue() : 0L);
            case 1:
                androidx.sqlite.db.SupportSQLiteStatement insert2 = (androidx.sqlite.db.SupportSQLiteStatement) obj;
                ArrayList arrayList = ((FtsMessageBatchInsert) this.source).messages;
                int size = arrayList.size();
                int i = 0;
                // The same statement is passed for every message, in list order.
                while (i < size) {
                    Object obj2 = arrayList.get(i);
                    i++;
                    DatabaseHelper.bindRecord((MessageFtsData) obj2, insert2);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                // True for files absent from the set, so it can serve as a filter predicate.
                return Boolean.valueOf(!((Set) this.source).contains((File) obj));
            default:
                SavedStateHandle handle = (SavedStateHandle) obj;
                SettingsFilterSizeUnitReducer.Factory factory = (SettingsFilterSizeUnitReducer.Factory) ((SettingsFilterSizeUnitFragment) this.source).viewModelFactory;
                if (factory == null) {
                    factory = null;
                }
                Bundle bundle = ((SettingsFilterSizeUnitFragment) this.source).requireArguments();
                int i2 = Build.VERSION.SDK_INT;
                Parcelable sizeUnit;
                // From API 33 the bundle is read through the SizeUnitBundles helper; older
                // versions use the untyped getParcelable.
                if (i2 >= Build.VERSION_CODES.TIRAMISU) {
                    sizeUnit = (Parcelable) SizeUnitBundles.getSizeUnit(bundle);
                } else {
                    sizeUnit = bundle.getParcelable("size_unit");
                }
                if (sizeUnit != null) {
                    return factory.create(handle, (StorageUnit) sizeUnit);
                }
                // A missing size_unit argument is an error, so the reducer is never built without
                // one.
                throw new IllegalStateException("Value is null for size_unit");
        }
    }
}
