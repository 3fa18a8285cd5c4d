/*
 * Turns a byte count into a templated number-plus-unit text, using binary multiples 1024, 1048576
 * and 1073741824. formatBytes emits whole numbers only: it picks GB or MB just for exact multiples
 * and otherwise uses truncated KB. formatBytesWithDecimals picks the largest unit that holds at
 * least one whole unit and snaps fractions within 0.01 of a whole number. Otherwise it asks the
 * callback how many decimals MailFormatUtils.formatDecimal should use. Both fill
 * size_composite_format with the number and a unit resource.
 */
package app.format2;

import kotlin.collections.CollectionsKt;
import app.flow.chunk.MailFormatUtils;
import kotlin.jvm.functions.Function2;

import java.util.List;
import net.calrarex.mail.R;

public final class FileSizeFormatter {

    /**
     * The checks run in this order because every GB multiple is also an MB multiple. For example,
     * 3145728 is exactly 3 MB; 1048577 is not an MB multiple and falls through to 1048577/1024 =
     * 1024 KB; and 1536 truncates to 1 KB.
     */
    public static final FormattedText.TemplatedCompositeText formatBytes(long bytes) {
        if (bytes == 0L) {
            return new FormattedText.TemplatedCompositeText(R.string.size_composite_format, CollectionsKt.listOf(new FormattedText[]{
                    new FormattedText.PlainText("0"),
                    new FormattedText.ResourceIdText(R.string.size_kb)
            }));
        }
        if (bytes % 1073741824L == 0L) {
            String bytes2 = String.valueOf(bytes / 1073741824L);
            return new FormattedText.TemplatedCompositeText(R.string.size_composite_format, CollectionsKt.listOf(new FormattedText[]{
                    new FormattedText.PlainText(bytes2),
                    new FormattedText.ResourceIdText(R.string.size_gb)
            }));
        }
        if (bytes % 1048576L == 0L) {
            String bytes3 = String.valueOf(bytes / 1048576L);
            return new FormattedText.TemplatedCompositeText(R.string.size_composite_format, CollectionsKt.listOf(new FormattedText[]{
                    new FormattedText.PlainText(bytes3),
                    new FormattedText.ResourceIdText(R.string.size_mb)
            }));
        }
        // Any nonzero count below 1024 reads as 1 KB, never as 0 KB or as a byte count.
        if (bytes < 1024L) {
            return new FormattedText.TemplatedCompositeText(R.string.size_composite_format, CollectionsKt.listOf(new FormattedText[]{
                    new FormattedText.PlainText("1"),
                    new FormattedText.ResourceIdText(R.string.size_kb)
            }));
        }
        String bytes4 = String.valueOf(bytes / 1024L);
        return new FormattedText.TemplatedCompositeText(R.string.size_composite_format, CollectionsKt.listOf(new FormattedText[]{
                new FormattedText.PlainText(bytes4),
                new FormattedText.ResourceIdText(R.string.size_kb)
        }));
    }

    /**
     * Example: 1610612736 bytes is 1 whole GB with a fraction of 0.5, so formatDecimal gets the
     * callback's count (2 with DecimalCountFunction) and 1.5f. Zero gives 0 KB, and counts below
     * 1024 are shown as exact bytes with size_b, unlike formatBytes.
     */
    public static final FormattedText.TemplatedCompositeText formatBytesWithDecimals(long j, Function2 formatDecimalCount) {
        List list;
        if (j == 0) {
            list = CollectionsKt.listOf(new FormattedText[]{
                    new FormattedText.PlainText("0"),
                    new FormattedText.ResourceIdText(R.string.size_kb)
            });
            return new FormattedText.TemplatedCompositeText(R.string.size_composite_format, list);
        }
        long j2 = j / 1073741824L;
        if (j2 > 0) {
            long j3 = j % 1073741824L;
            String bytes2;
            if (j3 != 0) {
                // j3 is cast to float before dividing, so the fraction of a unit left over is not
                // truncated to 0.
                float f = (float) j3 / 1073741824L;
                // Near whole numbers the value snaps: a fraction under 0.01 shows j2, and one over
                // 0.99 shows j2 + 1. Only fractions in between reach the decimal callback.
                if (f < 0.01f) {
                    bytes2 = String.valueOf(j2);
                } else if (f > 0.99f) {
                    bytes2 = String.valueOf(j2 + 1);
                } else {
                    StorageUnit unit = StorageUnit.GigabyteUnit.INSTANCE;
                    // The callback gets the whole-unit count and the unit object, and its result
                    // is read through Number.intValue, so any numeric return type works.
                    Number num = (Number)formatDecimalCount.invoke(Long.valueOf(j2), unit);
                    bytes2 = MailFormatUtils.formatDecimal(num.intValue(), ((float)j2 + f));
                }
            } else {
                bytes2 = String.valueOf(j2);
            }
            list = CollectionsKt.listOf(new FormattedText[]{
                    new FormattedText.PlainText(bytes2),
                    new FormattedText.ResourceIdText(R.string.size_gb)
            });
            return new FormattedText.TemplatedCompositeText(R.string.size_composite_format, list);
        }
        j2 = j / 1048576L;
        if (j2 > 0) {
            long j3 = j % 1048576L;
            String bytes2;
            if (j3 != 0) {
                float f = (float) j3 / 1048576L;
                // Example: 5 MB plus 1048000 bytes gives a fraction of about 0.9995, which is over
                // 0.99, so it shows as 6 MB.
                if (f < 0.01f) {
                    bytes2 = String.valueOf(j2);
                } else if (f > 0.99f) {
                    bytes2 = String.valueOf(j2 + 1);
                } else {
                    StorageUnit unit = StorageUnit.MegabyteUnit.INSTANCE;
                    Number num = (Number)formatDecimalCount.invoke(Long.valueOf(j2), unit);
                    bytes2 = MailFormatUtils.formatDecimal(num.intValue(), ((float)j2 + f));
                }
            } else {
                bytes2 = String.valueOf(j2);
            }
            list = CollectionsKt.listOf(new FormattedText[]{
                    new FormattedText.PlainText(bytes2),
                    new FormattedText.ResourceIdText(R.string.size_mb)
            });
            return new FormattedText.TemplatedCompositeText(R.string.size_composite_format, list);
        }
        // Only reached below 1 MB, since the MB branch returns for anything at or above 1048576.
        if (j < 1024L) {
            String bytes5 = String.valueOf(j);
            list = CollectionsKt.listOf(new FormattedText[]{new FormattedText.PlainText(bytes5), new FormattedText.ResourceIdText(R.string.size_b)});
            return new FormattedText.TemplatedCompositeText(R.string.size_composite_format, list);
        }
        j2 = j / 1024L;
        long j4 = j % 1024L;
        String bytesCount;
        if (j4 != 0) {
            // Same snap-or-decimal rule as the larger units, applied to the remainder below 1024
            // bytes.
            float f2 = (float) j4 / 1024L;
            if (f2 < 0.01f) {
                bytesCount = String.valueOf(j2);
            } else if (f2 > 0.99f) {
                bytesCount = String.valueOf(j2 + 1);
            } else {
                StorageUnit kilobyteUnit = StorageUnit.KilobyteUnit.INSTANCE;
                Number r4 = (Number)formatDecimalCount.invoke(Long.valueOf(j2), kilobyteUnit);
                bytesCount = MailFormatUtils.formatDecimal(r4.intValue(), ((float)j2 + f2));
            }
        } else {
            bytesCount = String.valueOf(j2);
        }
        list = CollectionsKt.listOf(new FormattedText[]{
                new FormattedText.PlainText(bytesCount),
                new FormattedText.ResourceIdText(R.string.size_kb)
        });
        return new FormattedText.TemplatedCompositeText(R.string.size_composite_format, list);
    }
}
