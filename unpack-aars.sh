#!/bin/bash
# Puts the AAR dependencies on Maven's class paths and builds the resources, run by exec-maven-plugin
# in generate-sources after maven-dependency-plugin has copied the AARs to target/aar/{main,test}:
# each AAR's classes go to target/classes (test-only AARs to target/test-classes), then Debian's aapt
# makes R (app and every AAR package) and the resource APK that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")"
T=target
rm -rf "$T/aar/unpacked" "$T/generated-sources/r"
mkdir -p "$T/aar/unpacked" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

res_dirs=(-S src/main/res)
packages=()
for scope in main test; do
  out="$T/classes"; [ "$scope" = test ] && out="$T/test-classes"
  for aar in "$T/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$T/aar/unpacked/$name"
    [ -d "$dir" ] && continue   # a main AAR is listed again in test scope
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -d "$out"
    done
    [ "$scope" = test ] && continue
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      # aapt v1 does not read <id name=.../> in values; it reads the same as an id item.
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
      res_dirs+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
      pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -n 1 | cut -d'"' -f2)
      [[ " ${packages[*]-} " == *" $pkg "* ]] || packages+=("$pkg")
    fi
  done
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
apk="$(pwd)/$T/resources.ap_"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res_dirs[@]}" "${assets[@]}" \
  -J "$T/generated-sources/r" --extra-packages "$extra" -F "$apk"
echo "android_resource_apk=$apk" > "$T/test-classes/com/android/tools/test_config.properties"
