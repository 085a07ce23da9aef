#!/usr/bin/env bash
# aapt.sh MODULE_DIR SRC_MAIN_DIR FRAMEWORK_RES_APK
# Runs Debian's aapt (v1) over SRC_MAIN_DIR's res (manifest and assets beside it) + the res/ of every AAR on the runtime
# class path (target/runtime-cp.txt: each X.jar with a sibling X.aar is an AAR),
# producing target/generated-sources/r/**/R.java (app + each library package),
# target/resources.ap_, and target/test-classes/com/android/tools/test_config.properties.
set -euo pipefail
mod=$(readlink -f "$1"); src=$(readlink -f "$2"); fw=$3
t=$mod/target; aars=$t/aars; gen=$t/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen" "$aars"
res=(-S "$src/res"); pkgs=()
IFS=: read -ra cp < "$t/runtime-cp.txt" || true  # no trailing newline
for jar in "${cp[@]}"; do
  aar=${jar%.jar}.aar; [ -f "$aar" ] || continue
  x=$aars/$(basename "${jar%.jar}")
  if [ ! -d "$x" ]; then
    mkdir -p "$x" && (cd "$x" && jar xf "$aar" AndroidManifest.xml res)
    # aapt2-isms aapt v1 rejects: <id name=".."/>, a format on a framework attr reference,
    # and a reference to an id that is defined further down the same file (@id/x -> @+id/x)
    if [ -d "$x/res" ]; then
      find "$x/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
      find "$x/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
  fi
  pkgs+=("$(grep -oE 'package="[^"]+"' "$x/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  [ -d "$x/res" ] && res+=(-S "$x/res")
done
assets=(); [ -d "$src/assets" ] && assets=(-A "$src/assets")
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay \
  -M "$src/AndroidManifest.xml" "${res[@]}" "${assets[@]}" -I "$fw" \
  -J "$gen" --extra-packages "$extra" -F "$t/resources.ap_"
p=$t/test-classes/com/android/tools; mkdir -p "$p"
pkg=$(grep -oE 'package="[^"]+"' "$src/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$src/AndroidManifest.xml" "$t/resources.ap_" "$pkg" > "$p/test_config.properties"
echo "aapt: ${#pkgs[@]} AARs, R for $pkg + $extra"
