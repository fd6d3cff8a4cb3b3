// Stand-in for the support library's action mode callback, not the real library.
package android.support.v7.b;

import android.view.Menu;
import android.view.MenuItem;

/**
 * Callback of an action mode.
 */
public interface b {
	/** The mode is created. */
	boolean a(android.support.v7.b.a mode, Menu menu);

	/** The mode is to be prepared. */
	boolean b(android.support.v7.b.a mode, Menu menu);

	/** An item of the mode was clicked. */
	boolean a(android.support.v7.b.a mode, MenuItem item);

	/** The mode was destroyed. */
	void a(android.support.v7.b.a mode);
}
