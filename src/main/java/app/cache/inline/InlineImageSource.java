/*
 * Wraps an HTML message body and manages the img elements whose src the AttachmentUrlParser
 * accepts as an attachment URL. The constructor rewrites each such src to buildPath of its parsed
 * id, which lets resolveInlineAttachments match images by plain string equality with buildPath
 * output. Lookup, coverage checks and removal share collectImages and matchesImage. toHtml,
 * applyIdChanges, isSameContent and render run their tasks on the stored dispatcher through
 * withContext.
 */
package app.cache.inline;

import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineDispatcher;
import app.attach.AttachmentUrlParser;
import app.attachments.CompositeFunction;
import app.html.HtmlBody;
import app.options.BodyRenderOptions;
import app.dom.HtmlDocument;
import app.dom.HtmlDocumentImpl;
import app.dom.HtmlNode;
import kotlin.Unit;
import kotlin.sequences.Sequence;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Source of inline images retrieved from the message body.
 *
 * @param document Document from the message body.
 */
public final class InlineImageSource implements HtmlBody {
    public final HtmlDocument document;
    public final MessageContentProvider imageFolder;
    /**
     * cache and resolver refer to the same AttachmentUrlParser. The methods go through cache,
     * while the constructor calls its parameter directly.
     */
    public final AttachmentUrlParser cache;
    public final CoroutineDispatcher dispatcher;

    public InlineImageSource(HtmlDocument document, MessageContentProvider messageBodyManager, AttachmentUrlParser attachmentUrlParser, CoroutineDispatcher dispatcher) {
        this.document = document;
        this.imageFolder = messageBodyManager;
        this.cache = attachmentUrlParser;
        this.dispatcher = dispatcher;
        this.resolver = attachmentUrlParser;

        // Rewrites the src of every recognised image to the canonical attachment path.
        ArrayList<HtmlNode> images = collectImages(document);

        for (Object element : images) {
            HtmlNode imageItem = (HtmlNode) element;

            String url = imageItem.getAttribute("src");
            if (url == null) {
                continue;
            }

            // A src accepted by isAttachmentUrl may still parse to no id; such an image keeps its
            // original src.
            Long id = attachmentUrlParser.parseId(url);
            if (id == null) {
                continue;
            }

            // resolveInlineAttachments rebuilds paths with the same null second argument. Both
            // calls need matching arguments for its string comparison to find rewritten images.
            String newUrl = attachmentUrlParser.buildPath(id.longValue(), null);
            imageItem.setAttribute("src", newUrl);
        }

        this.document.normalize();
    }

    @Override
    public Set resolveInlineAttachments(List ids) {
        // Images are gathered before the empty check, so even an empty ids list walks the document
        // once.
        ArrayList<HtmlNode> images = collectImages(this.document);

        if (ids.isEmpty()) {
            return EmptySet.INSTANCE;
        }

        // Returns the ids for which no collected image has a src equal to buildPath(id, null). For
        // ids [7, 9] and one image whose src is buildPath(7, null), the result is {9}. Duplicate
        // ids collapse in the final set.
        ArrayList destination = new ArrayList();

        for (Object element : ids) {
            long id = ((Number) element).longValue();

            String attachmentUrl = this.cache.buildPath(id, null);

            boolean matches = false;

            for (HtmlNode imageNode : images) {
                String src = imageNode.getAttribute("src");
                if (kotlin.jvm.internal.Intrinsics.areEqual(src, attachmentUrl)) {
                    matches = true;
                    break;
                }
            }

            if (!matches) {
                destination.add(element);
            }
        }

        return CollectionsKt.toMutableSet(destination);
    }

    @Override
    public void removeInlineAttachment(long attachmentId) {
        // Candidates come straight from getElementsByTag, so isAttachmentUrl is not consulted
        // here. Only the first img whose src parses to attachmentId is removed: later images with
        // that id remain, and an id with no image leaves the document unchanged.
        Iterator<HtmlNode> iterator = this.document.getElementsByTag("img").iterator();

        HtmlNode image = null;
        while (iterator.hasNext()) {
            HtmlNode node = iterator.next();
            // Boxing the id to a non-null Long makes matchesImage compare parsed ids instead of
            // only checking isAttachmentUrl.
            if (matchesImage(node, Long.valueOf(attachmentId))) {
                image = node;
                break;
            }
        }

        if (image != null) {
            image.remove();
        }
    }

    @Override
    public String getSourceName() {
        return this.cache.getBaseUrl();
    }

    @Override
    public InlineImageSource clone() {
        // The copy goes through the constructor, so its src values are rewritten and its document
        // normalized again. The parser, provider and dispatcher are shared with this instance.
        HtmlDocumentImpl cloneDocument = this.document.clone();
        return new InlineImageSource(cloneDocument, this.imageFolder, this.cache, this.dispatcher);
    }

    @Override
    public Object toHtml(Long id, kotlin.coroutines.Continuation<? super String> continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(this.dispatcher, new DefaultPresentationContinuation(this, id, null), continuation);
    }

    @Override
    public Object applyIdChanges(Collection ids, kotlin.coroutines.Continuation continuation) {
        Object retval = kotlinx.coroutines.BuildersKt.withContext(this.dispatcher, new InlineAttachmentIdsContinuation(this, ids, null), continuation);
        // The suspension marker is passed through. Any completed result is dropped in favour of
        // Unit.INSTANCE.
        if (retval == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return retval;
        }

        return Unit.INSTANCE;
    }

    @Override
    public Object isSameContent(HtmlBody other, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(this.dispatcher, new HtmlBodyEqualityTask(this, other, null), continuation);
    }

    @Override
    public Object render(BodyRenderOptions params, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(this.dispatcher, new ComposePresentationContinuation(this, params, null), continuation);
    }

    /**
     * Checks whether the given ids cover all inline images.
     */
    @Override
    public boolean hasAllImages(HashSet ids) {
        ArrayList<HtmlNode> images = collectImages(this.document);
        // Ids come from the collected images through CompositeFunction, and mapNotNull drops null
        // results. An image that yields no id is therefore not required to be in ids.
        kotlin.sequences.Sequence sequence = SequencesKt.mapNotNull(kotlin.collections.CollectionsKt.asSequence(images), new CompositeFunction(4, this));
        Iterator iterator = sequence.iterator();

        // Stops at the first id missing from ids. A document with no matching images returns true
        // for any set, the empty set included.
        while (iterator.hasNext()) {
            long id = ((Number) iterator.next()).longValue();
            if (!ids.contains(id)) {
                return false;
            }
        }

        return true;
    }

    public ArrayList<HtmlNode> collectImages(HtmlDocument document) {
        Iterable images = document.getElementsByTag("img");
        ArrayList destination = new ArrayList();

        for (Object element : images) {
            HtmlNode image = (HtmlNode) element;

            if (matchesImage(image, null)) {
                destination.add(element);
            }
        }

        return destination;
    }

    public boolean matchesImage(HtmlNode image, Long attachmentId) {
        if (!image.getNodeName().toLowerCase(Locale.ROOT).equals("img")) {
            return false;
        }

        String url = image.getAttribute("src");
        if (url == null) {
            return false;
        }

        // There are two modes. A non-null attachmentId requires the parsed id to equal it, so a
        // src that parses to null never matches. A null attachmentId only asks whether the URL is
        // an attachment URL.
        if (attachmentId != null) {
            Long parsed = this.cache.parseId(url);
            return kotlin.jvm.internal.Intrinsics.areEqual(parsed, attachmentId);
        } else {
            return this.cache.isAttachmentUrl(url);
        }
    }

    // The url parser under the name the image id lookup (CompositeFunction kind 4) reads.
    public final AttachmentUrlParser resolver;
}
