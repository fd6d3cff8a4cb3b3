/*
 * Checks that the hand-kept R classes agree with the resource table. It walks every nested class
 * of both the app's and the library's R by reflection, looks each field name up with
 * Resources.getIdentifier under the app package, and requires the field's static int to equal the
 * id found. Names the table lacks return 0 and are skipped, so the count at the end keeps the test
 * from passing when nothing matched.
 */
package com.bririlio.HandsFreeNotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * Both R classes are kept by hand: every field whose name the resource table holds must carry the
 * table's id.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceTableTest {

	@Test
	public void everyNamedFieldHasTheTablesId() throws Exception {
		Resources resources = RuntimeEnvironment.getApplication().getResources();
		int checked = 0;
		for (Class<?> r : new Class<?>[] { R.class, com.bririlio.HandsFreeNotesLib.R.class }) {
			for (Class<?> type : r.getDeclaredClasses()) {
				for (Field field : type.getDeclaredFields()) {
					// The nested class's simple name, such as string or id, is the resource type,
					// and the library's names are looked up in the app package too.
					int id = resources.getIdentifier(field.getName(), type.getSimpleName(), "com.bririlio.HandsFreeNotes");
					if (id != 0) {
						// getInt(null) reads the static field; the message names the R class, type
						// and field that disagree.
						assertEquals(r.getName() + "." + type.getSimpleName() + "." + field.getName(), id, field.getInt(null));
						checked++;
					}
				}
			}
		}
		// If lookups found nothing, every field would be skipped and the test would pass without
		// checking anything.
		assertTrue("the table holds R's names", checked > 300);
	}
}
