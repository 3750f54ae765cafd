#!/bin/bash
# Copies src/main/java to the build's source directory ($2), leaving out the files that
# tools/left-out.txt names (one path under src/main/java a line; "#" starts the reason).
set -euo pipefail
base=$1; out=$2
rm -rf "$out"; mkdir -p "$(dirname "$out")"
cp -a "$base/src/main/java" "$out"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$base/tools/left-out.txt" | while read -r f; do
  if [ -n "$f" ]; then rm -rf "${out:?}/$f"; fi
done
exit 0
