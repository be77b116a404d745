#!/usr/bin/env bash
# Unpacks every AAR copied to $1/aar-files into $1/unpacked/<name>/ and merges the classes.jar and libs/*.jar
# of each into $1/classes, so that this module's jar carries the classes of the whole AAR set.
# AARs in $1/aar-classes-only give their classes only, and they replace those of the same library's older AAR,
# whose res/ stays for aapt2.
set -euo pipefail
target="$1"
rm -rf "$target/unpacked" "$target/classes-only"
mkdir -p "$target/unpacked" "$target/classes" "$target/classes-only"
merge() {
    for jar in "$1"/classes.jar "$1"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes" -x "META-INF/*.SF" "META-INF/*.RSA" "META-INF/*.DSA" "META-INF/MANIFEST.MF" >/dev/null 2>&1 || true
    done
}
for aar in "$target"/aar-files/*.aar; do
    dir="$target/unpacked/$(basename "$aar" .aar)"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    merge "$dir"
done
for aar in "$target"/aar-classes-only/*.aar; do
    [ -f "$aar" ] || continue
    dir="$target/classes-only/$(basename "$aar" .aar)"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    merge "$dir"
done
echo "unpacked $(ls "$target/unpacked" | wc -l) AARs"
