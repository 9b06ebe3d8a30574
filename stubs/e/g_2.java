package e;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action1;

/**
 * Stand-in for the obfuscated name of RxJava 1's Observable: the operators keep the one-letter
 * names the code calls (c = subscribeOn, b = observeOn, a = subscribe(onNext, onError)).
 */
public class g_2<T> extends Observable<T> {

    protected g_2(final Observable<T> source) {
        super(new OnSubscribe<T>() {
            @Override
            public void call(rx.Subscriber<? super T> subscriber) {
                source.unsafeSubscribe(subscriber);
            }
        });
    }

    public static <T> g_2<T> from(Observable<T> source) {
        return source instanceof g_2 ? (g_2<T>) source : new g_2<>(source);
    }

    public final g_2<T> c(Scheduler scheduler) {
        return from(subscribeOn(scheduler));
    }

    public final g_2<T> b(Scheduler scheduler) {
        return from(observeOn(scheduler));
    }

    public final Subscription a(Action1<? super T> onNext, Action1<Throwable> onError) {
        return subscribe(onNext, onError);
    }

    /** Lets Retrofit return g_2 by handing on to adapter-rxjava's Observable adapter. */
    public static CallAdapter.Factory factory() {
        final RxJavaCallAdapterFactory rx = RxJavaCallAdapterFactory.create();
        return new CallAdapter.Factory() {
            @Override
            public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
                if (getRawType(returnType) != g_2.class) {
                    return null;
                }
                Type item = getParameterUpperBound(0, (ParameterizedType) returnType);
                final CallAdapter<Object, Object> adapter = (CallAdapter<Object, Object>) rx.get(
                        TypeToken.getParameterized(Observable.class, item).getType(), annotations, retrofit);
                return new CallAdapter<Object, Object>() {
                    @Override
                    public Type responseType() {
                        return adapter.responseType();
                    }

                    @Override
                    public Object adapt(retrofit2.Call<Object> call) {
                        return from((Observable<Object>) adapter.adapt(call));
                    }
                };
            }
        };
    }
}
