#!/bin/bash
# Unpacks the AARs that Maven copied into $1/aars: their classes.jar into $1/classes, their
# resources beside; then links the app's resources with theirs into R.java ($2) and $1/bazihehun.ap_.
set -e
T=$1; GEN=$2
mkdir -p "$T/aar-x" "$T/classes" "$GEN"
RES=(); PKGS=()
for a in "$T"/aars/*.aar; do
    d="$T/aar-x/$(basename "$a" .aar)"
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes" -x 'META-INF/*'
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        RES+=(-S "$d/res")
        PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m -J "$GEN" -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
    --auto-add-overlay --extra-packages "$EXTRA" \
    -I /usr/share/android-framework-res/framework-res.apk -F "$T/bazihehun.ap_"
