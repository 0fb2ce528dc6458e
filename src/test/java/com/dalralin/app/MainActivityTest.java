/*
 * Robolectric tests check that the launcher intent opens MainActivity with the expected title and
 * window background, and that each generated resource id maps back to its own type and field name.
 */
package com.dalralin.app;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherOpensMainActivityOnAppTheme() {
    Intent launch =
        RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.dalralin.app");
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    assertEquals("Dalralin", activity.getTitle());
    TypedValue background = new TypedValue();
    // With resolveRefs false, a reference stays unresolved, so data holds the referenced resource
    // id, not the color value it names.
    activity.getTheme().resolveAttribute(android.R.attr.windowBackground, background, false);
    assertEquals(R.color.activityBackground, background.data);
  }

  @Test
  public void everyIdResolvesToItsName() throws Exception {
    Resources resources = RuntimeEnvironment.getApplication().getResources();
    // Each nested class of R is a resource type such as color, so a field activityBackground in it
    // must name com.dalralin.app:color/activityBackground.
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        assertEquals("com.dalralin.app:" + type.getSimpleName() + "/" + field.getName(),
            resources.getResourceName(field.getInt(null)));
      }
    }
  }
}
