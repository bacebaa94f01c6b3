M2 = $(HOME)/.m2/repository

test:
	mvn -q test-compile
	# Maven leaves this AAR's classes out
	cd target && jar xf $(M2)/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar && cd test-classes && jar xf ../classes.jar
	awk '/ class /{t=$$5} / = 0x/{n=$$4; if(t=="style")gsub("_",".",n); print "com.ellanex.Abacanana:" t "/" n " = " substr($$6,1,10)}' \
	  src/main/java/com/ellanex/Abacanana/R.java > target/ids.txt
	aapt2 compile --dir src/main/res -o target/res.zip
	aapt2 link -I $(M2)/org/robolectric/android-all/14-robolectric-10818077/*.jar --manifest src/main/AndroidManifest.xml \
	  --stable-ids target/ids.txt -o target/resources.ap_ target/res.zip
	mvn test
