#!/usr/bin/env python3
"""Grows excluded-sources.txt until `mvn compile` passes: each round adds the files under src/main/java that the
compilers report errors in. Used to seed the list; parts then take their files off it as they come in.
  python3 build/exclusions.py [max-rounds]"""
import os, re, subprocess, sys
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(root)
pat = re.compile(r"^\[ERROR\] (?:file://)?" + re.escape(root) + r"/target/src-main/(\S+?\.(?:kt|java))[:\[]")
rounds = int(sys.argv[1]) if len(sys.argv) > 1 else 50
for i in range(rounds):
    out = subprocess.run(["mvn", "-B", "-o", "compile"], capture_output=True, text=True).stdout
    bad = sorted({m.group(1) for m in map(pat.match, out.splitlines()) if m})
    ok = "BUILD SUCCESS" in out
    print(f"round {i}: {len(bad)} files with errors, success={ok}", flush=True)
    if ok:
        break
    if not bad:
        open("/tmp/exclusions-last.log", "w").write(out)
        sys.exit("compile failed with no file errors; see /tmp/exclusions-last.log")
    have = open("excluded-sources.txt").read().splitlines() if os.path.exists("excluded-sources.txt") else []
    s = set(have) | {"src/main/java/" + b for b in bad}
    with open("excluded-sources.txt", "w") as f:
        f.write("\n".join(sorted(x for x in s if x.strip())) + "\n")
