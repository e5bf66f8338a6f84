/*
 * Declares the Retrofit endpoints for the quote, status and video services, all as POST calls.
 * Each method returns a Call that sends nothing until it is executed or enqueued. Its response
 * body is converted into the named model class by whichever Retrofit instance creates the service.
 * Every method except getMotivationalCategories sends its arguments as form fields.
 */
package app.network;

import app.data.model.VideoFeedResponse;
import app.data.model.VideoListResponse;
import app.data.model.VideoResponse;
import app.language.model.CategoriesResponse;
import app.language.model.ImageListResponse;
import app.language.model.StatusCategoriesResponse;
import app.language.model.StatusResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {

    /**
     * Has no FormUrlEncoded annotation or Field parameters, so the POST goes out with an empty
     * body.
     */
    @POST("categories-for-motivational")
    Call<CategoriesResponse> getMotivationalCategories();

    @FormUrlEncoded
    @POST("quotes")
    Call<ImageListResponse> getQuotes(
            @Field("cat_id") String catId,
            @Field("device_id") String deviceId,
            @Field("quote_ids") String quoteIds
    );

    /**
     * Uses the same path and the same three fields as getQuotes, so both send identical requests
     * for identical arguments.
     */
    @FormUrlEncoded
    @POST("quotes")
    Call<ImageListResponse> getQuotesByIds(
            @Field("cat_id") String catId,
            @Field("device_id") String deviceId,
            @Field("quote_ids") String quoteIds
    );

    /**
     * Field keys are sent exactly as written, including the capitalised app_Id and category_Id, so
     * renaming a key changes what the server receives.
     */
    @FormUrlEncoded
    @POST("trandingVideos")
    Call<VideoFeedResponse> getTrendingVideos(
            @Field("token") String token,
            @Field("app_Id") String appId
    );

    @FormUrlEncoded
    @POST("get-status-categories")
    Call<StatusCategoriesResponse> getStatusCategories(
            @Field("language") String language
    );

    @FormUrlEncoded
    @POST("get-status")
    Call<StatusResponse> getStatuses(
            @Field("cat_id") String categoryId,
            @Field("status_ids") String statusIds,
            @Field("device_id") String deviceId,
            @Field("language") String language
    );

    @FormUrlEncoded
    @POST("searchVideoApi")
    Call<VideoListResponse> searchVideos(
            @Field("token") String token,
            @Field("tag") String tag,
            @Field("app_Id") String appId
    );

    @FormUrlEncoded
    @POST("categoryWiseVideo")
    Call<VideoResponse> getCategoryVideos(
            @Field("token") String token,
            @Field("category_Id") String categoryId,
            @Field("app_Id") String appId
    );
}
