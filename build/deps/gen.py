#!/usr/bin/env python3
"""Resolves build/deps/roots-main.txt (Gradle-style, see resolve.py) into build/deps/deps.txt; then
fragments.py prints the pom fragments. Run from build/deps."""
import resolve as r
main_roots = open("roots-main.txt").read().split()
test_roots = "androidx.test:core:1.7.0 androidx.test.ext:junit:1.3.0 androidx.test:monitor:1.8.0 androidx.test.espresso:espresso-idling-resource:3.7.0 androidx.work:work-testing:2.9.1".split()
r.load_bom("androidx.compose:compose-bom:2024.12.01")
def dedupe(nodes):
    best = {}
    for n in nodes:
        if n[3] in ("pom", "MISSING"): continue
        k = (n[0], n[1])
        if k not in best or r.vkey(n[2]) > r.vkey(best[k][2]): best[k] = n
    return best
allset = dedupe(r.resolve(main_roots + test_roots))
mainkeys = set(dedupe(r.resolve(main_roots)).keys())
skip = {("org.json", "json"), ("org.jetbrains.kotlin", "kotlin-stdlib-jdk7"), ("org.jetbrains.kotlin", "kotlin-stdlib-jdk8"), ("junit", "junit"), ("org.hamcrest", "hamcrest-core")}
nodes = [n for k, n in allset.items() if k not in skip]
# a library already in deps.txt keeps its place there (its AAR's number in pom.xml, which orders the unpacking and
# the resource overlays); libraries new to it follow, dependents first
prev = [tuple(l.split()[1].split(":")[:2]) for l in open("deps.txt") if l.strip()]
place = {ga: i for i, ga in enumerate(prev)}
ordered = sorted(r.topo(nodes), key=lambda n: place.get((n[0], n[1]), len(place)))
with open("deps.txt", "w") as f:
    for (g, a, v, e) in ordered:
        f.write(f"{'main' if (g,a) in mainkeys else 'test'} {g}:{a}:{v}:{e}\n")
