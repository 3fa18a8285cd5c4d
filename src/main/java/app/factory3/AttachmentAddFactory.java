/*
 * Defers building one of two results until invoke, casting the stored value by the class id, so
 * each id must be paired with the matching value type or the cast throws ClassCastException.
 */
package app.factory3;

import android.content.Context;

import net.calrarex.mail.data.rest.mail.entity.attachment.AttachmentAddEntityJsonAdapter;
import net.calrarex.mail.presentation.view.message.MessageItemView;

public final class AttachmentAddFactory implements kotlin.jvm.functions.Function0 {
    public final int $r8$classId;
    public final Object value;

    public AttachmentAddFactory(int classId, Object value) {
        this.$r8$classId = classId;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Object obj = this.value;
        switch ($r8$classId) {
            case 0:
                return new AttachmentAddEntityJsonAdapter(((MailRestApi) obj).client);
            // Any id other than 0 takes this branch, treats value as a Context and returns a color
            // int.
            default: {
                int defaultStyle = MessageItemView.DEFAULT_STYLE;
                return androidx.core.content.ContextCompat.getColor((Context) obj, 2131100459);
            }
        }
    }
}
