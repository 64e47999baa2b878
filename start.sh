#!/usr/bin/env bash
# The start command: runs the app's own App and its launcher activity (MainActivity) under Robolectric,
# with the backend stand-in (stubs/backend) started on 127.0.0.1 first, lets the main looper settle,
# prints the visible screen (view ids and texts, top to bottom) and writes a PNG screenshot.
#   ./start.sh                                           # a plain start
#   ./start.sh 'chatbox://engage?destination=history'    # a start from a deep link
# The PNG goes to target/start/screen.png (or $START_PNG). The class it runs is
# src/test/java/.../start/StartCommand.kt.
set -euo pipefail
cd "$(dirname "$0")"
png="${START_PNG:-$PWD/target/start/screen.png}"
mvn -B -o -q test -Dtest=StartCommand -Dsurefire.failIfNoSpecifiedTests=false \
  -Dstart.deeplink="${1:-}" -Dstart.png="$png"
