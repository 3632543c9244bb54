/*
 * Rebuilds every home-screen instance of PremiereGridWidget from the data WidgetStorage holds.
 * updateAll looks up all widget ids for that provider and hands them to updateWidgets, which calls
 * updateWidget once per id. updateWidget reads the stored status and movie list, picks a layout
 * from the host's minimum width and height, saves that layout type back to storage, and pushes the
 * resulting RemoteViews to AppWidgetManager. Only a loaded status attaches the grid's adapter
 * service and item click template; any other status hides the grid and leaves just the status
 * text, which opens MainActivity when tapped.
 */
package com.dalvebex.kinoafisha;

import kotlin.b0.d.m_2;

/**
 * Premiere Grid Widget updater.
 * Builds the widget views from the stored widget data.
 */
public final class PremiereGridWidgetUpdater {

	/**
	 * Update all appWidgets
	 */
	public static final void updateAll(final android.content.Context context) {
		m_2.c(context, "context");
		android.appwidget.AppWidgetManager appWidgetManager = android.appwidget.AppWidgetManager.getInstance(context);
		// With no widgets placed this is an empty array, so updateWidgets loops zero times and
		// nothing is drawn.
		int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new android.content.ComponentName(context.getApplicationContext(), PremiereGridWidget.class));
		m_2.b(appWidgetManager, "appWidgetManager");
		m_2.b(appWidgetIds, "appWidgetIds");
		updateWidgets(context, appWidgetManager, appWidgetIds);
	}

	/**
	 * Single widget update
	 *
	 * @param context         Context
	 * @param appWidgetManager AppWidgetManager
	 * @param appWidgetId      appWidget id
	 */
	public static final void updateWidget(
			final android.content.Context context,
			final android.appwidget.AppWidgetManager appWidgetManager,
			final int appWidgetId) {
		m_2.c(context, "context");
		m_2.c(appWidgetManager, "appWidgetManager");


		// getWidgetData never returns null: when nothing is stored or parsing throws, it returns
		// an empty status with an empty list and a null date.
		com.dalvebex.kinoafisha.widget.PremiereGridWidgetData data = com.dalvebex.kinoafisha.widget.WidgetStorage.Companion.getWidgetData(context);
		com.dalvebex.kinoafisha.widget.PremiereGridWidgetStatus status = data.getStatus();
		java.util.List<com.dalvebex.kinoafisha.model.Movie> movies = data.getMovieList();

		android.os.Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
		// Both sizes are in dp, and getInt yields 0 when the host never set them; width 0 still
		// gives one column, because calculateColumnCount floors (0 + 30) / 70 = 0.43 to 0 and then
		// raises it to 1.
		int minWidth = options.getInt(android.appwidget.AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
		int minHeight = options.getInt(android.appwidget.AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT);

		// Example: minWidth 250 gives (250 + 30) / 70 = 4 columns, so the title shows; minWidth
		// 180 gives 210 / 70 = 3, so it is hidden.
		int grid_columns = com.dalvebex.kinoafisha.widget.WidgetLayouts.Companion.calculateColumnCount(minWidth);
		// Picks the item width of 80, 70 or 60 that leaves the least leftover space; for width 250
		// the leftovers are 66, 8 and 38, so the 70 layout wins.
		com.dalvebex.kinoafisha.widget.LayoutType layoutType = com.dalvebex.kinoafisha.widget.WidgetLayouts.Companion.getLayoutTypeForSize(minWidth, minHeight);
		// The layout type goes under one shared key rather than one per widget, so with several
		// widgets it holds the type of whichever was updated last.
		com.dalvebex.kinoafisha.widget.WidgetStorage.Companion.saveLayoutType(context, layoutType);

		android.widget.RemoteViews views = new android.widget.RemoteViews(context.getPackageName(), com.dalvebex.kinoafisha.widget.WidgetLayouts.Companion.getWidgetLayoutId(layoutType));
		// The title takes room only when more than three columns fit.
		views.setViewVisibility(R.id.titleTextView, (grid_columns > 3) ? android.view.View.VISIBLE : android.view.View.GONE);
		views.setTextViewText(R.id.statusTextView, context.getString(com.dalvebex.kinoafisha.widget.PremiereGridWidgetStatus.Companion.getStatusText(status)));

		// Prepare ClickListener for status action
		android.content.Intent clickIntent = new android.content.Intent(context, MainActivity.class);
		android.app.PendingIntent clickPendingIntent;
		// From Android 12 (S) a PendingIntent must state its mutability explicitly; older versions
		// accept flags 0.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
			clickPendingIntent = android.app.PendingIntent.getActivity(context, 0,
					clickIntent, android.app.PendingIntent.FLAG_MUTABLE);
		} else {
			clickPendingIntent = android.app.PendingIntent.getActivity(context, 0, clickIntent, 0);
		}
		views.setOnClickPendingIntent(R.id.statusTextView, clickPendingIntent);

		// equals compares the numeric value, so a status read back from storage still matches the
		// shared LOADED constant.
		if (status.equals(com.dalvebex.kinoafisha.widget.PremiereGridWidgetStatus.Companion.getLoaded())) {
			views.setViewVisibility(R.id.gridView, android.view.View.VISIBLE);

			// Set the pending intent template
			android.content.Intent itemClickIntent = new android.content.Intent(context, PremiereGridWidget.class);
			// This action lets PremiereGridWidget tell grid item taps apart from other broadcasts;
			// each item's fill-in intent is merged into this template, which is why it must be
			// mutable on S and later.
			itemClickIntent.setAction("com.dalvebex.kinoafisha.action.ITEM_CLICK");
			// Set the app widget ID extra, to identify which app widget we're handling.
			itemClickIntent.putExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
			// Now create the pending intent, which wraps our intent.
			android.app.PendingIntent itemClickPendingIntent = android.app.PendingIntent.getBroadcast(context, 0,
					itemClickIntent, android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S ? android.app.PendingIntent.FLAG_MUTABLE | android.app.PendingIntent.FLAG_UPDATE_CURRENT : android.app.PendingIntent.FLAG_UPDATE_CURRENT);
			views.setPendingIntentTemplate(R.id.gridView, itemClickPendingIntent);

			android.content.Intent listIntent = new android.content.Intent(context, PremiereGridWidgetItemFactoryService.class);
			listIntent.putExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
			// The movies travel to the item factory service as an extra, converted by g.d.e.f_2,
			// together with the widget id and the layout value.
			listIntent.putExtra("movieList", new g.d.e.f_2().a(movies));
			listIntent.putExtra("type", layoutType.getValue());
			// Intent equality ignores extras, so encoding the intent into its data URI makes each
			// widget's adapter intent distinct; otherwise the system could reuse one factory for
			// all widgets.
			listIntent.setData(android.net.Uri.parse(listIntent.toUri(android.content.Intent.URI_INTENT_SCHEME)));
			views.setRemoteAdapter(R.id.gridView, listIntent);
		} else {
			// Without loaded data the grid is hidden, and no adapter or click template is set.
			views.setViewVisibility(R.id.gridView, android.view.View.GONE);
		}

		// Instruct the widget manager to update the widget
		appWidgetManager.updateAppWidget(appWidgetId, views);
		// Update selected widget (movies)
		appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.gridView);
	}

	/**
	 * Update multiple appWidgets
	 *
	 * @param context         Context
	 * @param appWidgetManager AppWidgetManager
	 * @param appWidgetIds      appWidget IDs
	 */
	public static final void updateWidgets(final android.content.Context context, final android.appwidget.AppWidgetManager appWidgetManager, final int[] appWidgetIds) {
		m_2.c(context, "context");
		m_2.c(appWidgetManager, "appWidgetManager");
		m_2.c(appWidgetIds, "appWidgetIds");
		// Each id is rebuilt on its own, so every widget re-reads storage and chooses its own
		// layout.
		for (int appWidgetId : appWidgetIds) {
			updateWidget(context, appWidgetManager, appWidgetId);
		}
	}

}
