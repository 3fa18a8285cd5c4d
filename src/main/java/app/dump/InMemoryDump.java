/*
 * A Dump held fully in memory as a name, a content type and raw bytes. Its equality compares byte
 * contents rather than array references.
 */
package app.dump;

import app.report.Dump;
import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class InMemoryDump implements Dump {
    public final String content;
    public final String contentType;
    public final byte[] rawBytes;

    /**
     * The arguments come in the order bytes, name, content type. The field called content stores
     * the name, which getName returns, while getContent returns the bytes.
     */
    public InMemoryDump(byte[] bytes, String str, String str2) {
        this.content = str;
        this.contentType = str2;
        this.rawBytes = bytes;
    }

    @Override
    public byte[] getContent() { return this.rawBytes; }

    @Override
    public String getName() { return this.content; }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Only objects of exactly this class can be equal; a null obj gives a null class and
            // so false.
            if (InMemoryDump.class.equals(obj != null ? obj.getClass() : null)) {
                InMemoryDump dump = (InMemoryDump) obj;
                return Intrinsics.areEqual(this.content, dump.content) && Intrinsics.areEqual(this.contentType, dump.contentType) && Arrays.equals(this.rawBytes, dump.rawBytes);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Arrays.hashCode hashes by content, consistent with Arrays.equals in equals. The name
        // must be non-null here.
        return Arrays.hashCode(this.rawBytes) + HashCombiner.combine(this.content.hashCode() * 31, this.contentType, 31);
    }

    public String toString() {
        // Prints the byte count, not the bytes.
        return "InMemoryDump(name='" + this.content + "', contentType='" + this.contentType + "', content.size=" + this.rawBytes.length + ")";
    }
}
