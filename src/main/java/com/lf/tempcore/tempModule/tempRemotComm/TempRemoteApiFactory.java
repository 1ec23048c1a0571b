/*
 * Holds one lazily built Retrofit whose OkHttp client can redirect each request, and runs
 * Observables made from it. createRemoteApi builds that Retrofit on first use, with Gson replies
 * and RxJava call adapters. executeMethod subscribes on the io pool and hands each event to an
 * OnCallBack on the main thread.
 */
package com.lf.tempcore.tempModule.tempRemotComm;

import android.os.Handler;
import android.os.Looper;

import com.lf.tempcore.tempConfig.SharedPreferencesUtils;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.Observer;
import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * Builds the Retrofit services and runs their requests: off the main thread, with the callbacks
 * on it. When the service ip and port are set, every request goes to http://ip:port with its
 * path kept, whatever host the interface names.
 */
public class TempRemoteApiFactory {

    /**
     * Each task is posted to the main looper, so every OnCallBack method runs on the UI thread
     * after the network work has finished on the io pool.
     */
    private static final Scheduler MAIN = Schedulers.from(command -> new Handler(Looper.getMainLooper()).post(command));

    private static Retrofit retrofit;

    public static synchronized <T> T createRemoteApi(Class<T> service) {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request request = chain.request();
                String ip = SharedPreferencesUtils.getServiceIp();
                String port = SharedPreferencesUtils.getServicePort();
                // Read on every request, so a changed ip or port applies from the next request on
                // without rebuilding retrofit. If either one is empty, the request goes out
                // exactly as built.
                if (ip.isEmpty() || port.isEmpty()) {
                    return chain.proceed(request);
                }
                HttpUrl url = request.url().newBuilder().scheme("http").host(ip).port(Integer.parseInt(port)).build();
                return chain.proceed(request.newBuilder().url(url).build());
            }).build();
            retrofit = new Retrofit.Builder()
                    .baseUrl("https://www.chatapp.example/")
                    .client(client)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }

    public static <T> void executeMethod(Observable<T> observable, final OnCallBack<T> callBack) {
        observable.subscribeOn(Schedulers.io()).observeOn(MAIN).subscribe(new Observer<T>() {
            @Override
            public void onNext(T t) {
                callBack.onSucceed(t);
            }

            @Override
            public void onCompleted() {
                callBack.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                callBack.onError(e);
            }
        });
    }

    public interface OnCallBack<T> {
        void onSucceed(T t);

        void onCompleted();

        void onError(Throwable e);
    }
}
