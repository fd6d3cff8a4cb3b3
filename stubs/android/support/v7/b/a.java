// Stand-in for the support library's action mode, not the real library.
package android.support.v7.b;

import android.view.ActionMode;
import android.view.MenuInflater;

/**
 * Wraps the framework's action mode.
 */
public class a {
	private final ActionMode mode;

	public a(ActionMode mode) {
		this.mode = mode;
	}

	/**
	 * Returns the mode's menu inflater.
	 */
	public MenuInflater a() {
		return mode.getMenuInflater();
	}

	/**
	 * Finishes the mode.
	 */
	public void c() {
		mode.finish();
	}
}
