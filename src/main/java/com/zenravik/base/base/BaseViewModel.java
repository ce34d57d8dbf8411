/*
 * Base view model that collects Rx subscriptions and clears them when the view model is cleared.
 * It also offers a click helper that drops taps arriving within Constants.DELAY_CLICK of the last
 * accepted tap.
 */
package com.zenravik.base.base;

import android.os.SystemClock;
import android.view.View;

import androidx.lifecycle.ViewModel;

import com.zenravik.base.di.Constants;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;

/**
 * ViewModel基类
 */
public class BaseViewModel extends ViewModel {
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    public void addSubscribe(Disposable disposable) {
        mDisposable.add(disposable);
    }

    public void onDelayClick(View view, Consumer<Object> consumer) {
        view.setOnClickListener(new View.OnClickListener() {
            // Starting at minus the delay lets the first tap through. With elapsed time t and
            // delay d, t - (-d) = t + d, which is at least d.
            private long mLastTime = -Constants.DELAY_CLICK;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                // mLastTime is updated only when a tap is accepted, so a rapid burst of taps does
                // not keep extending the wait.
                if (now - mLastTime < Constants.DELAY_CLICK) {
                    return;
                }
                mLastTime = now;
                try {
                    consumer.accept(v);
                } catch (Exception e) {
                    // Exceptions from the consumer are rethrown unchecked, so they surface on the
                    // main thread instead of being dropped.
                    throw Exceptions.propagate(e);
                }
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes every subscription added through addSubscribe.
        mDisposable.clear();
    }
}
