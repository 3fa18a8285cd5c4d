/*
 * Both branches read the value passed to invoke and cast owner and payload to the types they need.
 * The folder branch indexes the system folders by id. It then places chosen system folders before,
 * between or after the visible and invisible lists, in a fixed layout for each FolderType ordinal.
 * All lookups use getValue.
 */
package app.presentation.ui;

import android.graphics.Bitmap;

import app.domain.folder.ContactListUseCase;
import app.mail.folder.FolderType;
import app.mail.folder.Folder;
import app.mail.folder.Folders;
import app.ui.widget.RecycleSafeBitmapDrawable;
import kotlin.jvm.functions.Function1;
import media.classify.PreviewSource;

import java.util.AbstractList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * kind 0 shows a loaded PreviewSource in a FileBitmapView. Any other kind builds an ordered folder
 * list from Folders, in the order set by the given FolderType.
 */
public final class FolderSyncMapper implements kotlin.jvm.functions.Function1 {
    /**
     * 0 selects image display, and any other value selects folder ordering.
     */
    public final int kind;
    /**
     * A FileBitmapView for kind 0, and a ContactListUseCase otherwise.
     */
    public final Object owner;
    /**
     * The Function1 load callback for kind 0, and the FolderType for the folder branch.
     */
    public final Object payload;

    public FolderSyncMapper(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object result) {
        switch (kind) {
            case 0:
                PreviewSource source = (PreviewSource) result;
                FileBitmapView imageView = (FileBitmapView) owner;
                // Releases the view's current resources before the new source is stored.
                imageView.releaseResources();
                Boolean loaded = source != null;
                ((Function1) payload).invoke(loaded);
                imageView.pendingJob = source;
                // The bitmap is loaded during this call. A null source gives a null bitmap, and a
                // drawable is still set with it.
                Bitmap bitmap = source != null ? source.loadBitmap() : null;
                imageView.setImageDrawable(new RecycleSafeBitmapDrawable(imageView.getResources(), bitmap));
                // For null, the drawable just set is replaced by no bitmap and the view is
                // released again.
                if (source == null) {
                    imageView.setImageBitmap(null);
                    imageView.releaseResources();
                }
                return kotlin.Unit.INSTANCE;
            default:
                    Folders folders = (Folders) result;
                    ContactListUseCase useCase = (ContactListUseCase) owner;
                    // The result is discarded, so this only throws NullPointerException when the
                    // owner is null.
                    useCase.getClass();

                    kotlin.collections.builders.MapBuilder systemFolders =
                            new kotlin.collections.builders.MapBuilder<>();
                    Iterable system = folders.system;
                    // mapCapacity sizes for the default load factor, so 10 folders give 10 / 0.75
                    // + 1, which truncates to 14. A non-collection Iterable counts as 10.
                    int expectedSize = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(system, 10));
                    // The floor is 16, so those 10 folders still get a capacity of 16.
                    int capacity = expectedSize < 16 ? 16 : expectedSize;
                    // Keeps the system folders in input order. A repeated id keeps the later
                    // folder in the earlier key position.
                    Map byId = new LinkedHashMap<>(capacity);
                    for (Object folder : system) {
                        byId.put(((Folder) folder).id, folder);
                    }
                    // Copied into a MapBuilder and built, giving a read-only map for the lookups
                    // below.
                    systemFolders.putAll(byId);
                    java.util.Map systemById = systemFolders.build();
                    FolderType action = (FolderType) payload;
                    AbstractList user = folders.visible;
                    AbstractList deleted = folders.invisible;

                    // getValue throws NoSuchElementException when an id is missing. The Folders
                    // must therefore hold every system id that the chosen layout uses.
                    switch (action.ordinal()) {
                        // Ordinal 0 gives folder 0, the visible and the invisible folders, then
                        // seven system ids in the order below. For example, 2 visible and 1
                        // invisible folders give 11 entries.
                        case 0:
                            java.util.List general = kotlin.collections.CollectionsKt.createListBuilder();
                            general.add(kotlin.collections.MapsKt.getValue(systemById, 0L));
                            general.addAll(user);
                            general.addAll(deleted);
                            general.add(kotlin.collections.MapsKt.getValue(systemById, 10002L));
                            general.add(kotlin.collections.MapsKt.getValue(systemById, 10000L));
                            general.add(kotlin.collections.MapsKt.getValue(systemById, 10001L));
                            general.add(kotlin.collections.MapsKt.getValue(systemById, 10003L));
                            general.add(kotlin.collections.MapsKt.getValue(systemById, 10004L));
                            general.add(kotlin.collections.MapsKt.getValue(systemById, 20003L));
                            general.add(kotlin.collections.MapsKt.getValue(systemById, 20002L));
                            // build finishes the builder into a read-only list.
                            return kotlin.collections.CollectionsKt.build(general);

                        // Ordinal 1 gives folder 0, the visible and invisible folders, then only
                        // ids 10003 and 10004.
                        case 1:
                            java.util.List moveTarget = kotlin.collections.CollectionsKt.createListBuilder();
                            moveTarget.add(kotlin.collections.MapsKt.getValue(systemById, 0L));
                            moveTarget.addAll(user);
                            moveTarget.addAll(deleted);
                            moveTarget.add(kotlin.collections.MapsKt.getValue(systemById, 10003L));
                            moveTarget.add(kotlin.collections.MapsKt.getValue(systemById, 10004L));
                            return kotlin.collections.CollectionsKt.build(moveTarget);

                        // Ordinal 2 uses no system folders, so it cannot throw for a missing id.
                        case 2:
                            java.util.List all = kotlin.collections.CollectionsKt.createListBuilder();
                            all.addAll(user);
                            all.addAll(deleted);
                            return kotlin.collections.CollectionsKt.build(all);

                        // Ordinal 3 places ids 10003 and 10004 between the visible and invisible
                        // folders.
                        case 3:
                            java.util.List userFirst = kotlin.collections.CollectionsKt.createListBuilder();
                            userFirst.add(kotlin.collections.MapsKt.getValue(systemById, 0L));
                            userFirst.addAll(user);
                            userFirst.add(kotlin.collections.MapsKt.getValue(systemById, 10003L));
                            userFirst.add(kotlin.collections.MapsKt.getValue(systemById, 10004L));
                            userFirst.addAll(deleted);
                            return kotlin.collections.CollectionsKt.build(userFirst);

                        // Ordinal 4 is ordinal 3 with id 10001 added just before 10003.
                        case 4:
                            java.util.List others = kotlin.collections.CollectionsKt.createListBuilder();
                            others.add(kotlin.collections.MapsKt.getValue(systemById, 0L));
                            others.addAll(user);
                            others.add(kotlin.collections.MapsKt.getValue(systemById, 10001L));
                            others.add(kotlin.collections.MapsKt.getValue(systemById, 10003L));
                            others.add(kotlin.collections.MapsKt.getValue(systemById, 10004L));
                            others.addAll(deleted);
                            return kotlin.collections.CollectionsKt.build(others);
                    }

                    // An ordinal outside 0 to 4 throws, so any new FolderType constant needs
                    // its own case here.
                    throw new kotlin.NoWhenBranchMatchedException();
            }
    }
}
