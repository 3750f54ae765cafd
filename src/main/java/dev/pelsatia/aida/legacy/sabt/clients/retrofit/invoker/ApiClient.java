package dev.pelsatia.aida.legacy.sabt.clients.retrofit.invoker;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit services of this client. The auth name "jwt" adds an HTTP Bearer header and
 * "basicAuth" an HTTP Basic header; both read their token or credentials when a request is sent,
 * so a later setBearerToken or setCredentials reaches services created before it.
 */
public class ApiClient {
  private final List<Interceptor> apiAuthorizations = new ArrayList<Interceptor>();
  private final Retrofit.Builder adapterBuilder;
  private volatile String bearerToken;
  private volatile String username;
  private volatile String password;

  public ApiClient() {
    // Scalars first, so a Call<String> returns the body exactly as sent; Gson handles the rest.
    adapterBuilder = new Retrofit.Builder()
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create());
  }

  public ApiClient(String authName) {
    this(new String[]{authName});
  }

  public ApiClient(String[] authNames) {
    this();
    for (String authName : authNames) {
      if ("jwt".equals(authName)) {
        apiAuthorizations.add(chain -> {
          String token = bearerToken;
          Request request = chain.request();
          if (token == null || token.isEmpty() || request.header("Authorization") != null) {
            return chain.proceed(request);
          }
          return chain.proceed(request.newBuilder().header("Authorization", "Bearer " + token).build());
        });
      } else if ("basicAuth".equals(authName)) {
        apiAuthorizations.add(chain -> {
          String user = username;
          Request request = chain.request();
          if (user == null || request.header("Authorization") != null) {
            return chain.proceed(request);
          }
          String credentials = Credentials.basic(user, password == null ? "" : password);
          return chain.proceed(request.newBuilder().header("Authorization", credentials).build());
        });
      } else {
        throw new RuntimeException("auth name \"" + authName + "\" not found in available auth names");
      }
    }
  }

  public Retrofit.Builder getAdapterBuilder() {
    return adapterBuilder;
  }

  public ApiClient setBearerToken(String bearerToken) {
    this.bearerToken = bearerToken;
    return this;
  }

  public ApiClient setCredentials(String username, String password) {
    this.username = username;
    this.password = password;
    return this;
  }

  /**
   * Keeps the OkHttpClient set on the adapter builder (its timeouts) and adds this client's auth
   * interceptors to a copy of it.
   */
  public <S> S createService(Class<S> serviceClass) {
    Retrofit retrofit = adapterBuilder.build();
    OkHttpClient.Builder okBuilder = retrofit.callFactory() instanceof OkHttpClient
        ? ((OkHttpClient) retrofit.callFactory()).newBuilder()
        : new OkHttpClient.Builder();
    for (Interceptor interceptor : apiAuthorizations) {
      okBuilder.addInterceptor(interceptor);
    }
    return retrofit.newBuilder().client(okBuilder.build()).build().create(serviceClass);
  }
}
