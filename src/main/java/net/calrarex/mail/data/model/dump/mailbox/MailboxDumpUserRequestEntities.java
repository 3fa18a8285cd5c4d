/*
 * Holds six collections of mailbox dump entities (dynamic folders, dynamic threads, dynamic
 * messages, static messages, files and attachment files) in final fields, for Moshi to read and
 * write through its companion adapter. Each constructor parameter carries a @Json name that gives
 * its snake_case JSON key. copy, equals, hashCode and toString give the class value semantics over
 * those six references.
 */
package net.calrarex.mail.data.model.dump.mailbox;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

/**
 * With generateAdapter = true, Moshi finds the adapter for this type by looking for the class
 * MailboxDumpUserRequestEntitiesJsonAdapter in the same package, instead of using reflection.
 */
@JsonClass(generateAdapter = true)
public final class MailboxDumpUserRequestEntities {

    /**
     * Each field keeps the exact collection reference passed to the constructor, with no copy or
     * wrapper, so later changes to the caller's collection show through here.
     */
    public final Collection<MailboxDumpDynamicFolder> dynamicFolders;

    public final Collection<MailboxDumpDynamicThread> dynamicThreads;

    public final Collection<MailboxDumpDynamicMessage> dynamicMessages;

    public final Collection<MailboxDumpStaticMessage> staticMessages;

    public final Collection<MailboxDumpFile> files;

    public final Collection<MailboxDumpAttachmentFile> attachmentFiles;

    public MailboxDumpUserRequestEntities(
        @Json(name = "dynamic_folders") Collection<MailboxDumpDynamicFolder> dynamicFolders,
        @Json(name = "dynamic_threads") Collection<MailboxDumpDynamicThread> dynamicThreads,
        @Json(name = "dynamic_messages") Collection<MailboxDumpDynamicMessage> dynamicMessages,
        @Json(name = "static_messages") Collection<MailboxDumpStaticMessage> staticMessages,
        @Json(name = "files") Collection<MailboxDumpFile> files,
        @Json(name = "attachment_files") Collection<MailboxDumpAttachmentFile> attachmentFiles
    ) {
        this.dynamicFolders = dynamicFolders;
        this.dynamicThreads = dynamicThreads;
        this.dynamicMessages = dynamicMessages;
        this.staticMessages = staticMessages;
        this.files = files;
        this.attachmentFiles = attachmentFiles;
    }

    /**
     * Builds a new instance from all six arguments, and none of them fall back to the current
     * fields. To change one collection, a caller must pass this object's other five fields
     * explicitly.
     */
    public MailboxDumpUserRequestEntities copy(
        @Json(name = "dynamic_folders") Collection<MailboxDumpDynamicFolder> dynamicFolders,
        @Json(name = "dynamic_threads") Collection<MailboxDumpDynamicThread> dynamicThreads,
        @Json(name = "dynamic_messages") Collection<MailboxDumpDynamicMessage> dynamicMessages,
        @Json(name = "static_messages") Collection<MailboxDumpStaticMessage> staticMessages,
        @Json(name = "files") Collection<MailboxDumpFile> files,
        @Json(name = "attachment_files") Collection<MailboxDumpAttachmentFile> attachmentFiles
    ) {
        return new MailboxDumpUserRequestEntities(dynamicFolders, dynamicThreads, dynamicMessages, staticMessages, files, attachmentFiles);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(other instanceof MailboxDumpUserRequestEntities)) return false;

        MailboxDumpUserRequestEntities that = (MailboxDumpUserRequestEntities) other;

        // Intrinsics.areEqual treats two nulls as equal and otherwise uses the collection's own
        // equals. Equality therefore depends on the runtime collection type; for example, a List
        // and a Set with the same elements are not equal.
        if (!Intrinsics.areEqual(dynamicFolders, that.dynamicFolders)) return false;
        if (!Intrinsics.areEqual(dynamicThreads, that.dynamicThreads)) return false;
        if (!Intrinsics.areEqual(dynamicMessages, that.dynamicMessages)) return false;
        if (!Intrinsics.areEqual(staticMessages, that.staticMessages)) return false;
        if (!Intrinsics.areEqual(files, that.files)) return false;
        if (!Intrinsics.areEqual(attachmentFiles, that.attachmentFiles)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the six field hashes in field order with multiplier 31, starting from 0. For
        // example, hashes 1..6 give 1, 33, 1026, 31810, 986115 and then 30569571. Larger values
        // wrap silently in int arithmetic.
        int result = 0;
        result = 31 * result + dynamicFolders.hashCode();
        result = 31 * result + dynamicThreads.hashCode();
        result = 31 * result + dynamicMessages.hashCode();
        result = 31 * result + staticMessages.hashCode();
        result = 31 * result + files.hashCode();
        result = 31 * result + attachmentFiles.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Each collection is rendered by its own toString, so the output's size grows with the
        // number of entities.
        return "MailboxDumpUserRequestEntities("
            + "dynamicFolders=" + dynamicFolders + ", "
            + "dynamicThreads=" + dynamicThreads + ", "
            + "dynamicMessages=" + dynamicMessages + ", "
            + "staticMessages=" + staticMessages + ", "
            + "files=" + files + ", "
            + "attachmentFiles=" + attachmentFiles
            + ")";
    }

}
