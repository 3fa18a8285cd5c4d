package body.presentation;

import app.concurrent.DispatcherSet;
import app.css.blocks.InlineStyleBlock;
import app.css.blocks.LayoutStyleBlock;
import app.css.blocks.ResetStyleBlock;
import app.css.blocks.TextStyleBlock;
import app.css.rules.MediaStyleBlock;
import app.db.FontStyleBlock;
import app.db.NestedStyleBlock;
import app.dom.HtmlDocument;
import app.dom.ModificationApplier;
import app.dom.ScriptUpdater;
import app.dom.StyleUpdater;
import app.lazy.BaseUrlInitializer;
import app.style.BoxShorthand;
import app.style.CssLength;
import app.style.HtmlTags;
import app.style.StyleBuilder;
import app.style.StyleBuilders;
import app.style.StyleRule;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

/**
 * The stylesheet is built once in the constructor, and the same css string is applied to every
 * processed document.
 */
public final class PresentationProcessor implements BodyProcessor {
    public final DispatcherSet resources;
    public final ModificationApplier processorDispatcher;
    public final StyleUpdater processorTree;
    public final ScriptUpdater processorSerializer;
    public final String css;
    public final kotlin.Lazy lazyStylesheet;

    public PresentationProcessor(DispatcherSet bVar, ModificationApplier p5k, StyleUpdater styleUpdater, ScriptUpdater scriptUpdater, String css, String stylesheetUrl) {
        this.resources = bVar;
        this.processorDispatcher = p5k;
        this.processorTree = styleUpdater;
        this.processorSerializer = scriptUpdater;
        StyleBuilder sheet = StyleBuilders.create(null, null, 31);
        kotlin.reflect.KProperty<Object>[] tags = HtmlTags.selectors;
        // Rules are written in the order they are added. Among rules of equal specificity, later
        // ones win in CSS, so reordering these lines can change the result.
        sheet.addRule(tags[7].getName(), new FontStyleBlock(4, stylesheetUrl));
        String name = tags[13].getName();
        String indent = sheet.indent;
        // Three tags get a zero margin on all sides
        StyleBuilder firstBlock = StyleBuilders.create(indent + "  ", null, 24);
        CssLength zero = CssLength.ZERO;
        firstBlock.setProperty("margin", BoxShorthand.of(zero, zero, zero, zero));
        StyleRule firstRule = new StyleRule(name, firstBlock);
        firstBlock.parent = null;
        ArrayList rules = sheet.rules;
        // Appended straight to sheet.rules, so these three rules sit between the font rule and the
        // rules added below.
        rules.add(firstRule);
        String name1 = tags[14].getName();
        StyleBuilder secondBlock = StyleBuilders.create(indent + "  ", null, 24);
        secondBlock.setProperty("margin", BoxShorthand.of(zero, zero, zero, zero));
        StyleRule secondRule = new StyleRule(name1, secondBlock);
        secondBlock.parent = null;
        rules.add(secondRule);
        String name2 = tags[15].getName();
        StyleBuilder thirdBlock = StyleBuilders.create(indent + "  ", null, 24);
        thirdBlock.setProperty("margin", BoxShorthand.of(zero, zero, zero, zero));
        StyleRule thirdRule = new StyleRule(name2, thirdBlock);
        thirdBlock.parent = null;
        rules.add(thirdRule);
        sheet.addRule(tags[67].getName(), new ResetStyleBlock(2));
        sheet.addRule(tags[31].getName(), new LayoutStyleBlock(2));
        sheet.addRule(tags[34].getName(), new TextStyleBlock(2));
        sheet.addRule(tags[33].getName(), new InlineStyleBlock(2));
        sheet.addRule(tags[87].getName(), new MediaStyleBlock(2));
        sheet.addSelectorRule(R1.i.a(tags[35].getName(), " ", tags[67].getName()), new NestedStyleBlock(2));
        // Only the built sheet is stored here. The css passed to BaseUrlInitializer below is the
        // constructor argument, not this.css.
        this.css = sheet.toString();
        BaseUrlInitializer initializer = new BaseUrlInitializer(2, css);
        this.lazyStylesheet = kotlin.LazyKt.lazy(initializer);
    }

    @Override
    public final Object process(HtmlDocument htmlDocument, kotlin.coroutines.Continuation continuation) {
        // The work is passed along with resources.background.
        return kotlinx.coroutines.BuildersKt.withContext(resources.background, new ProcessToPresentationCoroutine(this, htmlDocument, null), continuation);
    }
}
