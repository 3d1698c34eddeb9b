#!/bin/bash
# Run by Maven: fetches the AndroidX and Material libraries, links all resources with aapt.
set -e
cd "$(dirname "$0")"; T=$PWD/target; mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools
# [group:]artifact:version: the group is the artifact unless given, under androidx. unless com.*;
# a version ending in .jar names a jar, the others AARs
LIBS="activity:1.0.0 annotation:annotation-experimental:1.1.0 appcompat:1.2.0 appcompat:appcompat-resources:1.2.0
arch.core:core-runtime:2.0.0 cardview:1.0.0 constraintlayout:1.1.3 coordinatorlayout:1.2.0 core:1.6.0
cursoradapter:1.0.0 customview:1.0.0 drawerlayout:1.0.0 fragment:1.1.0 interpolator:1.0.0
lifecycle:lifecycle-livedata:2.0.0 lifecycle:lifecycle-livedata-core:2.0.0 lifecycle:lifecycle-runtime:2.1.0
lifecycle:lifecycle-viewmodel:2.1.0 loader:1.0.0 recyclerview:1.1.0 savedstate:1.0.0 transition:1.2.0
vectordrawable:1.1.0 vectordrawable:vectordrawable-animated:1.1.0 versionedparcelable:1.1.1 viewpager:1.0.0
viewpager2:1.0.0 test:monitor:1.8.0 com.google.android.material:material:1.2.1 annotation:1.2.0.jar
arch.core:core-common:2.1.0.jar collection:1.1.0.jar constraintlayout:constraintlayout-solver:1.1.3.jar
lifecycle:lifecycle-common:2.1.0.jar"
{ echo '<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>x</artifactId><version>1</version>
<build><plugins><plugin><artifactId>maven-dependency-plugin</artifactId><version>3.8.1</version><configuration>
<outputDirectory>libs</outputDirectory><artifactItems>'
  for l in $LIBS; do
    IFS=: read -r g a v <<<"$l"; [ -n "$v" ] || { v=$a a=$g; }; [[ $g == com.* ]] || g=androidx.$g
    t=aar; [[ $v == *.jar ]] && t=jar v=${v%.jar}
    echo "<artifactItem><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>$t</type></artifactItem>"
  done
  echo '</artifactItems></configuration></plugin></plugins></build></project>'; } > $T/libs.xml
mvn -q -f $T/libs.xml dependency:copy
# Each library's classes go into target/classes; each AAR's res/ and package go to aapt.
S=; P=
for f in $T/libs/*; do
  d=$T/aar/$(basename $f .aar)
  case $f in
    *.jar) unzip -qo $f -d $T/classes ;;
    *) rm -rf $d; unzip -qo $f -d $d; unzip -qo $d/classes.jar -d $T/classes
       [ -d $d/res ] && S="$S -S $d/res" && P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)" ;;
  esac
done
# R.java is the app's R: public.xml gives each resource the app has R.java's number.
rm -rf $T/res $T/gen; cp -r src/main/res $T/res; mkdir -p $T/gen
{ echo '<resources>'
  while read -r t n id; do
    [ $t = style ] && n=${n//_/.}
    [ $t = id ] && echo "<item type=\"id\" name=\"$n\"/>"
    if [ $t = id ] || grep -rq "name=\"$n\"" src/main/res || ls src/main/res/$t*/$n.* &>/dev/null; then
      echo "<public type=\"$t\" name=\"$n\" id=\"$id\"/>"
    fi
  done < <(awk '/final class/ {t=$5} /static int/ {print t, $4, substr($6, 1, 10)}' src/main/java/com/zalrobex/ptc/R.java)
  echo '</resources>'; } > $T/res/values/public.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S $T/res $S --extra-packages ${P#:} \
  -I /usr/share/android-framework-res/framework-res.apk -A src/main/assets -F $T/res.apk -J $T/gen
rm $T/gen/com/zalrobex/ptc/R.java
javac -nowarn -d $T/classes $(find $T/gen -name R.java)
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.zalrobex.ptc\n' \
  $PWD/src/main/AndroidManifest.xml $T/res.apk > $T/test-classes/com/android/tools/test_config.properties
