#!/usr/bin/env bash
# Generates what the app's compile needs and the repository leaves out:
#  - the Thrift model and services from src/main/thrift (Debian's thrift-compiler 0.17, android flavour), without
#    the generated twins of the classes that src/main/java already holds;
#  - R classes and the resource APK (Debian's aapt2) from src/main/res and the res/ of every unpacked AAR;
#  - Robolectric's test_config.properties pointing at that APK, the manifest and the assets.
# Usage: generate.sh <repository root> <output dir> <unpacked AARs dir>
set -euo pipefail
root="$(cd "$1" && pwd)"
out="$2"
aars="$3"
mkdir -p "$out"
out="$(cd "$out" && pwd)"

# Thrift
rm -rf "$out/thrift" && mkdir -p "$out/thrift"
for idl in "$root"/src/main/thrift/*.thrift; do
    [ -f "$idl" ] || continue
    thrift --gen java:android,generated_annotations=suppress -I "$root/src/main/thrift" -out "$out/thrift" "$idl"
done
for present in "$root"/src/main/java/com/ralrivel/kaz/thrift/gen/*.java "$root"/src/main/java/com/ralrivel/chat/thrift/gen/*.java; do
    [ -f "$present" ] || continue
    rel="${present#$root/src/main/java/}"
    rm -f "$out/thrift/$rel"
done
find "$out/thrift" -name '*.java' -exec perl -pi -e 's/new java\.util\.EnumMap<([\w.]+),([\w.<>]+)>\(\)/new java.util.EnumMap<$1,$2>($1.class)/g' {} +

# Resources
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/aapt/lib"
overlays=()
packages=(com.ralrivel.dsign com.QRCodeReaderView)
for dir in "$aars"/*/; do
    name="$(basename "$dir")"
    pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
    [ -n "$pkg" ] && packages+=("$pkg")
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        [ -f "$out/aapt/lib/$name.zip" ] || aapt2 compile --dir "$dir/res" -o "$out/aapt/lib/$name.zip"
        overlays+=(-R "$out/aapt/lib/$name.zip")
    fi
done
rm -f "$out/aapt/app.zip"
if [ -d "$root/src/main/res" ]; then
    aapt2 compile --dir "$root/src/main/res" -o "$out/aapt/app.zip"
    overlays+=(-R "$out/aapt/app.zip")
fi
rm -rf "$out/r" && mkdir -p "$out/r"
extra="$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx 'kz.ralrivel.kazakhmys' | paste -sd: -)"
aapt2 link -I "$framework" --manifest "$root/src/main/AndroidManifest.xml" --auto-add-overlay \
    "${overlays[@]}" -A "$root/src/main/assets" --extra-packages "$extra" --java "$out/r" -o "$out/resources.apk"

# Robolectric's view of the built app
mkdir -p "$out/test-config/com/android/tools" "$root/src/main/assets"
cat > "$out/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.apk
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=kz.ralrivel.kazakhmys
PROPS
