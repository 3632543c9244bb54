/*
 * Holds what the widget shows: a status, the movie list and a date. WidgetStorage saves it to
 * preferences and reads it back, and PremiereGridWidgetUpdater reads the status and list to decide
 * what to draw.
 */
package com.dalvebex.kinoafisha.widget;

import kotlin.b0.d.m_2;

/**
 * Data class with status and movie list that have to be serialized to pass into Widget
 */
public final class PremiereGridWidgetData {
	private PremiereGridWidgetStatus status;
	private java.util.List<com.dalvebex.kinoafisha.model.Movie> movieList;

	/**
	 * The date has no getter here and counts only in equals, hashCode and toString; the default
	 * data from WidgetStorage sets it to null.
	 */
	private java.util.Date date;

	public final java.util.List<com.dalvebex.kinoafisha.model.Movie> getMovieList() {
		return this.movieList;
	}

	public final void setStatus(final com.dalvebex.kinoafisha.widget.PremiereGridWidgetStatus arg) {
		// The setters run the non-null check, but the constructor does not, so a null can enter
		// only through the constructor or deserialization.
		m_2.c(arg, "<set-?>");
		this.status = arg;
	}

	public final void setMovieList(final java.util.List<com.dalvebex.kinoafisha.model.Movie> arg) {
		m_2.c(arg, "<set-?>");
		this.movieList = arg;
	}

	public final com.dalvebex.kinoafisha.widget.PremiereGridWidgetStatus getStatus() {
		return this.status;
	}

	/**
	 * Default constructor
	 */
	public PremiereGridWidgetData (PremiereGridWidgetStatus status,
								   java.util.List<com.dalvebex.kinoafisha.model.Movie> movieList,
								   java.util.Date date) {
		this.status = status;
		this.movieList = movieList;
		this.date = date;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof PremiereGridWidgetData)) return false;
		PremiereGridWidgetData that = (PremiereGridWidgetData) other;
		if (!java.util.Objects.equals(status, that.status))
			return false;
		if (!java.util.Objects.equals(movieList, that.movieList))
			return false;
		if (!java.util.Objects.equals(date, that.date))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Only a null date is allowed for here and hashes as 0; status and movieList are
		// dereferenced directly.
		int result = status.hashCode();
		result = 31 * result + movieList.hashCode();
		result = 31 * result + (date == null ? 0 : date.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "PremiereGridWidgetData(status=" + status + ", movieList=" + movieList + ", date=" + date + ")";
	}

}
