#!/usr/bin/env bash
# Quick check of a few sources against the last full build, without running Maven:
#   build/quick.sh <file.kt|file.java|dir>...
# Compiles the given Kotlin files (with the given Java files as sources beside them), then the given Java files,
# against target/classes and the build's class path, into target/quick (thrown away). Needs one full
# `mvn compile` first (it writes target/classpath.txt). Errors print as file:line: message.
set -euo pipefail
BASE=$(cd "$(dirname "$0")/.." && pwd)
M2=${M2_REPO:-$HOME/.m2/repository}
K=$M2/org/jetbrains/kotlin
CP_FILE=$BASE/target/classpath.txt
[ -f "$CP_FILE" ] || (cd "$BASE" && mvn -B -q -o dependency:build-classpath -Dmdep.outputFile="$CP_FILE" >/dev/null)
ANDROID_ALL=$M2/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar
CP="$BASE/target/classes:$(cat "$CP_FILE"):$ANDROID_ALL"
OUT=$BASE/target/quick; rm -rf "$OUT"; mkdir -p "$OUT"
kt=(); java=()
for a in "$@"; do
  if [ -d "$a" ]; then
    while IFS= read -r f; do kt+=("$f"); done < <(find "$a" -name '*.kt')
    while IFS= read -r f; do java+=("$f"); done < <(find "$a" -name '*.java')
  elif [[ $a == *.kt ]]; then kt+=("$a"); else java+=("$a"); fi
done
KCP=$K/kotlin-compiler/2.1.0/kotlin-compiler-2.1.0.jar:$K/kotlin-stdlib/2.1.0/kotlin-stdlib-2.1.0.jar:$K/kotlin-script-runtime/2.1.0/kotlin-script-runtime-2.1.0.jar:$K/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$M2/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$M2/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.6.4/kotlinx-coroutines-core-jvm-1.6.4.jar:$M2/org/jetbrains/annotations/13.0/annotations-13.0.jar
rc=0
if [ ${#kt[@]} -gt 0 ]; then
  java -Xmx3g -Xss16m -cp "$KCP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -nowarn \
    -jvm-target 17 -Xnullability-annotations=@android.annotation:warn -Xskip-metadata-version-check \
    -Xplugin="$K/kotlin-compose-compiler-plugin/2.1.0/kotlin-compose-compiler-plugin-2.1.0.jar" \
    -Xplugin="$K/kotlin-serialization-compiler-plugin/2.1.0/kotlin-serialization-compiler-plugin-2.1.0.jar" \
    -Xfriend-paths="$BASE/target/classes" -cp "$CP" -d "$OUT" "${kt[@]}" "${java[@]}" > "$OUT.log" 2>&1 || rc=1
  sed "s#^$BASE/##" "$OUT.log"
fi
if [ $rc = 0 ] && [ ${#java[@]} -gt 0 ]; then
  javac -nowarn -Xmaxerrs 10000 -encoding UTF-8 --release 17 -proc:none -cp "$OUT:$CP" -d "$OUT" "${java[@]}" > "$OUT.log" 2>&1 || rc=1
  sed "s#^$BASE/##" "$OUT.log"
fi
[ $rc = 0 ] && echo "quick: OK (${#kt[@]} kt, ${#java[@]} java)" || { echo "quick: FAILED"; exit 1; }
