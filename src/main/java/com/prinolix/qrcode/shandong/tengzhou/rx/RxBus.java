package com.prinolix.qrcode.shandong.tengzhou.rx;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Event bus; sticky events keep the latest value per class for later subscribers.
 */
public class RxBus {

    private static final RxBus instance = new RxBus();
    private final Subject<Object> bus = PublishSubject.create().toSerialized();
    private final Map<Class<?>, Object> stickyEvents = new ConcurrentHashMap<>();

    public static RxBus getDefault() {
        return instance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public void postSticky(Object event) {
        stickyEvents.put(event.getClass(), event);
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    /** Posts event under code, for {@link #toObservable(int, Class)}. */
    public void post(int code, Object event) {
        bus.onNext(new CodeEvent(code, event));
    }

    /** Events posted with this code and a payload of eventType (int.class, as Kotlin's Int::class.java, takes Integer). */
    @SuppressWarnings("unchecked")
    public <T> Observable<T> toObservable(int code, Class<T> eventType) {
        Class<?> type = eventType == int.class ? Integer.class : eventType;
        return bus.ofType(CodeEvent.class)
                .filter(e -> e.code == code && type.isInstance(e.payload))
                .map(e -> (T) e.payload);
    }

    /** Forgets the sticky event of eventType: later subscribers no longer get it. */
    public void removeStickyEvent(Class<?> eventType) {
        stickyEvents.remove(eventType);
    }

    /** The last sticky event of eventType first (if any), then the following ones. */
    public <T> Observable<T> toObservableSticky(Class<T> eventType) {
        Object sticky = stickyEvents.get(eventType);
        Observable<T> events = toObservable(eventType);
        return sticky == null ? events : events.startWith(eventType.cast(sticky));
    }

    private static class CodeEvent {
        final int code;
        final Object payload;

        CodeEvent(int code, Object payload) {
            this.code = code;
            this.payload = payload;
        }
    }
}
