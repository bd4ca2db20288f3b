#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes onto the class paths, res for aapt) and links the app's resources with
# Debian's aapt: R.java for the app and every library package, and the resource APK that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
BUILD=$(readlink -f "${BUILD:-target}")
ANDROID_JAR=${ANDROID_JAR:-/usr/share/android-framework-res/framework-res.apk}
GEN=${GEN:-$BUILD/generated-sources/r}
rm -rf "$BUILD/aars" "$BUILD/aar-classes" "$GEN"
mkdir -p "$BUILD/aars" "$BUILD/aar-classes" "$GEN" "$BUILD/classes" "$BUILD/test-classes"
res_args=(-S src/main/res)
packages=()
for aar in "$BUILD"/aar-files/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$BUILD/aars/$name"
    mkdir -p "$dir"
    (cd "$dir" && unzip -qo "$aar")
    case "$name" in
        androidx.test*|*espresso*) classes="$BUILD/test-classes" ;;
        *) classes="$BUILD/aar-classes" ;;
    esac
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$j" ] && (cd "$classes" && unzip -qo "$j")
    done
    if [ -d "$dir/res" ] && [ "$classes" = "$BUILD/aar-classes" ]; then
        res_args+=(-S "$dir/res")
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        [ -n "$pkg" ] && packages+=("$pkg")
    fi
done
cp -r "$BUILD/aar-classes/." "$BUILD/classes/"
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -I "$ANDROID_JAR" "${res_args[@]}" "${assets[@]}" \
    -J "$GEN" --extra-packages "$extra" -F "$BUILD/resources.ap_"
