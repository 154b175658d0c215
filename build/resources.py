#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied to target/aar-files, their classes into target/classes
(so that javac, kotlinc and the tests find them there), and links the app's and the AARs' resources with Debian's aapt (v1, API 29 framework).

Writes R.java for the app and each library package into target/src, the resources apk,
and the config that Robolectric reads. Items that aapt v1 can't link are dropped from the
library copies: <macro> items (their uses take their values; <id> tags are written as id
items, percent dimens as fractions, and layouts' forward @id references as @+id), formats given to android: attributes inside declare-styleable,
android: attributes and folders newer than API 29.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
NEWER = ['lStar']  # android: attributes the API 29 framework lacks


def sanitize(text, macros, layout):
    text = re.sub(r'<macro\b[^>]*?(/>|>.*?</macro>)', '', text, flags=re.S)
    text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
    if layout:
        text = text.replace('"@id/', '"@+id/')
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', text)
    text = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<id\s+name=', '<item type="id" name=', text)
    text = re.sub(r'<dimen\s+(name="[^"]+")>([\d.]+%)</dimen>', r'<item type="dimen" format="fraction" \1>\2</item>', text)
    for a in NEWER:
        text = re.sub(r'\s+android:%s="[^"]*"' % a, '', text)
        text = re.sub(r'<item\s+name="android:%s"[^>]*>[^<]*</item>' % a, '', text)
        text = re.sub(r'<attr\s+name="android:%s"\s*/>' % a, '', text)
    return text


def stubbed():
    """Class files of the library classes a stand-in in stubs/ replaces (they are not unpacked)."""
    stubs = os.path.join(ROOT, 'stubs')
    return {os.path.relpath(os.path.join(d, f), stubs).rsplit('.', 1)[0]
            for d, _, fs in os.walk(stubs) for f in fs if f.endswith(('.java', '.kt'))}


def unpack():
    aar, names, skip = os.path.join(T, 'aar'), set(), stubbed()
    shutil.rmtree(aar, ignore_errors=True)
    shutil.rmtree(os.path.join(T, 'classes'), ignore_errors=True)  # no stale app classes either
    for f in sorted(os.listdir(os.path.join(T, 'aar-files'))):
        with zipfile.ZipFile(os.path.join(T, 'aar-files', f)) as z:
            z.extractall(os.path.join(aar, f[:-4]),
                         [n for n in z.namelist() if n == 'AndroidManifest.xml' or n.startswith(('res/', 'assets/'))])
            for jar in [n for n in z.namelist() if n == 'classes.jar' or re.match(r'libs/[^/]+\.jar$', n)]:
                with zipfile.ZipFile(z.open(jar)) as classes:
                    classes.extractall(os.path.join(T, 'classes'), [n for n in classes.namelist() if n not in names
                                                                 and re.sub(r'(\$.*)?\.class$', '', n) not in skip])
                    names.update(classes.namelist())
    return aar


def main():
    libs, packages = [], []
    aar = unpack()
    for name in sorted(os.listdir(aar)):
        manifest = os.path.join(aar, name, 'AndroidManifest.xml')
        if not os.path.exists(manifest):
            continue
        package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
        res = os.path.join(aar, name, 'res')
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        macros = {}
        for d, _, files in os.walk(res):
            for f in files:
                if f.endswith('.xml') and os.path.basename(d).startswith('values'):
                    macros.update(re.findall(r'<macro\s+name="([^"]+)">([^<]*)</macro>', open(os.path.join(d, f), encoding='utf-8').read()))
        copy = os.path.join(T, 'aar-res', name)
        shutil.rmtree(copy, ignore_errors=True)
        for d, _, files in os.walk(res):
            if re.search(r'-v(\d+)$', d) and int(re.search(r'-v(\d+)$', d).group(1)) > 29:
                continue
            out = os.path.join(copy, os.path.relpath(d, res))
            os.makedirs(out, exist_ok=True)
            for f in files:
                src, dst = os.path.join(d, f), os.path.join(out, f)
                if f.endswith('.xml'):
                    open(dst, 'w').write(sanitize(open(src, encoding='utf-8').read(), macros,
                                                  os.path.basename(d).startswith('layout')))
                else:
                    shutil.copyfile(src, dst)
        libs.append(copy)
        if package not in packages:
            packages.append(package)
    main_dir = os.path.join(ROOT, 'src', 'main')
    apk = os.path.join(T, 'resources.apk')
    # aapt v1 has no navigation type: graphs are linked as xml resources and R.navigation is
    # written with their ids after linking.
    app_res = os.path.join(T, 'app-res')
    shutil.rmtree(app_res, ignore_errors=True)
    shutil.copytree(os.path.join(main_dir, 'res'), app_res)
    graphs = []
    if os.path.isdir(os.path.join(app_res, 'navigation')):
        os.makedirs(os.path.join(app_res, 'xml'), exist_ok=True)
        for f in os.listdir(os.path.join(app_res, 'navigation')):
            shutil.move(os.path.join(app_res, 'navigation', f), os.path.join(app_res, 'xml', f))
            graphs.append(f[:-4])
        os.rmdir(os.path.join(app_res, 'navigation'))
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-J', os.path.join(T, 'src'), '-M', os.path.join(main_dir, 'AndroidManifest.xml'),
           '-S', app_res]
    for lib in libs:
        cmd += ['-S', lib]
    cmd += ['--extra-packages', ':'.join(packages), '-I', FRAMEWORK, '-F', apk]
    assets = os.path.join(main_dir, 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    subprocess.run(cmd, check=True)
    if graphs:
        r = os.path.join(T, 'src', 'events', 'grip', 'lbr1036', 'R.java')
        text = open(r).read()
        xml = re.search(r'public static final class xml \{(.*?)\n    \}', text, re.S).group(1)
        ids = ''.join('        public static final int %s=%s;\n' % (g, re.search(r'int %s=(0x[0-9a-f]+);' % g, xml).group(1))
                      for g in graphs)
        text = text.replace('public static final class xml {', 'public static final class navigation {\n%s    }\n    public static final class xml {' % ids, 1)
        open(r, 'w').write(text)
    # android:lStar can't be linked against API 29, but library code reads the styleable index
    # <name>_android_lStar at run time: give it the index of the library's own lStar attribute.
    for d, _, files in os.walk(os.path.join(T, 'src')):
        if 'R.java' in files:
            r = os.path.join(d, 'R.java')
            text = open(r).read()
            extra = ''.join('        public static final int %s_android_lStar = %s;\n' % (n, v)
                            for n, v in re.findall(r'public static final int (\w+)_lStar = (\d+);', text)
                            if '%s_android_lStar' % n not in text)
            if extra:
                i = text.index('public static final class styleable {') + len('public static final class styleable {\n')
                open(r, 'w').write(text[:i] + extra + text[i:])
    config = os.path.join(T, 'robolectric', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=events.grip.lbr1036\n'
                % (os.path.join(main_dir, 'AndroidManifest.xml'), apk))


if __name__ == '__main__':
    sys.exit(main())
