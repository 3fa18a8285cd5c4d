/*
 * Converts Attachment to and from a JSON object with eight named fields. fromJson accepts fields
 * in any order and skips unknown names. It throws if any of the five required fields (messageId,
 * attachmentId, name, size, flags) is missing or null, while the three nullable Long fields may be
 * absent or null. toJson writes all eight names in a fixed order, and the two paths share the four
 * delegate adapters built from one Moshi instance.
 */
package net.calrarex.mail.common.model.mail.attachment;

import strings.StringFormat;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

import app.attachment4.AttachmentWriter;

public final class AttachmentJsonAdapter extends JsonAdapter<Attachment> {
	/**
	 * The index selectName returns for each name is its position in this list, 0 to 7, and that
	 * index drives the switch in fromJson. Reordering the names would send values to the wrong
	 * fields.
	 */
	public final JsonReader.Options options = JsonReader.Options.of("messageId", "attachmentId", "name", "size", "flags", "expiresAt", "previewFileId", "fileId");

	public final JsonAdapter<Long> messageIdAdapter;

	public final JsonAdapter<String> nameAdapter;

	public final JsonAdapter<Integer> flagsAdapter;

	public final JsonAdapter<Long> nullableLongAdapter;

    public AttachmentJsonAdapter(final Moshi moshi) {
        // This primitive-long adapter also reads and writes attachmentId and size, and
        // nullableLongAdapter serves all three nullable Long fields.
        messageIdAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "messageId");
        nameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
		flagsAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "flags");
		nullableLongAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "expiresAt");
	}

	@Override
	public Attachment fromJson(final JsonReader reader) throws IOException {
		reader.beginObject();

		// Each boxed local stays null until its key is read. After the loop, that is how a missing
		// required field is told apart from one that was present.
		Long messageId = null;
		Long attachmentId = null;
		String name = null;
		Long size = null;
		Integer flags = null;
		Long expiresAt = null;
		Long previewFileId = null;
		Long fileId = null;

		while (reader.hasNext()) {
			switch (reader.selectName(options)) {
				case -1:
					// selectName returns -1 for any name not in options, and the name and its
					// value are then both discarded.
					reader.skipName();
					reader.skipValue();
					continue;
				case 0:
					messageId = messageIdAdapter.fromJson(reader);
					if (messageId == null) {
						throw Util.unexpectedNull("messageId", "messageId", reader);
					}
					continue;
				case 1:
					attachmentId = messageIdAdapter.fromJson(reader);
					if (attachmentId == null) {
						throw Util.unexpectedNull("attachmentId", "attachmentId", reader);
					}
					continue;
				case 2:
					name = nameAdapter.fromJson(reader);
					if (name == null) {
						throw Util.unexpectedNull("name", "name", reader);
					}
					continue;
				case 3:
					size = messageIdAdapter.fromJson(reader);
					if (size == null) {
						throw Util.unexpectedNull("size", "size", reader);
					}
					continue;
				case 4:
					flags = flagsAdapter.fromJson(reader);
					if (flags == null) {
						throw Util.unexpectedNull("flags", "flags", reader);
					}
					continue;
				case 5:
					// The nullable fields accept an explicit JSON null without an error, unlike
					// the five required cases above.
					expiresAt = nullableLongAdapter.fromJson(reader);
					continue;
				case 6:
					previewFileId = nullableLongAdapter.fromJson(reader);
					continue;
				case 7:
					fileId = nullableLongAdapter.fromJson(reader);
					continue;
				default:
			}
		}

		reader.endObject();

		// Reaching this point with null means the key never appeared, because a present-but-null
		// value has already thrown unexpectedNull inside the loop.
		if (messageId == null) {
			throw Util.missingProperty("messageId", "messageId", reader);
		}

		if (attachmentId == null) {
			throw Util.missingProperty("attachmentId", "attachmentId", reader);
		}

		if (name == null) {
			throw Util.missingProperty("name", "name", reader);
		}
		if (size == null) {
			throw Util.missingProperty("size", "size", reader);
		}
		if (flags == null) {
			throw Util.missingProperty("flags", "flags", reader);
		}

		return new Attachment(flags, messageId, attachmentId, size, expiresAt, previewFileId, fileId, name);
	}

	@Override
	public void toJson(final JsonWriter writer, final Attachment attachment) throws IOException {
		// A null attachment is rejected. To write nullable values, callers wrap this adapter with
		// nullSafe.
		if (attachment == null) {
			throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
		}

		writer.beginObject();
		writer.name("messageId");
		messageIdAdapter.toJson(writer, attachment.messageId);
		writer.name("attachmentId");
		// writeEntry receives the next key, "name", and the following line writes only the name
		// value. So writeEntry is expected to write attachmentId and then emit that key; the same
		// pattern handles size followed by "flags".
		AttachmentWriter.writeEntry(attachment.attachmentId, messageIdAdapter, writer, "name");
		nameAdapter.toJson(writer, attachment.name);
		writer.name("size");
		AttachmentWriter.writeEntry(attachment.size, messageIdAdapter, writer, "flags");
		flagsAdapter.toJson(writer, attachment.flags);
		writer.name("expiresAt");
		nullableLongAdapter.toJson(writer, attachment.expiresAt);
		writer.name("previewFileId");
		nullableLongAdapter.toJson(writer, attachment.previewFileId);
		writer.name("fileId");
		nullableLongAdapter.toJson(writer, attachment.fileId);
		writer.endObject();
	}

	@Override
	public String toString() {
		return StringFormat.build(32, "GeneratedJsonAdapter(Attachment)");
	}
}
