/*
 * Chooses how many decimal places a formatted file size shows, from its value and unit;
 * updateSubtitle passes INSTANCE to UiTextFactory.fileSize.
 */
package net.calrarex.mail.presentation.view.actionableattachment;

import G4.p_2;

import H4.j_2;

import attachmentview.SizeFormatting;

import util.SizeUnit;

public final class SizeDecimalCountFunction extends j_2 implements p_2 {
    public static final SizeDecimalCountFunction INSTANCE = new SizeDecimalCountFunction(2, SizeFormatting.class,
            "getSizeFormatDecimalCount", "getSizeFormatDecimalCount(JLnet/calrarex/mail/util/SizeUnit;)I", 1);

    public SizeDecimalCountFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object r(Object p1, Object p2) {
        long size = ((Number) p1).longValue();
        // Kilobyte values of 10 or more get 0 decimals, so 12 in Kilobytes gives 0 while 9 gives
        // 1; every other unit gives 1.
        return H4.k_2.a((SizeUnit) p2, SizeUnit.Kilobytes.INSTANCE) && size >= 10L ? 0 : 1;
    }
}
