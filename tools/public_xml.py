#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: pins every resource in src/main/res to its number in R.java.

aapt runs without -J, so the committed R.java stays the app's only R; this keeps aapt's numbers equal
to R's. Run from the project's root after adding or removing a resource. A resource that R lacks is
reported and left out: add it to its nested class in R.java first.
"""
import os, re, sys

RES = 'src/main/res'
R = 'src/main/java/com/solranex/ovulation/R.java'

numbers, cls = {}, None
for line in open(R, encoding='utf-8'):
    m = re.match(r'\s*public static final class (\w+)', line)
    if m:
        cls = m.group(1)
    m = re.match(r'\s*public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', line)
    if m and cls:
        numbers[(cls, m.group(1))] = int(m.group(2), 0)

found = set()
for folder in sorted(os.listdir(RES)):
    kind = folder.split('-')[0]
    for name in sorted(os.listdir(os.path.join(RES, folder))):
        if kind != 'values':
            found.add((kind, name.split('.')[0]))
        elif name != 'public.xml':
            text = open(os.path.join(RES, folder, name), encoding='utf-8').read()
            for tag, attrs in re.findall(r'<(string|dimen|color|style|item|integer|string-array|array|bool)\b([^>]*)>', text):
                res_name = re.search(r'name="([^"]+)"', attrs).group(1)
                if tag == 'item':
                    kind_attr = re.search(r'type="([^"]+)"', attrs)
                    if not kind_attr:
                        continue  # a style's item
                    tag = kind_attr.group(1)
                found.add(({'string-array': 'array'}.get(tag, tag), res_name))

lines, missing = [], []
for kind, name in sorted(found):
    key = (kind, name.replace('.', '_'))
    if key in numbers:
        lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, numbers[key]))
    else:
        missing.append('%s/%s' % key)
with open(os.path.join(RES, 'values', 'public.xml'), 'w', encoding='utf-8') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(lines) + '\n</resources>\n')
if missing:
    sys.exit('not in R.java: ' + ', '.join(missing))
