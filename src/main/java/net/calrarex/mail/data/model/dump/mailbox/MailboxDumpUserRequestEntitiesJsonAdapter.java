/*
 * Converts MailboxDumpUserRequestEntities to and from a JSON object with six snake_case keys, each
 * holding an array handled by its own Moshi collection adapter. The constructor builds the key
 * table and the six delegate adapters once. fromJson matches each incoming key to its position in
 * that table and hands the value to the matching delegate. After the object closes, it requires
 * all six arrays to be present and non-null before building the entity. toJson writes the same six
 * keys back in a fixed order.
 */
package net.calrarex.mail.data.model.dump.mailbox;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.Collection;

public final class MailboxDumpUserRequestEntitiesJsonAdapter extends JsonAdapter<MailboxDumpUserRequestEntities> {

    /**
     * Key order matters here: selectName returns a key's position in this list, and fromJson's
     * case labels assume dynamic_folders is at 0 through attachment_files at 5.
     */
    public final JsonReader.Options options;

    /**
     * Each delegate handles one Collection of a single element type; converting the elements is
     * left to whatever adapter Moshi holds for that element class.
     */
    public final JsonAdapter<Collection<MailboxDumpDynamicFolder>> dynamicFoldersAdapter;

    public final JsonAdapter<Collection<MailboxDumpDynamicThread>> dynamicThreadsAdapter;

    public final JsonAdapter<Collection<MailboxDumpDynamicMessage>> dynamicMessagesAdapter;

    public final JsonAdapter<Collection<MailboxDumpStaticMessage>> staticMessagesAdapter;

    public final JsonAdapter<Collection<MailboxDumpFile>> filesAdapter;

    public final JsonAdapter<Collection<MailboxDumpAttachmentFile>> attachmentFilesAdapter;

    public MailboxDumpUserRequestEntitiesJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of(
            "dynamic_folders",
            "dynamic_threads",
            "dynamic_messages",
            "static_messages",
            "files",
            "attachment_files"
        );
        // EmptySet.INSTANCE means the lookup carries no qualifier annotations. The last argument
        // is the property name Moshi uses in error messages if the lookup fails.
        this.dynamicFoldersAdapter = moshi.adapter(
            Types.newParameterizedType(Collection.class, MailboxDumpDynamicFolder.class),
            EmptySet.INSTANCE,
            "dynamicFolders"
        );
        this.dynamicThreadsAdapter = moshi.adapter(
            Types.newParameterizedType(Collection.class, MailboxDumpDynamicThread.class),
            EmptySet.INSTANCE,
            "dynamicThreads"
        );
        this.dynamicMessagesAdapter = moshi.adapter(
            Types.newParameterizedType(Collection.class, MailboxDumpDynamicMessage.class),
            EmptySet.INSTANCE,
            "dynamicMessages"
        );
        this.staticMessagesAdapter = moshi.adapter(
            Types.newParameterizedType(Collection.class, MailboxDumpStaticMessage.class),
            EmptySet.INSTANCE,
            "staticMessages"
        );
        this.filesAdapter = moshi.adapter(
            Types.newParameterizedType(Collection.class, MailboxDumpFile.class),
            EmptySet.INSTANCE,
            "files"
        );
        this.attachmentFilesAdapter = moshi.adapter(
            Types.newParameterizedType(Collection.class, MailboxDumpAttachmentFile.class),
            EmptySet.INSTANCE,
            "attachmentFiles"
        );
    }

    @Override
    public String toString() {
        // Returns a fixed label naming the adapted type, independent of any adapter state.
        return StringFormat.buildString(52, "GeneratedJsonAdapter(MailboxDumpUserRequestEntities)");
    }

    @Override
    public MailboxDumpUserRequestEntities fromJson(JsonReader reader) throws IOException {
        // A null local marks a key not yet seen. Because an explicit JSON null is rejected as it
        // arrives, a local that is still null after the loop can only mean its key never appeared.
        Collection<MailboxDumpDynamicFolder> dynamicFolders = null;
        Collection<MailboxDumpDynamicThread> dynamicThreads = null;
        Collection<MailboxDumpDynamicMessage> dynamicMessages = null;
        Collection<MailboxDumpStaticMessage> staticMessages = null;
        Collection<MailboxDumpFile> files = null;
        Collection<MailboxDumpAttachmentFile> attachmentFiles = null;

        reader.beginObject();
        // Keys may arrive in any order. If a key repeats, the later value overwrites the earlier
        // one.
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // selectName returns -1 for a name outside options and leaves that name unread,
                // which is why the name must be skipped before its value.
                case -1:
                    // Unknown key: skip the name and its value.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // An explicit null array fails here with unexpectedNull, naming both the Java
                    // property and the JSON key; cases 1 to 5 follow the same pattern.
                    dynamicFolders = dynamicFoldersAdapter.fromJson(reader);
                    if (dynamicFolders == null) {
                        throw Util.unexpectedNull("dynamicFolders", "dynamic_folders", reader);
                    }
                    break;
                case 1:
                    dynamicThreads = dynamicThreadsAdapter.fromJson(reader);
                    if (dynamicThreads == null) {
                        throw Util.unexpectedNull("dynamicThreads", "dynamic_threads", reader);
                    }
                    break;
                case 2:
                    dynamicMessages = dynamicMessagesAdapter.fromJson(reader);
                    if (dynamicMessages == null) {
                        throw Util.unexpectedNull("dynamicMessages", "dynamic_messages", reader);
                    }
                    break;
                case 3:
                    staticMessages = staticMessagesAdapter.fromJson(reader);
                    if (staticMessages == null) {
                        throw Util.unexpectedNull("staticMessages", "static_messages", reader);
                    }
                    break;
                case 4:
                    files = filesAdapter.fromJson(reader);
                    if (files == null) {
                        throw Util.unexpectedNull("files", "files", reader);
                    }
                    break;
                case 5:
                    attachmentFiles = attachmentFilesAdapter.fromJson(reader);
                    if (attachmentFiles == null) {
                        throw Util.unexpectedNull("attachmentFiles", "attachment_files", reader);
                    }
                    break;
            }
        }
        reader.endObject();

        // Checks run in field order, so only the first absent key is reported. For example, an
        // object missing both files and dynamic_threads fails naming dynamic_threads.
        if (dynamicFolders == null) {
            throw Util.missingProperty("dynamicFolders", "dynamic_folders", reader);
        }
        else if (dynamicThreads == null) {
            throw Util.missingProperty("dynamicThreads", "dynamic_threads", reader);
        }
        else if (dynamicMessages == null) {
            throw Util.missingProperty("dynamicMessages", "dynamic_messages", reader);
        }
        else if (staticMessages == null) {
            throw Util.missingProperty("staticMessages", "static_messages", reader);
        }
        else if (files == null) {
            throw Util.missingProperty("files", "files", reader);
        }
        else if (attachmentFiles == null) {
            throw Util.missingProperty("attachmentFiles", "attachment_files", reader);
        }

        // Reached only when all six checks pass, so the constructor never receives null on this
        // path.
        return new MailboxDumpUserRequestEntities(dynamicFolders, dynamicThreads, dynamicMessages, staticMessages, files, attachmentFiles);
    }

    @Override
    public void toJson(JsonWriter writer, MailboxDumpUserRequestEntities value) throws IOException {
        // A null entity is rejected here rather than written as JSON null; wrapping this adapter
        // with nullSafe() writes null values as JSON null instead.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        // Keys are written in options-table order whatever order they were read in. A
        // read-then-write round trip therefore normalises key order and drops any unknown keys
        // that fromJson skipped.
        writer.beginObject();
        writer.name("dynamic_folders");
        dynamicFoldersAdapter.toJson(writer, value.dynamicFolders);
        writer.name("dynamic_threads");
        dynamicThreadsAdapter.toJson(writer, value.dynamicThreads);
        writer.name("dynamic_messages");
        dynamicMessagesAdapter.toJson(writer, value.dynamicMessages);
        writer.name("static_messages");
        staticMessagesAdapter.toJson(writer, value.staticMessages);
        writer.name("files");
        filesAdapter.toJson(writer, value.files);
        writer.name("attachment_files");
        attachmentFilesAdapter.toJson(writer, value.attachmentFiles);
        writer.endObject();
    }

}
