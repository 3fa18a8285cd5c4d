#!/usr/bin/env bash
# Puts the AARs' classes on the class path and links the Android resources (generate-sources).
# target/aar/main holds the program's AARs, target/aar/test those of the tests (copy-dependencies).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p "$T/classes" "$T/test-classes" "$T/aar-unpacked"

# unpack each AAR once; its classes.jar and libs/*.jar go into the classes folder of its scope
unpack() {  # $1 aar, $2 classes folder
  local name dir
  name=$(basename "$1" .aar)
  dir="$T/aar-unpacked/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$1" -d "$dir"
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$2" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class'
    done
    touch "$dir/.done"
  fi
}
for a in "$T"/aar/main/*.aar; do unpack "$a" "$T/classes"; done
for a in "$T"/aar/test/*.aar; do
  [ -f "$T/aar/main/$(basename "$a")" ] || unpack "$a" "$T/test-classes"
done

python3 build/link-resources.py
