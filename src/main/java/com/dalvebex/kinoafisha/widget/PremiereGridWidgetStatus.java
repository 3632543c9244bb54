/*
 * Identifies the state of the widget data through an int value, with five shared instances from 0
 * (empty) to 4 (error). Instances compare and hash by that value, so a status rebuilt from stored
 * JSON still equals the shared constants. The Companion hands out those constants and maps each
 * one to the string resource the widget shows as its status text.
 */
package com.dalvebex.kinoafisha.widget;

import com.dalvebex.kinoafisha.R;

import kotlin.b0.d.m_2;

/**
 * Status of the premiere grid widget data.
 * Possible values: empty, loading, city not selected, loaded, error.
 */
public final class PremiereGridWidgetStatus {
	private final int value;

	/**
	 * The values 0 to 4 form the stored form of a status, so changing one makes saved data read
	 * back as a different status.
	 */
	private final static PremiereGridWidgetStatus EMPTY = new PremiereGridWidgetStatus(0);
	private final static PremiereGridWidgetStatus LOADING = new PremiereGridWidgetStatus(1);
	private final static PremiereGridWidgetStatus CITY_NOT_SELECTED = new PremiereGridWidgetStatus(2);
	private final static PremiereGridWidgetStatus LOADED = new PremiereGridWidgetStatus(3);
	private final static PremiereGridWidgetStatus ERROR = new PremiereGridWidgetStatus(4);

	public static final Companion Companion = new Companion();

	public static final class Companion {
		private Companion() {
		}

		/**
		 * String resource describing the status
		 *
		 * @param status WidgetStatus
		 * @return Int
		 */
		public final int getStatusText(PremiereGridWidgetStatus status) {
			// The checks test in order from EMPTY to ERROR; a status with any other value, such as
			// 7, gets the empty text.
			m_2.c(status, "status");
			int text;
			if(status.equals(EMPTY))
				text = R.string.premier_list_widget_empty;
			else if(status.equals(LOADING))
				text = R.string.premier_list_widget_loading;
			else if(status.equals(CITY_NOT_SELECTED))
				text = R.string.premier_list_widget_city_not_selected;
			else if(status.equals(LOADED))
				text = R.string.premier_list_widget_loaded;
			else if(status.equals(ERROR))
				text = R.string.premier_list_widget_error;
			else
				text = R.string.premier_list_widget_empty;

			return text;
		}

		public final PremiereGridWidgetStatus getEmpty() {
			return PremiereGridWidgetStatus.EMPTY;
		}

		public final PremiereGridWidgetStatus getLoading() {
			return PremiereGridWidgetStatus.LOADING;
		}

		public final PremiereGridWidgetStatus getCityNotSelected() {
			return CITY_NOT_SELECTED;
		}

		public final PremiereGridWidgetStatus getLoaded() {
			return PremiereGridWidgetStatus.LOADED;
		}

		public final PremiereGridWidgetStatus getError() {
			return PremiereGridWidgetStatus.ERROR;
		}
	}


	/**
	 * Default constructor
	 * @param value Int
	 */
	public PremiereGridWidgetStatus(final int value) {
		this.value = value;
	}


	/**
	 * Equality rests on value alone, so new PremiereGridWidgetStatus(3) equals LOADED;
	 * PremiereGridWidgetUpdater relies on this to test statuses read back from storage.
	 */
	@Override
	public boolean equals(final Object other) {
		if(this == other)
			return true;
		if(!(other instanceof PremiereGridWidgetStatus))
			return false;
		PremiereGridWidgetStatus that = (PremiereGridWidgetStatus)other;
		return this.value == that.value;
	}

	@Override
	public int hashCode() {
		// Hashes the value alone, matching equals, so equal statuses share a hash code.
		return Integer.hashCode(value);
	}

	@Override
	public java.lang.String toString() {
		return "PremiereGridWidgetStatus(value=" + value + ')';
	}

}
