/*
 * Builds Retrofit service proxies against one base URL in two forms: a plain Retrofit instance,
 * and one that also registers the RxJava call adapter. Every public entry point ends in a token
 * method. Credentials become a Basic auth token, and a non-empty token is attached by an OkHttp
 * interceptor on the shared clientBuilder, after which the matching Retrofit instance is rebuilt.
 * Each instance caches the last token it was built with, so repeating that token reuses the
 * instance.
 */
package network.api;

import android.text.TextUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class ApiClient
{
    /**
     * The api.base.url system property can override this, but Retrofit's baseUrl rejects a URL
     * whose path does not end in a slash, so an override needs the trailing slash too. In the
     * default, Integer.toString(6) makes the last path segment /6/.
     */
    public static final String BASE_URL = System.getProperty("api.base.url", "https://api.service.example/id/"+ Integer.toString(6)+"/");
    /**
     * Both Retrofit builders share this one builder, and an interceptor added to it stays in every
     * client built later. Each interceptor replaces the Authorization header, so the most recently
     * added token is the one sent.
     */
    private static OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

    private static Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create());

    /**
     * No client is set here, so until a token arrives, requests go through a default OkHttpClient
     * with no Authorization header.
     */
    private static Retrofit retrofit = retrofitBuilder.build();
    /**
     * This starts as null, so the first non-empty token always causes a rebuild.
     */
    private static String retrofitToken;

    /**
     * This uses the same base URL as retrofitBuilder plus one extra step, RxJavaCallAdapterFactory.create().
     */
    private static Retrofit.Builder rxRetrofitBuilder = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create());

    private static Retrofit rxRetrofit = rxRetrofitBuilder.build();
    private static String rxRetrofitToken;

    public static <S> S createService(Class<S> serviceClass)
    {
        String username = "API_USERNAME_PLACEHOLDER";
        String password = "API_PASSWORD_PLACEHOLDER";
        return createAuthService(serviceClass, username, password);
    }

    public static <S> S createExtendedService(Class<S> serviceClass)
    {
        String username = "API_USERNAME_PLACEHOLDER";
        String password = "API_PASSWORD_PLACEHOLDER";
        return createExtendedAuthService(serviceClass, username, password);
    }

    /**
     * If either credential is null or empty, a null token is passed on, and this call adds no
     * header.
     */
    public static <S> S createAuthService(Class<S> serviceClass, String username, String password)
    {
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password))
        {
            // Credentials.basic returns "Basic " followed by the Base64 encoding of
            // username:password.
            String authToken = Credentials.basic(username, password);
            return createTokenService(serviceClass, authToken);
        }

        return createTokenService(serviceClass, null);
    }

    public static <S> S createExtendedAuthService(Class<S> serviceClass, String username, String password)
    {
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password))
        {
            String authToken = Credentials.basic(username, password);
            return createExtendedTokenService(serviceClass, authToken);

        }

        return createExtendedTokenService(serviceClass, null);
    }

    public static <S> S createTokenService(Class<S> serviceClass, final String authToken)
    {
        if (!TextUtils.isEmpty(authToken))
        {
            // Adds the Authorization header to every request
            Interceptor interceptor = chain -> {
                Request original = chain.request();

                Request request = original.newBuilder()
                        .header("Authorization", authToken)
                        .build();

                return chain.proceed(request);
            };

            // A new lambda never equals an added one, so the token the instance was built with is compared.
            if (!authToken.equals(retrofitToken))
            {
                retrofitToken = authToken;
                clientBuilder.addInterceptor(interceptor);

                retrofitBuilder.client(clientBuilder.build());
                retrofit = retrofitBuilder.build();

            }

        }
        // With an empty token, or a token equal to the cached one, the current instance is used
        // unchanged, including any interceptors added by earlier calls.
        return retrofit.create(serviceClass);
    }

    public static <S> S createExtendedTokenService(Class<S> serviceClass, final String authToken)
    {
        if (!TextUtils.isEmpty(authToken))
        {
            // Adds the Authorization header to every request
            Interceptor interceptor = chain -> {
                Request original = chain.request();

                Request request = original.newBuilder()
                        .header("Authorization", authToken)
                        .build();

                return chain.proceed(request);
            };

            if (!authToken.equals(rxRetrofitToken))
            {
                rxRetrofitToken = authToken;
                clientBuilder.addInterceptor(interceptor);

                rxRetrofitBuilder.client(clientBuilder.build());
                rxRetrofit = rxRetrofitBuilder.build();

            }

        }
        return rxRetrofit.create(serviceClass);
    }

}
