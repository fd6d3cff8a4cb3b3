// Stand-in for the support library's action bar, not the real library.
package android.support.v7.a;

import android.app.ActionBar;

/**
 * Wraps the framework's action bar; does nothing when the activity has none.
 */
public class a {
	private final ActionBar bar;

	public a(ActionBar bar) {
		this.bar = bar;
	}

	/**
	 * Shows home as up.
	 */
	public void a(boolean enabled) {
		if (bar != null) bar.setDisplayHomeAsUpEnabled(enabled);
	}

	/**
	 * Enables the home button.
	 */
	public void b(boolean enabled) {
		if (bar != null) bar.setHomeButtonEnabled(enabled);
	}
}
