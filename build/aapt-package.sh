#!/usr/bin/env bash
# 1. Unpacks every AAR that maven-dependency-plugin copied (one folder per AAR; the dependency
#    plugin cannot unpack .aar itself: "No such archiver: 'aar'").
# 2. Compiles the app's res/ together with the AARs' res/ with Debian's aapt (v1), writing R.java
#    for the app package and for every AAR package (--extra-packages), and a binary resources
#    file (.ap_ = resources.arsc + compiled AndroidManifest.xml + res/) for Robolectric.
# All paths come from the pom (see the exec-maven-plugin execution there).
set -euo pipefail
while [ $# -gt 0 ]; do
  case $1 in
    --jar) JAR=$2;; --framework) FRAMEWORK=$2;; --manifest) MANIFEST=$2;; --res) APP_RES=$2;;
    --aar-files) AAR_FILES=$2;; --aar-dir) AAR_DIR=$2;;
    --test-aar-files) TEST_AAR_FILES=$2;; --test-aar-dir) TEST_AAR_DIR=$2;;
    --r-out) R_OUT=$2;; --ap-out) AP_OUT=$2;; --assets) ASSETS=$2;;
    *) echo "unknown option $1" >&2; exit 2;;
  esac
  shift 2
done

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "missing $FRAMEWORK: apt-get install -y android-framework-res" >&2; exit 1; }

# Rewrites three newer spellings that aapt v1 rejects and aapt2 accepts, without changing meaning:
#   <id name="x"/>                       ->  <item type="id" name="x"/>   ("Found tag id where item is expected")
#   <attr format="float" name="android:alpha"/> inside declare-styleable -> <attr name="android:alpha"/>
#                                             ("Attribute "android:alpha" has already been defined")
normalize_res() {
  [ -d "$1" ] || return 0
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
  # "@id/x" used before (or without) its "@+id/x" in the same file: aapt v1 wants "@+id/x"
  #   ("No resource found that matches the given name (at 'checkedButton' with value '@id/...')")
  find "$1" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}

unpack_all() { # $1 folder of .aar files, $2 output folder (one sub-folder per AAR)
  mkdir -p "$2"
  shopt -s nullglob
  for d in "$2"/*/; do  # drop folders of AARs no longer in the build (version changed)
    d=${d%/}; [ -f "$1/$(basename "$d").aar" ] || rm -rf "$d"
  done
  for f in "$1"/*.aar; do
    f=$(readlink -f "$f")
    d="$2/$(basename "$f" .aar)"
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"
      (cd "$d" && "$JAR" xf "$f")
      normalize_res "$d/res"
    fi
  done
}
unpack_all "$AAR_FILES" "$AAR_DIR"
[ -n "${TEST_AAR_FILES:-}" ] && unpack_all "$TEST_AAR_FILES" "$TEST_AAR_DIR"

res_args=(-S "$APP_RES")
pkgs=()
for d in "$AAR_DIR"/*/; do
  d=${d%/}
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  # an R class is needed for every AAR that has resources (its code reads its own R)
  if [ -s "$d/R.txt" ] || [ -d "$d/res" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

rm -rf "$R_OUT"; mkdir -p "$R_OUT" "$(dirname "$AP_OUT")"
asset_args=()
[ -d "${ASSETS:-}" ] && asset_args=(-A "$ASSETS")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK" "${res_args[@]}" "${asset_args[@]}" \
  -J "$R_OUT" --extra-packages "$extra" \
  -F "$AP_OUT"
echo "aapt: $(( ${#res_args[@]} / 2 )) res dirs, R for app + $(echo "$extra" | tr ':' '\n' | wc -l) AAR packages -> $AP_OUT"
