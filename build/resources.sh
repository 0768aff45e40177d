#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar-files (each once), puts their classes on the class path
# (target/classes) and links the app's resources with theirs through aapt: R classes of the
# libraries and of the app's own packages, and the resource package that Robolectric loads.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t="$base/target"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$t/aapt-gen/values"
for a in "$t"/aar-files/*.aar; do
  n=$(basename "$a" .aar); d="$t/aar/$n"
  if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
    if [ -d "$d/res" ]; then
      grep -rlE '<id name=|<attr (format="[^"]*" )?name="android:' "$d/res" 2>/dev/null | xargs -r sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' || true
    fi
    if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$t/classes" >/dev/null 2>&1 || true; fi
    for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$t/classes" >/dev/null 2>&1 || true; fi; done
  fi
done
res=(-S "$base/src/main/res" -S "$t/aapt-gen")
if [ -d "$base/src/main/assets" ]; then res+=(-A "$base/src/main/assets"); fi
pkgs="com.dravatro.aktivocore:com.ralvatec.caloriemeter"
for d in "$t"/aar/*/; do
  if [ -s "$d/R.txt" ]; then
    if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    case ":$pkgs:" in *":$p:"*) ;; *) pkgs="$pkgs:$p";; esac
  fi
done
python3 "$base/build/public-ids.py" "$base" "$t/aapt-gen/values" "$t"/aar/*/res
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$pkgs"
# The app's own R is src/main/java/com/selmevio/insurance/R.java, whose ids public.xml keeps.
rm -f "$t/generated-sources/r/com/selmevio/insurance/R.java"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.selmevio.insurance
P
