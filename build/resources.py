#!/usr/bin/env python3
"""Android part of the Maven build (there is no Android SDK or Gradle here).

1. Unpacks the AARs that maven-dependency-plugin copied to BUILD/aars/{main,test}: classes.jar and
   libs/*.jar go into BUILD/classes (test-only AARs into BUILD/test-classes).
2. Compiles src/main/res, src/main/assets and the AARs' res with Debian's aapt v1 against
   /usr/share/android-framework-res/framework-res.apk into BUILD/resources.ap_, giving every app
   resource the id that src/main/java/ir/prirarel/ipf/R.java names (public.xml), after mending the
   library resources that aapt v1 can't read.
3. Fails when aapt's R for ir.prirarel.ipf disagrees with R.java; writes one R class per library
   package (from its R.txt, with aapt's values) to BUILD/generated-sources/r.
4. Writes com/android/tools/test_config.properties, where Robolectric finds the resources.

Usage: resources.py BASEDIR BUILDDIR
"""
import glob
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "ir.prirarel.ipf"
MAX_API = 29

base, build = os.path.abspath(sys.argv[1]), os.path.abspath(sys.argv[2])
src = os.path.join(base, "src", "main")
r_java = os.path.join(src, "java", "ir", "prirarel", "ipf", "R.java")


def fail(msg):
    print("resources.py: " + msg, file=sys.stderr)
    sys.exit(1)


def aar_name(path):
    return os.path.basename(path)[:-4]


# ---------------------------------------------------------------- 1. AAR classes
def unpack_aars():
    main = sorted(glob.glob(os.path.join(build, "aars", "main", "*.aar")))
    names = {aar_name(a) for a in main}
    test = [a for a in sorted(glob.glob(os.path.join(build, "aars", "test", "*.aar"))) if aar_name(a) not in names]
    for aars, out in ((main, "classes"), (test, "test-classes")):
        for aar in aars:
            dest = os.path.join(build, "aar", aar_name(aar))
            stamp = os.path.join(dest, ".unpacked-" + out)
            if os.path.exists(stamp):
                continue
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
            for jar in [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs", "*.jar")):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for entry in z.namelist():
                            if entry.endswith(".class") and not entry.startswith("META-INF/"):
                                z.extract(entry, os.path.join(build, out))
            open(stamp, "w").close()
    return main


# ---------------------------------------------------------------- 2. resources
def read_r_java():
    """{(type, name): value} and {type: type id} of the committed R.java."""
    ids, types, cls = {}, {}, None
    for line in open(r_java, encoding="utf-8"):
        m = re.match(r"\s*public static final class (\w+)", line)
        if m:
            cls = m.group(1)
            continue
        m = re.match(r"\s*public static final int (\w+) = (-?\d+);", line)
        if m and cls != "styleable":
            value = int(m.group(2))
            ids[(cls, m.group(1))] = value
            types.setdefault(cls, (value >> 16) & 0xff)
    return ids, types


VALUE_TAGS = {"string": "string", "color": "color", "dimen": "dimen", "style": "style", "attr": "attr",
              "bool": "bool", "integer": "integer", "array": "array", "string-array": "array",
              "integer-array": "array", "plurals": "plurals", "drawable": "drawable", "fraction": "fraction"}


def resource_names(res_dir):
    """(type, R name) of every resource a res folder defines, and the @+id names its files use."""
    found, plus_ids = {}, set()
    for folder in sorted(os.listdir(res_dir)):
        rtype = folder.split("-")[0]
        for f in sorted(glob.glob(os.path.join(res_dir, folder, "*"))):
            text = open(f, encoding="utf-8", errors="replace").read() if f.endswith(".xml") else ""
            plus_ids.update(re.findall(r'@\+id/([\w.]+)', text))
            if rtype != "values":
                name = os.path.basename(f).split(".")[0]
                found[(rtype, name)] = name
                continue
            for tag, attrs in re.findall(r"<([\w-]+)\s([^>]*?)/?>", text):
                name = re.search(r'\bname="([^"]+)"', attrs)
                if not name:
                    continue
                name = name.group(1)
                if tag == "item":
                    t = re.search(r'\btype="([^"]+)"', attrs)
                    rt = t.group(1) if t else None
                else:
                    rt = VALUE_TAGS.get(tag)
                if rt and not name.startswith("android:"):
                    found[(rt, name.replace(".", "_"))] = name
    return found, plus_ids


def mend_library_res(aar_res, dest):
    """A copy of a library's res that aapt v1 reads."""
    for folder in os.listdir(aar_res):
        m = re.search(r"-v(\d+)(-|$)", folder)
        if m and int(m.group(1)) > MAX_API:
            continue
        for f in glob.glob(os.path.join(aar_res, folder, "*")):
            out = os.path.join(dest, folder, os.path.basename(f))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not f.endswith(".xml") or not folder.startswith("values"):
                shutil.copy(f, out)
                continue
            text = open(f, encoding="utf-8").read()
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<attr\s[^>]*name="android:[^>]*>',
                          lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
            text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                          r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
            open(out, "w", encoding="utf-8").write(text)


def public_xml(r_ids, r_types, names, lib_types, all_ids):
    """values/public.xml pinning every app resource to R.java's id and every type to an id."""
    lines = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
    for ident in sorted(all_ids):
        lines.append('    <item type="id" name="%s"/>' % ident)
    pinned = set()
    for (rtype, name), value in sorted(r_ids.items()):
        if (rtype, name) in names:
            lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (rtype, names[(rtype, name)], value))
            pinned.add(rtype)
    free = max(r_types.values()) + 1
    for rtype in sorted(lib_types):
        if rtype in pinned:
            continue
        type_id = r_types.get(rtype)
        if type_id is None:
            type_id, free = free, free + 1
        name = sorted(lib_types[rtype].values())[0]
        lines.append('    <public type="%s" name="%s" id="0x7f%02x0000"/>' % (rtype, name, type_id))
    lines.append("</resources>")
    return "\n".join(lines) + "\n"


def inputs_digest(aars):
    h = hashlib.sha1()
    for root in (os.path.join(src, "res"), os.path.join(src, "assets")):
        for f in sorted(glob.glob(os.path.join(root, "**", "*"), recursive=True)):
            if os.path.isfile(f):
                h.update(f.encode())
                h.update(open(f, "rb").read())
    for f in [os.path.join(src, "AndroidManifest.xml"), r_java, __file__] + aars:
        h.update(f.encode())
        if os.path.exists(f):
            h.update(open(f, "rb").read() if not f.endswith(".aar") else str(os.path.getsize(f)).encode())
    return h.hexdigest()


def compile_resources(aars):
    r_ids, r_types = read_r_java()
    work = os.path.join(build, "res")
    shutil.rmtree(work, ignore_errors=True)
    app_res = os.path.join(work, "app")
    if os.path.isdir(os.path.join(src, "res")):
        shutil.copytree(os.path.join(src, "res"), app_res)
    os.makedirs(os.path.join(app_res, "values"), exist_ok=True)

    lib_dirs, lib_types, packages, all_ids = [], {}, {}, set()
    for aar in aars:
        dest = os.path.join(build, "aar", aar_name(aar))
        manifest = open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8").read()
        packages[aar_name(aar)] = re.search(r'package="([^"]+)"', manifest).group(1)
        if os.path.isdir(os.path.join(dest, "res")) and os.listdir(os.path.join(dest, "res")):
            lib = os.path.join(work, "lib", aar_name(aar))
            mend_library_res(os.path.join(dest, "res"), lib)
            lib_dirs.append(lib)
            found, plus = resource_names(lib)
            all_ids |= plus
            for (rtype, name), xml_name in found.items():
                lib_types.setdefault(rtype, {})[(rtype, name)] = xml_name
                if rtype == "id":
                    all_ids.add(name)

    names, plus = resource_names(app_res)
    for (rtype, name), xml_name in names.items():
        lib_types.setdefault(rtype, {})[(rtype, name)] = xml_name
    # every id declared once in values, so that aapt v1 takes public entries for them and
    # libraries may use @id/x before their @+id/x
    all_ids = (all_ids | plus | {n for t, n in r_ids if t == "id"}) - {n for t, n in names if t == "id"}
    names.update({("id", i): i for i in all_ids})
    for found in lib_types.values():
        for key, xml_name in found.items():
            names.setdefault(key, xml_name)
    open(os.path.join(app_res, "values", "zz_public.xml"), "w", encoding="utf-8").write(
        public_xml(r_ids, r_types, names, lib_types, all_ids))

    gen = os.path.join(work, "gen")
    os.makedirs(gen)
    manifest = os.path.join(src, "AndroidManifest.xml")
    if not os.path.exists(manifest):
        fail("src/main/AndroidManifest.xml is missing")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK, "-J", gen, "-F", os.path.join(build, "resources.ap_"),
           "--min-sdk-version", "21", "--target-sdk-version", "34", "-S", app_res]
    for lib in lib_dirs:
        cmd += ["-S", lib]
    if os.path.isdir(os.path.join(src, "assets")):
        cmd += ["-A", os.path.join(src, "assets")]
    run = subprocess.run(cmd, capture_output=True, text=True)
    if run.returncode != 0:
        sys.stderr.write(run.stdout + run.stderr)
        fail("aapt failed")

    # 3. aapt's R against R.java, then the library R classes
    made = parse_aapt_r(os.path.join(gen, *APP_PACKAGE.split("."), "R.java"))
    wrong = ["%s.%s: R.java %d, aapt %d" % (t, n, v, made[0][(t, n)])
             for (t, n), v in sorted(r_ids.items()) if (t, n) in made[0] and made[0][(t, n)] != v]
    if wrong:
        fail("aapt's ids disagree with R.java:\n  " + "\n  ".join(wrong))
    write_library_r(made, aars, packages)


def parse_aapt_r(path):
    ints, arrays, cls = {}, {}, None
    text = open(path, encoding="utf-8").read()
    for m in re.finditer(r"public static final class (\w+)|public static final int\[\] (\w+)\s*=\s*\{([^}]*)\};"
                         r"|public static final int (\w+)\s*=\s*(-?0x[0-9a-fA-F]+|-?\d+);", text):
        if m.group(1):
            cls = m.group(1)
        elif m.group(2):
            arrays[m.group(2)] = m.group(3).split()
        else:
            ints[(cls, m.group(4))] = int(m.group(5), 0)
    return ints, arrays


def write_library_r(made, aars, packages):
    ints, arrays = made
    out = os.path.join(build, "generated-sources", "r")
    shutil.rmtree(out, ignore_errors=True)
    by_package = {}
    for aar in aars:
        r_txt = os.path.join(build, "aar", aar_name(aar), "R.txt")
        package = packages[aar_name(aar)]
        if package == APP_PACKAGE or not os.path.exists(r_txt):
            continue
        entries = by_package.setdefault(package, {})
        for line in open(r_txt, encoding="utf-8"):
            parts = line.split()
            if len(parts) >= 3:
                entries.setdefault(parts[1], set()).add((parts[0], parts[2]))
    for package, entries in by_package.items():
        body = ["package %s;" % package, "", "public final class R {"]
        for rtype in sorted(entries):
            body.append("    public static final class %s {" % rtype)
            for kind, name in sorted(entries[rtype]):
                if kind == "int[]":
                    if name in arrays:
                        body.append("        public static final int[] %s = {%s};" % (name, " ".join(arrays[name])))
                elif (rtype, name) in ints:
                    body.append("        public static final int %s = 0x%x;" % (name, ints[(rtype, name)] & 0xffffffff))
            body.append("    }")
        body.append("}")
        path = os.path.join(out, *package.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, "w", encoding="utf-8").write("\n".join(body) + "\n")


# ---------------------------------------------------------------- 4. Robolectric's config
def test_config():
    path = os.path.join(build, "test-classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w").write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                          % (os.path.join(src, "AndroidManifest.xml"), os.path.join(build, "resources.ap_"),
                             APP_PACKAGE))


aars = unpack_aars()
digest = inputs_digest(aars)
stamp = os.path.join(build, "res", ".digest")
if not (os.path.exists(stamp) and open(stamp).read() == digest
        and os.path.exists(os.path.join(build, "resources.ap_"))):
    compile_resources(aars)
    open(stamp, "w").write(digest)
test_config()
