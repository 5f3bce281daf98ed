/*
 * Hands out one shared Retrofit client for the API line currently set on MainAPP. getRetrofit
 * builds it lazily and builds it again whenever the line differs from the one it was made for;
 * until a line is set it returns null, so callers must handle that.
 */
package app.net;

import com.estudio.oss_dns_resolver_v1.presenter.MainAPP;

import java.util.concurrent.TimeUnit;

import app.dispatch.ConfigManager;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the Retrofit client of the API line that the line resolver settled on; null until a line is known. Each
 * request carries the kept login token.
 */
public final class NetManager {
    /**
     * These two fields are read and written only inside the synchronized getRetrofit, so they
     * always change together.
     */
    private static Retrofit retrofit;
    private static String retrofitLine;

    private NetManager() {
    }

    public static synchronized Retrofit getRetrofit() {
        String line = MainAPP.line;
        if (line == null) {
            return null;
        }
        if (retrofit == null || !line.equals(retrofitLine)) {
            // The interceptor reads the token from ConfigManager on every request, so a token
            // changed after the client is built is still sent.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("token", ConfigManager.getInstance().getString("token"))
                            .build()))
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(line)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofitLine = line;
        }
        return retrofit;
    }
}
