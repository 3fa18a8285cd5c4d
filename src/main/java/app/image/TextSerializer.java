/*
 * Converts the whole content of an okio Source into a String.
 */
package app.image;

import okio.Source;

public interface TextSerializer {

    String serialize(Source document) throws java.io.IOException;
}
