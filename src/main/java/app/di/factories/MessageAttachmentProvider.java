/*
 * Kind 0 reads a pixel dimension from an ActionableMessageAttachmentView. Kind 1 posts
 * TopLevelBackClicked to a WelmeTiaBottomSheetFragment and returns Unit. Any other kind reads a
 * different dimension through the context of a PinnedMessageViewHolder's root binding view.
 */
package app.di.factories;

import app.bottomsheet.MultiReadEvent;
import app.bottomsheet.WelmeTiaBottomSheetFragment;
import pinnedmessages2.PinnedMessageViewHolder;

import net.calrarex.mail.presentation.view.actionableattachment.ActionableMessageAttachmentView;

/**
 * Несколько функций в одном классе; вариант выбирается по kind
 */
public final class MessageAttachmentProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object p0;

    public MessageAttachmentProvider(int kind, Object p0) {
        this.kind = kind;
        this.p0 = p0;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // статическое поле читается без использования значения
                int defaultValue = ActionableMessageAttachmentView.DEFAULT_VALUE;
                return ((ActionableMessageAttachmentView) p0).getContext().getResources().getDimensionPixelSize(2131165352);
            }
            case 1: {
                WelmeTiaBottomSheetFragment _this = (WelmeTiaBottomSheetFragment) p0;
                _this.postEvent(MultiReadEvent.TopLevelBackClicked.INSTANCE);
                // Unit is returned only to satisfy Function0; the posted event is the whole
                // effect.
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // The context comes from the holder's root view, so the holder's binding must
                // already exist when this runs.
                return ((PinnedMessageViewHolder) p0).binding.root.getContext().getResources().getDimensionPixelSize(2131166576);
            }
        }
    }
}
