#!/usr/bin/env python3
"""Adds to src/main/java/com/selmevio/insurance/R.java a field, with the next free id of its type,
for each resource that src/main/res defines and R lacks (view ids go to R.ViewIds). The ids that
R holds already never change. Run from the project's root: python3 build/r-sync.py"""
import os, re, xml.etree.ElementTree as ET

R = 'src/main/java/com/selmevio/insurance/R.java'
TYPES = dict(anim=22, animator=2, array=3, attr=4, bool=5, color=6, dimen=7, drawable=8, font=9,
             id=10, integer=11, interpolator=12, layout=13, menu=14, mipmap=15, plurals=16, raw=17,
             string=18, style=19, transition=20, xml=21)
src = open(R).read()
have, top = set(), {}
for m in re.finditer(r'public static (?:final )?class (\w+)(?: extends \w+)? \{(.*?)\n    \}', src, re.S):
    kind = 'id' if m.group(1) == 'ViewIds' else m.group(1)
    for f in re.finditer(r'public static final int (\w+)\s*=\s*(\w+);', m.group(2)):
        have.add((kind, f.group(1)))
        top[kind] = max(top.get(kind, 0), int(f.group(2), 0))

res, found = 'src/main/res', set()
for folder in sorted(os.listdir(res)):
    kind = folder.split('-')[0]
    for f in sorted(os.listdir(os.path.join(res, folder))):
        path = os.path.join(res, folder, f)
        if kind != 'values':
            found.add((kind, f.split('.')[0]))
            if f.endswith('.xml'):
                found.update(('id', n) for n in re.findall(r'"@\+id/(\w+)"', open(path).read()))
            continue
        for e in ET.parse(path).getroot():
            t = e.get('type') if e.tag == 'item' else e.tag
            t = {'string-array': 'array', 'integer-array': 'array'}.get(t, t)
            if t in TYPES and e.get('name'):
                found.add((t, e.get('name')))
            if e.tag == 'declare-styleable':
                found.update(('attr', a.get('name')) for a in e if ':' not in a.get('name'))

for kind, name in sorted(found - have):
    cls = 'ViewIds' if kind == 'id' else kind
    top[kind] = top.get(kind, (0x7f000000 | TYPES[kind] << 16) - 1) + 1
    line = '        public static final int %s = 0x%08x;\n' % (name, top[kind])
    pattern = r'\n\n        private %s\(\) \{\}' % cls
    if not re.search(pattern, src):
        src = src.rstrip()[:-1] + '\n    public static final class %s {\n\n        private %s() {}\n    }\n}\n' % (cls, cls)
    m = re.search(pattern, src)
    src = src[:m.start()] + '\n' + line.rstrip('\n') + src[m.start():]
open(R, 'w').write(src)
