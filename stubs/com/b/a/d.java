// Stand-in for a crash reporter's entry point, not the real library.
package com.b.a;

import android.content.Context;

/**
 * Starting the crash reporter does nothing here.
 */
public class d {

	public static void a(Context context) {
	}
}
