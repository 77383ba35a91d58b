#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that Maven copied to target/aars,
# puts their classes on the class paths (main: target/classes, test: target/test-aar-classes),
# and runs Debian's aapt on the app's res and every library's res. aapt writes R for the app and
# for each library package, and the resources apk that Robolectric reads through
# com/android/tools/test_config.properties.
# Usage: resources.sh PROJECT_DIR TARGET_DIR
set -euo pipefail
base=$1
target=$2
res=(-S "$base/src/main/res")
packages=()

# unpack KIND CLASSES_DIR: each AAR in target/aars/KIND into its own folder, its classes into CLASSES_DIR
unpack() {
    mkdir -p "$2"
    for aar in "$target/aars/$1"/*.aar; do
        dir=$target/aar/$(basename "$aar" .aar)
        mkdir -p "$dir"
        (cd "$dir" && jar xf "$aar")
        if [ -f "$dir/classes.jar" ]; then
            (cd "$2" && jar xf "$dir/classes.jar")
        fi
        if [ "$1" = main ]; then
            [ -d "$dir/res" ] && res+=(-S "$dir/res")
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
        fi
    done
}
unpack main "$target/classes"
unpack test "$target/test-aar-classes"

mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$target/generated-sources/r" -F "$target/resources.apk"

mkdir -p "$target/test-classes/com/android/tools"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
    "$base/src/main/AndroidManifest.xml" "$target/resources.apk" \
    > "$target/test-classes/com/android/tools/test_config.properties"
