/*
 * Stand-in for the game's native engine library (libgame), which is not here and is not
 * rebuilt: under Robolectric it takes the calls that Java makes into the engine through
 * JniTestHelper's natives and keeps what they hand it, so that tests see what reached it.
 */
package engine;

import com.elrovel.firetile.JniTestHelper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(JniTestHelper.class)
public class ShadowJniTestHelper {

	public static String packageName;
	public static String machId;
	public static int exitCalls;

	@Implementation
	protected static void setPackageName(String name) {
		packageName = name;
	}

	@Implementation
	protected static void setMachId(String id) {
		machId = id;
	}

	@Implementation
	protected static void exitApp() {
		exitCalls++;
	}

	@Resetter
	public static void reset() {
		packageName = null;
		machId = null;
		exitCalls = 0;
	}
}
