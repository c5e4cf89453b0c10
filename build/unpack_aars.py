#!/usr/bin/env python3
"""Build step (pom.xml, initialize): unpacks each aar that Maven copied to target/aar-files.

Each aar goes to target/aar/<name>/ (its res/, assets/, AndroidManifest.xml, R.txt for aapt);
the classes of its classes.jar and libs/*.jar go into target/classes, so that kotlinc, javac and
the tests see them. An aar whose unpacked copy is newer than the file is passed over.
"""
import io, os, shutil, sys, zipfile

target = sys.argv[1] if len(sys.argv) > 1 else "target"
src, dest, classes = (os.path.join(target, d) for d in ("aar-files", "aar", "classes"))
SKIP = ("module-info.class", "META-INF/versions/")


def extract_jar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.infolist():
            name = entry.filename
            if entry.is_dir() or name.startswith(SKIP) or name.endswith((".SF", ".RSA", ".DSA")):
                continue
            path = os.path.join(classes, name)
            if os.path.exists(path):
                continue
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(jar.read(entry))


os.makedirs(classes, exist_ok=True)
for aar in sorted(os.listdir(src)):
    if not aar.endswith(".aar"):
        continue
    out = os.path.join(dest, aar[:-4])
    stamp = os.path.join(out, ".unpacked")
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(os.path.join(src, aar)):
        continue
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    with zipfile.ZipFile(os.path.join(src, aar)) as z:
        for entry in z.infolist():
            name = entry.filename
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                extract_jar(z.read(entry))
            elif name.startswith(("res/", "assets/")) or name in ("AndroidManifest.xml", "R.txt"):
                z.extract(entry, out)
    open(stamp, "w").close()
