package com.dalvebex.kinoafisha.widget;

import com.dalvebex.kinoafisha.R;

import kotlin.b0.d.m_2;

/**
 * Used by Premiere Grid Widget to decide what layout should be used
 * and how many poster images it can display next to each other
 */
public final class WidgetLayouts {

	/**
	 * Companion object
	 */
	public static final WidgetLayouts.Companion Companion = new Companion();

	/**
	 * Layout calculations for the widget
	 *
	 * @see LayoutType
	 */
	public static final class Companion {


		/**
		 * Bucket width in dp
		 * @param pixel Float
		 * @return Int
		 */
		public final int getWidthBucket(final float pixel) {
			// Thresholds are inclusive: 100 maps to 80, 150 to 120, 320 to 240, and anything above
			// 320 to 360.
			if(pixel <= 100f) {
				return 80;
			}
			if(pixel <= 160) {
				return 120;
			}
			if(pixel <= 320) {
				return 240;
			}
			return 360;
		}

		/**
		 * Calculate column count of the layout, at least one
		 *
		 * @param width Int
		 * @return Int
		 */
		public final int calculateColumnCount(final int width) {
			// This is the largest count with 70 * columns - 30 <= width. Widths up to 109 give 1
			// column, and 250 gives 4.
			double grid_columns = ((double) width + 30.0f) / (70.0f);
			return Math.max(1, (int)Math.floor(grid_columns));
		}

		public final LayoutType getLayoutTypeForSize(final int width,final int height) {
			// Remaining width after filling it with elements
			int remainder80 = remainderSpace(width,80);
			int remainder70 = remainderSpace(width,70);
			int remainder60 = remainderSpace(width,60);

			// Select best layout to fill max space
			LayoutType layoutType;
			// The smallest leftover wins, and ties prefer 80, then 70. For example, width 250
			// leaves 66 with 80, 8 with 70 and 38 with 60, so ITEM_70 is chosen.
			if(remainder80 <= remainder70 && remainder80 <= remainder60) {
				layoutType = LayoutType.Companion.getItem80();
			} else if(remainder70 <= remainder80 && remainder70 <= remainder60) {
				layoutType = LayoutType.Companion.getItem70();
			} else {
				layoutType = LayoutType.Companion.getItem60();
			}

			return layoutType;
		}

		/**
		 * Remaining space after filling grid with element of specified width
		 *
		 * @param width Int
		 * @param elementWidth Int
		 * @return Int
		 */
		private final int remainderSpace(final int width,final int elementWidth) {
			// columns * Element + (columns - 1) * spacing + padding = width
			// so columns = (width + spacing - padding) / (Element + spacing)
			int columns =(int)Math.floor((width-16+8)/((double)elementWidth+8));
			// Assumes 16 of padding and 8 between items. For widths 0 to 7 columns becomes -1, and
			// the leftover is width + elementWidth.
			int remainder = width - 16 - columns*elementWidth - 8*(columns-1);
			return remainder;
		}

		/**
		 * Get appWidget loading layout id depending on layoutType
		 * @param type LayoutType
		 * @return Int
		 */
		public final int getLoadingLayoutId(final LayoutType type) {
			m_2.c(type, "type");
			int layoutId;
			if(type.equals(LayoutType.Companion.getItem80())) {
				layoutId = R.layout.premiere_grid_widget_item_loading_80;
			} else if(type.equals(LayoutType.Companion.getItem70())) {
				layoutId = R.layout.premiere_grid_widget_item_loading_70;
			} else if(type.equals(LayoutType.Companion.getItem60())) {
				layoutId = R.layout.premiere_grid_widget_item_loading_60;
			} else {
				// Any type other than the three constants falls back to the 80 layout. LayoutType
				// does not override equals, so this comparison is by identity.
				layoutId = R.layout.premiere_grid_widget_item_loading_80;
			}
			return layoutId;
		}

		/**
		 * Get appWidget layout id depending on layoutType
		 *
		 * @param type LayoutType
		 * @return Int
		 */
		public final int getWidgetLayoutId(final LayoutType type) {
			m_2.c(type, "type");
			int layoutId;
			if(type.equals(LayoutType.Companion.getItem80())) {
				layoutId = R.layout.premiere_grid_widget_80;
			} else if(type.equals(LayoutType.Companion.getItem70())) {
				layoutId = R.layout.premiere_grid_widget_70;
			} else if(type.equals(LayoutType.Companion.getItem60())) {
				layoutId = R.layout.premiere_grid_widget_60;
			} else {
				layoutId = R.layout.premiere_grid_widget_80;
			}
			return layoutId;
		}

		/**
		 * Get item layout id depending on layoutType
		 * @param type LayoutType
		 * @return Int
		 */
		public final int getLayoutId(final LayoutType type) {
			m_2.c(type, "type");
			int layoutId;
			if(type.equals(LayoutType.Companion.getItem80())) {
				layoutId = R.layout.premiere_grid_widget_item_80;
			} else if(type.equals(LayoutType.Companion.getItem70())) {
				layoutId = R.layout.premiere_grid_widget_item_70;
			} else if(type.equals(LayoutType.Companion.getItem60())) {
				layoutId = R.layout.premiere_grid_widget_item_60;
			} else {
				layoutId = R.layout.premiere_grid_widget_item_80;
			}
			return layoutId;
		}

		/**
		 * Pixels for a size in dp, with the display density
		 *
		 * @param dp Float
		 * @return Int
		 */
		public final int dpToPx(final float dp) {
			return Math.round(dp * android.content.res.Resources.getSystem().getDisplayMetrics().density);
		}

		/**
		 * Constructor
		 */
		private Companion() {
		}

	}
}
