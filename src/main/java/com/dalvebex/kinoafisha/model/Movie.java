package com.dalvebex.kinoafisha.model;

/**
 * A movie of the listings server: its id and a poster URL that holds {size} for the width.
 */
public final class Movie {
	private int id;
	private String posterUrl;

	public final int getId() {
		return this.id;
	}

	public final String getPosterUrl() {
		return this.posterUrl;
	}
}
