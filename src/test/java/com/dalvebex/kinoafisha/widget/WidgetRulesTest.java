/*
 * Checks the widget's rules through the Kotlin companion objects: the column count and layout type
 * for a width, the text for each status, and how stored widget data that is not valid JSON is
 * read.
 */
package com.dalvebex.kinoafisha.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;

import com.dalvebex.kinoafisha.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetRulesTest {
  /**
   * Kotlin companion objects are reached from Java through these fields.
   */
  private final WidgetLayouts.Companion layouts = WidgetLayouts.Companion;
  private final PremiereGridWidgetStatus.Companion statuses = PremiereGridWidgetStatus.Companion;

  @Test
  public void columnsAndLayoutFollowTheWidth() {
    // The count never drops below one, even at width 0; the step from one to two columns lies
    // between 109 and 110.
    assertEquals(1, layouts.calculateColumnCount(0));
    assertEquals(1, layouts.calculateColumnCount(109));
    assertEquals(2, layouts.calculateColumnCount(110));
    assertEquals(4, layouts.calculateColumnCount(250));
    // Only the width varies here, with the second argument left at 0; the narrowest width tried,
    // 150, gets Item60.
    assertEquals(LayoutType.Companion.getItem80(), layouts.getLayoutTypeForSize(200, 0));
    assertEquals(LayoutType.Companion.getItem70(), layouts.getLayoutTypeForSize(250, 0));
    assertEquals(LayoutType.Companion.getItem60(), layouts.getLayoutTypeForSize(150, 0));
    assertEquals(LayoutType.Companion.getItem60(), LayoutType.Companion.fromValue(7));
  }

  @Test
  public void eachStatusHasItsText() {
    assertEquals(R.string.premier_list_widget_empty, statuses.getStatusText(statuses.getEmpty()));
    assertEquals(R.string.premier_list_widget_loading, statuses.getStatusText(statuses.getLoading()));
    assertEquals(R.string.premier_list_widget_city_not_selected, statuses.getStatusText(statuses.getCityNotSelected()));
    assertEquals(R.string.premier_list_widget_loaded, statuses.getStatusText(statuses.getLoaded()));
    assertEquals(R.string.premier_list_widget_error, statuses.getStatusText(statuses.getError()));
    // A status built from 9 reads as the empty text too.
    assertEquals(R.string.premier_list_widget_empty, statuses.getStatusText(new PremiereGridWidgetStatus(9)));
  }

  @Test
  public void unreadableStoredDataReadsAsEmpty() {
    Context context = RuntimeEnvironment.getApplication();
    // The broken text is stored under the key the storage reads, and getWidgetData gives empty
    // data instead of throwing.
    PreferenceManager.getDefaultSharedPreferences(context).edit().putString("widgetData", "{not json").commit();
    PremiereGridWidgetData data = WidgetStorage.Companion.getWidgetData(context);
    assertEquals(statuses.getEmpty(), data.getStatus());
    assertTrue(data.getMovieList().isEmpty());
  }
}
