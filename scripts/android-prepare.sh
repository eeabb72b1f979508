#!/usr/bin/env bash
# Run by Maven (generate-sources): puts the classes of every AAR in target/aar into target/classes
# and builds target/res.apk and R.java (target/r) with Debian's aapt from the app's and the AARs' res.
set -euo pipefail
T=target
rm -rf "$T/aar-x" "$T/r" && mkdir -p "$T/aar-x" "$T/r" "$T/classes"
res_args=() pkgs="app:app.nativead:androidx.media:com.anythink.sdk.core:com.mbridge.msdk.banner"
for aar in "$T"/aar/*.aar; do
  d="$T/aar-x/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$T/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes"; done
  if [ -d "$d/res" ]; then
    # aapt 1 can't read three forms that current AndroidX res uses
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E \
      -e 's/<id name=/<item type="id" name=/g' \
      -e '/<declare-styleable/,/<\/declare-styleable>/ { /<attr [^>]*name="android:/ s/ format="[^"]*"// }' \
      {} +
    find "$d/res" -name '*.xml' -exec sed -i 's/android:lStar/android_lStar/g' {} +
    res_args+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
# android:lStar is newer than the framework aapt links against: a local float attr stands for it
mkdir -p "$T/aar-x/lstar/values"
echo '<resources><attr name="android_lStar" format="float"/></resources>' > "$T/aar-x/lstar/values/attrs.xml"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -S "$T/aar-x/lstar" -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/r" -F "$T/res.apk" --extra-packages "$pkgs"
# aapt's javadoc doubles javac's time
find "$T/r" -name R.java -exec perl -0pi -e 's#/\*\*.*?\*/##gs' {} +
