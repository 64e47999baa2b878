/*
 * Event callback for a rich-text span builder, with behavior picked by type. Type 0 handles plain
 * text nodes: it appends the text and auto-links emails and phone numbers within it through a
 * registered span factory. Any other type handles link nodes: it records the destination and a
 * digits-only form of the link text in the visitor's style request, between enter and leave.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.style.URLSpan;
import android.text.util.Linkify;

import java.util.ArrayList;
import java.util.Map;

public final class TextLinkifier implements EventCallback {
    public final int type;
    public final LinkConfig config;

    public TextLinkifier(LinkConfig linkConfig, int i) {
        this.type = i;
        this.config = linkConfig;
    }

    @Override
    public final void onEvent(AnnotatedBuilder visitor, LinkedNode2 node) {
        switch (type) {
            case 0: {
                String text = ((DelimiterStack) node).text;
                SpanTextBuilder builder = (SpanTextBuilder) visitor.spanBuilder;
                AnnotatedBuilder builderCallback = (AnnotatedBuilder) visitor.parentBuilder;
                builder.text.append(text);
                ArrayList<LinkRule> rules = ((TextLinkConfig) this.config).rules;
                if (!rules.isEmpty()) {
                    // getPosition is read after the append, so subtracting the text length gives
                    // the text's start offset in the output; for example, position 20 after
                    // appending 6 chars gives 14.
                    int position = visitor.getPosition() - text.length();
                    for (LinkRule rule : rules) {
                        // The factory is looked up by DestinationTitleItem; when none is
                        // registered, the rule adds no spans.
                        SpanFactory factory = (SpanFactory) ((Map) ((Resolver2) builderCallback.resolver).factories).get(DestinationTitleItem.class);
                        if (factory == null) {
                            continue;
                        }
                        SpannableStringBuilder sp = new SpannableStringBuilder(text);
                        // Mask 6 is Linkify.EMAIL_ADDRESSES | PHONE_NUMBERS, so web URLs are not
                        // linked here.
                        if (Linkify.addLinks(sp, 6)) {
                            URLSpan[] spans = sp.getSpans(0, sp.length(), URLSpan.class);
                            if (spans != null && spans.length > 0) {
                                StyleRequest request = (StyleRequest) visitor.request;
                                for (URLSpan span : spans) {
                                    // The URL key is overwritten for each span before the factory
                                    // runs, so each span sees its own target.
                                    request.put(ColorUtils.URL_KEY, span.getURL());
                                    Object applySpan = factory.apply(builderCallback, request);
                                    // Span offsets are local to the copied text, so adding
                                    // position maps them into the builder's coordinates.
                                    int start = sp.getSpanStart(span) + position;
                                    int end = sp.getSpanEnd(span) + position;
                                    if (applySpan != null) {
                                        int textLength = builder.text.length();
                                        // Empty or out-of-range spans are skipped rather than
                                        // passed to addSpans.
                                        if (end > start && start >= 0 && end <= textLength) {
                                            SpanTextBuilder.addSpans(builder, applySpan, start, end);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
            default: {
                DestinationTitleItem item = (DestinationTitleItem) node;
                // The start position is taken before enter, so leave can span everything written
                // for this link.
                int end2 = visitor.getPosition();
                visitor.enter(item);
                StyleRequest request2 = (StyleRequest) visitor.request;
                request2.put(ColorUtils.URL_KEY, item.destination);
                UrlKeyType key = ((PhoneLinkConfig) this.config).phoneKey;
                StringBuilder builder2 = new StringBuilder();
                new PlainTextWriter(builder2).write(item);
                String textValue = builder2.toString();
                // Non-empty text without letters keeps only its digits; anything else maps to null
                String digitsValue = null;
                if (textValue.length() > 0) {
                    boolean hasLetter = false;
                    for (int i = 0; i < textValue.length(); i++) {
                        if (Character.isLetter(textValue.charAt(i))) {
                            hasLetter = true;
                            break;
                        }
                    }
                    if (!hasLetter) {
                        StringBuilder digits = new StringBuilder();
                        int length = textValue.length();
                        for (int i = 0; i < length; i++) {
                            char charAt = textValue.charAt(i);
                            if (Character.isDigit(charAt)) {
                                digits.append(charAt);
                            }
                        }
                        digitsValue = digits.toString();
                    }
                }
                // For example, "+1 (555) 010" stores "1555010", while link text that contains any
                // letter, or empty text, stores null.
                request2.put(key, digitsValue);
                visitor.leave(item, end2);
                return;
            }
        }
    }
}
