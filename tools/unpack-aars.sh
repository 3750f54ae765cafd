#!/bin/bash
# Unpack the AARs that maven-dependency-plugin copied to $1 (target/aars/files):
#  - each AAR's classes.jar, libs/*.jar, R.txt, AndroidManifest.xml and res/ go to $2/<aar name>/
#  - the classes of classes.jar and libs/*.jar are extracted into $3 (target/classes or
#    target/test-classes), which kotlinc, javac and surefire already have on their class paths.
# Uses only the JDK's jar tool. Usage: unpack-aars.sh FILES_DIR UNPACK_DIR CLASSES_DIR [JAVA_HOME]
set -euo pipefail
files=$(realpath "$1"); unpack=$(realpath -m "$2"); classes=$(realpath -m "$3")
jhome=${4:-${JAVA_HOME:-}}
jar=jar; [ -n "$jhome" ] && [ -x "$jhome/bin/jar" ] && jar="$jhome/bin/jar"
mkdir -p "$unpack" "$classes"
for aar in "$files"/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar); d="$unpack/$name"
  [ -f "$d/.done" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  (cd "$d" && "$jar" xf "$aar" classes.jar R.txt AndroidManifest.xml res libs)
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd "$classes" && "$jar" xf "$j")
  done
  touch "$d/.done"
done
rm -f "$classes/META-INF/MANIFEST.MF"
