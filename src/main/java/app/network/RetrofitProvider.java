/*
 * Builds the Retrofit instances for the video, quotes and status services. Each reads its base URL
 * from a system property with a built-in default and decodes JSON through a lenient Gson.
 * getVideoRetrofit creates its instance once and returns the cached one afterwards.
 * createPictureRetrofit and createDpRetrofit build a fresh instance on every call and overwrite
 * their static field. Those two attach an OkHttp client that logs full request and response
 * bodies, allows 10 seconds to connect and allows 30 seconds per read.
 */
package app.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitProvider {

    /**
     * Null until the first getVideoRetrofit call; every later call returns this same object.
     */
    public static Retrofit videoRetrofit;

    /**
     * This field and dpRetrofit are replaced each time their create method runs, so each holds the
     * most recently built instance.
     */
    public static Retrofit pictureRetrofit;
    public static Retrofit dpRetrofit;

    // The client built here is not attached to this Retrofit instance.
    public static Retrofit getVideoRetrofit() {
        if (videoRetrofit == null) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            OkHttpClient.Builder client = new OkHttpClient().newBuilder();
            client.addInterceptor(interceptor);
            client.readTimeout(30, TimeUnit.SECONDS);
            client.connectTimeout(10, TimeUnit.SECONDS);

            GsonBuilder gsonBuilder = new GsonBuilder();
            // Lenient mode lets Gson accept JSON that strict parsing rejects, such as unquoted
            // names or single-quoted strings.
            gsonBuilder.setLenient();
            Gson gson = gsonBuilder.create();

            videoRetrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("video.api.url", "https://video-api.example/api/"))
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return videoRetrofit;
    }

    public static Retrofit createPictureRetrofit() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder client = new OkHttpClient().newBuilder();
        client.addInterceptor(interceptor);
        client.readTimeout(30, TimeUnit.SECONDS);
        client.connectTimeout(10, TimeUnit.SECONDS);

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLenient();
        Gson gson = gsonBuilder.create();

        pictureRetrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("quotes.api.url", "https://quotes-api.example/api/v2/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client.build())
                .build();
        return pictureRetrofit;
    }

    public static Retrofit createDpRetrofit() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder client = new OkHttpClient().newBuilder();
        client.addInterceptor(interceptor);
        client.readTimeout(30, TimeUnit.SECONDS);
        client.connectTimeout(10, TimeUnit.SECONDS);

        final GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLenient();
        final Gson gson = gsonBuilder.create();

        dpRetrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("status.api.url", "https://status-api.example/api/v2/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client.build())
                .build();
        return dpRetrofit;
    }
}
