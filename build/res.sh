#!/usr/bin/env bash
# Resource step of the Maven build: unpacks the AARs that Maven fetched (their classes go to the
# compile and test output), runs Debian's aapt over the app's res/ and every AAR's res/ (R for the
# app and each library package, plus the resource package Robolectric reads).
set -euo pipefail
T=target; X=$T/aar/x; GEN=$T/generated-sources/r
rm -rf "$X" "$GEN"; mkdir -p "$X" "$GEN" $T/classes $T/test-classes/com/android/tools
RES=(-S src/main/res); PKGS=()
for aar in $T/aar/test/*.aar; do
  name=$(basename "$aar" .aar); dir=$X/$name
  unzip -qo "$aar" -d "$dir"
  out=$T/classes; [ -e "$T/aar/main/$name.aar" ] || out=$T/test-classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/*'; done
  if [ -d "$dir/res" ] && [ -e "$T/aar/main/$name.aar" ]; then
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    RES+=(-S "$dir/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES[@]}" "${ASSETS[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$GEN" -F $T/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")"
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
P
