#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to target/aars (classes into target/classes, res for aapt),
# then has Debian's aapt make R with final ids for the app and every library package, and the
# resource package that Robolectric reads. Called by the pom in generate-sources.
set -euo pipefail
out=$1; gen=$2; apk=$3
mkdir -p "$out/aar" "$out/classes" "$gen"
res=(); pkgs=''
for f in "$out"/aars/*.aar; do
  d=$out/aar/$(basename "$f" .aar); rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qqo "$d/classes.jar" -d "$out/classes" -x "META-INF/*" || [ $? = 11 ]; fi
  if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
aapt package -f -m --auto-add-overlay -J "$gen" -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${pkgs#:}" -F "$apk"
