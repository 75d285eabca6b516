#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs, links the resources with Debian's aapt,
# writes the R classes, links the compiled sources (src/main/java less build/excluded.txt) and
# tells Robolectric where the manifest and resource APK are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. AARs: classes into target/classes (test AARs into target/test-classes), res kept for aapt.
unpack() { # $1 list file, $2 class dir
  mkdir -p "$2"
  { cat "$1"; echo; } | tr ':' '\n' | while read -r aar; do
    [ -n "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    if [ ! -f "$dir/.done" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      if [ -d "$dir/res" ]; then
        # Debian's aapt: no forward @id/ references in layouts, no <id name=".."/> items
        find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's/="@id\//="@+id\//g' {} +
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's/<id name="([^"]+)"[^>]*\/>/<item type="id" name="\1"\/>/g' {} +
        python3 build/fix_res.py "$dir/res"
      fi
      touch "$dir/.done"
    fi
    if [ ! -f "$2/.aar-$name" ]; then
      for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/*' 2>/dev/null || true
        # Kotlin finds top-level functions (bundleOf, lifecycleScope) through the module files
        [ -f "$jar" ] && unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d "$2" 2>/dev/null || true
      done
      touch "$2/.aar-$name"
    fi
    echo "$dir"
  done
}
unpack $T/aars.txt $T/classes > $T/aar-dirs.txt
if [ ! -f $T/classes/com/scwang/.jetified ] || [ -n "$(find $T/classes -maxdepth 1 -name '.aar-refresh-*' -newer $T/classes/com/scwang/.jetified)" ]; then
  java -cp "$T/tools/*" build/Jetify.java $T/classes/com/scwang && touch $T/classes/com/scwang/.jetified
fi
grep -v -x -F -f <(tr ':' '\n' < $T/aars.txt) <({ cat $T/test-aars.txt; echo; } | tr ':' '\n') > $T/test-only-aars.txt || true
unpack $T/test-only-aars.txt $T/test-classes > /dev/null

# 2. Resources: one merged table, app first, then each AAR in class-path order.
args=(-S src/main/res)
while read -r d; do [ -d "$d/res" ] && args+=(-S "$d/res"); done < $T/aar-dirs.txt
mkdir -p $T/rtxt $T/aapt-r
[ -d src/main/assets ] && args+=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${args[@]}" \
  -I $FRAMEWORK -J $T/aapt-r --output-text-symbols $T/rtxt -F $T/resources.apk

# 3. R classes for the app's packages and every AAR package; the first commit's R$ pieces become
#    the nested classes of their package's R.
rm -rf $T/generated-sources/r $T/src-main
python3 build/gen_r.py $T/rtxt/R.txt $T/aar-dirs.txt src/main/java $T/generated-sources/r > $T/merged-pieces.txt

# 4. The compiled sources: everything under src/main/java but the left-out list and the merged pieces.
mkdir -p $T/src-main
( cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' ) \
  | grep -v -x -F -f <(sed '/^#/d; /^$/d' build/excluded.txt; cat $T/merged-pieces.txt) \
  | while read -r f; do mkdir -p "$T/src-main/$(dirname "$f")"; ln -s "$PWD/src/main/java/$f" "$T/src-main/$f"; done

# 5. Robolectric finds the app through this file on the test class path.
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.apk
android_custom_package=com.quaterel.qhy
PROPS
