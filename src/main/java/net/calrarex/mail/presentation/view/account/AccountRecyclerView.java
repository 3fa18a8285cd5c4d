/*
 * Keeps children drawn into its padding area and, on every layout, gives equal left and right
 * padding.
 */
package net.calrarex.mail.presentation.view.account;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public final class AccountRecyclerView extends RecyclerView {
    public AccountRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.setClipToPadding(false);
    }

    // Pads both sides so that an item can be centred horizontally
    private final void setupPadding(int n) {
        float f = this.getContext().getResources().getDimension(2131165271);
        // n is halved as an int first, so a width of 1081 and an item size of 100 give 540 - 50 =
        // 490.
        int n2 = (int) ((float) (n / 2) - f / (float) 2);
        this.setPadding(n2, this.getPaddingTop(), n2, this.getPaddingBottom());
    }

    @Override
    public final void onLayout(boolean bl, int n, int n2, int n3, int n4) {
        int n5;
        n5 = this.getWidth();
        this.setupPadding(n5);

        super.onLayout(bl, n, n2, n3, n4);
    }
}
