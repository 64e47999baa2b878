/*
 * Keeps one list field that has two uses. The ProtoBuf constructor copies a type table and marks
 * the types from firstNullable onward as nullable, while the no-argument constructor fills the
 * list with link strings that isAllowedUri checks against a Uri's scheme and authority. The static
 * parse method turns a deep link into a DeepLinkAction by looking for keywords anywhere in the
 * whole Uri text.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;
import kotlin.text.StringsKt;

public final class DeepLinkParser {
    /**
     * Holds ProtoBuf.Type entries or strings, depending on the constructor used. getType reads the
     * entries as types, and isAllowedUri reads them as strings.
     */
    public final List types;

    public DeepLinkParser(ProtoBuf.TypeTable table) {
        table.getClass();
        List typeList = table.getTypeList();
        // Without firstNullable, the table's list is kept as it is. Otherwise a new list of the
        // same size is built by copying each type in order.
        if (table.hasFirstNullable()) {
            int i = table.getFirstNullable();
            typeList.getClass();
            ArrayList arrayList = new ArrayList(typeList.size());
            int i2 = 0;
            for (Object obj : typeList) {
                int i3 = i2 + 1;
                // i2 is the element index, and this check stops the int counter from wrapping
                // negative on an overly long list.
                if (i2 < 0) {
                    throw new ArithmeticException("Index overflow has happened.");
                }
                ProtoBuf.Type type = (ProtoBuf.Type) obj;
                // Types at index firstNullable and after are rebuilt with nullable set, and
                // earlier ones are kept unchanged. Example: firstNullable 2 on a list of four
                // marks the third and fourth types.
                if (i2 >= i) {
                    type.getClass();
                    ProtoBuf.Type.Builder builder = ProtoBuf.Type.newBuilder(type);
                    builder.setNullable(true);
                    type = builder.buildPartial();
                    // buildPartial skips the required-field check, so the check is repeated here,
                    // and a type missing required fields throws UninitializedMessageException.
                    if (!type.isInitialized()) {
                        throw new UninitializedMessageException(type);
                    }
                }
                arrayList.add(type);
                i2 = i3;
            }
            typeList = arrayList;
        }
        typeList.getClass();
        this.types = typeList;
    }

    public static DeepLinkAction parse(Uri uri) {
        DeepLinkAction action;
        String text = uri.toString();
        text.getClass();
        // The keyword checks run in a fixed order and match case-sensitively anywhere in the text,
        // so the first hit wins. A link holding both statistic and close becomes a statistic
        // event, and close is tested before open.
        if (StringsKt.contains(text, "statistic", false)) {
            // A missing amplitude_event_name becomes an empty string, which falls to the default
            // branch and yields NoAction.
            String queryParameter = uri.getQueryParameter("amplitude_event_name");
            if (queryParameter == null) {
                queryParameter = "";
            }
            // The switch is on the string's hash, but each case still confirms the name with
            // equals. A name that shares a hash but differs yields NoAction.
            switch (queryParameter.hashCode()) {
                case -910071285:
                    if (queryParameter.equals("event_banner_show")) {
                        String queryParameter2 = uri.getQueryParameter("banner_id");
                        if (queryParameter2 == null) {
                            queryParameter2 = "";
                        }
                        action = new BannerScreenShowEvent(queryParameter2);
                        break;
                    }
                    action = NoAction.INSTANCE;
                    break;
                case -775062836:
                    if (queryParameter.equals("onboarding_screen_show")) {
                        String queryParameter3 = uri.getQueryParameter("type");
                        if (queryParameter3 == null) {
                            queryParameter3 = "";
                        }
                        String queryParameter4 = uri.getQueryParameter("step");
                        // A missing type or step query parameter becomes an empty string rather
                        // than null.
                        action = new OnboardingScreenShowEvent(queryParameter3, queryParameter4 != null ? queryParameter4 : "");
                        break;
                    }
                    action = NoAction.INSTANCE;
                    break;
                case 1837904042:
                    if (queryParameter.equals("event_banner_close")) {
                        String queryParameter5 = uri.getQueryParameter("banner_id");
                        if (queryParameter5 == null) {
                            queryParameter5 = "";
                        }
                        action = new BannerCloseEvent(queryParameter5);
                        break;
                    }
                    action = NoAction.INSTANCE;
                    break;
                default:
                    action = NoAction.INSTANCE;
                    break;
            }
        } else if (StringsKt.contains(text, "close", false)) {
            action = CloseAction.INSTANCE;
        } else if (StringsKt.contains(text, "purchase", false) || StringsKt.contains(text, "getpremium", false)) {
            // The purchase action carries the last path segment, or an empty string when there is
            // none.
            String lastPathSegment = uri.getLastPathSegment();
            action = new PurchaseAction(lastPathSegment == null ? "" : lastPathSegment);
        } else if (StringsKt.contains(text, "show_privacy", false)) {
            action = ShowPrivacyAction.INSTANCE;
        } else if (StringsKt.contains(text, "show_terms", false)) {
            action = ShowTermsAction.INSTANCE;
        } else if (StringsKt.contains(text, "open", false)) {
            String queryParameter6 = uri.getQueryParameter("path");
            action = new OpenPathAction(queryParameter6 != null ? queryParameter6 : "");
        } else {
            action = NoAction.INSTANCE;
        }
        return action;
    }

    public ProtoBuf.Type getType(int i) {
        return (ProtoBuf.Type) this.types.get(i);
    }

    public boolean isAllowedUri(Uri uri) {
        boolean z;
        // A missing scheme or authority is replaced by an empty string, and the checks below never
        // accept an empty value.
        String scheme = uri.getScheme();
        if (scheme == null) {
            scheme = "";
        }
        String authority = uri.getAuthority();
        if (authority == null) {
            authority = "";
        }
        List list = this.types;
        if (list == null || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                String entry = (String) it.next();
                if (scheme.length() > 0 && (entry.equals(scheme) || entry.equals(scheme + "://"))) {
                    return true;
                }
            }
        }
        // With an empty list nothing can match, so false is returned early.
        if (list != null && list.isEmpty()) {
            return false;
        }
        Iterator it2 = list.iterator();
        while (true) {
            if (!it2.hasNext()) {
                z = false;
                break;
            } else if (authority.equals(it2.next())) {
                z = true;
                break;
            }
        }
        // When the scheme test fails, the authority must equal an entry exactly and be non-empty.
        // Example: https with authority relay.example passes through the authority.
        return z && authority.length() > 0;
    }

    public DeepLinkParser() {
        // Default entries for isAllowedUri, each checked both as a scheme and as an authority.
        this.types = java.util.Arrays.asList(new String[]{"samplelink://", "relay.example", "samplelink.example"});
    }
}
