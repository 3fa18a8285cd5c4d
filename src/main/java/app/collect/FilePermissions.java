/*
 * Returns the permission set for rwx------, giving the owner read, write and execute and giving
 * group and others nothing.
 */
package app.collect;

import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Set;

public final class FilePermissions {
  public static Set<PosixFilePermission> ownerOnlyPermissions() {
    return PosixFilePermissions.fromString("rwx------");
  }
}
