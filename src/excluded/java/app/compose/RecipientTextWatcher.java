/*
 * Watches the subject field. After each edit it redraws rounded highlight spans over reply and
 * forward prefixes, reports the new subject to the fragment as a SubjectChanged event, and scrolls
 * when the field is off screen. Old spans are removed first, so an edit that breaks a prefix
 * leaves no stale highlight.
 */
package app.compose;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import app.async.EmailPatterns;
import app.binding.ComposeScreenBinding;
import app.text.MatchResult;
import app.ui.compat.ContextColors;
import app.ui.resources.ContextDrawables;
import app.ui.compat.ViewUtils;
import app.ui.widget.RoundedBackgroundSpan;

import net.calrarex.mail.R;

public final class RecipientTextWatcher implements TextWatcher {
    public final MessageComposeFragment fragment;
    public final AppCompatEditText editText;

    public RecipientTextWatcher(MessageComposeFragment fragment, AppCompatEditText editText) {
        this.fragment = fragment;
        this.editText = editText;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        MessageComposeFragment messageComposeFragment = this.fragment;
        if (editable != null) {
            int length = editable.length();
            int i = 0;
            // Clearing every existing RoundedBackgroundSpan first keeps the highlights in step
            // with the current text; without this step each edit would stack another span over the
            // same prefix.
            for (RoundedBackgroundSpan roundedBackgroundSpan : editable.getSpans(0, length, RoundedBackgroundSpan.class)) {
                editable.removeSpan(roundedBackgroundSpan);
            }
            // Highlight every reply/forward prefix in the subject
            MatchResult match;
            // Each round searches from i and tries REPLY_PREFIX first, falling back to
            // FORWARD_PREFIX only when no reply match remains from i. The loop ends on the first
            // round where neither pattern matches.
            do {
                match = EmailPatterns.REPLY_PREFIX.find(i, editable);
                if (match == null) {
                    match = EmailPatterns.FORWARD_PREFIX.find(i, editable);
                }
                if (match != null) {
                    int start = match.getRange().start;
                    int end = match.getRange().end;
                    editable.setSpan(new RoundedBackgroundSpan(ContextColors.getColor(messageComposeFragment.requireContext(), R.color.text_background), messageComposeFragment.requireView().getContext().getResources().getDimensionPixelSize(R.dimen.subject_text_padding_horizontal), ContextColors.getColor(messageComposeFragment.requireContext(), R.color.text_color), messageComposeFragment.requireView().getContext().getResources().getDimensionPixelSize(R.dimen.subject_text_margin), messageComposeFragment.requireView().getContext().getResources().getDimensionPixelSize(R.dimen.subject_separator_width), ContextDrawables.getDrawable(messageComposeFragment.requireContext(), R.drawable.ic_re)), start, end, 33);
                    // The next search starts one past the range end, so end + 1 is always greater
                    // than i and the loop always advances.
                    i = end + 1;
                }
            } while (match != null);
        }
        // The event is sent even when editable is null, in which case it carries a null subject.
        messageComposeFragment.sendAction(new ComposeEvent.SubjectChanged(editable != null ? editable.toString() : null));
        // When the field is not visible on screen, the scroll view is moved to the footer
        // container's top while keeping its current horizontal scroll.
        if (!ViewUtils.isVisibleOnScreen(this.editText)) {
            ((ComposeScreenBinding) messageComposeFragment.getBinding()).scrollView.y(((ComposeScreenBinding) messageComposeFragment.getBinding()).scrollView.getScrollX(), ((ComposeScreenBinding) messageComposeFragment.getBinding()).footerContainer.getTop());
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
