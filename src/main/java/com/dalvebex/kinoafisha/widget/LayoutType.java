/*
 * Value type for the three widget item sizes, 80, 70 and 60, kept as the shared instances ITEM_80,
 * ITEM_70 and ITEM_60 with values 0, 1 and 2. The value is what gets saved in preferences and sent
 * to the item factory as the type extra.
 */
package com.dalvebex.kinoafisha.widget;

/**
 * Layout type of the premiere grid widget
 */
public final class LayoutType {
	/**
	 * Index of the layout for saving in SP
	 */
	private final int value;


	public int getValue() {
		return this.value;
	}


	private final static LayoutType ITEM_80 = new LayoutType(0);
	private final static LayoutType ITEM_70 = new LayoutType(1);
	private final static LayoutType ITEM_60 = new LayoutType(2);


	public static final Companion Companion = new Companion();

	public static final class Companion {
		private Companion() {
		}

		public final LayoutType getItem80() {
			return ITEM_80;
		}

		public final LayoutType getItem70() {
			return ITEM_70;
		}

		public final LayoutType getItem60() {
			return ITEM_60;
		}

		public final LayoutType fromValue(Integer value) {
			// null, and any value other than 0 or 1, falls through to ITEM_60.
			if(value != null && value == this.getItem80().getValue())
				return this.getItem80();
			if(value != null && value == this.getItem70().getValue())
				return this.getItem70();

			return this.getItem60();
		}
	}

	/**
	 * Constructor
	 * @param value Int
	 */
	public LayoutType(final int value) {
		// The constructor is public, but WidgetLayouts matches layouts with equals, which compares
		// identity here, so only the three shared instances map to their layouts.
		this.value = value;
	}
}
