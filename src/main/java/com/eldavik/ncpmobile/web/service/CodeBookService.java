/*
 * Declares an asynchronous Retrofit GET to /Service/CodeBook with username, token, counter and
 * lang query parameters, delivering the raw Response to a callback.
 */
package com.eldavik.ncpmobile.web.service;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.GET;
import retrofit.http.Query;

public interface CodeBookService {
	@GET("/Service/CodeBook")
	public void getCodeBookList(@Query("username") String username,
			@Query("token") String token, @Query("counter") String counter,
			@Query("lang") String lang, Callback<Response> callback);
}
