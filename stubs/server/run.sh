#!/bin/sh
# Builds and starts the stand-in for the app's servers (see src/stub/Server.java). It writes a
# hosts file and a trust store for the JVM that runs the app, prints how to use them, then runs in
# the foreground. Port 443 (the app's URLs have none) needs root; PORT=8443 works without, for
# clients that are given the port; the broker WebSocket listens on PORT + 1. ADDR (default 127.0.0.1)
# is the loopback address it listens on. OUT (default /tmp/mail-stand-in) holds the generated files.
set -e
HERE=$(cd "$(dirname "$0")" && pwd)
OUT=${OUT:-/tmp/mail-stand-in}
PORT=${PORT:-443}
ADDR=${ADDR:-127.0.0.1}
PASS=stand-in
HOSTS="accounts.mail.example accounts.mailhost.example accounts.webmail.example auth.mailhost.example
avatar.mail.example files.example id.service.example inbox.service.example mail.example mail.provider.example
sentry.example service.example service-host.example"
mkdir -p "$OUT"
# Built once, and again when a source is newer than the build.
if [ ! -f "$OUT/classes/stub/Server.class" ] || [ -n "$(find "$HERE/src/stub" -newer "$OUT/classes/stub/Server.class")" ]; then
  rm -rf "$OUT/classes"
  javac -d "$OUT/classes" "$HERE"/src/stub/*.java
fi
SAN=$(for h in $HOSTS; do printf 'dns:%s,' "$h"; done)ip:$ADDR
# A certificate made for another host list is made again.
if [ ! -f "$OUT/server.p12" ] || [ "$(cat "$OUT/server.san" 2>/dev/null)" != "$SAN" ]; then
  rm -f "$OUT/server.p12" "$OUT/truststore.p12"
  keytool -genkeypair -alias stand-in -keyalg RSA -keysize 2048 -validity 825 -dname "CN=mail stand-in" \
    -ext "SAN=$SAN" -keystore "$OUT/server.p12" -storetype PKCS12 -storepass $PASS -keypass $PASS
  keytool -exportcert -alias stand-in -rfc -keystore "$OUT/server.p12" -storepass $PASS -file "$OUT/stand-in.pem"
  keytool -importcert -noprompt -alias stand-in -file "$OUT/stand-in.pem" -keystore "$OUT/truststore.p12" \
    -storetype PKCS12 -storepass $PASS
  echo "$SAN" > "$OUT/server.san"
fi
echo "$ADDR $(echo $HOSTS)" > "$OUT/hosts"
echo "hosts file:  $OUT/hosts"
echo "trust store: $OUT/truststore.p12 (PKCS12, password $PASS)"
echo "app JVM:     -Djdk.net.hosts.file=$OUT/hosts -Djavax.net.ssl.trustStore=$OUT/truststore.p12 -Djavax.net.ssl.trustStorePassword=$PASS -Djavax.net.ssl.trustStoreType=PKCS12"
exec java -cp "$OUT/classes" stub.Server "${SEED:-$HERE/seed.json}" "$OUT/server.p12" $PASS "$PORT" "$ADDR"
