/*
 * Function1 whose behaviour is chosen by kind. Kind 0 executes an update or delete statement and
 * returns Unit, and kind 1 returns a bold StyleSpan whatever integer it gets. Kind 3 reports
 * whether an attachment's flags lack bit 1. Every other kind, including 2, returns whether a File
 * is a regular file.
 */
package app.message.db;

import android.text.style.StyleSpan;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.flow.chunk.TaskAwaiter;
import app.mail.draft.AttachmentCreator;
import app.model2.IdChange;
import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import net.calrarex.mail.common.model.mail.attachment.Attachment;

public final class AttachmentFunction implements Function1 {

    public final int kind;

    public AttachmentFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((SupportSQLiteStatement) obj).executeUpdateDelete();
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj).intValue();
                return new StyleSpan(1);
            case 3:
                return TaskAwaiter.lacksFlag(((Attachment) obj).flags, 1);
            default:
                return ((File) obj).isFile();
        }
    }
}
