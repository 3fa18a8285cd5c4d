/*
 * Adds a style block to the document head unless the head already has a style element whose data,
 * trimmed, equals the trimmed style. The head is created only when something must be appended.
 */
package app.dom;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class StyleSetter implements StyleUpdater {
    @Override
    public final void applyStyle(HtmlDocument document, String style) {
        DomNodeAdapter domNodeAdapterHead = document.getHead(false);
        List arrayList = null;
        if (domNodeAdapterHead != null) {
            List children = domNodeAdapterHead.getChildren();
            arrayList = new ArrayList();
            for (Object obj : children) {
                HtmlNode htmlNode = (HtmlNode) obj;
                // Both sides are trimmed, so existing data " p{} \n" matches the style "p{}" and
                // no duplicate is added.
                if (htmlNode.getNodeName().equals("style") && Intrinsics.areEqual(StringsKt.trim(htmlNode.getData()).toString(), StringsKt.trim(style).toString())) {
                    arrayList.add(obj);
                }
            }
        }
        if (arrayList == null || arrayList.isEmpty()) {
            DomNodeAdapter domNodeAdapterHead2 = document.getHead(true);
            if (domNodeAdapterHead2 != null) {
                domNodeAdapterHead2.appendElement("style").appendComment(style);
            }
        }
    }
}
