#!/bin/sh
# Puts the AARs that Maven copied into target/aars on the class path (their classes.jar unpacked
# into target/classes, androidx.test's into target/test-classes) and makes R and the resource
# package (target/resources.ap_) with Debian's aapt over src/main/res and every AAR's res; the
# app's core library (com.lf.tempcore) gets its R over the same resources, as a library module would.
set -e
base=$(pwd)
T=$base/target
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r"
res=""
pkgs=""
for f in "$T"/aars/*.aar; do
  n=$(basename "$f" .aar)
  d=$T/aar/$n
  mkdir -p "$d"
  (cd "$d" && jar xf "$f")
  case "$n" in monitor-*) dest=$T/test-classes ;; *) dest=$T/classes ;; esac
  if [ -f "$d/classes.jar" ]; then (cd "$dest" && jar xf "$d/classes.jar"); fi
  if [ -d "$d/res" ]; then res="$res -S $d/res"; fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  pkgs="$pkgs:$p"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "com.lf.tempcore$pkgs" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
