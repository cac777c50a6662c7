/*
 * Process-wide event bus: post wraps a code and payload in a BusEvent and emits it on a serialized
 * PublishSubject, and toObservable returns a typed stream of the payloads for one code.
 */
package app.rx;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

public class RxBus {

    public static volatile RxBus instance;

    public final Subject<Object> bus;

    public RxBus() {
        // Serialization lets several threads call onNext without overlapping emissions; a
        // PublishSubject delivers only events posted after a subscriber joins.
        bus = PublishSubject.create().toSerialized();
    }

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void post(int code, Object object) {
        bus.onNext(new BusEvent(code, object));
    }

    public <T> Observable<T> toObservable(final int code, final Class<T> type) {
        return bus
                .ofType(BusEvent.class)
                .filter(new Predicate<BusEvent>() {
                    @Override
                    public boolean test(BusEvent busEvent) throws Exception {
                        // Events whose payload is null or of another type are dropped even when
                        // the code matches, so the cast below never fails.
                        return (busEvent.getCode() == code) && type.isInstance(busEvent.getPayload());
                    }
                })
                .map(new Function<BusEvent, Object>() {
                    @Override
                    public Object apply(BusEvent busEvent) throws Exception {
                        return busEvent.getPayload();
                    }
                })
                .cast(type);
    }
}
