#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes onto the class path, res to aapt) and runs Debian's aapt
# over src/main/res and every AAR's res: writes R.java for the app and for each AAR's package,
# and the resource table that Robolectric reads. Called by Maven in generate-sources.
set -euo pipefail
target=${1:-target}
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/aar-unpacked" "$target/generated-sources/r"
res_args=()
packages=(com.hw.ad com.hw com.uuzuche.lib_zxing com.zing.zalo.zalosdk com.qq.e com.jaygoo.widget com.bigkoo.pickerview com.zenvero.advista com.amap.api.map3d)
for aar in "$target"/aar/*.aar; do
    [ -e "$aar" ] || continue
    dir="$target/aar-unpacked/$(basename "$aar" .aar)"
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        [ -d "$dir/res" ] && python3 build-tools/fix-aar-res.py "$dir/res"
    fi
    if [ -f "$dir/classes.jar" ] && [ ! -f "$dir/.classes-done" ]; then
        unzip -q -o "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*'
        touch "$dir/.classes-done"
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
done
extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
    -I "$framework" --extra-packages "$extra" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
