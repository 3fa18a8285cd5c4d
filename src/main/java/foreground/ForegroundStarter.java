/*
 * Contract for putting a PreloadService into the foreground for a given preload progress.
 */
package foreground;

import net.calrarex.mail.service.PreloadService;

public interface ForegroundStarter {
    void startForeground(PreloadService service, ForegroundType.PreloadProgress type);
}
