package com.dalvebex.kinoafisha.widget;

import android.content.Context;

import kotlin.b0.d.m_2;

/**
 * Storage manager for Premiere Grid Widget app data
 * intended for exchange between activity and appWidget
 *
 * @see PremiereGridWidgetData
 */
public final class WidgetStorage {

	/**
	 * GSON for data serialization/deserialization
	 */
	private static g.d.e.f_2 gson;

	/**
	 * Shared GSON instance
	 *
	 * @return Gson
	 */
	public static g.d.e.f_2 getGson() {
		return gson;
	}


	/**
	 * Companion
	 */
	public static final WidgetStorage.Companion Companion = new Companion();


	/**
	 * Manager for widget properties stored in SharedPreferences
	 *
	 * @see android.content.SharedPreferences
	 */
	public static final class Companion {
		/**
		 * City key for access via SharedPreferences
		 */
		private static final String cityKey = "city";
		/**
		 * Widget data key for access via SharedPreferences
		 */
		private static final String widgetDataKey = "widgetData";
		/**
		 * Layout type key for access via SharedPreferences
		 */
		private static final String layoutTypeKey = "layoutType";

		/**
		 * Get city name
		 *
		 * @param cxt Context
		 * @return String?
		 */
		public final String getCity(final Context cxt) {
			// Returns null when no city has been stored.
			m_2.c(cxt, "context");
			// Get stored widget information
			android.content.SharedPreferences prefs = getPrefs(cxt);

			// Get city name
			return prefs.getString(WidgetStorage.Companion.cityKey, null);
		}

		/**
		 * Get stored widget data
		 *
		 * @param cxt Context
		 * @return PremiereGridWidgetData
		 */
		public final PremiereGridWidgetData getWidgetData(final Context cxt) {
			// Missing or unreadable data yields EMPTY status, an empty list and a null date.
			m_2.c(cxt, "context");
			// Get stored widget information
			android.content.SharedPreferences prefs = getPrefs(cxt);

			// Get stored widget data
			String dataJson = prefs.getString(WidgetStorage.Companion.widgetDataKey, null);

			// Deserialize data
			if(dataJson != null) {
				// Unparsable JSON is logged under the WIDGET tag and then treated like missing
				// data.
				try {
					PremiereGridWidgetData storedData = getGson().a(dataJson, com.dalvebex.kinoafisha.widget.PremiereGridWidgetData.class);
					m_2.b(storedData, "gson.fromJson(data, Prem\u2026idWidgetData::class.java)");
					return storedData;
				} catch(Exception e) {
					android.util.Log.e("WIDGET", e.toString());
				}
			}
			// Default value
			return new PremiereGridWidgetData(
					com.dalvebex.kinoafisha.widget.PremiereGridWidgetStatus.Companion.getEmpty(),
					new java.util.ArrayList<>(),
					null);
		}

		/**
		 * Save widget data
		 *
		 * @param cxt Context
		 * @return Boolean
		 */
		public final boolean saveWidgetData(final android.content.Context cxt, final PremiereGridWidgetData data) {
			// commit() writes synchronously on the calling thread and returns false if the write
			// fails.
			m_2.c(cxt, "context");
			m_2.c(data, "data");
			// Get stored widget information
			android.content.SharedPreferences prefs = getPrefs(cxt);

			// Serialize data
			String serializedData = getGson().a(data);

			// Store data
			return prefs.edit().putString(widgetDataKey, serializedData).commit();

		}

		/**
		 * Get LayoutType
		 *
		 * @param cxt Context
		 * @return LayoutType
		 */
		public final LayoutType getLayoutType(final Context cxt) {
			m_2.c(cxt, "context");
			// Get stored widget information
			android.content.SharedPreferences prefs = getPrefs(cxt);

			// Nothing stored reads as 0, which fromValue maps to ITEM_80.
			int value = prefs.getInt(WidgetStorage.Companion.layoutTypeKey, 0);
			return LayoutType.Companion.fromValue(value);
		}

		/**
		 * Save layout type
		 *
		 * @param cxt Context
		 * @return Boolean
		 * @see LayoutType
		 */
		public final boolean saveLayoutType(final android.content.Context cxt, final LayoutType value) {
			// Only the numeric value is stored, so changing a LayoutType value would misread data
			// saved earlier.
			m_2.c(cxt, "context");
			m_2.c(value, "layoutType");

			// Get stored widget information
			android.content.SharedPreferences prefs = getPrefs(cxt);
			// Store the layout index
			return prefs.edit().putInt(WidgetStorage.Companion.layoutTypeKey, value.getValue()).commit();
		}

		/**
		 * Get SharedPreferences
		 *
		 * @param cxt Context
		 * @return SharedPreferences
		 */
		private final android.content.SharedPreferences getPrefs(Context cxt) {
			// City, widget data and layout type all go through this one SharedPreferences
			// instance.
			return g.g.b.a.d.a(cxt);
		}

		/**
		 * Companion object
		 */
		private Companion() {
		}
	}


	static {
		// Configure GSON
		g.d.e.g_2 builder = new g.d.e.g_2();
		// This block runs when WidgetStorage is first used, for example by getGson(), so the
		// shared instance exists before any Companion method needs it.
		builder.a("yyyy-MM-dd'T'HH:mm:ssZ");
		gson = builder.a();
	}
}
