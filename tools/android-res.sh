#!/usr/bin/env bash
# Does for a plain Maven build what the Android Gradle plugin would do with AAR dependencies.
# Run by exec-maven-plugin in generate-sources (see pom.xml), after maven-dependency-plugin
# has copied every AAR dependency to target/aar-files/<groupId>.<artifactId>.aar (test-only: target/aar-files-test/).
#   0. unpacks each AAR to target/aar/<name>/ (target/aar-test/<name>/);
#   1. copies each AAR's classes.jar (and libs/*.jar) into target/classes (test AARs: target/test-classes),
#      because Maven puts no AAR on a class path;
#   2. runs aapt once over the app's res/ and every AAR's res/, linked against Debian's framework-res.apk, giving
#        target/generated-sources/r/<pkg>/R.java for the app and for every library that uses R
#        target/resources.ap_  (binary resources + manifest, read by Robolectric).
set -euo pipefail

basedir=${1:?basedir}
out=${2:?build directory}
aapt=${AAPT:-aapt}
framework_res=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

if ! command -v "$aapt" >/dev/null 2>&1 || [ ! -f "$framework_res" ]; then
  echo "android-res.sh: needs aapt and $framework_res (apt-get install aapt android-framework-res)" >&2
  exit 1
fi

manifest="$basedir/src/main/AndroidManifest.xml"
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n1)

extract_classes() { # <aar dir> <destination>
  local jar
  mkdir -p "$2"
  for jar in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$jar" ] || continue
    (cd "$2" && jar xf "$jar")
  done
}

unpack_aars() { # <dir of .aar files> <destination>
  local f d
  rm -rf "$2"
  for f in "$1"/*.aar; do
    d="$2/$(basename "$f" .aar)"
    mkdir -p "$d"
    (cd "$d" && jar xf "$f")
  done
}
shopt -s nullglob
unpack_aars "$out/aar-files" "$out/aar"
unpack_aars "$out/aar-files-test" "$out/aar-test"

res_args=(-S "$basedir/src/main/res")
packages=()
for aar in "$out"/aar/*/; do
  aar=${aar%/}
  extract_classes "$aar" "$out/classes"
  [ -d "$aar/res" ] && res_args+=(-S "$aar/res")
  # A library needs its own R class only if its code was compiled against one (non-empty R.txt).
  if [ -s "$aar/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n1)
    [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ] && packages+=("$pkg")
  fi
done
for aar in "$out"/aar-test/*/; do
  extract_classes "${aar%/}" "$out/test-classes"
done
rm -f "$out/classes/META-INF/MANIFEST.MF" "$out/test-classes/META-INF/MANIFEST.MF"

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

mkdir -p "$out/generated-sources/r"
"$aapt" package -f -m --auto-add-overlay \
  -M "$manifest" \
  -I "$framework_res" \
  "${res_args[@]}" \
  -J "$out/generated-sources/r" \
  ${extra:+--extra-packages "$extra"} \
  -F "$out/resources.ap_"
