/*
 * Helpers for wiring LiveData: observers that skip nulls, one-shot observers that unregister
 * themselves, and zip and map helpers that combine or transform sources into another LiveData. The
 * one-shot helpers, map and the second zip all register with observeForever, so they stay
 * subscribed regardless of any lifecycle. Only the self-erasing observers ever remove themselves.
 */
package kz.pelnera.android.umag.utils;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class ObserverUtil {

  public interface IfNotNull<T> extends Observer<T> {

    @Override
    default void onChanged(T t) {
      // Null updates are swallowed, so implementations of apply need no null check.
      if (t != null) apply(t);
    }

      void apply(T param);
  }

  public interface ValueCondition<T> {

    boolean isPositive(T t);
  }

  public static <T> void setSelfEraseObserver(LiveData<T> data, Runnable action) {
    // observeForever delivers the current value at once if data already holds one. The observer
    // removes itself before running action, so action runs at most once.
    data.observeForever(new Observer<T>() {
      @Override
      public void onChanged(T t) {
        data.removeObserver(this);
        action.run();
      }
    });
  }

  public static <T> void setSelfEraseObserver(LiveData<T> data, ValueCondition<T> condition, Observer<T> observer){
    // Values that fail the condition are ignored, and the observer stays registered until the
    // first one that passes.
    data.observeForever(new Observer<T>() {
      @Override
      public void onChanged(T t) {
        if (!condition.isPositive(t)){
          return;
        }
        data.removeObserver(this);
        observer.onChanged(t);
      }
    });
  }

  public static <T> void setSelfEraseObserver(LiveData<T> data, Observer<T> observer){
    // Unlike the other overloads, here observer runs before the wrapper removes itself.
    data.observeForever(new Observer<T>() {
      @Override
      public void onChanged(T t) {
        observer.onChanged(t);
        data.removeObserver(this);
      }
    });
  }

  public interface ComplexFunction<I1, I2, O> {

    O apply(I1 i1, I2 i2);
  }

  public static <X, Y, Z> LiveData<Z> zip(LiveData<X> effective1, LiveData<Y> effective2,
                                          ComplexFunction<X, Y, Z> zipFunction) {

    // MediatorLiveData listens to its sources only while the result has active observers. Each
    // update emits only when both sides are non-null, paired with the other source's current
    // value; for example, if effective1 holds 2 and effective2 becomes 3, the result is
    // zipFunction(2, 3).
    MediatorLiveData<Z> effected = new MediatorLiveData<>();

    effected.addSource(effective1, (o -> {
      Y effective2Value = effective2.getValue();

      if (o == null || effective2Value == null) return;

      effected.setValue(zipFunction.apply(o, effective2Value));

    }));

    effected.addSource(effective2, (o -> {
      X effective1Value = effective1.getValue();

      if(effective1Value == null || o == null) return;

      effected.setValue(zipFunction.apply(effective1Value, o));
    }));

    return effected;
  }


  public static <X, Y> LiveData<Y> map(MutableLiveData<Y> effected, LiveData<X> effective, Function<X, Y> mapFunction) {
    // The observer is registered forever and never removed, so effected follows every value of
    // effective. setValue means it must be fed on the main thread.
    effective.observeForever(x -> {
      if(effected == null){
        return;
      }
      effected.setValue(mapFunction.apply(x));
    });

    return effected;
  }


  public static <X, Y, Z> void zip(LiveData<X> effective1, LiveData<Y> effective2,
                                      MutableLiveData<Z> effected,
                                          ComplexFunction<X, Y, Z> zipFunction) {

    // Same pairing rule as the MediatorLiveData zip, but both observers are registered forever and
    // write directly into the caller's effected.
    effective1.observeForever((X x) -> {

      Y effective2Value = effective2.getValue();

      if (x == null || effective2Value == null) return;

      effected.setValue(zipFunction.apply(x, effective2Value));

    });

    effective2.observeForever((Y y) -> {
      X effective1Value = effective1.getValue();

      if(effective1Value == null || y == null) return;

      effected.setValue(zipFunction.apply(effective1Value, y));
    });

  }

}
