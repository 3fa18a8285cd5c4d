/*
 * Kind 0 repackages the views of an ActionableMessageAttachmentView's binding into an
 * ActionableAttachmentBinding, and kind 1 posts BackClicked to a WelmeTiaBottomSheetFragment. Any
 * other kind builds an EventListAdapter whose callbacks are themselves kind-dispatched objects
 * holding the same QuadeVikFragment: a ResultHandler of kind 2 and a DbStatementFunction of kind
 * 6.
 */
package app.di.factories;

import app.binding.ActionableMessageAttachmentBinding;
import app.bottomsheet.MultiReadEvent;
import app.bottomsheet.WelmeTiaBottomSheetFragment;
import app.list.EventListAdapter;
import app.mail.handler.DbStatementFunction;
import quadevik.QuadeVikFragment;

import net.calrarex.mail.presentation.view.actionableattachment.ActionableMessageAttachmentView;

/**
 * Несколько функций в одном классе; вариант выбирается по kind
 */
public final class MessageAttachmentViewProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object p0;

    public MessageAttachmentViewProvider(int kind, Object p0) {
        this.kind = kind;
        this.p0 = p0;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 are explicit. Any other value expects a
        // QuadeVikFragment.
        switch (kind) {
            case 0: {
                ActionableMessageAttachmentBinding binding = ((ActionableMessageAttachmentView) p0).binding;
                if (binding == null) {
                    binding = null;
                }
                // The same ten views are copied in the same order as in AccountAttachmentProvider,
                // so both attachment views produce the same binding type.
                return new ActionableAttachmentBinding(
                        binding.overlay,
                        binding.typeIcon,
                        binding.previewImage,
                        binding.sizeText,
                        binding.previewContainer,
                        binding.extensionText,
                        binding.nameText,
                        binding.checkBox,
                        binding.actionIcon,
                        binding.progressBar
                    );
            }
            case 1: {
                WelmeTiaBottomSheetFragment _this = (WelmeTiaBottomSheetFragment) p0;
                _this.postEvent(MultiReadEvent.BackClicked.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                QuadeVikFragment _this = (QuadeVikFragment) p0;
                // ResultHandler kind 2 turns a Long into a ChangeEvent sent to this fragment. The
                // null slots and the final int are taken as the EventListAdapter constructor
                // defines them.
                return new EventListAdapter(new ResultHandler(2, _this), null, null, new DbStatementFunction(6, _this), null, null, null, null, null, 502);
            }
        }
    }
}
