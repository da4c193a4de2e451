package com.cynevex.velaivaippu;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The job portal's WordPress REST API: its posts, by category or by search text.
 */
public interface RetrofitArrayApi {

    /**
     * The path is relative to the base URL, so the base must end in a slash.
     */
    @GET("wp-json/wp/v2/posts")
    Call<List<WPPost>> getCategoryPosts(@Query("categories") int categoryid, @Query("per_page") int numberofposts);

    /**
     * No per_page is sent, so the server's default page size applies.
     */
    @GET("wp-json/wp/v2/posts")
    Call<List<WPPost>> getSearchResults(@Query("search") String keyword);
}
