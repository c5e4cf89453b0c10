#!/usr/bin/env python3
"""Recomputes build/excluded-sources.txt: the source files that do not compile yet.

Starts from every file in (or from the current list with --keep), compiles with Maven, moves each file
that has an error to the list, and repeats until the rest compiles. Usage:
    python3 build/update_excludes.py [--keep] [extra mvn args]
The last round's log is update-excludes.log in the build folder (target/, or the one -Dbuild.dir
names); `mvn compile -Dbuild.excludes=/dev/null` shows every Kotlin file's errors (javac runs only
once kotlinc succeeds).
"""
import glob, os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, "build", "excluded-sources.txt")
# The unused copy of each pair that declares one class twice: kotlinc blames only the .kt copy, used or not.
PINNED = {
    "app/di/notification/emerge/velsario/environment/EnvironmentPreferences.java",
    "ik/emerge/velsario/bratelor/BrateLorRepository.java",
    "ik/emerge/velsario/receipts/ReceiptRepository.java",
    "ik/emerge/velsario/splashscreen/data/repository/SplashRepository.java",
    "ik/emerge/velsario/vend/modules/airtimedata/data/repository/PrepaidRepository.kt",
}
ERR = re.compile(r"^\[ERROR\] (?:file://)?(/\S+?/build-src/(\S+?\.(?:kt|java)))[:\[]")


def write(names):
    with open(LIST, "w") as f:
        # Ant expands properties in an excludesfile: a '$' is written '$$'.
        f.writelines(n.replace("$", "$$") + "\n" for n in sorted(names))


def main():
    args = [a for a in sys.argv[1:] if a != "--keep"]
    # the build folder Maven writes to: target/, or the one a -Dbuild.dir=... among the args names
    target = os.path.join(ROOT, next((a.split("=", 1)[1] for a in args if a.startswith("-Dbuild.dir=")), "target"))
    log_path = os.path.join(target, "update-excludes.log")
    names = set(PINNED)
    if "--keep" in sys.argv and os.path.exists(LIST):
        names |= {l.strip().replace("$$", "$") for l in open(LIST) if l.strip()}
    for round_no in range(1, 60):
        write(names)
        # Start each round from clean output: classes left from an earlier round would hide what is now out.
        shutil.rmtree(os.path.join(target, "classes"), ignore_errors=True)
        for stamp in glob.glob(os.path.join(target, "aar", "*", ".unpacked")):
            os.remove(stamp)
        os.makedirs(target, exist_ok=True)
        with open(log_path, "w") as log:
            rc = subprocess.call(["mvn", "-B", "compile", *args], cwd=ROOT, stdout=log, stderr=subprocess.STDOUT)
        bad = set()
        for line in open(log_path, errors="replace"):
            m = ERR.match(line)
            if m:
                bad.add(m.group(2))
        print(f"round {round_no}: exit {rc}, {len(bad)} files with errors, {len(names)} out", flush=True)
        if rc == 0:
            return 0
        if not bad - names:
            print("the build fails with no file to blame: see", log_path)
            return 1
        names |= bad
    return 1


if __name__ == "__main__":
    sys.exit(main())
