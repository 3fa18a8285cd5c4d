/*
 * Lazily yields one of four values, chosen by kind, from one captured object. Kind 0 builds an
 * ErrorEntity adapter from an AvatarApi's Moshi, and kind 1 reads a color through the message
 * detail fragment's context. Kind 2 normalizes an AttachmentRemoveBody, and any other kind builds
 * an analytics screen for a file list category. The captured object must be of the type its branch
 * casts to.
 */
package app.avatar;

import app.message.read.MessageDetailFragment;

import app.filelist.FileCategoryArgs;
import app.filelist.FileListFragment;

import app.analytics2.GenericAnalyticsScreenKey;

import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;

import androidx.core.content.ContextCompat;

import kotlin.collections.CollectionsKt;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.List;
import java.util.Locale;

import media.classify.FileCategory;

import net.calrarex.mail.core.rest.entity.ErrorEntityJsonAdapter;
import net.calrarex.mail.data.rest.mail.entity.attachment.AttachmentRemoveBody;

import kotlin.jvm.functions.Function0;

public final class LazyErrorProvider implements Function0 {
    public final int kind;
    public final Object captured;

    public LazyErrorProvider(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ErrorEntityJsonAdapter(((AvatarApi) this.captured).json);
            case 1:
                // ContextCompat.getColor resolves the color resource with this id against the
                // fragment's context. requireContext throws if the fragment is not attached.
                return ContextCompat.getColor(((MessageDetailFragment) this.captured).requireContext(), 2131100448);
            case 2:
                AttachmentRemoveBody attachmentRemoveBody = (AttachmentRemoveBody) this.captured;
                // If expectedRevision or expectModification is set, copy gets null in the first
                // and third arguments and the other fields. Otherwise the same body is returned.
                return attachmentRemoveBody.expectedRevision != null || attachmentRemoveBody.expectModification != null ? attachmentRemoveBody.copy(null, attachmentRemoveBody.revisionMarker, null, attachmentRemoveBody.draftId, attachmentRemoveBody.attachmentId) : attachmentRemoveBody;
            default:
                SelectionState.None account = SelectionState.None.INSTANCE;
                FileListFragment fileListFragment = (FileListFragment) this.captured;
                Bundle bundle = fileListFragment.requireArguments();
                Parcelable parcelable;
                // API 33 and later read the category through FileCategoryArgs; older releases use
                // getParcelable.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    parcelable = (Parcelable) FileCategoryArgs.getFileCategory(bundle);
                } else {
                    parcelable = bundle.getParcelable("file_category");
                }
                if (parcelable != null) {
                    // The screen path is four fixed segments plus the category's lower-cased enum
                    // name, so a constant named ABC ends the path with abc. Locale.ROOT keeps the
                    // lower-casing the same whatever the device language.
                    List list = CollectionsKt.listOf(new String[]{"settings", "data", "usage", "attachment", ((FileCategory) parcelable).name().toLowerCase(Locale.ROOT)});
                    return new AnalyticsScreen(account, new GenericAnalyticsScreenKey(list));
                }
                // Reached only when no file_category argument is present.
                throw new IllegalStateException("Value is null for file_category");
        }
    }
}
