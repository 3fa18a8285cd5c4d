/*
 * Immutable description of one attachment as seen in a message: message, attachment and folder
 * ids, ctime, an optional mtime, the sender, the name, the size and a folder name version. copy
 * builds a new instance that mixes caller-supplied values with values from an existing instance,
 * steered by a bit mask. equals and hashCode cover all nine fields. writeToParcel and
 * InfoCreator.createFromParcel use the same field order, with mtime carried behind a presence
 * marker and sender parceled by MessageAddress itself.
 */
package app.attachment4;

import android.os.Parcel;
import android.os.Parcelable;

import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import net.calrarex.mail.common.model.mail.message.MessageAddress;

public final class AttachmentInfo implements Parcelable
{
  public final long messageId;
  public final long attachmentId;
  public final long folderId;
  public final long ctime;
  /**
   * The only nullable field, and the only one parceled with a presence marker.
   */
  public final Long mtime;
  /**
   * Must be non-null, because hashCode and writeToParcel call methods on it.
   */
  public final MessageAddress sender;
  public final String name;
  public final long size;
  public final long folderNameVersion;

  public AttachmentInfo(long messageId, long attachmentId, long folderId, long ctime, Long mtime, MessageAddress sender, String name, long size, long folderNameVersion)
  {
    this.messageId = messageId;
    this.attachmentId = attachmentId;
    this.folderId = folderId;
    this.ctime = ctime;
    this.mtime = mtime;
    this.sender = sender;
    this.name = name;
    this.size = size;
    this.folderNameVersion = folderNameVersion;
  }

  // A bit set in mask keeps the value of attachmentInfo instead of the given one.
  public static AttachmentInfo copy(AttachmentInfo attachmentInfo, long messageId, long attachmentId, long folderId, Long mtime, MessageAddress sender, long folderNameVersion, int mask)
  {
    // Each field checks its own bit: 0x01 messageId, 0x02 attachmentId, 0x04 folderId, 0x10 mtime,
    // 0x20 sender, 0x100 folderNameVersion. Example: mask 0b101 keeps messageId and folderId from
    // attachmentInfo and takes attachmentId, mtime, sender and folderNameVersion from the
    // arguments.
    long messageId1 = ((mask & 0b00000001) == 0) ? messageId : attachmentInfo.messageId;
    long attachmentId1 = ((mask & 0b00000010) == 0) ? attachmentId : attachmentInfo.attachmentId;
    long folderId1 = ((mask & 0b00000100) == 0) ? folderId : attachmentInfo.folderId;
    // ctime, name and size have no parameter and always come from attachmentInfo, so bits 0x08,
    // 0x40 and 0x80 change nothing.
    long ctime = attachmentInfo.ctime;
    Long mtime1 = ((mask & 0b00010000) == 0) ? mtime : attachmentInfo.mtime;
    MessageAddress sender1 = ((mask & 0b00100000) == 0) ? sender : attachmentInfo.sender;
    String name = attachmentInfo.name;
    long size = attachmentInfo.size;
    // This bit is 0x100, above the low eight bits, so keeping folderNameVersion needs a mask wider
    // than a byte.
    long folderNameVersion1 = ((mask & 0b100000000) == 0) ? folderNameVersion : attachmentInfo.folderNameVersion;
    return new AttachmentInfo(messageId1, attachmentId1, folderId1, ctime, mtime1, sender1, name, size, folderNameVersion1);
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
    if (!(o instanceof AttachmentInfo))
    {
      return false;
    }
    AttachmentInfo other = (AttachmentInfo) o;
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
    temp = this.folderId;
    if (temp != other.folderId)
    {
      return false;
    }
    temp = this.ctime;
    if (temp != other.ctime)
    {
      return false;
    }
    if (!Intrinsics.areEqual(this.mtime, other.mtime))
    {
      return false;
    }
    if (!Intrinsics.areEqual(this.sender, other.sender))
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
    return this.folderNameVersion == other.folderNameVersion;
  }

  @Override public int hashCode()
  {
    long temp;
    temp = this.messageId;
    int result = (int) (temp ^ (temp >>> 32));
    temp = this.attachmentId;
    result = result * 31 + (int) (temp ^ (temp >>> 32));
    temp = this.folderId;
    result = result * 31 + (int) (temp ^ (temp >>> 32));
    temp = this.ctime;
    result = result * 31 + (int) (temp ^ (temp >>> 32));
    result = result * 31 + (this.mtime == null ? 0 : this.mtime.hashCode());
    // sender has no null branch here, unlike mtime just above.
    result = result * 31 + this.sender.hashCode();
    result = HashCombiner.combine(result * 31, this.name, 31);
    temp = this.size;
    // As in the other attachment types, the term after HashCombiner.combine is added without its
    // own multiplication by 31.
    result = result + (int) (temp ^ (temp >>> 32));
    temp = this.folderNameVersion;
    result = result * 31 + (int) (temp ^ (temp >>> 32));
    return result;
  }

  @Override public String toString()
  {
    return "AttachmentInfo(messageId=" +
            this.messageId +
            ", attachmentId=" +
            this.attachmentId +
            ", folderId=" +
            this.folderId +
            ", ctime=" +
            this.ctime +
            ", mtime=" +
            this.mtime +
            ", sender=" +
            this.sender +
            ", name=" +
            this.name +
            ", size=" +
            this.size +
            ", folderNameVersion=" +
            this.folderNameVersion +
            ")";
  }

  public static final Parcelable.Creator<AttachmentInfo> CREATOR = new InfoCreator();

  @Override public void writeToParcel(Parcel out, int flags)
  {
    out.writeLong(this.messageId);
    out.writeLong(this.attachmentId);
    out.writeLong(this.folderId);
    out.writeLong(this.ctime);
    // A null mtime writes int 0 only, and a present one writes 1 then the long, e.g. mtime 5
    // becomes 1, 5.
    Long value = this.mtime;
    if (value == null)
    {
      out.writeInt(0);
    }
    else
    {
      out.writeInt(1);
      out.writeLong(value);
    }
    // The sender's data sits between the mtime block and name, so InfoCreator must read it with
    // MessageAddress.CREATOR at the same point.
    this.sender.writeToParcel(out, flags);
    out.writeString(this.name);
    out.writeLong(this.size);
    out.writeLong(this.folderNameVersion);
  }

  public static final class InfoCreator implements Creator
  {
    @Override public AttachmentInfo createFromParcel(Parcel in)
    {
      long messageId = in.readLong();
      long attachmentId = in.readLong();
      long folderId = in.readLong();
      long ctime = in.readLong();
      Long mtime;
      int present = in.readInt();
      if (present == 0)
      {
        mtime = null;
      }
      else
      {
        mtime = in.readLong();
      }
      // Read at the same position where writeToParcel wrote it, right after the mtime block.
      MessageAddress sender = MessageAddress.CREATOR.createFromParcel(in);
      String name = in.readString();
      long size = in.readLong();
      long folderNameVersion = in.readLong();
      return new AttachmentInfo(messageId, attachmentId, folderId, ctime, mtime, sender, name, size, folderNameVersion);
    }

    @Override public AttachmentInfo[] newArray(int size)
    {
      return new AttachmentInfo[size];
    }
  }
}
