#!/bin/bash
# Links src/main/res with R.java's ids; adds androidx.test:monitor's classes to the tests.
set -e
m=~/.m2/repository
awk -F'[ =;]+' '/class/{t=$6} /int/{printf "com.ralnerex.science31503:%s/%s = 0x%x\n",t,$5,$6}' src/main/java/com/ralnerex/science31503/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $m/org/robolectric/android-all/14-robolectric-10818077/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/app.apk target/res.zip
cd target/test-classes && unzip -p $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | jar x
