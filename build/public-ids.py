#!/usr/bin/env python3
"""Writes values/public.xml and values/ids.xml into OUT so that aapt gives each resource of
src/main/res the id that src/main/java/com/selmevio/insurance/R.java holds for it, and every
view id of R, and every id that a layout of the app or of a library names, exists.
Usage: public-ids.py PROJECT_DIR OUT [LIBRARY_RES_DIR ...]"""
import os, re, sys, xml.etree.ElementTree as ET

base, out, libraries = sys.argv[1], sys.argv[2], sys.argv[3:]
r_ids = {}
kind = None
for line in open(os.path.join(base, 'src/main/java/com/selmevio/insurance/R.java')):
    m = re.match(r'\s+public static (?:final )?class (\w+)', line)
    if m:
        kind = 'id' if m.group(1) == 'ViewIds' else m.group(1)
        continue
    m = re.match(r'\s+public static final int (\w+)\s*=\s*(\w+);', line)
    if m and kind != 'styleable':
        r_ids[(kind, m.group(1))] = int(m.group(2), 0)

defined = set((t, n) for t, n in r_ids if t == 'id')
res = os.path.join(base, 'src/main/res')
for folder in sorted(os.listdir(res)) if os.path.isdir(res) else []:
    kind = folder.split('-')[0]
    for f in os.listdir(os.path.join(res, folder)):
        if kind != 'values':
            defined.add((kind, f.split('.')[0]))
            continue
        for e in ET.parse(os.path.join(res, folder, f)).getroot():
            tag = e.get('type') if e.tag == 'item' else e.tag
            tag = {'string-array': 'array', 'integer-array': 'array'}.get(tag, tag)
            if e.get('name'):
                defined.add((tag, e.get('name')))

for folder in libraries:
    for root, _, files in os.walk(folder):
        kind = os.path.basename(root).split('-')[0]
        if kind != 'values':
            defined.update((kind, f.split('.')[0]) for f in files)

ids = set(n for t, n in r_ids if t == 'id')
for folder in [res] + libraries:
    for root, _, files in os.walk(folder):
        for f in files:
            if f.endswith('.xml') and '/values' not in root:
                ids.update(re.findall(r'"@\+?id/(\w+)"', open(os.path.join(root, f), errors='replace').read()))

with open(os.path.join(out, 'public.xml'), 'w') as p, open(os.path.join(out, 'ids.xml'), 'w') as i:
    p.write('<resources>\n'); i.write('<resources>\n')
    for (t, n), v in sorted(r_ids.items()):
        if (t, n) in defined:
            p.write('  <public type="%s" name="%s" id="0x%08x"/>\n' % (t, n, v))
    i.writelines('  <item type="id" name="%s"/>\n' % n for n in sorted(ids))
    p.write('</resources>\n'); i.write('</resources>\n')
