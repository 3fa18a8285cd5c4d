package confirmation;

import ui.base.ViewEvent;

/**
 * 确定对话框事件基类
 */
public abstract class Event2 implements ViewEvent {
}
