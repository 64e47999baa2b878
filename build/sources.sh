#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources:  sources.sh <basedir> <out-dir>
# Mirrors src/main/java into <out-dir> (target/src-main), leaving out every file or folder named in
# excluded-sources.txt (one path per line, relative to the project root; '#' starts a comment).
# The compilers read <out-dir>, so the list decides what is built.
set -euo pipefail
# The compilers write the app's classes beside the AAR classes in target/classes; clear the app's own packages
# (and the app's test classes) first, so no class of an excluded or deleted source survives from an earlier build.
T=$(dirname "$2")
rm -rf "$T"/classes/{chatgpt,unnamed,pkg,e5,fullscreenimage} "$T"/test-classes/chatgpt
exec python3 - "$1" "$2" <<'PY'
import os, shutil, sys
base, out = sys.argv[1], sys.argv[2]
src = os.path.join(base, "src/main/java")
excl = set()
lst = os.path.join(base, "excluded-sources.txt")
if os.path.exists(lst):
    for line in open(lst):
        line = line.split("#", 1)[0].strip().rstrip("/")
        if line:
            excl.add(os.path.normpath(line))
def excluded(rel):
    p = rel
    while p and p != ".":
        if p in excl:
            return True
        p = os.path.dirname(p)
    return False
keep = set()
for root, dirs, files in os.walk(src):
    for f in files:
        full = os.path.join(root, f)
        rel = os.path.relpath(full, base)
        if excluded(rel):
            continue
        r = os.path.relpath(full, src)
        keep.add(r)
        dst = os.path.join(out, r)
        st = os.stat(full)
        if os.path.exists(dst):
            ds = os.stat(dst)
            if ds.st_mtime == st.st_mtime and ds.st_size == st.st_size:
                continue
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        shutil.copy2(full, dst)
n = 0
for root, dirs, files in os.walk(out, topdown=False):
    for f in files:
        r = os.path.relpath(os.path.join(root, f), out)
        if r not in keep:
            os.remove(os.path.join(root, f)); n += 1
    if root != out and not os.listdir(root):
        os.rmdir(root)
print(f"sources: {len(keep)} files in the build, {n} stale removed", file=sys.stderr)
PY
