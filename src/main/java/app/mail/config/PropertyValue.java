/*
 * Wraps a config value behind getValue; StringValue is the string form, equal to any other
 * StringValue holding the same text.
 */
package app.mail.config;

import app.text.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

public interface PropertyValue<T> {

	final class StringValue implements PropertyValue<String> {
		public final String value;

		public StringValue(final String value) {
            this.value = value;
		}

		@Override
		public String getValue() {
			return value;
		}

		@Override
		public boolean equals(final Object rhs) {
			// areEqual compares the two strings by content and accepts null on either side.
			return rhs instanceof StringValue && Intrinsics.areEqual(value, ((StringValue) rhs).value);
		}

		@Override
		public int hashCode() {
			return value.hashCode();
		}

		@Override
		public String toString() {
			// Builds text that starts with String(value= followed by the wrapped value.
			return ArgumentAppender.append(new StringBuilder("String(value="), value, ")");
		}
	}

	String getValue();
}
