#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources:
#   android-prep.sh <basedir> <target> <framework-res.apk> <android-all.jar>
#  1. unzips every AAR copied by maven-dependency-plugin to target/aar/{main,test}/NNN-name.aar
#  2. AAR classes.jar (+ libs/*.jar) -> target/classes (main) / target/test-classes (test)
#  3. aapt (v1): app res + all library res (overlays, dependents first; made aapt-v1-compatible by AndroidRes.java fix)
#     -> target/aapt/resources.ap_ + R.txt (for Robolectric), then AndroidRes.java rgen writes R.java for the app
#     package (all symbols) and for every library package (its own R.txt symbols, app ids) into
#     target/generated-sources/aapt
set -euo pipefail
BASE=$1; TARGET=$2; FW=$3; ANDROID_ALL=$4
AAR=$TARGET/aar
OUT=$TARGET/aapt
GEN=$TARGET/generated-sources/aapt
RES=$TARGET/aar-res
for tool in aapt unzip; do
  command -v $tool >/dev/null || { echo "$tool not found: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$FW" ] || { echo "$FW not found: apt-get install -y android-framework-res" >&2; exit 1; }

# 1+2: unzip
for scope in main test; do
  classes=$TARGET/classes; [ $scope = test ] && classes=$TARGET/test-classes
  # an AAR that pom.xml no longer lists (a dependency change renumbers them) is dropped, and the scope's
  # classes are unpacked afresh so that none of its classes stay behind
  for f in "$AAR/$scope"/*.aar; do
    [ -e "$f" ] || continue
    grep -qF "/$scope</outputDirectory><destFileName>$(basename "$f")<" "$BASE/pom.xml" && continue
    rm -rf "$f" "${f%.aar}" "$classes"
  done
  mkdir -p "$classes"
  for f in "$AAR/$scope"/*.aar; do
    d=${f%.aar}
    # already unpacked by an earlier build of this target/: skip
    [ -f "$d/.unpacked" ] && [ "$d/.unpacked" -nt "$f" ] && [ -d "$classes" ] && [ -f "$classes/.aars-$scope" ] && continue
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$f" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'R.txt' 'AndroidManifest.xml' 2>/dev/null || true
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qq -o "$j" -d "$classes" -x 'META-INF/MANIFEST.MF' 'META-INF/versions/*' 2>/dev/null || true
    done
    touch "$d/.unpacked"
  done
  touch "$classes/.aars-$scope"
done

# 3: resources
rm -rf "$GEN" "$RES" "$OUT"; mkdir -p "$GEN" "$RES" "$OUT/aapt-r"
# aapt v1 has no "navigation" resource type: compile res/navigation*/ as res/xml*/ (rewriting @navigation/ refs)
# and add an R.navigation alias class afterwards.
APPRES=$RES/000-app
cp -r "$BASE/src/main/res" "$APPRES"
navnames=()
for nd in "$APPRES"/navigation*; do
  [ -d "$nd" ] || continue
  xd="$APPRES/xml${nd##*/navigation}"; mkdir -p "$xd"
  for f in "$nd"/*.xml; do navnames+=("$(basename "$f" .xml)"); mv "$f" "$xd/"; done
  rmdir "$nd"
done
{ grep -rl '@navigation/' "$APPRES" || true; } | xargs -r sed -i 's#@navigation/#@xml/#g; s#@+navigation/#@+xml/#g'
sargs=(); pkgs=()
for d in "$AAR"/main/*/; do
  d=${d%/}; name=$(basename "$d")
  pkg=""
  if [ -f "$d/AndroidManifest.xml" ]; then
    pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$RES/$name"
    sargs+=(-S "$RES/$name")
  fi
  if [ -n "$pkg" ] && [ -s "$d/R.txt" ]; then pkgs+=("$d/R.txt:$pkg"); fi
done
# framework-res.apk is API 29: resource dirs qualified for a newer API (-v30 and up) can reference framework
# symbols aapt can't see; they are dropped (the un-qualified/older variants remain)
find "$RES" -mindepth 2 -maxdepth 2 -type d | grep -E -- '-v(3[0-9]|[4-9][0-9])(-|$)' | xargs -r rm -rf
aapt dump resources "$FW" | sed -n 's/.*spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > "$OUT/api29-attrs.txt"
java "$BASE/build/AndroidRes.java" fix "$RES" "$OUT/api29-attrs.txt" "$OUT/dropped-attrs.txt"
echo "aapt: $(( ${#sargs[@]} / 2 )) library res dirs" >&2
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$APPRES" "${sargs[@]}" \
  -I "$FW" \
  $([ -d "$BASE/src/main/assets" ] && echo -A "$BASE/src/main/assets") \
  -J "$OUT/aapt-r" --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"
apppkg=$(tr '\n' ' ' < "$BASE/src/main/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
java "$BASE/build/AndroidRes.java" rgen "$OUT/R.txt" "$ANDROID_ALL" "$OUT/dropped-attrs.txt" "$GEN" "$apppkg" "${pkgs[@]}"

# view binding classes, one per layout, as Android's build makes them
java "$BASE/build/ViewBindingGen.java" "$BASE/src/main/res" "$GEN" "$apppkg"

if [ ${#navnames[@]} -gt 0 ]; then
  navclass="    public static final class navigation {"
  for n in $(printf '%s\n' "${navnames[@]}" | sort -u); do
    id=$(awk -v n="$n" '$2=="xml" && $3==n {print $4}' "$OUT/R.txt")
    navclass+=$'\n'"        public static final int $n=$id;"
  done
  navclass+=$'\n'"    }"
  export navclass
  perl -0pi -e 's/\}\s*\z/$ENV{navclass}\n}\n/' "$GEN/${apppkg//.//}/R.java"
fi
