// Stand-in for the support library's action-bar activity, not the real library.
package android.support.v7.a;

import android.app.Activity;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * The activity the screens extend. It hands on to the framework's action bar and action mode.
 */
public class f extends Activity {

	/**
	 * Returns the action bar, wrapped.
	 */
	public android.support.v7.a.a f() {
		return new android.support.v7.a.a(getActionBar());
	}

	/**
	 * Starts an action mode driven by the given callback; null when none was started.
	 */
	public android.support.v7.b.a a(android.support.v7.b.b callback) {
		ModeCallback modeCallback = new ModeCallback(callback);
		ActionMode mode = startActionMode(modeCallback);
		if (mode == null) return null;
		return modeCallback.wrap(mode);
	}

	/**
	 * Forwards the framework's callbacks, giving the callback one wrapper per framework mode.
	 */
	private static class ModeCallback implements ActionMode.Callback {
		private final android.support.v7.b.b callback;
		private ActionMode frameworkMode;
		private android.support.v7.b.a wrapper;

		ModeCallback(android.support.v7.b.b callback) {
			this.callback = callback;
		}

		android.support.v7.b.a wrap(ActionMode mode) {
			if (wrapper == null || frameworkMode != mode) {
				frameworkMode = mode;
				wrapper = new android.support.v7.b.a(mode);
			}
			return wrapper;
		}

		@Override
		public boolean onCreateActionMode(ActionMode mode, Menu menu) {
			return callback.a(wrap(mode), menu);
		}

		@Override
		public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
			return callback.b(wrap(mode), menu);
		}

		@Override
		public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
			return callback.a(wrap(mode), item);
		}

		@Override
		public void onDestroyActionMode(ActionMode mode) {
			callback.a(wrap(mode));
		}
	}
}
