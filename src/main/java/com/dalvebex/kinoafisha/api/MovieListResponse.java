package com.dalvebex.kinoafisha.api;

/**
 * Body of the listings server's movie list answer
 */
public final class MovieListResponse {
	private java.util.List<com.dalvebex.kinoafisha.model.Movie> movies;

	public final java.util.List<com.dalvebex.kinoafisha.model.Movie> getMovies() {
		return this.movies;
	}
}
