/*
 * Contract for choosing a folder name that the exists callback reports as absent, throwing when
 * none can be found.
 */
package app.files;

import kotlin.jvm.functions.Function1;

public interface NameResolver {

    String resolve(String folderName, Function1<? super String, Boolean> exists) throws Exception;
}
