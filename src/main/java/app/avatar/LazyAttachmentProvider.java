/*
 * Lazily yields a value picked by kind from one captured object. Kind 0 gives a Moshi adapter for
 * AvatarConfigSetBody from an AvatarApi's json, and kind 1 a normalized AttachmentAddBody. Any
 * other kind gives the saved-state-handles ViewModel of a ViewModelStoreOwner.
 */
package app.avatar;

import com.squareup.moshi.Moshi;

import avatar.AvatarConfigSetBody;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelStoreOwner;

import com.squareup.moshi.internal.Util;

import net.calrarex.mail.data.rest.mail.entity.attachment.AttachmentAddBody;

import kotlin.jvm.functions.Function0;

public final class LazyAttachmentProvider implements Function0 {
    public final int kind;
    public final Object captured;

    public LazyAttachmentProvider(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Moshi moshi = ((AvatarApi) this.captured).json;
                // Util.NO_ANNOTATIONS asks Moshi for the adapter of the plain type, with no
                // qualifier annotations.
                return moshi.adapter(AvatarConfigSetBody.class, Util.NO_ANNOTATIONS);
            case 1:
                AttachmentAddBody attachmentAddBody = (AttachmentAddBody) this.captured;
                // When expectedRevision or expectModification is non-null, copy is called with
                // null in the first and third arguments and the rest passed through. Otherwise the
                // body is returned unchanged.
                return attachmentAddBody.expectedRevision != null || attachmentAddBody.expectModification != null ? attachmentAddBody.copy(null, attachmentAddBody.revisionMarker, null, attachmentAddBody.draftId, attachmentAddBody.uploadId, attachmentAddBody.isInline, attachmentAddBody.sortString) : attachmentAddBody;
            default:
                return SavedStateHandleSupport.getSavedStateHandlesVM((ViewModelStoreOwner) this.captured);
        }
    }
}
