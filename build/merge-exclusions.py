#!/usr/bin/env python3
"""git merge driver for excluded-sources.txt (set up with:
  git config merge.exclusions.driver "python3 build/merge-exclusions.py %O %A %B"):
a line taken off the list on either side stays off, a line put on by either side stays on."""
import sys
base, ours, theirs = (set(l.rstrip("\n") for l in open(p)) for p in sys.argv[1:4])
merged = (ours & theirs) | (ours - base) | (theirs - base)
comments = [l for l in merged if l.startswith("#")]
with open(sys.argv[2], "w") as f:
    f.write("".join(x + "\n" for x in comments + sorted(l for l in merged if l.strip() and not l.startswith("#"))))
