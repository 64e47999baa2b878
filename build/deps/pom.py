#!/usr/bin/env python3
"""Rewrites the generated parts of ../../pom.xml (between the <!-- deps:... --> markers) from deps.txt:
plain jars as dependencies with their transitives excluded, AARs as maven-dependency-plugin copy items.
Run from build/deps after gen.py."""
import re
lines = [l.split() for l in open("deps.txt") if l.strip()]
jars, aars = [], []
for scope, coord in lines:
    g, a, v, e = coord.split(":")
    (jars if e == "jar" else aars).append((scope, g, a, v))
ex = "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>"
jar_xml = "\n".join(
    f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
    + ("" if s == "main" else "<scope>test</scope>") + f"{ex}</dependency>" for s, g, a, v in jars)
items = []
for which in ("main", "test"):
    n = 0
    for s, g, a, v in aars:
        if s != which: continue
        n += 1
        items.append(f"                <artifactItem><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                     f"<type>aar</type><outputDirectory>${{aar.dir}}/{which}</outputDirectory><destFileName>{n:03d}-{a}.aar</destFileName></artifactItem>")
pom = open("../../pom.xml").read()
pom = re.sub(r"(<!-- deps:jars -->).*?(\n\s*<!-- /deps:jars -->)", lambda m: m.group(1) + "\n" + jar_xml + m.group(2), pom, flags=re.S)
pom = re.sub(r"(<!-- deps:aars -->).*?(\n\s*<!-- /deps:aars -->)", lambda m: m.group(1) + "\n" + "\n".join(items) + m.group(2), pom, flags=re.S)
open("../../pom.xml", "w").write(pom)
