#!/usr/bin/env python3
"""Links the app's and the AARs' resources with Debian's aapt (run by android-prepare.sh).

Each AAR's res/ is copied to target/aar-res/<name>/, rewritten where the API 29 aapt can't read it.
One aapt run makes R.java for the app and for every library package (target/generated-sources/aapt)
and target/resources.ap_, which Robolectric reads through test_config.properties.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile
from pathlib import Path

ROOT = Path(__file__).resolve().parent.parent
T = ROOT / 'target'
MANIFEST = ROOT / 'src/main/AndroidManifest.xml'
RES = ROOT / 'src/main/res'
APK = T / 'resources.ap_'
PROPS = T / 'test-classes/com/android/tools/test_config.properties'
GEN = T / 'generated-sources/aapt'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
PACKAGE = 'net.calrarex.mail'
MAX_SDK = 29

ATTR_RE = re.compile(r'<attr(\s[^>]*?)name="android:(\w+)"([^>]*?)(/?)>')


def aars():
    """name -> unpacked folder, for each AAR of the program and the tests."""
    found = {}
    for a in sorted(T.glob('aar/*/*.aar')):
        d = T / 'aar-unpacked' / a.stem
        if not (d / 'res').is_dir():
            with zipfile.ZipFile(a) as z:
                for m in z.namelist():
                    if m.startswith('res/') or m in ('AndroidManifest.xml', 'R.txt'):
                        z.extract(m, d)
        found[a.stem] = d
    return found


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r' android:attr/(\w+):', out))


def rewrite(text, folder, macros, known, missing):
    if folder.startswith('values'):
        text = re.sub(r'<macro name="[^"]*">.*?</macro>', '', text, flags=re.S)
        text = re.sub(r'<id name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<dimen name="([^"]+)">\s*(-?[0-9.]+%?)\s*</dimen>', r'<item type="dimen" name="\1">\2</item>', text)

        def attr(m):
            before, name, after, close = m.groups()
            if name not in known:
                missing.add(name)
                return '<attr%sname="android_%s"%s%s>' % (before, name, after, close)
            return re.sub(r'\s*format="[^"]*"', '', '<attr%sname="android:%s"%s%s>' % (before, name, after, close))
        text = ATTR_RE.sub(attr, text)
    elif folder.startswith('layout'):
        text = text.replace('"@id/', '"@+id/')
    return re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], text)


def copy_res(name, src, macros, known, missing):
    dst = T / 'aar-res' / name
    shutil.rmtree(dst, ignore_errors=True)
    for folder in sorted(os.listdir(src)):
        (dst / folder).mkdir(parents=True)
        for f in os.listdir(src / folder):
            if f.endswith('.xml'):
                text = (src / folder / f).read_text(encoding='utf-8')
                (dst / folder / f).write_text(rewrite(text, folder, macros, known, missing), encoding='utf-8')
            else:
                shutil.copyfile(src / folder / f, dst / folder / f)
    return dst


def package_of(d):
    return re.search(r'package="([^"]+)"', (d / 'AndroidManifest.xml').read_text(encoding='utf-8')).group(1)


def up_to_date():
    if not (APK.is_file() and PROPS.is_file() and GEN.is_dir()):
        return False
    inputs = [Path(__file__), MANIFEST, RES, *RES.rglob('*'), *T.glob('aar/*/*.aar')]
    return max(p.stat().st_mtime for p in inputs) < APK.stat().st_mtime


def main():
    if up_to_date():
        return
    libs = aars()
    macros = {}
    for d in libs.values():
        for f in d.glob('res/values*/*.xml'):
            for k, v in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', f.read_text(encoding='utf-8'), re.S):
                macros[k] = v.strip()
    known, missing = framework_attrs(), set()
    dirs, packages = [], []
    for name, d in libs.items():
        if (d / 'res').is_dir() and os.listdir(d / 'res'):
            dirs.append(copy_res(name, d / 'res', macros, known, missing))
        rtxt = d / 'R.txt'  # an empty one: the library has no R class
        if rtxt.is_file() and rtxt.stat().st_size > 0 and package_of(d) not in packages:
            packages.append(package_of(d))
    if missing:  # declared locally, so that styleable fields such as X_android_lStar stay
        values = T / 'aar-res/_android-attrs/values'
        values.mkdir(parents=True, exist_ok=True)
        values.joinpath('attrs.xml').write_text('<resources>\n%s</resources>\n' % ''.join(
            '  <attr name="android_%s"/>\n' % a for a in sorted(missing)), encoding='utf-8')
        dirs.append(values.parent)
    shutil.rmtree(GEN, ignore_errors=True)
    GEN.mkdir(parents=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--max-res-version', str(MAX_SDK),
           '-M', str(MANIFEST), '-S', str(RES)]
    for d in dirs:
        cmd += ['-S', str(d)]
    cmd += ['-I', FRAMEWORK, '--extra-packages', ':'.join(packages), '-J', str(GEN), '-F', str(APK)]
    run = subprocess.run(cmd, capture_output=True, text=True)  # its warnings only on failure
    if run.returncode:
        APK.unlink(missing_ok=True)
        sys.exit(run.stdout + run.stderr + 'aapt failed: ' + ' '.join(cmd))
    PROPS.parent.mkdir(parents=True, exist_ok=True)
    PROPS.write_text('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                     % (MANIFEST, APK, PACKAGE), encoding='utf-8')


if __name__ == '__main__':
    main()
