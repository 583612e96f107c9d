#!/usr/bin/env python3
"""Rewrites an unpacked AAR's res folder into the form that Debian's aapt (v1) reads:
<id name=…> becomes <item type="id" name=…>, a platform attr takes no format of its own, a declare-styleable names each attr once, and
layouts and other xml name ids with @+id so that an id defined later in the file is found."""
import os, re, sys

def fix_values(text):
    text = re.sub(r'<id name=', '<item type="id" name=', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    def dedupe(m):
        seen, out = set(), []
        for part in re.split(r'(<attr\b[^>]*?(?:/>|>.*?</attr>))', m.group(2), flags=re.S):
            n = re.match(r'<attr\b[^>]*\bname="([^"]+)"', part)
            if n:
                if n.group(1) in seen:
                    continue
                seen.add(n.group(1))
            out.append(part)
        return m.group(1) + ''.join(out) + m.group(3)
    return re.sub(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', dedupe, text, flags=re.S)

for root, _, files in os.walk(sys.argv[1]):
    for f in files:
        if not f.endswith('.xml'):
            continue
        path = os.path.join(root, f)
        with open(path, encoding='utf-8') as fh:
            text = fh.read()
        if os.path.basename(root).startswith('values'):
            new = fix_values(text)
        else:
            new = re.sub(r'"@id/', '"@+id/', text)
        if new != text:
            with open(path, 'w', encoding='utf-8') as fh:
                fh.write(new)
