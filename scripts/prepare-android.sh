#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes where Maven's class path
# already looks (target/classes, target/test-classes), and links the app's and the libraries'
# resources with Debian's aapt into target/res.apk and R sources under target/generated-sources/r.
set -euo pipefail
base=$1
target=$2
framework=/usr/share/android-framework-res/framework-res.apk
work=$target/aars/unpacked
mkdir -p "$work" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

unpack() { # $1 = AAR, $2 = folder for its classes
  local dir=$work/$(basename "$1" .aar)
  rm -rf "$dir" && mkdir -p "$dir"
  (cd "$dir" && jar xf "$1")
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && (cd "$2" && jar xf "$jar")
  done
  rm -rf "$2/META-INF"
}

res_args=()
packages=()
for aar in "$target"/aars/main/*.aar; do
  unpack "$aar" "$target/classes"
  dir=$work/$(basename "$aar" .aar)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
for aar in "$target"/aars/test/*.aar; do
  unpack "$aar" "$target/test-classes"
done

# aapt v1 refuses three aapt2-only forms in the libraries' resources: rewrite the unpacked copies.
find "$work" -path '*/res/values*/*.xml' -print0 | xargs -0 sed -i -E \
  -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
# An @id that a library layout uses before any file declares it.
mkdir -p "$work/ids/res/values"
ids=$(grep -rhoE '@id/[A-Za-z0-9_]+' "$work"/*/res/layout* 2>/dev/null | sort -u | sed 's#@id/##')
{
  echo '<resources>'
  for id in $ids; do echo "  <item type=\"id\" name=\"$id\"/>"; done
  echo '</resources>'
} > "$work/ids/res/values/ids.xml"
res_args+=(-S "$work/ids/res")

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(printf '%s\n' "${packages[@]}" | grep -v '^com.fentavan.notificationreader$' | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -J "$target/generated-sources/r" --output-text-symbols "$target" \
  --extra-packages "$extra" -F "$target/res.apk"
