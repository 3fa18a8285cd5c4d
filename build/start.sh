#!/bin/sh
# Starts the app (README "Start the app"): builds it, starts the server stand-in and then the app in Robolectric
# (the manifest's providers, MailApplication, then MainActivity: src/test/java/net/calrarex/mail/StartScreen.java),
# prints the screen that shows and saves a screenshot of it. SHOT names the screenshot file (default
# target/start-screen.png); arguments go to Maven (e.g. -o). Needs root: the stand-in listens on port 443.
set -e
cd "$(dirname "$0")/.."
mkdir -p target
SHOT=$(realpath -m "${SHOT:-target/start-screen.png}")
LOG=target/start.log
rm -f "$SHOT"
echo "building and starting (Maven log: $LOG) ..."
if mvn -B "$@" test -Dtest=StartScreen -Dscreenshot="$SHOT" >"$LOG" 2>&1; then
  grep -E '^(screen|screenshot): ' "$LOG"
else
  # compiler errors, else the failing start's exception, where it was thrown, and its causes
  awk '/^\[ERROR\] .*\.(java|kt)/ && n++ < 20 { print } / <<< (ERROR|FAILURE)!$/ { getline; print; getline; print; t = 1; next }
    t && /^Caused by:/ { print }' "$LOG"
  echo "the app did not start; see $LOG"
  exit 1
fi
