#!/usr/bin/env bash
# For the API stand-in (stubs/.../stubserver): a hosts file that points the API host names at a
# loopback address of this worktree (one address a worktree, so builds running at once don't meet
# on port 443), and a throwaway certificate for those names with a trust store that holds it.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
d="$base/target/stub-tls"
names="api.insurer.example digitalapis.insurer.example www.insurer.example activity.insurer.example
 activdayz.insurer.example www.insurer-group.example api.example health-api.example rewards.example
 api.service-a.example api.service-b.example api.service-c.example api.service-d.example
 api.service-e.example logs.example"
h=$(printf %s "$base" | cksum | cut -d' ' -f1)
addr="127.$((h >> 16 & 255)).$((h >> 8 & 255)).$((h % 254 + 1))"
mkdir -p "$d"
{ echo "127.0.0.1 localhost $(hostname)"; for n in $names; do echo "$addr $n"; done; } > "$d/hosts"
san=$(for n in $names; do printf 'dns:%s,' "$n"; done)
if [ "$(cat "$d/san" 2>/dev/null)" != "$san" ] || [ ! -f "$d/trust.p12" ]; then
  rm -f "$d/server.p12" "$d/trust.p12"
  keytool -genkeypair -alias api -keyalg RSA -keysize 2048 -validity 3650 -dname CN=api-stand-in \
    -ext "SAN=${san%,}" -keystore "$d/server.p12" -storetype PKCS12 -storepass stand-in -keypass stand-in >/dev/null 2>&1
  keytool -exportcert -alias api -keystore "$d/server.p12" -storepass stand-in -rfc -file "$d/server.pem" >/dev/null 2>&1
  keytool -importcert -noprompt -alias api -file "$d/server.pem" -keystore "$d/trust.p12" \
    -storetype PKCS12 -storepass stand-in >/dev/null 2>&1
  echo "$san" > "$d/san"
fi
