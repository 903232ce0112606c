#!/usr/bin/env bash
# Android step of the Maven build: unpacks the AARs onto the class path, links the app's and the
# AARs' resources with Debian's aapt into R.java files and the resource package Robolectric reads.
# Usage: android-res.sh <project dir> <target dir>
set -euo pipefail
base=$(cd "$1" && pwd)
target=$2
mkdir -p "$target"
target=$(cd "$target" && pwd)
android="$target/android"
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
classes="$target/classes"
testClasses="$target/test-classes"
mkdir -p "$android" "$classes" "$testClasses"

main=$(cat "$android/aars-main.txt")
all=$(cat "$android/aars-test.txt")
stamp="$classes/.aars-stamp"
lists="$main
$all"

# Unpack only when the AAR lists change; a change wipes the class dirs first.
if [ ! -f "$stamp" ] || [ "$(cat "$stamp")" != "$lists" ]; then
    rm -rf "$classes" "$testClasses" "$android/aar"
    mkdir -p "$classes" "$testClasses" "$android/aar"
    IFS=: read -ra allAars <<< "$all"
    for aar in "${allAars[@]}"; do
        [ -n "$aar" ] || continue
        name=$(basename "$aar" .aar)
        dir="$android/aar/$name"
        unzip -qo "$aar" -d "$dir"
        dest="$classes"
        case ":$main:" in *":$aar:"*) ;; *) dest="$testClasses" ;; esac
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$dest"
        done
    done
    printf '%s' "$lists" > "$stamp"
fi

# The app manifest is the merged one: these AARs' manifests add nothing the app needs.
cp "$base/src/main/AndroidManifest.xml" "$android/AndroidManifest.xml"
appPackage=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$android/AndroidManifest.xml" | head -n 1)

assets="$android/assets"
rm -rf "$assets"
mkdir -p "$assets"
[ -d "$base/src/main/assets" ] && cp -r "$base/src/main/assets/." "$assets/"

resArgs=(-S "$base/src/main/res")
packages=()
IFS=: read -ra mainAars <<< "$main"
for aar in "${mainAars[@]}"; do
    [ -n "$aar" ] || continue
    dir="$android/aar/$(basename "$aar" .aar)"
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    # support-compat's resources clash with androidx.core's: only its classes are used.
    [ "$pkg" = "android.support.compat" ] && continue
    [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$assets/"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        resArgs+=(-S "$dir/res")
    fi
    [ -n "$pkg" ] && [ "$pkg" != "$appPackage" ] && packages+=("$pkg")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay \
    -M "$android/AndroidManifest.xml" \
    -I "$framework" \
    "${resArgs[@]}" \
    -A "$assets" \
    -J "$target/generated-sources/r" \
    --extra-packages "$extra" \
    -F "$android/resources.ap_"

mkdir -p "$testClasses/com/android/tools"
cat > "$testClasses/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$android/resources.ap_
android_merged_manifest=$android/AndroidManifest.xml
android_merged_assets=$assets
android_custom_package=$appPackage
EOF
