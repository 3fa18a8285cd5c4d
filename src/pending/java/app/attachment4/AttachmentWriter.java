package app.attachment4;

import C4.D_2;
import C4.r_2;

import java.io.IOException;

public final class AttachmentWriter
{
  public static void writeEntry(long entry,
                                r_2 longJsonAdapter,
                                D_2 jsonWriter,
                                String nonNullJsonValue)
          throws IOException
  {
    // Calls longJsonAdapter with entry before handing nonNullJsonValue to jsonWriter.
    longJsonAdapter.f(jsonWriter, entry);
    jsonWriter.r(nonNullJsonValue);
  }
}
