/*
 * Prepares an HtmlDocument for display. The constructor builds one CSS stylesheet string from rule
 * builders and sets up a lazily computed base URL. process runs ProcessToPresentationCoroutine on
 * the background dispatcher; that coroutine applies the CSS, rewrites meta, a and img elements,
 * and returns a PresentationBuilder. The stylesheet and the lazy value are built once per instance
 * and reused for every document it processes.
 */
package body.presentation;

import app.concurrent.DispatcherSet;
import app.attachment.sync.BccFilterMapper;
import app.attachment.sync.RecipientsMapper;
import app.attachment.sync.MultiMapper;
import app.attachment.sync.CcFilterMapper;
import app.loader.AttachmentLambda;
import app.db.StatementAction2;
import app.db.DatabaseMigrationAndMapper;
import app.dom.HtmlDocument;
import app.dom.ModificationApplier;
import app.dom.ScriptUpdater;
import app.dom.StyleUpdater;
import app.lazy.BaseUrlInitializer;
import kotlinx.css.StyledElementKt;
import kotlinx.css.LinearDimension;
import app.style.HtmlTags;
import kotlinx.css.CssBuilder;
import kotlinx.css.CssBuilderKt;
import kotlinx.css.Rule;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class PresentationProcessor implements BodyProcessor {
    public final DispatcherSet resources;
    public final ModificationApplier processorDispatcher;
    public final StyleUpdater processorTree;
    public final ScriptUpdater processorSerializer;
    public final String css;
    public final kotlin.Lazy lazyStylesheet;

    public PresentationProcessor(DispatcherSet bVar, ModificationApplier p5k, StyleUpdater styleUpdater, ScriptUpdater scriptUpdater, String host, String webViewVersion) {
        this.resources = bVar;
        this.processorDispatcher = p5k;
        this.processorTree = styleUpdater;
        this.processorSerializer = scriptUpdater;
        // Root builder that collects every rule below; its toString result becomes css.
        CssBuilder sheet = CssBuilderKt.CssBuilder("", true, null, false, false);
        kotlin.reflect.KProperty<Object>[] tags = HtmlTags.selectors;
        // StatementAction2 fills the rule for tags[7] using the webViewVersion argument, so the
        // sheet text depends on that value.
        sheet.invoke(tags[7].getName(), new StatementAction2(4, webViewVersion));
        String name = tags[13].getName();
        String indent = sheet.getIndent();
        // Three tags get a zero margin on all sides
        CssBuilder firstBlock = CssBuilderKt.CssBuilder(indent + "  ", false, null, false, false);
        LinearDimension zero = kotlinx.css.StyleDimensionsKt.getPx(0);
        StyledElementKt.margin(firstBlock, zero, zero, zero, zero);
        Rule firstRule = new Rule(name, firstBlock);
        firstBlock.setParent(null);
        java.util.List rules = sheet.getRules();
        rules.add(firstRule);
        String name1 = tags[14].getName();
        CssBuilder secondBlock = CssBuilderKt.CssBuilder(indent + "  ", false, null, false, false);
        StyledElementKt.margin(secondBlock, zero, zero, zero, zero);
        Rule secondRule = new Rule(name1, secondBlock);
        secondBlock.setParent(null);
        rules.add(secondRule);
        String name2 = tags[15].getName();
        CssBuilder thirdBlock = CssBuilderKt.CssBuilder(indent + "  ", false, null, false, false);
        StyledElementKt.margin(thirdBlock, zero, zero, zero, zero);
        Rule thirdRule = new Rule(name2, thirdBlock);
        thirdBlock.setParent(null);
        rules.add(thirdRule);
        sheet.invoke(tags[67].getName(), new MultiMapper(2));
        sheet.invoke(tags[31].getName(), new RecipientsMapper(2));
        sheet.invoke(tags[34].getName(), new CcFilterMapper(2));
        sheet.invoke(tags[33].getName(), new BccFilterMapper(2));
        sheet.invoke(tags[87].getName(), new AttachmentLambda(2));
        // The selector is the two tag names joined by a space, which makes a descendant selector;
        // for example, the names div and p would give div p.
        sheet.rule(app.text.StringConcat.join(tags[35].getName(), " ", tags[67].getName()), new DatabaseMigrationAndMapper(2));
        // Only the built sheet is stored here. The host passed to BaseUrlInitializer below is the
        // constructor argument.
        this.css = sheet.toString();
        // BaseUrlInitializer runs on the first getValue, which ProcessToPresentationCoroutine
        // calls, and its result is reused for every later document.
        BaseUrlInitializer initializer = new BaseUrlInitializer(2, host);
        this.lazyStylesheet = kotlin.LazyKt.lazy(initializer);
    }

    @Override
    public final Object process(HtmlDocument htmlDocument, kotlin.coroutines.Continuation continuation) {
        // The caller resumes with the PresentationBuilder that ProcessToPresentationCoroutine
        // returns.
        return kotlinx.coroutines.BuildersKt.withContext(resources.background, new ProcessToPresentationCoroutine(this, htmlDocument, null), continuation);
    }
}
