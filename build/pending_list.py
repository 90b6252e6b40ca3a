#!/usr/bin/env python3
"""Rewrites the README's list of first-commit files still in src/pending/java, a folder a line."""
import collections, os, re

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
PENDING = os.path.join(ROOT, "src", "pending", "java")
START, END = "<!-- pending list: build/pending_list.py -->", "<!-- end of pending list -->"

folders = collections.defaultdict(list)
for folder, _, files in os.walk(PENDING):
    for name in files:
        folders[os.path.relpath(folder, PENDING)].append(name)
lines = ["%s (%d): %s" % (f, len(n), ", ".join(sorted(n))) for f, n in sorted(folders.items())]
body = "%d files.\n\n" % sum(len(n) for n in folders.values()) + "\n".join("- " + l for l in lines)
readme = os.path.join(ROOT, "README.md")
text = open(readme, encoding="utf-8").read()
text = re.sub(re.escape(START) + ".*?" + re.escape(END), lambda m: START + "\n" + body + "\n" + END,
              text, flags=re.S)
open(readme, "w", encoding="utf-8").write(text)
