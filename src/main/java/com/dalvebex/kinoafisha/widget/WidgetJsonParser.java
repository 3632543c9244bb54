package com.dalvebex.kinoafisha.widget;

/**
 * Parser building a list
 * using provided item class type
 */
public final class WidgetJsonParser {
	/**
	 * Parse a list in json format
	 *
	 * @param json           String
	 * @param clazz          Class&lt;T&gt;
	 * @return List&lt;T&gt;
	 */
	public static final <T> java.util.List<T> parseMovieList(final String json,final Class<T> clazz) {
		// Generate list type
		java.lang.reflect.Type type = g.d.e.z.a.a(java.util.List.class,clazz).b();
		// Deserialize list from string representation
		return new g.d.e.f_2().a(json, type);
	}
}
