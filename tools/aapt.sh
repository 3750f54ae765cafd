#!/bin/bash
# Compiles src/main/res together with the res/ of every unpacked AAR in one aapt run:
#  - target/resources.ap_ (resource table + manifest), loaded by Robolectric through
#    com/android/tools/test_config.properties on the test class path;
#  - R.java for the app's package, dev.pelsatia.aida.pishine and every AAR package
#    (target/generated-sources/r). The checked-in R.java files keep their ids: res/values/public.xml.
# aapt only knows the framework attributes of framework-res.apk (API 29), so AAR resources that
# use newer framework attributes get those attributes dropped on the copy.
# Usage: aapt.sh BASEDIR TARGETDIR FRAMEWORK_RES_APK
set -euo pipefail
base=$1; target=$2; fw=$3
aars=$target/aars/unpacked; work=$target/aapt; gen=$target/generated-sources/r
rm -rf "$work" "$gen"; mkdir -p "$work/res" "$gen"
pkgs="dev.pelsatia.aida.pishine"
resargs=(-S "$base/src/main/res")
for d in "$aars"/*/; do
  n=$(basename "$d")
  [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -f "$d/R.txt" ] && [ -s "$d/R.txt" ] && pkgs="$pkgs:$p"
  if [ -d "$d/res" ]; then
    cp -r "$d/res" "$work/res/$n"
    resargs+=(-S "$work/res/$n")
  fi
done
python3 "$base/tools/filter-res.py" "$work/res" "$fw"
aapt package -f -m --auto-add-overlay --non-constant-id --min-sdk-version 26 --target-sdk-version 34 \
  -M "$base/src/main/AndroidManifest.xml" "${resargs[@]}" -I "$fw" \
  -F "$target/resources.ap_" -J "$gen" --extra-packages "$pkgs"
# R classes of packages that have a checked-in R.java stay the checked-in ones.
for r in $(cd "$base/src/main/java" && find . -name R.java); do rm -f "$gen/$r"; done
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=dev.pelsatia.aida.irandoc
PROPS
