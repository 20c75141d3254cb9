#!/usr/bin/env bash
# Build step (generate-sources): unpacks the AARs that Maven copied, makes the R classes and the
# resource APK with Debian's aapt, writes Robolectric's test_config.properties, and lays out the
# sources to compile: src/main/java less the files named in build/excluded-sources.txt.
set -euo pipefail
base=$1; target=$2; framework=$3

unpack() {  # unpack <aar dir> <classes dir>
  local aar dir name
  mkdir -p "$target/aars/x" "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); dir="$target/aars/x/$name"
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
      # aapt v1 does not read the <id name=.../> shorthand
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
    fi
    if [ ! -e "$2/.unpacked-$name" ]; then
      for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -e "$jar" ] && unzip -qq -o "$jar" -d "$2" -x "META-INF/*" 2>/dev/null || true
      done
      touch "$2/.unpacked-$name"
    fi
  done
}
unpack "$target/aars/main" "$target/classes"
mkdir -p "$target/aars/test-only"
for aar in "$target/aars/test"/*.aar; do
  [ -e "$target/aars/main/$(basename "$aar")" ] || cp -f "$aar" "$target/aars/test-only/"
done
unpack "$target/aars/test-only" "$target/test-classes"

# Resources: the app's own first, then each library's; R for the app, the receipt SDK and each library.
res_args=(-S "$base/src/main/res")
packages=(com.eldavik.receiptcapture.sdk)
for dir in "$target"/aars/x/*/; do
  [ -e "$target/aars/main/$(basename "$dir").aar" ] || continue
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages+=("$pkg")
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J "$target/generated-sources/r" -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" \
  -I "$framework" --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$target/resources.ap_"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.eldavik.ncpmobile
PROPS

# Sources: a linked copy of src/main/java without the excluded files.
rm -rf "$target/src-filtered"
cp -al "$base/src/main/java" "$target/src-filtered"
grep -v -e '^#' -e '^\s*$' "$base/build/excluded-sources.txt" | while read -r path; do
  rm -rf "$target/src-filtered/$path"
done
