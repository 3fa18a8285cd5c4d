package settings.datausage;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The used-space sections, by the fixed row ids of DataUsageViewModel.buildItems: system, cache,
 * messages and attachments.
 */
public enum ChatCacheFlowCollector {
    SYSTEM(1L),
    CACHE(2L),
    MESSAGES(3L),
    ATTACHMENTS(4L);

    public static final List<ChatCacheFlowCollector> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final long kind;

    ChatCacheFlowCollector(long kind) {
        this.kind = kind;
    }
}
