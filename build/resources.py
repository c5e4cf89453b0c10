#!/usr/bin/env python3
"""Resource step of the build (pom.xml, generate-sources): Debian's aapt makes R and the resource apk.

- src/main/res and each aar's res/ (unpacked by unpack_aars.py into <target>/aar/<name>/) are copied
  to <target>/aar-res-filtered/, with what the old aapt rejects mended: <macro> tags (their @macro/
  uses get the macro's value), <id> tags, percent dimens, framework attributes and -vNN folders newer
  than framework-res.apk (API 29), formats given to framework attributes, @id/ before its @+id/, and
  navigation graphs (a type the old aapt lacks: they go in as xml, and R.navigation names them).
- aapt compiles them together (--auto-add-overlay; the app's res first, so it wins) into
  <target>/resources.ap_ and lists every resource id in <target>/R.txt. res/values/public.xml keeps the
  ids that the code writes as numbers (a pinned layout or menu not written yet is left out); as those
  ids have attr at 0x7f04, which the old aapt cannot give, type ids 0x01 and 0x04 are swapped in the
  apk and R.txt after aapt (see TYPE_SWAP).
- From R.txt, R.java goes into <target>/generated-sources/r: with every resource for the manifest
  package and each other package whose R the sources name; for an aar's package, the symbols of the
  aar's R.txt (the aars' classes look them up at run time). A package whose R the sources hold gets none.
- Robolectric finds the apk, the manifest and the assets through com/android/tools/test_config.properties,
  written into <target>/classes.
Nothing is redone when no input changed since the last run.
"""
import hashlib, os, re, shutil, struct, subprocess, sys, zipfile

target = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else "target")
base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
APP_RES, MANIFEST = os.path.join(base, "src/main/res"), os.path.join(base, "src/main/AndroidManifest.xml")
APP_ASSETS = os.path.join(base, "src/main/assets")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
AAR, FILTERED = os.path.join(target, "aar"), os.path.join(target, "aar-res-filtered")
R_DIR, SRC = os.path.join(target, "generated-sources", "r"), os.path.join(target, "build-src")
APK, SYMBOLS = os.path.join(target, "resources.ap_"), os.path.join(target, "R.txt")
ASSETS, STAMP = os.path.join(target, "merged-assets"), os.path.join(target, "resources.stamp")
# The ids written in the code put anim at 0x7f01 and attr at 0x7f04 (res/values/public.xml pins them), but
# the old aapt insists on attr first: aapt gets the two swapped, and the apk and R.txt are swapped back.
TYPE_SWAP = {0x01: 0x04, 0x04: 0x01}
ANY = "reference|string|integer|boolean|color|float|dimension|fraction"


def read(path):
    with open(path, encoding="utf-8", errors="replace") as f:
        return f.read()


def tree_state(*roots):
    """Paths, sizes and times of every file under roots: the step's inputs."""
    h = hashlib.sha1()
    for root in roots:
        for d, dirs, files in os.walk(root):
            dirs.sort()
            for f in sorted(files):
                st = os.stat(os.path.join(d, f))
                h.update(f"{d}/{f}:{st.st_size}:{st.st_mtime_ns}\n".encode())
    return h.hexdigest()


def r_packages_in_sources():
    """Packages whose R the sources name, and those whose R the sources hold."""
    named, held = set(), set()
    ref = re.compile(r"^\s*import\s+([\w.]+)\.R\b|(?<![\w.])((?:[a-z_]\w*\.)+)R\.[a-zA-Z]+\.\w", re.M)
    bare = re.compile(r"(?<![\w.])R\.[a-z]+\.\w")
    for d, _, files in os.walk(SRC):
        for f in files:
            if f.endswith((".java", ".kt")):
                src = read(os.path.join(d, f))
                pkg = re.search(r"^\s*package\s+([\w.]+)", src, re.M)
                if f in ("R.java", "R.kt") and pkg:
                    held.add(pkg.group(1))
                named.update(m.group(1) or m.group(2)[:-1] for m in ref.finditer(src))
                if pkg and bare.search(src) and not re.search(r"^\s*import\s+[\w.]+\.R\b", src, re.M):
                    named.add(pkg.group(1))   # R of the file's own package
    named.discard("android")
    return named, held


def libraries():
    """(name, package) of each unpacked aar, the larger R.txt (the more dependent library) first."""
    libs = []
    for name in os.listdir(AAR):
        manifest, rtxt = os.path.join(AAR, name, "AndroidManifest.xml"), os.path.join(AAR, name, "R.txt")
        if os.path.exists(manifest):
            pkg = re.search(r'package="([^"]+)"', read(manifest)).group(1)
            libs.append((-os.path.getsize(rtxt) if os.path.exists(rtxt) else 0, name, pkg))
    return [(name, pkg) for _, name, pkg in sorted(libs)]


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x0101\w+ android:attr/(\w+)", out))


def filter_res(src, dest, known_attrs, graphs):
    """Copies a res/ folder to dest, mended for the old aapt; adds the names of navigation graphs to graphs."""
    shutil.rmtree(dest, ignore_errors=True)
    shutil.copytree(src, dest)
    for d in os.listdir(dest):
        version = re.search(r"-v(\d+)$", d)
        if version and int(version.group(1)) > 29:
            shutil.rmtree(os.path.join(dest, d))
        elif d.startswith("navigation"):
            graphs.update(f[:-4] for f in os.listdir(os.path.join(dest, d)))
            shutil.copytree(os.path.join(dest, d), os.path.join(dest, "xml" + d[10:]), dirs_exist_ok=True)
            shutil.rmtree(os.path.join(dest, d))
    files = [os.path.join(d, f) for d, _, fs in os.walk(dest) for f in fs if f.endswith(".xml")]
    written = {(d.split("-")[0], f.split(".")[0]) for d in os.listdir(dest) for f in os.listdir(os.path.join(dest, d))}
    macros = {}
    for path in files:
        if "/values" in path:
            macros.update(re.findall(r'<macro name="(\w+)">([^<]*)</macro>', read(path)))
    for path in files:
        text = original = read(path)
        text = re.sub(r'\s*<macro name="\w+">[^<]*</macro>', "", text)
        text = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], text)
        text = text.replace("@navigation/", "@xml/")
        text = re.sub(r'(<public [^>]*id=")(0x7f\w{6})', lambda m: m.group(1) + hex(swap_id(int(m.group(2), 16))), text)
        # a pinned layout or menu that is not written (yet) would stop aapt
        text = re.sub(r'\s*<public type="(layout|menu)" name="(\w+)"[^>]*/>',
                      lambda m: m.group(0) if (m.group(1), m.group(2)) in written else "", text)
        text = re.sub(r'<id name="(\w+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<dimen name="(\w+)">([\d.]+%)</dimen>',
                      r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
        # an attribute newer than framework-res.apk stays in its styleables as app attribute android_<name>
        text = re.sub(r'\s*<attr\b[^>]*\bname="android:(\w+)"[^>]*/>',
                      lambda m: f'\n<attr name="android:{m.group(1)}"/>' if m.group(1) in known_attrs else
                      f'\n<attr name="android_{m.group(1)}" format="{ANY}"/>', text)
        text = re.sub(r'\s*<item name="android:(\w+)">[^<]*</item>',
                      lambda m: m.group(0) if m.group(1) in known_attrs else "", text)
        if "/values" not in path:
            text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in known_attrs else "", text)
            text = text.replace('"@id/', '"@+id/')
        if text != original:
            with open(path, "w", encoding="utf-8") as f:
                f.write(text)
    return dest


def swap_id(value):
    kind = value >> 16 & 0xff
    return value & 0xff00ffff | TYPE_SWAP[kind] << 16 if value >> 24 == 0x7f and kind in TYPE_SWAP else value


def swap_u32(buf, pos):
    struct.pack_into("<I", buf, pos, swap_id(struct.unpack_from("<I", buf, pos)[0]))


def swap_value(buf, pos):
    """A Res_value: its data is an id when its type is a reference or an attribute (plain or dynamic)."""
    if buf[pos + 3] in (1, 2, 7, 8):
        swap_u32(buf, pos + 4)


def chunks(buf, start, end):
    while start < end:
        kind, header, size = struct.unpack_from("<HHI", buf, start)
        yield start, kind, header
        start += size


def swap_table(buf):
    """resources.arsc: the ids of the type chunks, their names, and every id in the entries."""
    for pkg, kind, header in chunks(buf, 12, len(buf)):
        if kind != 0x0200:
            continue
        pool = pkg + struct.unpack_from("<I", buf, pkg + 268)[0]
        count, pool_header = struct.unpack_from("<I", buf, pool + 8)[0], struct.unpack_from("<H", buf, pool + 2)[0]
        names = [buf[pool + pool_header + 4 * i: pool + pool_header + 4 * i + 4] for i in range(count)]
        for i in range(count):
            j = TYPE_SWAP.get(i + 1, i + 1) - 1
            if j < count:
                buf[pool + pool_header + 4 * j: pool + pool_header + 4 * j + 4] = names[i]
        for pos, kind, header in chunks(buf, pkg + header, pkg + struct.unpack_from("<I", buf, pkg + 4)[0]):
            if kind in (0x0201, 0x0202):   # type, type spec
                buf[pos + 8] = TYPE_SWAP.get(buf[pos + 8], buf[pos + 8])
            if kind != 0x0201:
                continue
            count, entries = struct.unpack_from("<II", buf, pos + 12)
            for offset in struct.unpack_from(f"<{count}I", buf, pos + header):
                if offset == 0xffffffff:
                    continue
                entry = pos + entries + offset
                size, flags = struct.unpack_from("<HH", buf, entry)
                if flags & 1:   # a bag: parent, then (name, value) pairs
                    swap_u32(buf, entry + 8)
                    for i in range(struct.unpack_from("<I", buf, entry + 12)[0]):
                        swap_u32(buf, entry + size + 12 * i)
                        swap_value(buf, entry + size + 12 * i + 4)
                else:
                    swap_value(buf, entry + size)


def swap_xml(buf):
    """A compiled xml file: its attribute id map and the values of its attributes."""
    for pos, kind, header in chunks(buf, 8, len(buf)):
        if kind == 0x0180:
            for q in range(pos + header, pos + struct.unpack_from("<I", buf, pos + 4)[0], 4):
                swap_u32(buf, q)
        elif kind == 0x0102:
            start, size, count = struct.unpack_from("<HHH", buf, pos + header + 8)
            for i in range(count):
                swap_value(buf, pos + header + start + size * i + 12)


def swap_apk():
    with zipfile.ZipFile(APK) as z:
        entries = [(info, bytearray(z.read(info))) for info in z.infolist()]
    for info, data in entries:
        if info.filename == "resources.arsc":
            swap_table(data)
        elif info.filename.endswith(".xml") and data[:2] == b"\x03\x00":
            swap_xml(data)
    with zipfile.ZipFile(APK, "w") as z:
        for info, data in entries:
            z.writestr(info, bytes(data))


def write_r(pkg, symbols, graphs, names=None):
    """R.java for pkg: the symbols (kind, type, name, value), or only those whose (type, name) is in names."""
    classes = {}
    for kind, typ, name, value in symbols:
        if names is None or (typ, name) in names or (typ == "xml" and ("navigation", name) in names):
            classes.setdefault(typ, []).append((kind, name, value))
            if typ == "xml" and name in graphs:
                classes.setdefault("navigation", []).append((kind, name, value))
    path = os.path.join(R_DIR, *pkg.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as f:
        f.write(f"/* Written by build/resources.py from aapt's R.txt. */\npackage {pkg};\n\npublic final class R {{\n")
        for typ in sorted(classes):
            f.write(f"    public static final class {typ} {{\n")
            for kind, name, value in classes[typ]:
                f.write(f"        public static final {kind} {name} = {value};\n")
            f.write("    }\n")
        f.write("}\n")


def main():
    named, held = r_packages_in_sources()
    libs = libraries()
    state = tree_state(APP_RES, APP_ASSETS, AAR) + repr((read(MANIFEST), read(__file__), sorted(named), sorted(held)))
    config = os.path.join(target, "classes", "com", "android", "tools", "test_config.properties")
    if os.path.exists(STAMP) and read(STAMP) == state and all(map(os.path.exists, (APK, R_DIR, config))):
        return
    known, graphs = framework_attrs(), set()
    res_dirs = [filter_res(APP_RES, os.path.join(FILTERED, "_app"), known, graphs)] if os.path.isdir(APP_RES) else []
    res_dirs += [filter_res(os.path.join(AAR, name, "res"), os.path.join(FILTERED, name), known, graphs)
                 for name, _ in libs if any(files for _, _, files in os.walk(os.path.join(AAR, name, "res")))]
    shutil.rmtree(ASSETS, ignore_errors=True)
    os.makedirs(ASSETS)
    for d in [os.path.join(AAR, n, "assets") for n, _ in reversed(libs)] + [APP_ASSETS]:
        if os.path.isdir(d):
            shutil.copytree(d, ASSETS, dirs_exist_ok=True)
    scratch = os.path.join(target, "aapt-r")
    os.makedirs(scratch, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", MANIFEST,
           "-I", FRAMEWORK, "-A", ASSETS, "-F", APK, "-J", scratch, "--output-text-symbols", target]
    for res in res_dirs:
        cmd += ["-S", res]
    if subprocess.run(cmd).returncode:
        sys.exit("aapt failed")

    swap_apk()
    swap = lambda m: hex(swap_id(int(m.group(0), 16)))
    symbols = [tuple(re.sub(r"0x7f\w{6}", swap, line).split(" ", 3)) for line in read(SYMBOLS).splitlines()]
    with open(SYMBOLS, "w") as f:
        f.write("".join(" ".join(s) + "\n" for s in symbols))
    shutil.rmtree(R_DIR, ignore_errors=True)
    app_pkg = re.search(r'package="([^"]+)"', read(MANIFEST)).group(1)
    for pkg in sorted(named | {app_pkg}):
        if pkg not in held:
            write_r(pkg, symbols, graphs)
    for name, pkg in libs:
        rtxt = os.path.join(AAR, name, "R.txt")
        if pkg not in held | named | {app_pkg} and os.path.exists(rtxt):
            write_r(pkg, symbols, graphs, {tuple(line.split(" ")[1:3]) for line in read(rtxt).splitlines()})

    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w") as f:
        f.write(f"android_merged_manifest={MANIFEST}\nandroid_resource_apk={APK}\n"
                f"android_merged_assets={ASSETS}\nandroid_custom_package={app_pkg}\n")
    with open(STAMP, "w") as f:
        f.write(state)


main()
