/*
 * Subclasses write only onNext; the Disposable is dropped, so the subscription can't be cancelled
 * through this observer, and an error reaches the log only, not the user.
 */
package lib.core.app.utils;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer whose subclasses handle onNext alone; an error is logged.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        Log.e("BaseObserver", "request failed", e);
    }

    @Override
    public void onComplete() {
    }
}
