/*
 * Adds a script to the document head unless the head already has a script element whose data,
 * trimmed, equals the trimmed script. The head is first looked up without being created, and it is
 * created only when something must be appended.
 */
package app.dom;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ScriptSetter implements ScriptUpdater {
    @Override
    public final void applyScript(HtmlDocument document, String script) {
        DomNodeAdapter domNodeAdapterHead = document.getHead(false);
        List arrayList = null;
        if (domNodeAdapterHead != null) {
            List children = domNodeAdapterHead.getChildren();
            arrayList = new ArrayList();
            for (Object obj : children) {
                HtmlNode htmlNode = (HtmlNode) obj;
                // Both sides are trimmed, so existing data "\n foo() \n" matches the script
                // "foo()" and no duplicate is added.
                if (htmlNode.getNodeName().equals("script") && Intrinsics.areEqual(StringsKt.trim(htmlNode.getData()).toString(), StringsKt.trim(script).toString())) {
                    arrayList.add(obj);
                }
            }
        }
        if (arrayList == null || arrayList.isEmpty()) {
            DomNodeAdapter domNodeAdapterHead2 = document.getHead(true);
            if (domNodeAdapterHead2 != null) {
                domNodeAdapterHead2.appendElement("script").appendComment(script);
            }
        }
    }
}
