/*
 * Prepares the text shown beside swipe icons and draws it as a vertically centred block of lines.
 * The constructor resolves one message string per gesture option through ErrorResourceMapper.
 * Short and long labels use the same field/option crossing as SwipeIcons: startLabels come from
 * endShortOption, endLabels from startShortOption. Both draw methods align text to the icon's
 * current bounds, so the icon must be positioned first, for example with SwipeIcons.drawEndIcon or
 * drawStartIcon.
 */
package ui.swipe;

import kotlin.text.Regex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.filetype.MessageItem;
import app.gesture.GestureOption;
import app.gesture.GestureSettings;
import app.ui.compat.SwipeActionRules;
import app.core.util.ErrorResourceMapper;

public final class SwipeLabels {
    /**
     * Scratch Rects reused for text measurement by both draw methods. The list starts with two,
     * grows to the longest list drawn, and never shrinks.
     */
    public final ArrayList labelRects;
    public final List<String> endLabels;
    public final List<String> endLongLabels;
    public final List<String> endSingleLabel;
    public final SwipeIcons icons;
    public final List<String> startLabels;
    public final List<String> startLongLabels;
    public final List<String> startSingleLabel;

    public SwipeLabels(Context context, GestureSettings swipeActions, MessageItem messageItem, SwipeIcons icons) {
        String string;
        String string2;
        this.icons = icons;
        GestureOption gestureOption = swipeActions.endShortOption;
        String string3 = context.getString(ErrorResourceMapper.getMessageResFor(gestureOption, messageItem));
        Regex whitespacePattern = SwipePatterns.whitespacePattern;
        // Short and long labels go through whitespacePattern.split. The single labels below stay
        // one-element lists holding the whole string.
        this.startLabels = whitespacePattern.split(string3, 0);
        GestureOption gestureOption2 = swipeActions.startShortOption;
        this.endLabels = whitespacePattern.split(context.getString(ErrorResourceMapper.getMessageResFor(gestureOption2, messageItem)), 0);
        GestureOption gestureOption3 = swipeActions.endLongOption;
        this.startLongLabels = whitespacePattern.split(context.getString(ErrorResourceMapper.getMessageResFor(gestureOption3, messageItem)), 0);
        GestureOption gestureOption4 = swipeActions.startLongOption;
        this.endLongLabels = whitespacePattern.split(context.getString(ErrorResourceMapper.getMessageResFor(gestureOption4, messageItem)), 0);
        GestureSettings gestureSettings = SwipeActionRules.defaultSwipeActions;
        // endSingleLabel uses startLongOption's text, or startShortOption's when
        // startLong is NONE. startSingleLabel pairs endLong with endShort.
        if (gestureOption4 == GestureOption.NONE) {
            string = context.getString(ErrorResourceMapper.getMessageResFor(gestureOption2, messageItem));
        } else {
            string = context.getString(ErrorResourceMapper.getMessageResFor(gestureOption4, messageItem));
        }
        this.endSingleLabel = Collections.singletonList(string);
        if (gestureOption3 == GestureOption.NONE) {
            string2 = context.getString(ErrorResourceMapper.getMessageResFor(gestureOption, messageItem));
        } else {
            string2 = context.getString(ErrorResourceMapper.getMessageResFor(gestureOption3, messageItem));
        }
        this.startSingleLabel = Collections.singletonList(string2);
        // Two Rects are preallocated; the draw methods add more only when a label has more than
        // two lines.
        ArrayList arrayList = new ArrayList(2);
        for (int i = 0; i < 2; i++) {
            arrayList.add(new Rect());
        }
        this.labelRects = arrayList;
    }

    // Draws the lines centered vertically, to the left of the icon.
    public final void drawEndLabels(View view, Canvas canvas, float offset, TextPaint paint, List list, Drawable icon) {
        // Grows labelRects until there is one Rect per line, so the rects.get calls below stay in
        // range.
        int size = list.size();
        ArrayList rects;
        while (true) {
            rects = this.labelRects;
            if (rects.size() >= size) {
                break;
            }
            rects.add(new Rect());
        }
        // Example: view top 200, measured height 100, textSize 30, two lines gives top = 200 + 50
        // − 30 = 220. Baselines are then 250 and 280.
        float top = view.getTop() + (view.getMeasuredHeight() >> 1) - paint.getTextSize() * list.size() / 2;
        float baseline = paint.getTextSize() + top;
        Iterator iterator = list.iterator();
        int lineIndex = 0;
        int maxWidth = 0;
        int measureIndex = 0;
        // First pass: measure every line and find the widest. Positions can't be computed in a
        // single pass because each line's x depends on that maximum.
        while (iterator.hasNext()) {
            Object o = iterator.next();
            int next = measureIndex + 1;
            // Guards against the index wrapping negative; throwIndexOverflow throws, so the throw
            // null after it is never reached.
            if (measureIndex < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String s = (String) o;
            Rect rect = (Rect) rects.get(measureIndex);
            paint.getTextBounds(s, 0, s.length(), rect);
            int width = rect.right - rect.left;
            if (width > maxWidth) {
                maxWidth = width;
            }
            measureIndex = next;
        }
        for (Object o : list) {
            int next = lineIndex + 1;
            if (lineIndex < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String s = (String) o;
            Rect rect = (Rect) rects.get(lineIndex);
            float y = paint.getTextSize() * lineIndex + baseline;
            int width = rect.right - rect.left;
            // The block's right edge is at icon left − offset, and each line is centred within the
            // widest width. Example: icon left 900, offset 10, maxWidth 100, width 60 gives x =
            // 810, so the line spans 810–870 inside the block 790–890.
            canvas.drawText(s, icon.getBounds().left - offset - width - (maxWidth - width >> 1), y, paint);
            lineIndex = next;
        }
    }

    // Draws the lines centered vertically, to the right of the icon.
    public final void drawStartLabels(View view, Canvas canvas, float offset, TextPaint paint, List list, Drawable icon) {
        int size = list.size();
        ArrayList rects;
        while (true) {
            rects = this.labelRects;
            if (rects.size() >= size) {
                break;
            }
            rects.add(new Rect());
        }
        float top = view.getTop() + (view.getMeasuredHeight() >> 1) - paint.getTextSize() * list.size() / 2;
        float baseline = paint.getTextSize() + top;
        Iterator iterator = list.iterator();
        int lineIndex = 0;
        int maxWidth = 0;
        int measureIndex = 0;
        while (iterator.hasNext()) {
            Object o = iterator.next();
            int next = measureIndex + 1;
            if (measureIndex < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String s = (String) o;
            Rect rect = (Rect) rects.get(measureIndex);
            paint.getTextBounds(s, 0, s.length(), rect);
            int width = rect.right - rect.left;
            if (width > maxWidth) {
                maxWidth = width;
            }
            measureIndex = next;
        }
        // Second pass: draws each line using the Rect measured for the same index in the first
        // pass.
        for (Object o : list) {
            int next = lineIndex + 1;
            if (lineIndex < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String s = (String) o;
            Rect rect = (Rect) rects.get(lineIndex);
            float y = paint.getTextSize() * lineIndex + baseline;
            int width = rect.right - rect.left;
            // The block's left edge is at icon right + offset. Example: icon right 100, offset 10,
            // maxWidth 100, width 60 gives x = 130, so the line spans 130–190 inside 110–210.
            canvas.drawText(s, icon.getBounds().right + offset + (maxWidth - width >> 1), y, paint);
            lineIndex = next;
        }
    }
}
