#!/usr/bin/env python3
"""Rewrites an unpacked AAR's res/ for Debian's aapt: inside a declare-styleable, an android: attr
is a reference to the framework's attr and takes no format of its own."""
import re, sys, pathlib

for f in pathlib.Path(sys.argv[1]).glob('values*/*.xml'):
    text = f.read_text(encoding='utf-8')
    new = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
    new = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
    if new != text:
        f.write_text(new, encoding='utf-8')
