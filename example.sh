#!/usr/bin/env bash
# Starts the program as Unity would: MainActivity under Robolectric, then one call a line from standard input.
# Usage: ./example.sh [deep-link-uri]      e.g.  echo "init false 392 APPTOKEN dist-1 acc-1" | ./example.sh
set -euo pipefail
cd "$(dirname "$0")"
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=test >&2
exec java -Dexample.link="${1:-}" -Drobolectric.usePreinstrumentedJars=false \
  -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" org.junit.runner.JUnitCore example.UnityHost
