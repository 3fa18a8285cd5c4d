/*
 * Maps the args object of a filter action to FilterActionArgs and back. fromJson reads the five
 * known keys into locals and clears one mask bit for each key it sees. When all five were present
 * it calls the plain constructor; otherwise it calls the reflective defaults constructor with the
 * mask, so absent keys get the declared defaults. toJson writes the five keys in a fixed order.
 */
package net.calrarex.mail.data.rest.mail.entity.filter;

import B3.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

public final class FilterActionArgsJsonAdapter extends JsonAdapter<FilterActionArgs> {
	public final JsonReader.Options options;
	public final JsonAdapter<Long> folderAdapter;
	public final JsonAdapter<Byte> iconAdapter;
	public final JsonAdapter<String> messageAdapter;
	public final JsonAdapter<Boolean> isHtmlAdapter;
	public final JsonAdapter<List<String>> recipientListAdapter;
	/**
	 * Reflective defaults constructor, looked up on the first call that needs it and then reused;
	 * volatile publishes it to other threads.
	 */
	public volatile Constructor<FilterActionArgs> constructorRef;
	
	
	public FilterActionArgsJsonAdapter(Moshi moshi) {
		// Positions here match the selectName indices 0 to 4 and the mask bits 0x1 to 0x10 in
		// fromJson.
		options = JsonReader.Options.of("folder", "icon", "message", "is_html", "recipients");
		
		EmptySet set = EmptySet.INSTANCE;
		folderAdapter = moshi.adapter(Long.class, set, "folder");
		iconAdapter = moshi.adapter(Byte.class, set, "icon");
		messageAdapter = moshi.adapter(String.class, set, "message");
		isHtmlAdapter = moshi.adapter(Boolean.class, set, "isHtml");
		// recipients is a JSON array of strings, so its adapter is built for the parameterized
		// type List<String>.
		recipientListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class),
		                               set, "recipientList");
	}
	
	
	@Override
	public FilterActionArgs fromJson(JsonReader reader) {
		try {
			Long folder = null;
			Byte icon = null;
			String message = null;
			Boolean isHtml = null;
			List<String> recipientList = null;
			// All bits start set, and each key read clears its bit even when the value was JSON
			// null. An explicit null is therefore passed through and not replaced by a default.
			int mask = -1;
			
			reader.beginObject();
			while (reader.hasNext()) {
				int selectName = reader.selectName(options);
				if (selectName == -1) {
					reader.skipName();
					reader.skipValue();
				} else if (selectName == 0) {
						folder = this.folderAdapter.fromJson(reader);
						mask &= ~0x1;
				} else if (selectName == 1) {
						icon = this.iconAdapter.fromJson(reader);
						mask &= ~0x2;
				} else if (selectName == 2) {
						message = this.messageAdapter.fromJson(reader);
						mask &= ~0x4;
				} else if (selectName == 3) {
						isHtml = this.isHtmlAdapter.fromJson(reader);
						mask &= ~0x8;
				} else if (selectName == 4) {
						recipientList = this.recipientListAdapter.fromJson(reader);
						mask &= ~0x10;
				}
			}
			reader.endObject();

			// 0xffffffe0 has the five low bits clear, meaning every key arrived. Example: with
			// only folder and recipients present, mask is -1 & ~0x1 & ~0x10 = 0xffffffee, so icon,
			// message and is_html are left to the defaults constructor.
			if (mask == 0xffffffe0) {
				return new FilterActionArgs(folder, icon, message, isHtml, recipientList);
			}
			
			Constructor<FilterActionArgs> constructor = constructorRef;
			if (constructor == null) {
				constructor = FilterActionArgs.class.getDeclaredConstructor(Long.class,
						Byte.class, String.class, Boolean.class, List.class, Integer.TYPE,
						Util.DEFAULT_CONSTRUCTOR_MARKER
				);
				this.constructorRef = constructor;
			}
			// The final null fills the marker parameter that singles out the defaults constructor.
			return constructor.newInstance(folder, icon, message,
					isHtml, recipientList, mask, null);
		} catch (Throwable thrown) {
			// Rethrows reader IOExceptions and reflection exceptions unchanged, without declaring
			// them.
			throw sneakyThrow(thrown);
		}
	}
	
	
	@Override
	public void toJson(JsonWriter writer, FilterActionArgs value) throws IOException {
		if (value == null) {
			throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
		}

		writer.beginObject();
		writer.name("folder");
		this.folderAdapter.toJson(writer, value.folder);
		writer.name("icon");
		this.iconAdapter.toJson(writer, value.icon);
		writer.name("message");
		this.messageAdapter.toJson(writer, value.message);
		writer.name("is_html");
		this.isHtmlAdapter.toJson(writer, value.isHtml);
		writer.name("recipients");
		this.recipientListAdapter.toJson(writer, value.recipientList);
		writer.endObject();
	}
	
	
	@Override
	public String toString() {
		return StringFormat.build(38, "GeneratedJsonAdapter(FilterActionArgs)");
	}
	
	
	/* Rethrows checked reflection exceptions without declaring them */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
