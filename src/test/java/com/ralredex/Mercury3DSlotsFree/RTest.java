/*
 * Packages the app's resources with aapt, then checks that each field of the R nested classes
 * other than styleable appears in the resource dump under its id, package, type and name.
 */
package com.ralredex.Mercury3DSlotsFree;

import static org.junit.Assert.*;

import org.junit.Test;

public class RTest {
	@Test
	public void eachIdNamesItsPackagedResource() throws Exception {
		Process aapt = new ProcessBuilder("sh", "-c", "aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -F target/program.ap_ && aapt dump resources target/program.ap_").start();
		// Reading all of stdout before waitFor keeps a full pipe from stalling aapt.
		String dump = new String(aapt.getInputStream().readAllBytes());
		assertEquals(0, aapt.waitFor());
		for (var type : R.class.getClasses())
			if (type != R.styleable.class)
				for (var field : type.getFields())
					assertTrue(field.getName(), dump.contains(String.format("0x%08x %s:%s/%s:", field.getInt(null), R.class.getPackageName(), type.getSimpleName(), field.getName())));
	}
}
