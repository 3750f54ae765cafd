#!/usr/bin/env python3
"""Drops from the copied AAR resources ($1) the framework attributes that the framework-res.apk
given to aapt ($2, API 29) does not know: android:X attributes in XML files and
<item name="android:X"> in styles. Those attributes only matter on newer devices.
It also writes <id name="x"/> in the form this aapt reads, <item type="id" name="x"/>."""
import os, re, subprocess, sys
root, fw = sys.argv[1], sys.argv[2]
out = subprocess.run(['aapt', 'dump', 'resources', fw], capture_output=True, text=True).stdout
known = set(re.findall(r'android:attr/(\w+)', out))
attr = re.compile(r'\s+android:(\w+)="[^"]*"')
item = re.compile(r'\s*<item name="android:(\w+)"[^>]*>.*?</item>|\s*<item name="android:(\w+)"[^>]*/>', re.S)
for dp, _, fs in os.walk(root):
    for f in fs:
        if not f.endswith('.xml'):
            continue
        p = os.path.join(dp, f)
        s = open(p, encoding='utf-8').read()
        t = attr.sub(lambda m: m.group(0) if m.group(1) in known else '', s)
        t = item.sub(lambda m: m.group(0) if (m.group(1) or m.group(2)) in known else '', t)
        t = re.sub(r'<attr name="android:(\w+)"\s*/>', lambda m: m.group(0) if m.group(1) in known else '', t)
        t = re.sub(r'<id name="(\w+)"\s*/>', r'<item type="id" name="\1"/>', t)
        if t != s:
            open(p, 'w', encoding='utf-8').write(t)
