/*
 * Converts between the JSON object of a draft update request and DraftUpdateBody using Moshi. The
 * constructor builds the key table and one delegate adapter per value type. fromJson walks the
 * object key by key, fills locals and records in a bit mask which of the first three keys arrived.
 * It then calls either the plain constructor or a reflective defaults constructor. toJson writes
 * all eleven keys in a fixed order.
 */
package net.calrarex.mail.data.rest.mail.entity.draft;

import B3.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Constructor;

public final class DraftUpdateBodyJsonAdapter extends JsonAdapter<DraftUpdateBody> {
	/**
	 * Key order here fixes the indices that selectName returns in fromJson, so reordering the
	 * names means renumbering the switch cases.
	 */
	public final JsonReader.Options options;
	public final JsonAdapter<Long> longAdapter;
	/**
	 * This one String adapter reads all eight string keys, and booleanAdapter serves both
	 * expect_modification and plaintext.
	 */
	public final JsonAdapter<String> stringAdapter;
	public final JsonAdapter<Boolean> booleanAdapter;
	/**
	 * Holds the defaults constructor, looked up by reflection on first need and reused afterwards;
	 * volatile publishes the stored reference to other threads.
	 */
	public volatile Constructor<DraftUpdateBody> constructorRef;
	
	
	public DraftUpdateBodyJsonAdapter(Moshi moshi) {
		options = JsonReader.Options.of("expected_revision", "revision_marker", "expect_modification", 
		                                "id", "from", "to", "cc", "bcc", "subject", "body", "plaintext");
		
		EmptySet set = EmptySet.INSTANCE;
		longAdapter = moshi.adapter(Long.class, set, "expectedRevision");
		stringAdapter = moshi.adapter(String.class, set, "revisionMarker");
		booleanAdapter = moshi.adapter(Boolean.class, set, "expectModification");
	}
	
	
	@Override
	public DraftUpdateBody fromJson(JsonReader reader) {
		try {
			Long expectedRevision = null;
			String revisionMarker = null;
			Boolean expectModification = null;
			String draftId = null;
			String from = null;
			String to = null;
			String copyTo = null;
			String hiddenCopyTo = null;
			String subject = null;
			String body = null;
			Boolean plaintext = null;
			// Starts with every bit set; a set bit tells the defaults constructor to use the
			// declared default for that parameter. Only bits 0x1, 0x2 and 0x4 are ever cleared,
			// one per revision key read. A bit is cleared even when the JSON value is null, so an
			// explicit null is passed through and not replaced by a default.
			int mask = -1;
			
			reader.beginObject();
			while (reader.hasNext()) {
				switch (reader.selectName(options)) {
					// Unknown keys are skipped together with their whole value, and a key that
					// appears twice keeps its last value.
					case -1:
						reader.skipName();
						reader.skipValue();
						break;
					
					case 0:
						expectedRevision = longAdapter.fromJson(reader);
						mask &= ~0x1;
						break;
					case 1:
						revisionMarker = stringAdapter.fromJson(reader);
						mask &= ~0x2;
						break;
					case 2:
						expectModification = booleanAdapter.fromJson(reader);
						mask &= ~0x4;
						break;
					
					// Keys 3 to 10 clear no bit, so their absence only leaves the local null and
					// never on its own forces the reflective path.
					case 3:
						draftId = stringAdapter.fromJson(reader);
						break;
					case 4:
						from = stringAdapter.fromJson(reader);
						break;
					case 5:
						to = stringAdapter.fromJson(reader);
						break;
					case 6:
						copyTo = stringAdapter.fromJson(reader);
						break;
					case 7:
						hiddenCopyTo = stringAdapter.fromJson(reader);
						break;
					case 8:
						subject = stringAdapter.fromJson(reader);
						break;
					case 9:
						body = stringAdapter.fromJson(reader);
						break;
					case 10:
						plaintext = booleanAdapter.fromJson(reader);
						break;
				}
			}
			reader.endObject();
			
			// 0xfffffff8 means all three low bits were cleared. Example: with only
			// expected_revision and expect_modification present, mask is -1 & ~0x1 & ~0x4 =
			// 0xfffffffa, so the reflective path runs and bit 0x2 asks for the revision_marker
			// default.
			if (mask == 0xfffffff8) {
				return new DraftUpdateBody(expectedRevision, revisionMarker, expectModification,
						                   draftId, from, to, copyTo, hiddenCopyTo,
						                   subject, body, plaintext);
			}
			
			Constructor<DraftUpdateBody> constructor = this.constructorRef;
			if (constructor == null) {
				constructor = DraftUpdateBody.class.getDeclaredConstructor(
						Long.class, String.class, Boolean.class, String.class, String.class,
						String.class, String.class, String.class, String.class, String.class,
						Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
				);
				this.constructorRef = constructor;
			}
			// The trailing null fills the marker parameter that singles out the defaults
			// constructor.
			return constructor.newInstance(
					expectedRevision, revisionMarker, expectModification, draftId, from,
					to, copyTo, hiddenCopyTo, subject, body, plaintext,
					mask, null);
		} catch (Throwable thrown) {
			// Reader IOExceptions and reflection failures are rethrown unchanged and undeclared.
			// An exception thrown by the constructor itself arrives wrapped in
			// InvocationTargetException.
			throw sneakyThrow(thrown);
		}
	}
	
	
	@Override
	public void toJson(JsonWriter jsonWriter, DraftUpdateBody value) throws IOException {
		// A null value is rejected here instead of being written as JSON null.
		if (value == null) {
			throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
		}

		jsonWriter.beginObject();
		jsonWriter.name("expected_revision");
		longAdapter.toJson(jsonWriter, value.expectedRevision);
		
		jsonWriter.name("revision_marker");
		stringAdapter.toJson(jsonWriter, value.revisionMarker);
		
		jsonWriter.name("expect_modification");
		booleanAdapter.toJson(jsonWriter, value.getExpectModification());
		
		jsonWriter.name("id");
		stringAdapter.toJson(jsonWriter, value.id);
		
		jsonWriter.name("from");
		stringAdapter.toJson(jsonWriter, value.from);
		
		jsonWriter.name("to");
		stringAdapter.toJson(jsonWriter, value.to);
		
		jsonWriter.name("cc");
		stringAdapter.toJson(jsonWriter, value.copyTo);
		
		jsonWriter.name("bcc");
		stringAdapter.toJson(jsonWriter, value.hiddenCopyTo);
		
		jsonWriter.name("subject");
		stringAdapter.toJson(jsonWriter, value.subject);
		
		jsonWriter.name("body");
		stringAdapter.toJson(jsonWriter, value.body);
		
		jsonWriter.name("plaintext");
		booleanAdapter.toJson(jsonWriter, value.plaintext);
		
		jsonWriter.endObject();
	}
	
	
	@Override
	public String toString() {
		return StringFormat.build(37, "GeneratedJsonAdapter(DraftUpdateBody)");
	}
	
	
	/* Rethrows checked reflection exceptions without declaring them */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
