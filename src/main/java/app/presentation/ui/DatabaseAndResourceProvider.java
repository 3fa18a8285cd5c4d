/*
 * A Function0 whose kind picks one job for the untyped payload. It reads a dimension in pixels
 * from an AttachmentPreviewView, builds a JSON adapter on a MailRestApi client, reads a color from
 * a Context, or sends BackClick to a SettingsFragment. The payload must match the kind, or the
 * cast throws ClassCastException.
 */
package app.presentation.ui;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import app.factory3.MailRestApi;
import settings2.BackClick;
import settings2.SettingsFragment;

import java.io.File;

import net.calrarex.mail.data.rest.mail.entity.message.MessageListByIdEntityJsonAdapter;
import net.calrarex.mail.presentation.view.AttachmentPreviewView;
import net.calrarex.mail.presentation.view.message.MessageItemView;

public final class DatabaseAndResourceProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object payload;

    public DatabaseAndResourceProvider(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        Object result = payload;
        switch (this.kind) {
            case 0:
                int i = AttachmentPreviewView.defaultFlag;
                // getDimensionPixelSize rounds the dimension to whole pixels, and the result is
                // returned boxed as an Integer.
                return Integer.valueOf(((AttachmentPreviewView) result).getContext().getResources().getDimensionPixelSize(2131165391));
            case 2:
                return new MessageListByIdEntityJsonAdapter(
                        ((MailRestApi) result).client
                );

            case 3:
                int n = MessageItemView.DEFAULT_ZERO;
                // The color value, not the resource id, is autoboxed and returned.
                return androidx.core.content.ContextCompat.getColor(((Context) result), 2131100466);
            // Every kind other than 0, 2 and 3 reaches this branch, including kind 1. Its payload
            // must be a SettingsFragment, and it returns Unit because only the action matters.
            default:
                BackClick action = BackClick.INSTANCE;
                SettingsFragment fragment = (SettingsFragment)result;
                fragment.sendAction(action);
                return kotlin.Unit.INSTANCE;
        }
    }


}
