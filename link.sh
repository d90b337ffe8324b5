#!/bin/sh
# Links the resources with aapt and unpacks the AARs' classes.
set -e
cap=node_modules/@capacitor/android/capacitor/src/main
[ -d $cap ] || npm ci
mvn -q dependency:copy-dependencies
mkdir -p target/r
res= pkgs=
for a in target/dependency/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && res="$res -S $d/res"
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id name=/<item type="id" name=/' target/dependency/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I target/dependency/android-all-*.jar \
  -S src/main/res -S $cap/res $res -A src/main/assets -A $cap/assets \
  -J target/r --custom-package com.getcapacitor.android --extra-packages ${pkgs#:} -F target/app.apk
