/*
 * Builds one Retrofit client on first use. Each UrlRequest method GETs a path under the base URL
 * and returns an RxJava Observable of the reply, which Gson decodes into BaseReturnBean. Callers
 * reach it through getManager().getUrlRequest().
 */
package lib.core.app.utils;

import com.jalrolio.smartcommunity.bean.BaseReturnBean;

import io.reactivex.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

/**
 * Holds the one client of the community server, whose base URL is the system property
 * "smartcommunity.server" (by default a server on this machine).
 */
public class HttpManager {

    private static HttpManager manager;
    private UrlRequest urlRequest;

    /**
     * The property is read only here, on the first getManager call, so setting it later has no
     * effect; Retrofit rejects a base URL whose path does not end in "/".
     */
    private HttpManager() {
        urlRequest = new Retrofit.Builder()
                .baseUrl(System.getProperty("smartcommunity.server", "http://localhost:8080/"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(UrlRequest.class);
    }

    public static synchronized HttpManager getManager() {
        if (manager == null) {
            manager = new HttpManager();
        }
        return manager;
    }

    public UrlRequest getUrlRequest() {
        return urlRequest;
    }

    /**
     * Each endpoint answers with the URL of its service's page in msg.
     */
    public interface UrlRequest {

        /**
         * Paths have no leading slash, so they resolve below the base URL's path instead of
         * replacing it.
         */
        @GET("smartEmployment")
        Observable<BaseReturnBean> smartEmployment();

        @GET("recovery")
        Observable<BaseReturnBean> getRecovery();

        @GET("medicalAdvice")
        Observable<BaseReturnBean> getMedicalAdvice();

        @GET("educationService")
        Observable<BaseReturnBean> getEducationService();

        @GET("homemaking")
        Observable<BaseReturnBean> getHomemaking();

        @GET("dispatching")
        Observable<BaseReturnBean> getDispatching();
    }
}
