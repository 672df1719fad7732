set -e
mvn -q test-compile
awk '/class/{t=$5}/int/{n=$4;if(t=="style"){sub(/Theme_/,"Theme.",n);sub(/_T/,".T",n)}sub(/;/,"",$6);print "com.lorbelix.geography101705:"t"/"n" = "$6}' src/main/java/com/lorbelix/geography101705/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I ~/.m2/repository/org/robolectric/android-all/*/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/res.apk target/res.zip
unzip -p ~/.m2/repository/androidx/test/monitor/*/*.aar classes.jar | (cd target/test-classes && jar x)
mvn test
