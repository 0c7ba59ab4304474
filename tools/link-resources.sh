#!/usr/bin/env bash
# Makes what Android's build tools would: links the app's res/ with those of every AAR that the pom
# copies to target/aars, with Debian's aapt2 against its framework-res.apk; writes R for the app's
# package and for each library's, the resource apk and Robolectric's test_config.properties; and
# unpacks the AARs' classes onto the class paths (androidx.test's onto the tests' alone).
set -euo pipefail
cd "$(dirname "$0")/.."
t=$PWD/target
out=$t/android
rm -rf "$out" "$t/generated-sources/r"
mkdir -p "$out/flat" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
packages=()
overlays=()
for aar in "$t"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$out/aars/$name
    python3 -m zipfile -e "$aar" "$dir"
    classes=$t/classes
    [[ $name == monitor-* ]] && classes=$t/test-classes
    python3 -m zipfile -e "$dir/classes.jar" "$classes"
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    if [ -d "$dir/res" ]; then
        aapt2 compile --dir "$dir/res" -o "$out/flat/$name.zip"
        overlays+=(-R "$out/flat/$name.zip")
    fi
done
aapt2 compile --dir src/main/res -o "$out/flat/app.zip"
aapt2 link -o "$out/resources.ap_" -I /usr/share/android-framework-res/framework-res.apk \
    --manifest src/main/AndroidManifest.xml --java "$t/generated-sources/r" --auto-add-overlay \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" "${overlays[@]}" -R "$out/flat/app.zip"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.valnoto.chat
PROPERTIES
