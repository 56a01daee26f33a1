#!/usr/bin/env python3
"""Android resource step of the Maven build (there is no Android Gradle plugin here).

Unpacks every AAR that Maven resolved (the list comes from dependency:build-classpath),
puts its classes into target/classes, compiles its res/ and the app's src/main/res with
Debian's aapt2, and links them into the resource apk that Robolectric loads.  The ids of
the three R classes kept in src/main/java are pinned with --stable-ids, and no second copy
of those classes is generated; every other library package gets its R from the same link.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
WORK = os.path.join(TARGET, "aar")
CLASSES = os.path.join(TARGET, "classes")
GEN = os.path.join(TARGET, "generated-sources", "r")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.obriria.maps.itnavigation"
PINNED = {
    APP_PACKAGE: "src/main/java/com/obriria/maps/itnavigation/R.java",
    "androidx.cardview": "src/main/java/androidx/cardview/R.java",
    "androidx.navigation.common": "src/main/java/androidx/navigation/common/R.java",
    "com.google.android.play.corecommon": "src/main/java/com/google/android/play/corecommon/R.java",
}
# packages of the stand-ins in stubs/ whose R classes the app reads (stubs/res)
STUB_PACKAGES = ["com.mapbox.mapboxsdk", "com.mapbox.services.android.navigation.ui.v5"]


def run(*args):
    subprocess.run(args, check=True)


def unpack_aars():
    flats, packages = [], []
    with open(os.path.join(TARGET, "aar-classpath.txt")) as f:
        aars = [p for p in f.read().strip().split(os.pathsep) if p.endswith(".aar")]
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        out = os.path.join(WORK, name)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        jars = [os.path.join(out, "classes.jar")]
        libs = os.path.join(out, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(CLASSES, [n for n in z.namelist()
                                          if not n.startswith("META-INF/") or n.endswith(".kotlin_module")])
        res = os.path.join(out, "res")
        if os.path.isdir(res) and os.listdir(res):
            flat = os.path.join(WORK, name + ".flat.zip")
            run("aapt2", "compile", "--dir", res, "-o", flat)
            flats.append(flat)
        rtxt = os.path.join(out, "R.txt")
        manifest = open(os.path.join(out, "AndroidManifest.xml")).read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0 and package not in PINNED:
            packages.append(package)
    return flats, sorted(set(packages))


def pinned_ids(emitted):
    """The ids of the kept R classes, as aapt2 stable-ids lines named as the resources are."""
    real = {}
    for line in open(emitted):
        name, value = line.strip().split(" = ")
        kind, entry = name.split(":", 1)[1].split("/", 1)
        real[(kind, entry.replace(".", "_"))] = entry
    ids = {}
    for path in PINNED.values():
        source = open(os.path.join(ROOT, path)).read()
        for block in re.finditer(r"static final class (\w+) \{(.*?)\n    \}", source, re.S):
            kind, body = block.groups()
            if kind == "styleable":
                arrays = {n: [int(v) for v in vs.split(",") if v.strip()]
                          for n, vs in re.findall(r"int\[\] (\w+) = \{([^}]*)\}", body)}
                for n, index in re.findall(r"int (\w+) = (\d+);", body):
                    for array, values in arrays.items():
                        attr = n[len(array) + 1:]
                        if n.startswith(array + "_") and not attr.startswith("android_") \
                                and int(index) < len(values):
                            ids[("attr", attr)] = values[int(index)]
                continue
            for n, value in re.findall(r"int (\w+) = (-?\d+);", body):
                ids[(kind, n)] = int(value)
    return ["%s:%s/%s = 0x%08x" % (APP_PACKAGE, kind, real.get((kind, n), n), value)
            for (kind, n), value in sorted(ids.items())]


def main():
    shutil.rmtree(WORK, ignore_errors=True)
    os.makedirs(WORK)
    os.makedirs(CLASSES, exist_ok=True)
    flats, packages = unpack_aars()
    stubs = os.path.join(WORK, "stubs.flat.zip")
    run("aapt2", "compile", "--dir", os.path.join(ROOT, "stubs/res"), "-o", stubs)
    app = os.path.join(WORK, "app.flat.zip")
    run("aapt2", "compile", "--dir", os.path.join(ROOT, "src/main/res"), "-o", app)
    manifest = os.path.join(ROOT, "src/main/AndroidManifest.xml")
    link = ["aapt2", "link", "-I", FRAMEWORK, "--manifest", manifest, "--auto-add-overlay"]
    for flat in flats + [stubs, app]:
        link += ["-R", flat]
    emitted = os.path.join(WORK, "emitted-ids.txt")
    run(*link, "-o", os.path.join(WORK, "unpinned.ap_"), "--emit-ids", emitted)
    stable = os.path.join(WORK, "stable-ids.txt")
    with open(stable, "w") as f:
        f.write("\n".join(pinned_ids(emitted)) + "\n")
    shutil.rmtree(GEN, ignore_errors=True)
    run(*link, "-o", os.path.join(TARGET, "resources.ap_"), "--stable-ids", stable,
        "--java", GEN, "--extra-packages", ":".join(packages + STUB_PACKAGES))
    for package in PINNED:
        if os.path.exists(os.path.join(GEN, package.replace(".", "/"), "R.java")):
            os.remove(os.path.join(GEN, package.replace(".", "/"), "R.java"))
    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        f.write("android_merged_manifest=%s\n" % manifest)
        f.write("android_merged_assets=%s\n" % os.path.join(ROOT, "src/main/assets"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    sys.exit(main())
