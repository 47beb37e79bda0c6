# Android resources for a Maven build without the Android SDK (run by exec-maven-plugin in generate-sources).
#  1. unpacks each AAR that maven-dependency-plugin copied to <build>/aar-files/{main,test} into <build>/aar/<name>/
#     and extracts its classes.jar (and libs/*.jar) into <build>/classes (test AARs: <build>/test-classes),
#     which puts them on the compilers' and Surefire's class paths;
#  2. rewrites the few aapt2-only forms in the AARs' res/ that aapt (v1) rejects;
#  3. runs aapt (v1) over src/main/res plus every AAR's res/: R.java for the app package, R.txt, and the resource
#     apk that Robolectric loads (<build>/android/resources.ap_);
#  4. writes each library package's R.java from its own R.txt with the values of the app's table.
# usage: aapt.sh <project basedir> <build dir> <framework-res.apk>
set -euo pipefail
base=$1 out=$2 fw=$3
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$fw" ] || { echo "$fw missing: apt-get install android-framework-res" >&2; exit 1; }

unpack() { # <main|test> <classes dir>; prints the folders of the AARs of that scope
  mkdir -p "$2/META-INF/aar"
  for f in "$out/aar-files/$1"/*.aar; do
    [ -e "$f" ] || continue
    n=$(basename "$f" .aar)
    if [ "$1" = test ] && [ -e "$out/aar-files/main/$n.aar" ]; then continue; fi
    d="$out/aar/$n"
    if [ ! -d "$d" ]; then
      mkdir -p "$d" && (cd "$d" && jar xf "$f")
      if [ -d "$d/res" ]; then
        # aapt (v1) reads neither aapt2's <id name=".."/> nor a format on an android: attr in a styleable ...
        find "$d/res" -name '*.xml' -path '*/values*' -exec perl -0pi -e '
          s{<id\s+name=}{<item type="id" name=}g;
          s{(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:)}{$1$2}g;
          s{(<attr\b[^>]*name="android:[^"]*")\s+format="[^"]*"}{$1}g;' {} +
        # ... nor a forward reference to an id that the same file declares later with @+id
        find "$d/res" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's{"\@id/}{"\@+id/}g' {} +
      fi
    fi
    if [ ! -e "$2/META-INF/aar/$n" ]; then
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$j" ]; then (cd "$2" && jar xf "$j" && rm -f META-INF/MANIFEST.MF); fi
      done
      touch "$2/META-INF/aar/$n"
    fi
    echo "$d"
  done
}
mapfile -t aars < <(unpack main "$out/classes")
unpack test "$out/test-classes" >/dev/null

res=(-S "$base/src/main/res")
for d in "${aars[@]}"; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
done

gen="$out/generated-sources/r"
rm -rf "$gen" "$out/android"
mkdir -p "$gen" "$out/android/assets"
if [ -d "$base/src/main/assets" ]; then cp -r "$base/src/main/assets/." "$out/android/assets/"; fi
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" "${res[@]}" -A "$out/android/assets" \
  -I "$fw" -J "$gen" --output-text-symbols "$out/android" \
  -F "$out/android/resources.ap_"

# Each library's R class holds the symbols of its own R.txt, with the values the app's table gave them
# (the AARs' code reads them at run time). A library whose R.java is committed under src/main/java keeps that one.
for d in "${aars[@]}"; do
  [ -s "$d/R.txt" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  f="$gen/${p//.//}/R.java"
  if [ -f "$base/src/main/java/${p//.//}/R.java" ] || [ -f "$f" ]; then continue; fi
  mkdir -p "$(dirname "$f")"
  awk 'NR == FNR { app[$2 " " $3] = $0; next }
       ($2 " " $3) in app { print app[$2 " " $3] }' "$out/android/R.txt" "$d/R.txt" | sort -s -k2,2 |
  awk -v pkg="$p" '
    BEGIN { print "package " pkg ";\n\npublic final class R {\n    private R() {}" }
    $2 != cur { if (cur != "") print "    }"; cur = $2; print "    public static final class " cur " {\n        private " cur "() {}" }
    $1 == "int" { print "        public static final int " $3 " = " $4 ";" }
    $1 == "int[]" { v = $0; sub(/^[^{]*/, "", v); print "        public static final int[] " $3 " = " v ";" }
    END { if (cur != "") print "    }"; print "}" }' > "$f"
done
