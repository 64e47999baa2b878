import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Writes the view-binding classes, as Android's build does: one XxxBinding per layout in res/layout*
 * (layout file xxx.xml), in the app's databinding package, with inflate/bind/getRoot and a final field
 * per view that has an android:id, typed by its view class (an include is typed by its layout's binding).
 * A layout whose root sets tools:viewBindingIgnore="true" gets no class.
 *
 *   java ViewBindingGen.java <res-dir> <gen-dir> <app-package>
 */
public class ViewBindingGen {
    static final String ANDROID = "http://schemas.android.com/apk/res/android";
    static final String TOOLS = "http://schemas.android.com/tools";

    record Field(String name, String idName, String type, String includeLayout, boolean root) {}

    public static void main(String[] a) throws Exception {
        Path res = Paths.get(a[0]);
        Path gen = Paths.get(a[1]);
        String pkg = a[2];
        Map<String, Path> layouts = new LinkedHashMap<>();
        File[] dirs = res.toFile().listFiles((d, n) -> n.equals("layout") || n.startsWith("layout-"));
        if (dirs == null) return;
        java.util.Arrays.sort(dirs);
        for (File d : dirs) {
            File[] files = d.listFiles((x, n) -> n.endsWith(".xml"));
            if (files == null) continue;
            for (File f : files) layouts.putIfAbsent(f.getName().replace(".xml", ""), f.toPath());
        }
        Path out = gen.resolve(pkg.replace('.', '/') + "/databinding");
        Files.createDirectories(out);
        int n = 0;
        for (Map.Entry<String, Path> e : layouts.entrySet()) {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            Element root = f.newDocumentBuilder().parse(e.getValue().toFile()).getDocumentElement();
            if ("true".equals(root.getAttributeNS(TOOLS, "viewBindingIgnore"))) continue;
            boolean merge = root.getTagName().equals("merge");
            List<Field> fields = new ArrayList<>();
            collect(root, fields, true);
            String cls = className(e.getKey());
            Files.writeString(out.resolve(cls + ".java"), render(pkg, cls, e.getKey(), merge ? "android.view.View" : viewType(root), merge, fields, layouts), StandardCharsets.UTF_8);
            n++;
        }
        System.err.println("ViewBindingGen: " + n + " binding classes");
    }

    static void collect(Element el, List<Field> fields, boolean isRoot) {
        String id = el.getAttributeNS(ANDROID, "id");
        String tag = el.getTagName();
        if (!id.isEmpty() && (id.startsWith("@+id/") || id.startsWith("@id/"))) {
            String idName = id.substring(id.indexOf('/') + 1);
            if (tag.equals("include")) {
                String layout = el.getAttribute("layout").replace("@layout/", "");
                fields.add(new Field(fieldName(idName), idName, null, layout, false));
            } else if (fields.stream().noneMatch(x -> x.idName.equals(idName))) {
                fields.add(new Field(fieldName(idName), idName, viewType(el), null, isRoot));
            }
        }
        if (tag.equals("include")) return;
        for (Node c = el.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (c instanceof Element ce) collect(ce, fields, false);
        }
    }

    static String viewType(Element el) {
        String tag = el.getTagName();
        if (tag.equals("view")) tag = el.getAttribute("class");
        if (tag.equals("fragment") || tag.equals("merge") || tag.equals("requestFocus") || tag.equals("tag")) return "android.view.View";
        if (tag.contains(".")) return tag.replace('$', '.');
        switch (tag) {
            case "View": case "ViewGroup": case "ViewStub": case "TextureView": case "SurfaceView": return "android.view." + tag;
            case "WebView": return "android.webkit.WebView";
            default: return "android.widget." + tag;
        }
    }

    static String className(String layout) {
        StringBuilder b = new StringBuilder();
        for (String p : layout.split("_")) if (!p.isEmpty()) b.append(Character.toUpperCase(p.charAt(0))).append(p.substring(1));
        return b + "Binding";
    }

    static String fieldName(String id) {
        StringBuilder b = new StringBuilder();
        boolean up = false;
        for (char ch : id.toCharArray()) {
            if (ch == '_') { up = b.length() > 0; continue; }
            b.append(up ? Character.toUpperCase(ch) : ch);
            up = false;
        }
        String s = b.toString();
        return javax.lang.model.SourceVersion.isKeyword(s) ? s + "_" : s;
    }

    static String render(String pkg, String cls, String layout, String rootType, boolean merge, List<Field> fields, Map<String, Path> layouts) {
        StringBuilder s = new StringBuilder();
        // A view whose id gives the field rootView keeps that name; the root's own field and bind's parameter become rootView_, as Android's view binding does.
        String rv = fields.stream().anyMatch(f -> f.name.equals("rootView")) ? "rootView_" : "rootView";
        s.append("// Generated by build/ViewBindingGen.java from res/layout/").append(layout).append(".xml. Do not edit.\n");
        s.append("package ").append(pkg).append(".databinding;\n\n");
        s.append("import android.view.LayoutInflater;\nimport android.view.View;\nimport android.view.ViewGroup;\n");
        s.append("import androidx.annotation.NonNull;\nimport androidx.annotation.Nullable;\nimport androidx.viewbinding.ViewBinding;\nimport androidx.viewbinding.ViewBindings;\n");
        s.append("import ").append(pkg).append(".R;\n\n");
        s.append("public final class ").append(cls).append(" implements ViewBinding {\n");
        s.append("  @NonNull\n  private final ").append(rootType).append(' ').append(rv).append(";\n\n");
        for (Field f : fields) s.append("  @NonNull\n  public final ").append(type(f)).append(' ').append(f.name).append(";\n\n");
        s.append("  private ").append(cls).append("(@NonNull ").append(rootType).append(' ').append(rv);
        for (Field f : fields) s.append(", @NonNull ").append(type(f)).append(' ').append(f.name);
        s.append(") {\n    this.").append(rv).append(" = ").append(rv).append(";\n");
        for (Field f : fields) s.append("    this.").append(f.name).append(" = ").append(f.name).append(";\n");
        s.append("  }\n\n");
        s.append("  @Override\n  @NonNull\n  public ").append(rootType).append(" getRoot() {\n    return ").append(rv).append(";\n  }\n\n");
        if (merge) {
            s.append("  @NonNull\n  public static ").append(cls).append(" inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {\n");
            s.append("    if (parent == null) {\n      throw new NullPointerException(\"parent\");\n    }\n");
            s.append("    inflater.inflate(R.layout.").append(layout).append(", parent);\n    return bind(parent);\n  }\n\n");
        } else {
            s.append("  @NonNull\n  public static ").append(cls).append(" inflate(@NonNull LayoutInflater inflater) {\n    return inflate(inflater, null, false);\n  }\n\n");
            s.append("  @NonNull\n  public static ").append(cls).append(" inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {\n");
            s.append("    View root = inflater.inflate(R.layout.").append(layout).append(", parent, false);\n");
            s.append("    if (attachToParent) {\n      parent.addView(root);\n    }\n    return bind(root);\n  }\n\n");
        }
        s.append("  @NonNull\n  public static ").append(cls).append(" bind(@NonNull View ").append(rv).append(") {\n");
        if (!fields.isEmpty()) {
            s.append("    int id;\n    missingId: {\n");
            for (Field f : fields) {
                s.append("      id = R.id.").append(f.idName).append(";\n");
                if (f.includeLayout != null) {
                    s.append("      View ").append(f.name).append("View = ViewBindings.findChildViewById(").append(rv).append(", id);\n");
                    s.append("      if (").append(f.name).append("View == null) {\n        break missingId;\n      }\n");
                    s.append("      ").append(type(f)).append(' ').append(f.name).append(" = ").append(type(f)).append(".bind(").append(f.name).append("View);\n");
                } else if (f.root) {
                    // The root's own id: the field is the root view itself, as Android's view binding does.
                    s.append("      ").append(type(f)).append(' ').append(f.name).append(" = (").append(type(f)).append(") ").append(rv).append(";\n");
                } else {
                    s.append("      ").append(type(f)).append(' ').append(f.name).append(" = ViewBindings.findChildViewById(").append(rv).append(", id);\n");
                    s.append("      if (").append(f.name).append(" == null) {\n        break missingId;\n      }\n");
                }
            }
            s.append("      return new ").append(cls).append("((").append(rootType).append(") ").append(rv);
            for (Field f : fields) s.append(", ").append(f.name);
            s.append(");\n    }\n");
            if (fields.stream().anyMatch(x -> !x.root)) {
                s.append("    String missingId = ").append(rv).append(".getResources().getResourceName(id);\n");
                s.append("    throw new NullPointerException(\"Missing required view with ID: \".concat(missingId));\n");
            }
        } else {
            s.append("    if (rootView == null) {\n      throw new NullPointerException(\"rootView\");\n    }\n");
            s.append("    return new ").append(cls).append("((").append(rootType).append(") rootView);\n");
        }
        s.append("  }\n}\n");
        return s.toString();
    }

    static String type(Field f) {
        return f.includeLayout != null ? className(f.includeLayout) : f.type;
    }
}
