#!/usr/bin/env bash
# Packages src/main/res with aapt into target/app.ap_ at R.java's ids; unpacks androidx.test:monitor's classes.
# Argument: the local Maven repository.
set -e
mkdir -p target/public/values
{ echo '<resources>'
  tr -s ' \n' ' ' < src/main/java/com/dalralin/app/R.java | grep -oE 'class [a-z]+|int \w+ = [0-9]+' |
    awk '$1 == "class" { type = $2; next } { print "<public type=\"" type "\" name=\"" $2 "\" id=\"" $4 "\"/>" }'
  echo '</resources>'; } > target/public/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S target/public \
  -I "$1/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar" -F target/app.ap_
unzip -oq "$1"/androidx/test/monitor/*/monitor-*.aar classes.jar -d target
