/*
 * Immutable record of a stored attachment file: its id, owning account id, size, name, addTime and
 * an optional preview file id, parcelable across Android components. equals compares every field
 * in declaration order, using a null-safe check for name and previewFileId, and hashCode folds the
 * same fields with the multiply-by-31 scheme. writeToParcel and FileCreator.createFromParcel must
 * keep the same field order, with the nullable preview id carried as an int marker that is
 * followed by the value only when present.
 */
package app.attachment4;

import android.os.Parcel;
import android.os.Parcelable;

import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentFile implements Parcelable
{
  @Override public int describeContents()
  {
    return 0;
  }

  public final long fileId;
  public final long accountId;
  public final long size;
  public final String name;
  public final long addTime;
  /**
   * Null when there is no preview, and equals, hashCode and parceling all handle the null case.
   */
  public final Long previewFileId;

  public AttachmentFile(long fileId, long accountId, long size, String name, long addTime, Long previewFileId)
  {
    this.fileId = fileId;
    this.accountId = accountId;
    this.size = size;
    this.name = name;
    this.addTime = addTime;
    this.previewFileId = previewFileId;
  }

  @Override public boolean equals(Object o)
  {
    if (this == o)
    {
      return true;
    }
    if (!(o instanceof AttachmentFile))
    {
      return false;
    }
    AttachmentFile other = (AttachmentFile) o;
    long temp;
    temp = this.fileId;
    if (temp != other.fileId)
    {
      return false;
    }
    temp = this.accountId;
    if (temp != other.accountId)
    {
      return false;
    }
    temp = this.size;
    if (temp != other.size)
    {
      return false;
    }
    if (!Intrinsics.areEqual(this.name, other.name))
    {
      return false;
    }
    temp = this.addTime;
    if (temp != other.addTime)
    {
      return false;
    }
    return Intrinsics.areEqual(this.previewFileId, other.previewFileId);
  }

  @Override public int hashCode()
  {
    long temp;
    temp = this.fileId;
    // Each long is folded to an int by XOR-ing its high and low 32 bits, the same way
    // Long.hashCode does.
    int result = (int) (temp ^ (temp >>> 32));
    temp = this.accountId;
    result = result * 31 + (int) (temp ^ (temp >>> 32));
    temp = this.size;
    result = result * 31 + (int) (temp ^ (temp >>> 32));
    result = HashCombiner.combine(result * 31, this.name, 31);
    temp = this.addTime;
    // The term after HashCombiner.combine is added without a further multiplication by 31.
    result = result + (int) (temp ^ (temp >>> 32));
    result = result * 31 + (this.previewFileId == null ? 0 : this.previewFileId.hashCode());
    return result;
  }

  @Override public String toString()
  {
    return "AttachmentFile(fileId=" +
            this.fileId +
            ", accountId=" +
            this.accountId +
            ", size=" +
            this.size +
            ", name=" +
            this.name +
            ", addTime=" +
            this.addTime +
            ", previewFileId=" +
            this.previewFileId +
            ")";
  }

  public static final Parcelable.Creator<AttachmentFile> CREATOR = new FileCreator();

  @Override public void writeToParcel(Parcel out, int flags)
  {
    out.writeLong(this.fileId);
    out.writeLong(this.accountId);
    out.writeLong(this.size);
    out.writeString(this.name);
    out.writeLong(this.addTime);
    Long value = this.previewFileId;
    // Example: a null previewFileId writes the single int 0, and previewFileId 7 writes 1 and then
    // 7.
    if (value == null)
    {
      out.writeInt(0);
    }
    else
    {
      out.writeInt(1);
      out.writeLong(value);
    }
  }

  public static final class FileCreator implements Creator
  {
    @Override public AttachmentFile createFromParcel(Parcel in)
    {
      // Field order here mirrors writeToParcel: fileId, accountId, size, name, addTime, then the
      // preview marker.
      long fileId = in.readLong();
      long accountId = in.readLong();
      long size = in.readLong();
      String name = in.readString();
      long addTime = in.readLong();
      Long previewFileId;
      int present = in.readInt();
      if (present == 0)
      {
        previewFileId = null;
      }
      else
      {
        previewFileId = in.readLong();
      }
      return new AttachmentFile(fileId, accountId, size, name, addTime, previewFileId);
    }

    @Override public AttachmentFile[] newArray(int size)
    {
      return new AttachmentFile[size];
    }
  }
}
