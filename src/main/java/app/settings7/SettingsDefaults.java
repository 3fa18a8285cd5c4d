/*
 * Shared default values and converter instances that this package's providers pass into
 * Setting.GenericSetting. Every setting built reuses the same converter objects, and each
 * AttachAutodownloadData pairs a long with a boolean.
 */
package app.settings7;

import analytics3.EventRowMapper;
import app.account.facade.MailboxPredicate;
import app.avatar.EnumMappingFunction;
import app.avatar.MappingFunction;
import app.continuations.MailEventPredicate;
import app.database.ForwardingRowMapper;
import app.db.PairMapper;
import app.gesture.GestureOption;
import app.message.read.ValueExtractor;
import actions.MessageActionType;
import app.settings2.AttachAutodownloadData;
import app.settings2.KeepTimeSetting;
import app.settings2.OrientationState;

public final class SettingsDefaults {

    /**
     * 4194304 is 4 × 1024 × 1024, and the constants below follow the same pattern; for example,
     * 52428800 is 50 × 1024 × 1024.
     */
    public static final AttachAutodownloadData imageCacheSmall =
            new AttachAutodownloadData(4194304L, true);

    public static final AttachAutodownloadData documentCacheLarge =
            new AttachAutodownloadData(52428800L, false);

    public static final AttachAutodownloadData imageCacheMedium =
            new AttachAutodownloadData(10485760L, true);

    public static final AttachAutodownloadData documentCacheSmall =
            new AttachAutodownloadData(2097152L, false);

    /**
     * Default for WifiImageAutodownloadProvider; 8388608 is 8 × 1024 × 1024.
     */
    public static final AttachAutodownloadData videoCacheMedium =
            new AttachAutodownloadData(8388608L, true);

    /**
     * Default for WifiVideoAutodownloadProvider; 104857600 is 100 × 1024 × 1024.
     */
    public static final AttachAutodownloadData videoCacheLarge =
            new AttachAutodownloadData(104857600L, false);

    /**
     * Default for WifiDocumentAutodownloadProvider; 20971520 is 20 × 1024 × 1024.
     */
    public static final AttachAutodownloadData documentCacheMedium =
            new AttachAutodownloadData(20971520L, true);

    /**
     * Default for WifiOtherAutodownloadProvider; 5242880 is 5 × 1024 × 1024.
     */
    public static final AttachAutodownloadData otherCacheSmall =
            new AttachAutodownloadData(5242880L, false);

    public static final KeepTimeSetting defaultRetentionPeriod = KeepTimeSetting.SIX_MONTHS;

    public static final GestureOption moreAction = GestureOption.MORE;
    public static final GestureOption noneAction = GestureOption.NONE;
    public static final GestureOption deleteAction = GestureOption.DELETE;

    /**
     * The same instance as noneAction, used by TextViewInflater as the default for
     * GESTURE_END_LONG.
     */
    public static final GestureOption defaultAction = noneAction;

    /**
     * Default for MessageActionsFeaturedProvider, kept in this order.
     */
    public static final MessageActionType[] defaultMailActions = new MessageActionType[] {
        MessageActionType.DELETE,
        MessageActionType.MOVE,
        MessageActionType.SPAM
    };

    public static final OrientationState defaultOrientation = OrientationState.PORTRAIT;

    /**
     * boundedListCollector and mailActionSorter are the converter pair that each Wi-Fi
     * autodownload provider passes with its default.
     */
    public static final ForwardingRowMapper boundedListCollector = new ForwardingRowMapper(2);
    public static final MappingFunction mailActionSorter = new MappingFunction(3);
    public static final EnumMappingFunction mailActionComparator = new EnumMappingFunction(3);
    public static final MailEventPredicate mailActionFilter = new MailEventPredicate(3);
    public static final PairMapper itemTransformer = new PairMapper(1);
    /**
     * Mode 0 parses a GestureOption by name; together with itemTransformer it forms the converter
     * pair for GESTURE_END_LONG.
     */
    public static final ModeMapper enumMapper = new ModeMapper(0);
    public static final ArrayFilterMapper arrayLimiter = new ArrayFilterMapper();
    public static final CommaSeparatedEnumParser enumArrayParser = new CommaSeparatedEnumParser();
    public static final ValueExtractor stringSplitter = new ValueExtractor(1);
    public static final EventRowMapper settingsKeyMapper = new EventRowMapper(1);
    public static final EnumNameMapper APPLICATION_THEME_ENCODER = new EnumNameMapper();
    public static final MailboxPredicate APPLICATION_THEME_DECODER = new MailboxPredicate(2);
}
