#!/usr/bin/env python3
"""Writes R.java for the app's packages and for each AAR's package from aapt's merged R.txt.

usage: gen_r.py MERGED_R_TXT AAR_DIRS_FILE SRC_DIR OUT_DIR
An AAR's R holds the names of its own R.txt; the app's packages (the manifest package, every
package whose R the sources name, every package with an R$type piece) hold the whole table.
A first-commit piece R$type.java becomes the nested class `type` of its package's R: its lines
are kept as they stand, but for a library resource that this table numbers otherwise, and the
names it lacks are added. The pieces' paths go to stdout.
"""
import os, re, sys

merged_txt, aar_dirs, src, out = sys.argv[1:5]
FIELD = re.compile(r'^\s*public static final int (\w+) = (0x[0-9a-fA-F]+|\d+);')


def read_txt(path):
    table = {}  # type -> {name: (javatype, value)}
    for line in open(path):
        parts = line.rstrip('\n').split(' ', 3)
        if len(parts) == 4:
            jtype, rtype, name, value = parts
            table.setdefault(rtype, {})[name] = (jtype, value)
    return table


merged = read_txt(merged_txt)

packages = {}  # package -> names filter (None = all)
for d in open(aar_dirs).read().split():
    manifest = os.path.join(d, 'AndroidManifest.xml')
    if not os.path.exists(manifest):
        continue
    m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8', errors='replace').read())
    if not m:
        continue
    rtxt = os.path.join(d, 'R.txt')
    names = read_txt(rtxt) if os.path.exists(rtxt) else {}
    if names:
        filt = packages.setdefault(m.group(1), {})
        if filt is not None:
            for t, ns in names.items():
                filt.setdefault(t, set()).update(ns)

own = {'com.quaterel.qhy'}
pieces = {}  # package -> {type: path}
has_r = set()
use = re.compile(r'(?:import\s+([\w.]+)\.R\b\s*;?\s*$)|(?:\b((?:[a-z]\w*\.)+)R\.[a-z]+\.)', re.M)
for root, _, files in os.walk(src):
    for f in files:
        path = os.path.join(root, f)
        rel = os.path.relpath(path, src)
        pkg = os.path.dirname(rel).replace(os.sep, '.')
        if f == 'R.java':
            has_r.add(pkg)
        m = re.fullmatch(r'R\$(\w+)\.java', f)
        if m:
            pieces.setdefault(pkg, {})[m.group(1)] = rel
            own.add(pkg)
        if f.endswith(('.java', '.kt')):
            for a, b in use.findall(open(path, encoding='utf-8', errors='replace').read()):
                p = a or b.rstrip('.')
                if p not in packages:
                    own.add(p)
for p in own:
    packages[p] = None


def write(pkg, filt):
    lines = [f'package {pkg};', '', 'public final class R {']
    for rtype in sorted(merged):
        if filt is not None and rtype not in filt:
            continue
        body, seen = [], set()
        piece = pieces.get(pkg, {}).get(rtype)
        if piece:
            for l in open(os.path.join(src, piece), encoding='utf-8'):
                m = FIELD.match(l)
                got = m and merged[rtype].get(m.group(1))
                # a library's resource keeps the number that this build's table gives it
                if m and (not got or int(got[1], 0) == int(m.group(2), 0)):
                    body.append('    ' + l.rstrip('\n'))
                    seen.add(m.group(1))
        for name, (jtype, value) in merged[rtype].items():
            if name in seen or (filt is not None and name not in filt[rtype]):
                continue
            value = value.replace('{', '{ ').replace('}', ' }') if jtype == 'int[]' else value
            body.append(f'        public static final {jtype} {name} = {value};')
        lines += [f'    public static final class {rtype} {{'] + body + ['    }']
    lines.append('}')
    d = os.path.join(out, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w').write('\n'.join(lines) + '\n')


for pkg, filt in packages.items():
    if pkg in has_r:
        continue
    write(pkg, filt)
for pkg, types in pieces.items():
    if pkg not in has_r:
        for rel in types.values():
            print(rel)
