#!/usr/bin/env bash
# Build step (called by pom.xml): puts each unpacked AAR's classes on the class paths, makes R with
# Debian's aapt for the app and every package that the code or an AAR names, and writes the
# test_config.properties that Robolectric reads.
set -euo pipefail
base=$1 aars=$2 classes=$3 target=$4 frameworkres=$5
testaars=$target/test-aars
mkdir -p "$classes" "$testaars" "$target/generated-sources/r"
res_args=() packages=()
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}/
  [ -d "$dir" ] || unzip -qo "$aar" -d "$dir"
  dest=$classes
  case "$dir" in */monitor*|*/androidx.test*) dest=$testaars ;; esac
  for jar in "$dir"classes.jar "$dir"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$dest"
  done
  [ "$dest" = "$testaars" ] && continue
  [ -d "$dir"res ] && res_args+=(-S "$dir"res)
  if [ -f "$dir"AndroidManifest.xml ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir"AndroidManifest.xml | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
packages+=(com.jalvira.housetoolmodule com.jalvira.housemodule com.jalvira.housedecorate
  com.jalvira.managecard com.jalvira.anbcm com.jalvira.anbui com.jalvira.anbdata)
extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
  "${res_args[@]}" "${assets[@]}" -I "$frameworkres" -J "$target/generated-sources/r" \
  -F "$target/resources.ap_" --extra-packages "$extra"
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.jalvira.yyhouse
PROPS
