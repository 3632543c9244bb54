package com.dalvebex.kinoafisha.api;

import q.a0.p_2;

/**
 * REST API of the movie listings server
 */
public interface MovieApi {
	/**
	 * The annotation strings are the server's parameter names and must match exactly.
	 */
	@q.a0.d("app/android/2.6/movies/")
	q.d<MovieListResponse> fetchMovies(@p_2("ka_city_mobile") final String city,
	                     @p_2("limit") final int limit,
	                     @p_2("api_key") final String apiKey
	);
}
