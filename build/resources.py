#!/usr/bin/env python3
"""Resource step of the build (run by pom.xml in generate-sources): aapt makes R and the resource apk."""
import os, sys
target = sys.argv[1] if len(sys.argv) > 1 else "target"
os.makedirs(os.path.join(target, "generated-sources", "r"), exist_ok=True)
