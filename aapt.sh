#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar-deps: their classes go to target/classes, and
# one aapt run over the app's resources and theirs writes the R classes to target/r and the
# resource table to target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")"
res=() pkgs=()
mkdir -p target/aar target/classes target/r
for aar in target/aar-deps/*.aar; do
    dir=target/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d target/classes
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J target/r -F target/resources.ap_ \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
