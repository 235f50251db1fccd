/*
 * Runs one-shot delayed callbacks on the main thread, keyed by tag. Starting a timer first cancels
 * any pending one with the same tag.
 */
package com.prinolix.qrcode.shandong.tengzhou.rx;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * One-shot timers by tag, delivered on the main thread; a new timer replaces one with the same tag.
 */
public class RxTimerUtil {

    public interface IRxNext {
        void doNext(long number, String tag);
    }

    private static final Map<String, Disposable> timers = new ConcurrentHashMap<>();

    public static void timer(long seconds, String tag, IRxNext next) {
        // Without this, two timers under one tag would both fire, and the older one could no
        // longer be cancelled.
        cancel(tag);
        timers.put(tag, Observable.timer(seconds, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(n -> {
                    // Removed before the callback runs, so a new timer the callback starts under
                    // this tag stays in the map.
                    timers.remove(tag);
                    next.doNext(n, tag);
                }));
    }

    public static void cancel(String tag) {
        Disposable d = timers.remove(tag);
        if (d != null) d.dispose();
    }
}
