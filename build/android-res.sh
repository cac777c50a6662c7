#!/usr/bin/env bash
# Android packaging step that Gradle would do: puts the classes of the unpacked AARs on the class path,
# compiles src/main/res (with every library's res) through Debian's aapt into R classes and the binary
# resources Robolectric reads, and writes Robolectric's test_config.properties.
set -euo pipefail
target=${1:-target}
root=$(cd "$(dirname "$0")/.." && pwd)
aars="$target/aar"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$aars" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r" "$target/android"

for file in "$target"/aar-files/*.aar; do
  dir="$aars/$(basename "$file" .aar)"
  [ -d "$dir" ] || unzip -qo "$file" -d "$dir"
done

res_args=() packages=()
for dir in "$aars"/*/; do
  name=$(basename "$dir")
  # androidx.test (Robolectric's own) classes belong on the test class path only
  case "$name" in monitor|espresso-*) dest="$target/test-classes" ;; *) dest="$target/classes" ;; esac
  if [ ! -f "$dir/.classes-unpacked" ]; then
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      # PdfiumCore's native renderer can't load here: stubs/ holds its stand-in
      unzip -qo "$jar" -d "$dest" -x "META-INF/*" "com/shockwave/pdfium/PdfiumCore*.class" || [ $? -eq 11 ]
    done
    touch "$dir/.classes-unpacked"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt1 reads no <id name="x"/> shorthand
    grep -rl '<id name=' "$dir/res/values"* 2>/dev/null | xargs -r sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' || true
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -I "$framework" \
  --extra-packages "$extra" \
  -J "$target/generated-sources/r" \
  -F "$target/android/resources.ap_"

# R classes are compiled here, apart from the sources: the first commit's own R.java stays out of the build
find "$target/generated-sources/r" -name '*.java' > "$target/android/r-sources.txt"
javac -nowarn --release 17 -d "$target/classes" @"$target/android/r-sources.txt"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/android/resources.ap_
android_custom_package=com.selrovik.meowmate
EOF
[ -d "$root/src/main/assets" ] && echo "android_merged_assets=$root/src/main/assets" >> "$target/test-classes/com/android/tools/test_config.properties"
exit 0
