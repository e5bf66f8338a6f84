package app.network;

import c.e.e.k;
import c.e.e.l;

import e.e0;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds Retrofit instances for three base URLs; each static field keeps the last instance built
 * for it.
 */
public class RetrofitProvider {

    public static Retrofit videoRetrofit;

    public static Retrofit pictureRetrofit;
    public static Retrofit dpRetrofit;

    // The client built here is not attached to this Retrofit instance.
    public static Retrofit getVideoRetrofit() {
        // Built on the first call only; every later call returns the same instance.
        if (videoRetrofit == null) {
            e.p0.a_2 interceptor = new e.p0.a_2();
            interceptor.d(e.p0.a_2.a_3.BODY);

            e0.a_2 client = new e0().b();
            client.a(interceptor);
            client.c(30, TimeUnit.SECONDS);
            client.b(10, TimeUnit.SECONDS);

            l gsonBuilder = new l();
            gsonBuilder.j = true;
            k gson = gsonBuilder.a();

            videoRetrofit = new Retrofit.Builder()
                    .baseUrl("https://video-api.example/api/")
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return videoRetrofit;
    }

    /**
     * Builds a new instance on every call and overwrites pictureRetrofit, so earlier callers keep
     * the instance they were given.
     */
    public static Retrofit createPictureRetrofit() {
        e.p0.a_2 interceptor = new e.p0.a_2();
        interceptor.d(e.p0.a_2.a_3.BODY);

        e0.a_2 client = new e0().b();
        client.a(interceptor);
        client.c(30, TimeUnit.SECONDS);
        client.b(10, TimeUnit.SECONDS);

        l gsonBuilder = new l();
        gsonBuilder.j = true;
        k gson = gsonBuilder.a();

        // Retrofit rejects a base URL without a trailing slash; relative paths such as "quotes"
        // resolve under .../api/v2/.
        pictureRetrofit = new Retrofit.Builder()
                .baseUrl("https://quotes-api.example/api/v2/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(new e0(client))
                .build();
        return pictureRetrofit;
    }

    /**
     * Like createPictureRetrofit, this replaces dpRetrofit on every call.
     */
    public static Retrofit createDpRetrofit() {
        e.p0.a_2 interceptor = new e.p0.a_2();
        interceptor.d(e.p0.a_2.a_3.BODY);

        e0.a_2 client = new e0().b();
        client.a(interceptor);
        client.c(30, TimeUnit.SECONDS);
        client.b(10, TimeUnit.SECONDS);

        final l gsonBuilder = new l();
        gsonBuilder.j = true;
        final k gson = gsonBuilder.a();

        dpRetrofit = new Retrofit.Builder()
                .baseUrl("https://status-api.example/api/v2/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(new e0(client))
                .build();
        return dpRetrofit;
    }
}
