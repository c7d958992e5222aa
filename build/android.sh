#!/usr/bin/env bash
# The Android Gradle plugin's part of the build, for Maven (run in generate-sources):
# unpacks the AARs that maven-dependency-plugin copied, turns src/main/sql/NAME.sql into the
# asset NAME.SQLite3, runs Debian's aapt for R and the resource package, and writes the file by
# which Robolectric finds them.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

rm -rf "$T/aar" "$T/assets" "$T/generated-sources/r" "$T/device"
mkdir -p "$T/aar" "$T/assets" "$T/generated-sources/r" "$T/classes" "$T/test-classes" \
         "$T/device/data/data/com.telsano.lugandabible"

res_args=()
packages=()
for scope in compile runtime test; do
    [ -d "$T/aars/$scope" ] || continue
    classes="$T/classes"
    [ "$scope" = test ] && classes="$T/test-classes"
    for aar in "$T/aars/$scope"/*.aar; do
        dir="$T/aar/$(basename "$aar" .aar)"
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes" -x 'META-INF/*'
        done
        [ "$scope" = test ] && continue
        if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ] || [ -s "$dir/R.txt" ]; then
            [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
        fi
    done
done

cp -r src/main/assets/. "$T/assets/"
for sql in src/main/sql/*.sql; do
    sqlite3 -bail "$T/assets/$(basename "$sql" .sql).SQLite3" < "$sql"
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -0 SQLite3 \
    -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
    -S src/main/res "${res_args[@]}" -A "$T/assets" \
    -J "$T/generated-sources/r" --extra-packages "$extra" \
    -F "$T/resources.ap_"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.telsano.lugandabible
PROPS
