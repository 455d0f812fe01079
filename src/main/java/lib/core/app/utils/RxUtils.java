/*
 * Subscribes the observer with the work on the io scheduler and the callbacks on Android's main
 * thread, so onNext may touch views; the call returns without waiting for the reply.
 */
package lib.core.app.utils;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtils {

    /**
     * Runs the request on a background thread and delivers its result on the main thread.
     */
    public static <T> void ObservableForSub(Context context, Observable<T> observable, Observer<? super T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
