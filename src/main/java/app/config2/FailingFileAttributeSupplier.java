/*
 * A FileAttributeSupplier whose get never returns a value; it always throws with a fixed message,
 * chaining the held cause as an IOException.
 */
package app.config2;

import app.collect.FileAttributeSupplier;

import java.io.IOException;
import java.nio.file.attribute.FileAttribute;

public final class FailingFileAttributeSupplier implements FileAttributeSupplier {
	public final Object cause;

	public FailingFileAttributeSupplier(Object cause) {
		this.cause = cause;
	}

	@Override
	public FileAttribute get() throws IOException {
		throw new IOException("Could not find user", (IOException)this.cause);
	}
}
