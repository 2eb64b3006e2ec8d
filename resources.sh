#!/usr/bin/env bash
# Run by Maven before compiling: Debian's aapt builds R (for the app and for each aar's package)
# and the resource apk that Robolectric reads; each aar's classes.jar is unpacked into the classes.
set -e
cd "$(dirname "$0")/target"
res=() packages=()
mkdir -p classes generated-sources/r
for aar in aars/*.aar; do
    dir="${aar%.aar}"
    rm -rf "$dir" && mkdir "$dir" && (cd "$dir" && jar xf "../${aar#aars/}")
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    [ -f "$dir/classes.jar" ] && (cd classes && jar xf "../$dir/classes.jar")
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F resources.ap_
