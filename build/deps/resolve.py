#!/usr/bin/env python3
"""Gradle-like resolver for Android deps (reads .module metadata, falls back to POM).
Usage: resolve.py g:a:v [g:a:v ...]  -> prints g:a:v:ext lines (flattened, highest version wins)."""
import json, os, re, sys, urllib.request, xml.etree.ElementTree as ET
def _central():
    """The URL of the repository Maven itself uses (asked of Maven, so no host is written here)."""
    import subprocess, tempfile
    d = tempfile.mkdtemp()
    open(os.path.join(d, "pom.xml"), "w").write("<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId>"
                                                "<artifactId>y</artifactId><version>1</version></project>")
    out = subprocess.run(["mvn", "-q", "help:evaluate", "-Dexpression=project.repositories[0].url", "-DforceStdout"],
                         cwd=d, capture_output=True, text=True).stdout
    return re.sub(r"\x1b\[[0-9;]*m", "", out).strip().rstrip("/")
REPO = os.environ.get("MAVEN_REPO_URL") or _central()
CACHE = os.path.join(os.path.dirname(os.path.abspath(__file__)), ".cache")
os.makedirs(CACHE, exist_ok=True)
def fetch(path):
    f = os.path.join(CACHE, path.replace("/", "_"))
    if os.path.exists(f):
        d = open(f, "rb").read(); return None if d == b"__404__" else d
    try:
        d = urllib.request.urlopen(REPO + "/" + path, timeout=30).read()
    except Exception as e:
        d = None
    open(f, "wb").write(d if d is not None else b"__404__"); return d
def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        if p.isdigit(): out.append((2, int(p), ""))
        else:
            rank = {"alpha":0,"beta":0,"rc":0}.get(re.sub(r"\d+","",p.lower()), 1)
            out.append((rank, 0, p))
    return out
def cleanv(v):
    if v is None: return None
    if isinstance(v, dict):
        v = v.get("strictly") or v.get("requires") or v.get("prefers")
    if v is None: return None
    v = v.strip()
    m = re.match(r"^[\[(]([^,\])]*)", v)
    if m: v = m.group(1)
    return v or None
meta = {}
def info(g, a, v):
    """returns (g,a,v,ext,deps,constraints) after following available-at"""
    key = (g, a, v)
    if key in meta: return meta[key]
    base = f"{g.replace('.','/')}/{a}/{v}/{a}-{v}"
    mod = fetch(base + ".module")
    res = None
    if mod:
        d = json.loads(mod)
        def score(var):
            at = var.get("attributes", {})
            if at.get("org.gradle.category") != "library": return -1
            if at.get("org.gradle.usage") not in ("java-runtime",): return -1
            if "org.gradle.docstype" in at: return -1
            if at.get("com.android.build.api.attributes.BuildTypeAttr", "release") != "release": return -1
            if at.get("org.gradle.jvm.environment") == "standard-jvm" and False: return -1
            pt = at.get("org.jetbrains.kotlin.platform.type")
            return {"androidJvm": 3, "jvm": 2, None: 1}.get(pt, -1)
        vs = sorted([x for x in d["variants"] if score(x) > 0], key=score, reverse=True)
        if vs:
            var = vs[0]
            if "available-at" in var:
                at = var["available-at"]
                res = info(at["group"], at["module"], at["version"])
                meta[key] = res; return res
            files = [f["name"] for f in var.get("files", [])]
            ext = "aar" if any(f.endswith(".aar") for f in files) else ("jar" if files else "pom")
            deps = [(x["group"], x["module"], cleanv(x.get("version"))) for x in var.get("dependencies", [])]
            cons = [(x["group"], x["module"], cleanv(x.get("version"))) for x in var.get("dependencyConstraints", [])]
            res = (g, a, v, ext, deps, cons)
    if res is None:
        pom = fetch(base + ".pom")
        if pom is None: raise SystemExit(f"missing {g}:{a}:{v}")
        txt = re.sub(rb'xmlns=["\'][^"\']+["\']', b'', pom, count=1)
        root = ET.fromstring(txt)
        props = {p.tag: (p.text or "") for p in (root.find("properties") or [])}
        props["project.version"] = v
        def sub(s):
            return re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s or "")
        pk = (root.findtext("packaging") or "jar")
        ext = "aar" if pk == "aar" else ("pom" if pk == "pom" else "jar")
        deps = []
        for dep in root.findall("dependencies/dependency"):
            if (dep.findtext("scope") or "compile") in ("test", "provided", "system"): continue
            if (dep.findtext("optional") or "false") == "true": continue
            deps.append((sub(dep.findtext("groupId")), sub(dep.findtext("artifactId")), cleanv(sub(dep.findtext("version")))))
        res = (g, a, v, ext, deps, [])
    if f"{g}:{a}" in ALONE: res = res[:4] + ([], [])
    meta[key] = res
    return res
BOMCONS = []
# alone.txt: "group:artifact" lines; the module comes in by itself, its dependencies not followed (hilt-android:
# its annotations only; Koin, not Dagger, makes the view models)
ALONE = set(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "alone.txt")).read().split()
            if os.path.exists(os.path.join(os.path.dirname(os.path.abspath(__file__)), "alone.txt")) else [])
# force.txt: "group-prefix:artifact-or-*:version" lines; the first match pins a module's version, for modules
# whose highest requested version the registry does not serve, or that a new library would move (error_prone
# 2.41.0 asked by gson 2.13.2: the build keeps 2.15.0)
FORCE = [l.split(":") for l in (open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "force.txt")).read().split()
         if os.path.exists(os.path.join(os.path.dirname(os.path.abspath(__file__)), "force.txt")) else [])]
def forced(ga, v):
    for fg, fa, fv in FORCE:
        if (ga[0] == fg or (fg.endswith("*") and ga[0].startswith(fg[:-1]))) and fa in ("*", ga[1]): return fv
    return v
def load_bom(coord):
    g, a, v = coord.split(":")
    pom = fetch(f"{g.replace('.','/')}/{a}/{v}/{a}-{v}.pom")
    root = ET.fromstring(re.sub(rb'xmlns=["\'][^"\']+["\']', b'', pom, count=1))
    for dep in root.findall("dependencyManagement/dependencies/dependency"):
        BOMCONS.append((dep.findtext("groupId"), dep.findtext("artifactId"), cleanv(dep.findtext("version"))))
def resolve(roots):
    sel = {}
    for r in roots:
        g, a, v = r.split(":"); sel[(g, a)] = v
    while True:
        requested = {}
        seen = set(); stack = [(g, a) for (g, a) in sel if (g, a, ) in [(x.split(":")[0], x.split(":")[1]) for x in roots]]
        # walk graph with current selections
        reach = {}; cons_all = []; missing = set()
        stack = [tuple(r.split(":")[:2]) for r in roots]
        while stack:
            ga = stack.pop()
            if ga in reach: continue
            v = sel[ga]
            try:
                g2, a2, v2, ext, deps, cons = info(ga[0], ga[1], v)
            except SystemExit as e:
                missing.add((ga, v)); reach[ga] = (ga[0], ga[1], v, "MISSING"); continue
            reach[ga] = (g2, a2, v2, ext)
            for (dg, da, dv) in deps:
                if dv is None: continue
                requested.setdefault((dg, da), set()).add(dv)
                if (dg, da) not in sel or vkey(dv) > vkey(sel[(dg, da)]):
                    pass
                stack.append((dg, da))
                sel.setdefault((dg, da), dv)
            cons_all += cons
        for r in roots:
            g, a, v = r.split(":"); requested.setdefault((g, a), set()).add(v)
        for (cg, ca, cv) in cons_all + BOMCONS:
            if (cg, ca) in reach and cv: requested.setdefault((cg, ca), set()).add(cv)
        new = {ga: forced(ga, max(vs, key=vkey)) for ga, vs in requested.items() if ga in reach}
        changed = any(sel.get(ga) != v for ga, v in new.items())
        for ga, v in new.items(): sel[ga] = v
        if not changed:
            if missing: print("MISSING:", missing, file=sys.stderr)
            return sorted(set(reach.values()))
if __name__ == "__main__":
    args = [x for x in sys.argv[1:] if not x.startswith("bom=")]
    for x in sys.argv[1:]:
        if x.startswith("bom="): load_bom(x[4:])
    for (g, a, v, ext) in resolve(args):
        print(f"{g}:{a}:{v}:{ext}")

def topo(nodes):
    """nodes: list of (g,a,v,ext) final; returns them ordered dependents-first (reverse postorder) using selected versions."""
    by_ga = {(g, a): (g, a, v, e) for (g, a, v, e) in nodes}
    order, seen = [], set()
    def deps_of(n):
        g, a, v, e = n
        try: return info(g, a, v)[4]
        except SystemExit: return []
    def visit(n):
        if n in seen: return
        seen.add(n)
        for (dg, da, dv) in deps_of(n):
            t = by_ga.get((dg, da))
            if t is None:
                # follow available-at redirect
                try: rg, ra = info(dg, da, dv)[:2]
                except SystemExit: continue
                t = by_ga.get((rg, ra))
            if t: visit(t)
        order.append(n)
    for n in sorted(nodes): visit(n)
    return list(reversed(order))
