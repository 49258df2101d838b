#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, generate-sources). Makes the Android libraries of
# android-libs.txt usable by kotlinc/javac/Robolectric:
#  - fetches them as a flat, non-transitive list (their Gradle-made POMs don't resolve in Maven)
#  - classes of every AAR (classes.jar + libs/*.jar) and every plain JAR -> target/classes
#  - aapt: R.java for the app + every library package with resources -> target/generated-sources/r
#          binary resources + manifest -> target/resources.ap_
#  - Robolectric build-system config -> target/test-classes/com/android/tools/test_config.properties
set -euo pipefail
cd "$(dirname "$0")"
APP_PKG=com.belradex.legalcepatcairtip
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk   # Debian android-framework-res (API 29)
T=$PWD/target; LIBS=$T/android-libs; X=$T/android-aar; CLS=$T/classes; GEN=$T/generated-sources/r
need=(); command -v aapt >/dev/null || need+=(aapt); [ -f $FRAMEWORK ] || need+=(android-framework-res)
command -v unzip >/dev/null || need+=(unzip)
if [ ${#need[@]} -gt 0 ]; then   # fresh machine: install them (needs root, as on this project's machines and CI)
  echo "android-build.sh: installing Debian packages: ${need[*]}" >&2
  apt-get update -q && DEBIAN_FRONTEND=noninteractive apt-get install -y -q "${need[@]}" >&2
fi
rm -rf "$X" "$GEN" "$LIBS"; mkdir -p "$X" "$CLS/META-INF" "$GEN" "$T/test-classes/com/android/tools"

# each line group:artifact:version:type -> an artifactItem of maven-dependency-plugin's copy goal
items=$(sed -E 's#^([^:]+):([^:]+):([^:]+):([^:]+)$#<artifactItem><groupId>\1</groupId><artifactId>\2</artifactId><version>\3</version><type>\4</type></artifactItem>#' android-libs.txt)
cat > "$T/android-libs.xml" <<POM
<project><modelVersion>4.0.0</modelVersion><groupId>local</groupId><artifactId>android-libs</artifactId><version>1</version>
<build><plugins><plugin><artifactId>maven-dependency-plugin</artifactId><version>3.8.1</version><configuration>
<outputDirectory>$LIBS</outputDirectory><artifactItems>$items</artifactItems></configuration></plugin></plugins></build></project>
POM
mvn -B -q -f "$T/android-libs.xml" dependency:copy

unjar() { # $1=jar $2=unique name: classes into target/classes; keep each *.kotlin_module under a unique name
  unzip -qo "$1" -d "$CLS" -x 'META-INF/*' 2>/dev/null || [ $? = 11 ]; rm -f "$CLS/module-info.class"
  for m in $(unzip -Z1 "$1" 'META-INF/*.kotlin_module' 2>/dev/null || true); do unzip -p "$1" "$m" > "$CLS/META-INF/$2-${m##*/}"; done
}
res=(); pkgs=()
for f in "$LIBS"/*.aar; do
  n=$(basename "$f" .aar); d=$X/$n
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unjar "$j" "$n$(basename "$j" .jar)"; done
  [ -n "$(find "$d/res" -type f 2>/dev/null | head -1)" ] && res+=(-S "$d/res")
  # an R class for every library whose R.txt lists symbols (its code reads them at run time)
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
for j in "$LIBS"/*.jar; do unjar "$j" "$(basename "$j" .jar)"; done

# aapt 1 with the API-29 framework: AGP's <id name=".."/> -> <item type="id" .../>; android:lStar
# (API 31) -> an app attr android_lStar, so that R.styleable keeps the field that androidx.core reads
grep -rlZ -e '<id name=' -e 'android:lStar' "$X"/*/res 2>/dev/null | xargs -0 -r sed -i \
  -e 's|<id name="\([^"]*\)" */>|<item type="id" name="\1"/>|g' \
  -e 's|<attr name="android:lStar" */>|<attr name="android_lStar" format="float"/>|g' -e 's/ *android:lStar="[^"]*"//g'

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -I $FRAMEWORK \
  -J "$GEN" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
