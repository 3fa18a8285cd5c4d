/*
 * Callback with one method that receives a ChatCacheFlowCollector update.
 */
package listeners;

import chat.ChatCacheFlowCollector;

public interface UpdateListener {
    void onUpdate(ChatCacheFlowCollector update);
}
