package app.collect;

import java.io.IOException;
import java.nio.file.attribute.FileAttribute;

/** Supplies the file attribute (such as owner permissions) to create a temporary file with. */
public interface FileAttributeSupplier {
	FileAttribute get() throws IOException;
}
