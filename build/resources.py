#!/usr/bin/env python3
"""The Android build steps that Gradle would run, for Maven on a machine with Debian's aapt.

Maven copies the AARs to target/aar (pom.xml, maven-dependency-plugin). This script then
1. unpacks each AAR and puts its classes.jar and libs/*.jar on the class path (target/classes);
2. copies the AARs' res/ folders, rewritten where aapt1 can't read what aapt2 wrote;
3. packages the app's res (first) and theirs with aapt into target/resources.ap_ and writes the
   R classes of the libraries (the app's own R and androidx.viewpager.R are in the tree);
4. compiles those R classes into target/classes, only when the resources changed;
5. writes the test_config.properties that Robolectric reads.
"""
import glob
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile
from xml.dom import minidom

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
MAIN = os.path.join(ROOT, "src", "main")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID_ALL = os.path.expanduser(
    "~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/"
    "android-all-15-robolectric-14663667-2.jar")
FIRST = ["material", "appcompat", "appcompat-resources"]  # their res come right after the app's
TREE_R = {"com.example.helloandroid", "androidx.viewpager"}  # R classes the tree holds
OWN_R = {"com.stripe.cots"}  # tree packages whose code looks up src/main/res through their own R
APP_NS = 'xmlns:app="http://schemas.android.com/apk/res-auto"'


def run(*cmd):
    done = subprocess.run(cmd, capture_output=True, text=True)
    if done.returncode:
        sys.stderr.write(done.stdout + done.stderr)
        sys.exit("failed: " + " ".join(cmd[:3]))
    return done.stdout


def digest(paths):
    h = hashlib.sha256()
    for path in sorted(paths):
        h.update(path.encode())
        with open(path, "rb") as f:
            h.update(f.read())
    return h.hexdigest()


def stamped(name, value):
    """True when the stamp file already holds value; else writes it later via save_stamp."""
    path = os.path.join(TARGET, name)
    return os.path.exists(path) and open(path).read() == value


def save_stamp(name, value):
    with open(os.path.join(TARGET, name), "w") as f:
        f.write(value)


def unpack(aars):
    """Unpacks each AAR into target/aar-x/NAME; its jars go into target/classes."""
    classes = os.path.join(TARGET, "classes")
    os.makedirs(classes, exist_ok=True)
    fresh = not os.path.exists(os.path.join(classes, ".aar-classes"))
    libs = {}
    for aar in aars:
        name = re.sub(r"-\d[\w.\-]*\.aar$", "", os.path.basename(aar))
        out = os.path.join(TARGET, "aar-x", name)
        if not os.path.isdir(out):
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            fresh = True
        libs[name] = out
    if fresh:
        for out in libs.values():
            for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        # Kotlin finds the AARs' top-level functions through their .kotlin_module files.
                        z.extractall(classes, [n for n in z.namelist() if not n.startswith("META-INF/")
                                               or n.endswith(".kotlin_module")])
        open(os.path.join(classes, ".aar-classes"), "w").close()
    return libs


def package_of(manifest):
    return re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)


def inline_aapt_attrs(path, text, folder):
    """Moves each inline <aapt:attr> part into a file of its own and points its parent at it."""
    dom = minidom.parseString(text.encode("utf-8"))
    base = os.path.splitext(os.path.basename(path))[0]
    res_dir = os.path.dirname(os.path.dirname(path))
    count = 0
    while True:
        parts = dom.getElementsByTagName("aapt:attr")
        if not parts:
            break
        part = parts[-1]  # innermost last: nested parts are moved before their parents
        child = next(n for n in part.childNodes if n.nodeType == n.ELEMENT_NODE)
        kind = "drawable" if child.tagName in ("vector", "animated-vector", "shape", "selector",
                                               "layer-list", "bitmap") else folder.split("-")[0]
        if child.tagName in ("objectAnimator", "set", "animator", "propertyValuesHolder"):
            kind = "animator"
        count += 1
        name = "%s__%d" % (base, count)
        for attr, value in dom.documentElement.attributes.items():
            if attr.startswith("xmlns:") and not child.hasAttribute(attr):
                child.setAttribute(attr, value)
        os.makedirs(os.path.join(res_dir, kind), exist_ok=True)
        with open(os.path.join(res_dir, kind, name + ".xml"), "w", encoding="utf-8") as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n' + child.toxml())
        part.parentNode.setAttribute(part.getAttribute("name"), "@%s/%s" % (kind, name))
        part.parentNode.removeChild(part)
    return dom.toxml()


def rewrite(src, dst, macros):
    """Copies one res/ folder, rewriting what aapt1 does not read."""
    for folder in sorted(os.listdir(src)):
        for file in sorted(os.listdir(os.path.join(src, folder))):
            path = os.path.join(src, folder, file)
            out = os.path.join(dst, folder, file)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not file.endswith(".xml"):
                shutil.copyfile(path, out)
                continue
            text = open(path, encoding="utf-8").read()
            text = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], text)
            if folder.startswith("values"):
                text = re.sub(r"\s*<macro\b[^>]*>.*?</macro>", "", text, flags=re.S)
                text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
                text = re.sub(r'(<item type="id" name="[^"]*"\s*)>\s*</id>', r"\1/>", text)
                text = re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                              lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
                text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%?)</dimen>',
                              lambda m: '<item name="%s" type="dimen" format="%s">%s</item>'
                              % (m.group(1), "fraction" if m.group(2).endswith("%") else "float",
                                 m.group(2)), text)
            else:
                text = text.replace('"@id/', '"@+id/')
                if folder.startswith("color") and "android:lStar" in text:
                    text = text.replace("android:lStar=", "app:lStar=")
                    if APP_NS not in text:
                        text = re.sub(r"(<selector\b)", r"\1 " + APP_NS, text, count=1)
                if "<aapt:attr" in text:
                    text = inline_aapt_attrs(out, text, folder)
            with open(out, "w", encoding="utf-8") as f:
                f.write(text)


def android_extra(res_dirs):
    """A small 'android' package with the SDK-35 resources that API 29's framework-res lacks."""
    used = set()
    for res in res_dirs:
        for path in glob.glob(os.path.join(res, "**", "*.xml"), recursive=True):
            text = open(path, encoding="utf-8").read()
            used.update(re.findall(r"@android:color/(system_\w+)", text))
    ids = {}
    for cls in ("color", "attr"):
        out = run("javap", "-constants", "-classpath", ANDROID_ALL, "android.R$" + cls)
        for name, value in re.findall(r"int (\w+) = (-?\d+);", out):
            ids[(cls, name)] = int(value)
    top = os.path.join(TARGET, "android-extra")
    shutil.rmtree(top, ignore_errors=True)
    os.makedirs(os.path.join(top, "res", "values"))
    with open(os.path.join(top, "AndroidManifest.xml"), "w") as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    public, values = [], []
    public.append('<public type="attr" name="lStar" id="0x%08x"/>' % ids[("attr", "lStar")])
    values.append('<attr name="lStar" format="float"/>')
    for name in sorted(used):
        public.append('<public type="color" name="%s" id="0x%08x"/>' % (name, ids[("color", name)]))
        values.append('<color name="%s">#ff808080</color>' % name)
    for name, lines in (("public.xml", public), ("values.xml", values)):
        with open(os.path.join(top, "res", "values", name), "w") as f:
            f.write("<resources>\n" + "\n".join(lines) + "\n</resources>\n")
    apk = os.path.join(TARGET, "android-extra.apk")
    run("aapt", "package", "-f", "-x", "-M", os.path.join(top, "AndroidManifest.xml"),
        "-S", os.path.join(top, "res"), "-F", apk)
    return apk


def check_ids():
    """Fails the build when an id that the tree's R classes hold drifts from the resource table."""
    table = {}
    for line in open(os.path.join(TARGET, "R.txt")):
        part = line.split()
        if part[0] == "int":
            table[(part[1], part[2])] = int(part[3], 16)
    for pkg in sorted(TREE_R):
        kind = None
        for line in open(os.path.join(ROOT, "src", "main", "java", *pkg.split("."), "R.java")):
            found = re.search(r"class (\w+)", line)
            if found and found.group(1) != "R":
                kind = found.group(1)
            found = re.search(r"public static int (\w+) = (0x[0-9a-fA-F]+|\d+);", line)
            if found and kind != "styleable" and table.get((kind, found.group(1))) != int(found.group(2), 0):
                sys.exit("%s.R.%s.%s is %s in the tree but %s in the resources: pin it in "
                         "res/values/public.xml" % (pkg, kind, found.group(1), found.group(2),
                                                     table.get((kind, found.group(1)))))


def main():
    aars = sorted(glob.glob(os.path.join(TARGET, "aar", "*.aar")))
    libs = unpack(aars)
    manifest = os.path.join(MAIN, "AndroidManifest.xml")
    app_res = os.path.join(MAIN, "res")
    inputs = [manifest, os.path.abspath(__file__)] + aars + [
        p for p in glob.glob(os.path.join(app_res, "**", "*"), recursive=True) if os.path.isfile(p)]
    key = digest(inputs)
    apk = os.path.join(TARGET, "resources.ap_")
    if not (stamped(".resources-stamp", key) and os.path.exists(apk)):
        order = [n for n in FIRST if n in libs] + sorted(n for n in libs if n not in FIRST)
        with_res = [n for n in order if os.path.isdir(os.path.join(libs[n], "res"))
                    and os.listdir(os.path.join(libs[n], "res"))]
        macros = {}
        for n in with_res:
            for path in glob.glob(os.path.join(libs[n], "res", "values*", "*.xml")):
                for name, value in re.findall(r'<macro name="(\w+)">(.*?)</macro>',
                                              open(path, encoding="utf-8").read(), re.S):
                    macros[name] = value.strip()
        copies = []
        shutil.rmtree(os.path.join(TARGET, "aar-res"), ignore_errors=True)
        for n in with_res:
            dst = os.path.join(TARGET, "aar-res", n)
            rewrite(os.path.join(libs[n], "res"), dst, macros)
            copies.append(dst)
        extra = android_extra([app_res] + copies)
        packages = sorted(({package_of(os.path.join(libs[n], "AndroidManifest.xml")) for n in libs}
                           | OWN_R) - TREE_R)
        gen = os.path.join(TARGET, "r-src")
        shutil.rmtree(gen, ignore_errors=True)
        os.makedirs(gen)
        cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest,
               "-S", app_res]
        for c in copies:
            cmd += ["-S", c]
        cmd += ["-I", FRAMEWORK, "-I", extra, "--extra-packages", ":".join(packages),
                "-J", gen, "--output-text-symbols", TARGET, "-F", apk]
        run(*cmd)
        check_ids()
        for pkg in TREE_R:
            r = os.path.join(gen, *pkg.split("."), "R.java")
            if os.path.exists(r):
                os.remove(r)
        sources = glob.glob(os.path.join(gen, "**", "R.java"), recursive=True)
        run("javac", "-nowarn", "-encoding", "UTF-8", "-d", os.path.join(TARGET, "classes"), *sources)
        save_stamp(".resources-stamp", key)
    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (manifest, apk, "com.example.helloandroid"))


if __name__ == "__main__":
    main()
