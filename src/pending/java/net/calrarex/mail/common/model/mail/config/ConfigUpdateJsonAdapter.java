package net.calrarex.mail.common.model.mail.config;

import strings.StringFormat;

import C4.D_2;
import C4.H_2;
import C4.L_2;
import C4.r_2;
import C4.w_2;

import E4.c_2;

import d5.v_2;

import java.io.IOException;
import java.util.Map;

public final class ConfigUpdateJsonAdapter extends r_2<ConfigUpdate> {
	/**
	 * The only accepted key is "valueMap", so JSON using Config's "values" key is skipped and then
	 * fails as missing.
	 */
	public final w_2.a_2 options = w_2.a_2.a("valueMap");

	public final r_2<Map<String, String>> nullableMapOfStringStringAdapter;

    public ConfigUpdateJsonAdapter(final H_2 moshi) {
        nullableMapOfStringStringAdapter = moshi.b(L_2.d(Map.class, String.class, String.class), v_2.s, "valueMap");
    }

	@Override
	public ConfigUpdate a(final w_2 reader) {
		reader.d();

		Map<String, String> valueMap = null;

		while (reader.j()) {
			switch (reader.V(options)) {
				case -1:
					reader.X();
					reader.a0();
					break;
				case 0:
					valueMap = nullableMapOfStringStringAdapter.a(reader);
					// An explicit null fails here, and a missing key fails only after the object
					// closes.
					if (valueMap == null) {
						throw c_2.l("valueMap", "valueMap", reader);
					}
					break;
			}
		}

		reader.f();

		if (valueMap == null) {
			throw c_2.f("valueMap", "valueMap", reader);
		}

		return new ConfigUpdate(valueMap);
	}

	@Override
	public void f(final D_2 writer, final ConfigUpdate config) throws IOException {
		if (config == null) {
			throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
		}

		writer.e();
		writer.r("valueMap");
		nullableMapOfStringStringAdapter.f(writer, config.valueMap);
		writer.j();
	}

	@Override
	public String toString() {
		return StringFormat.build(34, "GeneratedJsonAdapter(ConfigUpdate)");
	}
}
