#!/bin/bash
# Copies src/main/java to the build's source directory ($2), leaving out the files that
# tools/left-out.txt names (one path under src/main/java a line; "#" starts the reason).
# The project's classes compiled before ($3, where the AAR classes lie too) are removed first,
# so that no class of a file left out or deleted since stays on the class path.
set -euo pipefail
base=$1; out=$2; classes=$3
rm -rf "$classes/dev/pelsatia" "$classes/com/example"
rm -rf "$out"; mkdir -p "$(dirname "$out")"
cp -a "$base/src/main/java" "$out"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$base/tools/left-out.txt" | while read -r f; do
  if [ -n "$f" ]; then rm -rf "${out:?}/$f"; fi
done
exit 0
