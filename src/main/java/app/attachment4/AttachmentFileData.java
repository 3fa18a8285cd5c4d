/*
 * Immutable description of one message attachment together with its stored file id and preview
 * file id, either of which may be absent, for transfer between Android components as a Parcelable.
 * equals and hashCode cover all six fields, with null-safe checks for the name and both optional
 * ids. writeToParcel writes each optional id as its own marker-plus-value block.
 * FileDataCreator.createFromParcel reads those blocks in the same order, previewFileId before
 * fileId.
 */
package app.attachment4;

import android.os.Parcel;
import android.os.Parcelable;

import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentFileData implements Parcelable
{
  public final long messageId;
  public final long attachmentId;
  public final String name;
  public final long size;
  /**
   * previewFileId and fileId are independent: either, both or neither may be null.
   */
  public final Long previewFileId;
  public final Long fileId;

  public AttachmentFileData(long messageId, long attachmentId, String name, long size, Long previewFileId, Long fileId)
  {
    this.messageId = messageId;
    this.attachmentId = attachmentId;
    this.name = name;
    this.size = size;
    this.previewFileId = previewFileId;
    this.fileId = fileId;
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
    if (!(o instanceof AttachmentFileData))
    {
      return false;
    }
    AttachmentFileData other = (AttachmentFileData) o;
    long temp;
    temp = this.messageId;
    if (temp != other.messageId)
    {
      return false;
    }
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
    if (!Intrinsics.areEqual(this.previewFileId, other.previewFileId))
    {
      return false;
    }
    return Intrinsics.areEqual(this.fileId, other.fileId);
  }

  @Override public int hashCode()
  {
    long temp;
    temp = this.messageId;
    int result = (int) (temp ^ (temp >>> 32));
    temp = this.attachmentId;
    result = result * 31 + (int) (temp ^ (temp >>> 32));
    result = HashCombiner.combine(result * 31, this.name, 31);
    temp = this.size;
    // The size term is added directly after HashCombiner.combine, with no multiplication by 31 of
    // its own.
    result = result + (int) (temp ^ (temp >>> 32));
    result = result * 31 + (this.previewFileId == null ? 0 : this.previewFileId.hashCode());
    result = result * 31 + (this.fileId == null ? 0 : this.fileId.hashCode());
    return result;
  }

  @Override public String toString()
  {
    return "AttachmentFileData(messageId=" +
            this.messageId +
            ", attachmentId=" +
            this.attachmentId +
            ", name=" +
            this.name +
            ", size=" +
            this.size +
            ", previewFileId=" +
            this.previewFileId +
            ", fileId=" +
            this.fileId +
            ")";
  }

  public static final Parcelable.Creator<AttachmentFileData> CREATOR = new FileDataCreator();

  @Override public void writeToParcel(Parcel out, int flags)
  {
    out.writeLong(this.messageId);
    out.writeLong(this.attachmentId);
    out.writeString(this.name);
    out.writeLong(this.size);
    // Example: a null previewFileId and fileId 9 produce 0, then 1, 9. The reader needs the first
    // marker to know whether a long comes before the second marker.
    Long preview = this.previewFileId;
    if (preview == null)
    {
      out.writeInt(0);
    }
    else
    {
      out.writeInt(1);
      out.writeLong(preview);
    }
    Long file = this.fileId;
    if (file == null)
    {
      out.writeInt(0);
    }
    else
    {
      out.writeInt(1);
      out.writeLong(file);
    }
  }

  public static final class FileDataCreator implements Creator
  {
    @Override public AttachmentFileData createFromParcel(Parcel in)
    {
      long messageId = in.readLong();
      long attachmentId = in.readLong();
      String name = in.readString();
      long size = in.readLong();
      Long previewFileId;
      // The marker decides whether a long follows. Reading a long when the marker is 0 would take
      // the next marker as the id.
      int present = in.readInt();
      if (present == 0)
      {
        previewFileId = null;
      }
      else
      {
        previewFileId = in.readLong();
      }
      Long fileId;
      // The same local is reused for fileId's marker, which is read fresh from the parcel.
      present = in.readInt();
      if (present == 0)
      {
        fileId = null;
      }
      else
      {
        fileId = in.readLong();
      }
      return new AttachmentFileData(messageId, attachmentId, name, size, previewFileId, fileId);
    }

    @Override public AttachmentFileData[] newArray(int size)
    {
      return new AttachmentFileData[size];
    }
  }
}
