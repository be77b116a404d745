#!/bin/bash
# The start: builds what is missing, starts the stand-in server (stubs/server) on a free port of 127.0.0.1, runs
# the app under Robolectric from SplashActivity against it (launcher src/test/java/kz/ralrivel/kazakhmys/StartApp.java:
# server set by scanning a QR image, then ivanov signs in) and prints each screen's activity and texts.
# The server is stopped at the end. APP_BUILD_DIR=DIR builds the app there instead of app/target.
set -euo pipefail
cd "$(dirname "$0")"
repo="$HOME/.m2/repository"
server_jar="$repo/kz/ralrivel/kazakhmys/stub-server/2.22/stub-server-2.22.jar"
work=$(mktemp -d)

if [ ! -f "$server_jar" ]; then
    echo "[start] building the library set and stand-ins"
    mvn -B -q install -DskipTests -pl stubs/libs,stubs/crypto,stubs/server -am
fi

mvn -B -q dependency:build-classpath -pl stubs/server -Dmdep.includeScope=runtime -Dmdep.outputFile="$work/server.cp" >/dev/null
java -cp "$server_jar:$(cat "$work/server.cp")" kz.ralrivel.kazakhmys.stubserver.StubServer 0 >"$work/server.log" 2>&1 &
server=$!
trap 'kill $server 2>/dev/null; rm -rf "$work"' EXIT
for _ in $(seq 100); do
    port=$(sed -n 's/^STUB_SERVER_PORT=//p' "$work/server.log")
    [ -n "$port" ] && break
    kill -0 $server || { cat "$work/server.log"; exit 1; }
    sleep 0.2
done
echo "[start] stand-in server on 127.0.0.1:$port"

build=()
[ -n "${APP_BUILD_DIR:-}" ] && build=(-Dapp.build.dir="$APP_BUILD_DIR")
if ! mvn -B test -pl app "${build[@]}" -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
        -Dstub.server.port="$port" >"$work/app.log" 2>&1; then
    grep '^\[start\]' "$work/app.log" || true
    tail -60 "$work/app.log"
    cp "$work/app.log" "${TMPDIR:-/tmp}/start-app.log"
    echo "[start] failed; the whole log: ${TMPDIR:-/tmp}/start-app.log"
    exit 1
fi
grep '^\[start\]' "$work/app.log"
