// Stand-in for a crash reporter's entry point, not the real library.
package com.b.a;

import android.content.Context;

/**
 * Starting the crash reporter only notes that it was started.
 */
public class d {
	private static boolean started;

	public static void a(Context context) {
		started = true;
	}

}
