/*
 * Immutable value object holding an attachment's id, name, size, optional file id and inline flag,
 * which Android components can pass to each other as a Parcelable. Equality and hashing cover all
 * five fields, with null-tolerant comparison for name and fileId. writeToParcel and
 * ExtendedIdCreator.createFromParcel use the same field order and the same null-marker scheme, so
 * a change to one must be mirrored in the other.
 */
package app.attachment4;

import android.os.Parcel;
import android.os.Parcelable;

import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentExtendedId implements Parcelable
{
  public final long attachmentId;
  public final String name;
  public final long size;
  /**
   * May be null, so it is parceled behind a presence marker rather than as a bare long.
   */
  public final Long fileId;
  public final boolean isInline;

  public AttachmentExtendedId(long attachmentId, String name, long size, Long fileId, boolean isInline)
  {
    this.attachmentId = attachmentId;
    this.name = name;
    this.size = size;
    this.fileId = fileId;
    this.isInline = isInline;
  }

  @Override public int describeContents()
  {
    return 0;
  }

  @Override public boolean equals(Object o)
  {
    if (this == o)
    {
      return true;
    }
    if (!(o instanceof AttachmentExtendedId))
    {
      return false;
    }
    AttachmentExtendedId other = (AttachmentExtendedId) o;
    long temp;
    temp = this.attachmentId;
    if (temp != other.attachmentId)
    {
      return false;
    }
    if (!Intrinsics.areEqual(this.name, other.name))
    {
      return false;
    }
    temp = this.size;
    if (temp != other.size)
    {
      return false;
    }
    if (!Intrinsics.areEqual(this.fileId, other.fileId))
    {
      return false;
    }
    return this.isInline == other.isInline;
  }

  @Override public int hashCode()
  {
    long temp;
    temp = this.attachmentId;
    // The size term below is added directly after HashCombiner.combine, with no multiplication by
    // 31 of its own.
    int result = HashCombiner.combine((int) (temp ^ (temp >>> 32)) * 31, this.name, 31);
    temp = this.size;
    result = result + (int) (temp ^ (temp >>> 32));
    result = result * 31 + (this.fileId == null ? 0 : this.fileId.hashCode());
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    result = result * 31 + (this.isInline ? 1231 : 1237);
    return result;
  }

  @Override public String toString()
  {
    return "AttachmentExtendedId(attachmentId=" +
            this.attachmentId +
            ", name=" +
            this.name +
            ", size=" +
            this.size +
            ", fileId=" +
            this.fileId +
            ", isInline=" +
            this.isInline +
            ")";
  }

  public static final Parcelable.Creator<AttachmentExtendedId> CREATOR = new ExtendedIdCreator();

  @Override public void writeToParcel(Parcel out, int flags)
  {
    out.writeLong(this.attachmentId);
    out.writeString(this.name);
    out.writeLong(this.size);
    Long value = this.fileId;
    // A null fileId is written as int 0 alone, and a present one as int 1 followed by the long,
    // e.g. fileId 42 becomes 1, 42.
    if (value == null)
    {
      out.writeInt(0);
    }
    else
    {
      out.writeInt(1);
      out.writeLong(value);
    }
    // The flag is written as an int and read back as an int, where any non-zero value means true.
    out.writeInt(this.isInline ? 1 : 0);
  }

  public static final class ExtendedIdCreator implements Creator
  {
    @Override public AttachmentExtendedId createFromParcel(Parcel in)
    {
      // Reads must follow writeToParcel's order exactly, because a mismatch shifts every later
      // field.
      long attachmentId = in.readLong();
      String name = in.readString();
      long size = in.readLong();
      Long fileId;
      int present = in.readInt();
      // Marker 0 means no long follows, so nothing more is consumed for fileId.
      if (present == 0)
      {
        fileId = null;
      }
      else
      {
        fileId = in.readLong();
      }
      boolean isInline = in.readInt() != 0;
      return new AttachmentExtendedId(attachmentId, name, size, fileId, isInline);
    }

    @Override public AttachmentExtendedId[] newArray(int size)
    {
      return new AttachmentExtendedId[size];
    }
  }
}
