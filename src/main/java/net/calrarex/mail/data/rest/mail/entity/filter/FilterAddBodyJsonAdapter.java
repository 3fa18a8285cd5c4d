/*
 * Maps the JSON body of a filter-add request to FilterAddBody and back. fromJson reads six keys,
 * tracking in a mask which of the five optional ones arrived. The filter key is required and must
 * not be null. fromJson then calls the plain constructor when every optional key arrived and the
 * reflective defaults constructor otherwise. toJson writes all six keys and hands the filter to
 * the Filter adapter.
 */
package net.calrarex.mail.data.rest.mail.entity.filter;

import B3.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Constructor;

public final class FilterAddBodyJsonAdapter extends JsonAdapter<FilterAddBody> {
	public final JsonReader.Options options;
	/**
	 * The shared stringAdapter reads revision_marker, insert_at and action_token.
	 */
	public final JsonAdapter<Long> longAdapter;
	public final JsonAdapter<String> stringAdapter;
	public final JsonAdapter<Boolean> booleanAdapter;
	public final JsonAdapter<Filter> filterAdapter;
	public volatile Constructor<FilterAddBody> constructorRef;
	
	
	public FilterAddBodyJsonAdapter(Moshi moshi) {
		options = JsonReader.Options.of("expected_revision", "revision_marker", "expect_modification",
		                                "insert_at", "filter", "action_token");
		
		EmptySet set = EmptySet.INSTANCE;
		longAdapter = moshi.adapter(Long.class, set, "expectedRevision");
		stringAdapter = moshi.adapter(String.class, set, "revisionMarker");
		booleanAdapter = moshi.adapter(Boolean.class, set, "expectModification");
		filterAdapter = moshi.adapter(Filter.class, set, "filter");
	}
	
	
	@Override
	public FilterAddBody fromJson(JsonReader reader) {
		try {
			Long expectedRevision = null;
			String revisionMarker = null;
			Boolean expectModification = null;
			String insertAt = null;
			Filter filter = null;
			String actionToken = null;
			// Bits 0x1, 0x2, 0x4, 0x8 and 0x20 stand for the optional keys by parameter position.
			// Bit 0x10, the filter position, is never cleared because filter has no default.
			int mask = -1;
			
			reader.beginObject();
			while (reader.hasNext()) {
				switch (reader.selectName(options)) {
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
					case 3:
						insertAt = stringAdapter.fromJson(reader);
						mask &= ~0x8;
						break;
					
					case 4:
						filter = filterAdapter.fromJson(reader);
						// An explicit null filter fails here at once; an absent filter is caught
						// after the object ends.
						if (filter == null) {
							throw Util.unexpectedNull("filter", "filter", reader);
						}
						break;
					
					case 5:
						actionToken = stringAdapter.fromJson(reader);
						mask &= ~0x20;
						break;
				}
			}
			reader.endObject();
			
			// 0xffffffd0 is the start value with bits 0x2f cleared, so every optional key was
			// read. Example: a body with only insert_at and filter gives -1 & ~0x8 = 0xfffffff7
			// and takes the reflective path.
			if (mask == 0xffffffd0) {
				if (filter == null) {
					throw Util.missingProperty("filter", "filter", reader);
				}
				return new FilterAddBody(expectedRevision, revisionMarker, expectModification,
						                 insertAt, filter, actionToken);
			}
			
			Constructor<FilterAddBody> constructor = constructorRef;
			if (constructor == null) {
				constructor = FilterAddBody.class.getDeclaredConstructor(
						Long.class, String.class, Boolean.class, String.class, Filter.class,
						String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
				);
				this.constructorRef = constructor;
			}
			// The required-filter check runs after the constructor lookup, so a body without a
			// filter still caches the constructor before it fails.
			if (filter == null) {
				throw Util.missingProperty("filter", "filter", reader);
			}
			
			// mask tells the defaults constructor which parameters to default, and the trailing
			// null fills its marker parameter.
			return constructor.newInstance(expectedRevision, revisionMarker, expectModification,
			                               insertAt, filter, actionToken, mask, null);
		} catch (Throwable thrown) {
			// Checked exceptions from reading and from reflection pass through unchanged without
			// being declared.
			throw sneakyThrow(thrown);
		}
	}
	
	
	@Override
	public void toJson(JsonWriter jsonWriter, FilterAddBody value) throws IOException {
		if (value == null) {
			throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
		}

		jsonWriter.beginObject();
		jsonWriter.name("expected_revision");
		longAdapter.toJson(jsonWriter, value.expectedRevision);
		
		jsonWriter.name("revision_marker");
		stringAdapter.toJson(jsonWriter, value.revisionMarker);
		
		jsonWriter.name("expect_modification");
		booleanAdapter.toJson(jsonWriter, value.expectModification);
		
		jsonWriter.name("insert_at");
		stringAdapter.toJson(jsonWriter, value.insertAt);
		
		jsonWriter.name("filter");
		filterAdapter.toJson(jsonWriter, value.filter);
		
		jsonWriter.name("action_token");
		stringAdapter.toJson(jsonWriter, value.actionToken);
		
		jsonWriter.endObject();
	}
	
	
	@Override
	public String toString() {
		return StringFormat.build(35, "GeneratedJsonAdapter(FilterAddBody)");
	}
	
	
	/* Rethrows checked reflection exceptions without declaring them */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
