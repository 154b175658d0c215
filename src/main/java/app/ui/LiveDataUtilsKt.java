/*
 * Registers LiveData observers, wrapped in FunctionObserver, for a lifecycle owner's lifetime. The
 * "once" variants also reset the value after handling it. None of the observers is ever removed,
 * so each later non-null value still reaches the callback. Clearing works only on MutableLiveData
 * and is skipped for any other LiveData.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public abstract class LiveDataUtilsKt {
    public static final void clearLiveData(LiveData liveData) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        MutableLiveData mutableLiveData = liveData instanceof MutableLiveData ? (MutableLiveData) liveData : null;
        if (mutableLiveData != null) {
            // setValue must run on the main thread. It notifies every active observer of the null,
            // not just the one that triggered the clear.
            mutableLiveData.setValue(null);
        }
    }

    public static final void observeOnce(final LiveData liveData, LifecycleOwner owner, final Function1 callback) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(callback, "callback");
        final Function1 function1 = new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return LiveDataUtilsKt.observeOnce$lambda$0(callback, liveData, obj);
            }
        };
        // Clearing after delivery means an observer attached later does not receive the value
        // already handled, because LiveData gives a newly active observer its current value.
        liveData.observe(owner, new FunctionObserver(function1));
    }

    // Passes the first non-null value to the callback, then clears the LiveData.
    private static final Unit observeOnce$lambda$0(Function1 function1, LiveData liveData, Object obj) {
        if (obj == null) {
            return Unit.INSTANCE;
        }
        function1.invoke(obj);
        // The clear notifies this observer again with null, which the check above ignores, so the
        // callback does not loop.
        clearLiveData(liveData);
        return Unit.INSTANCE;
    }

    public static final void observeOnceAgain(final LiveData liveData, LifecycleOwner owner, final Function1 callback) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(callback, "callback");
        final Function1 function1 = new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return LiveDataUtilsKt.observeOnceAgain$lambda$1(callback, liveData, obj);
            }
        };
        // Registers exactly the same handling as observeOnce.
        liveData.observe(owner, new FunctionObserver(function1));
    }

    // Passes the first non-null value to the callback, then clears the LiveData.
    private static final Unit observeOnceAgain$lambda$1(Function1 function1, LiveData liveData, Object obj) {
        if (obj == null) {
            return Unit.INSTANCE;
        }
        function1.invoke(obj);
        clearLiveData(liveData);
        return Unit.INSTANCE;
    }

    /** Observes the LiveData for the owner's lifetime, handing the callback only non-null values. */
    public static final void observeNonNull(LiveData liveData, LifecycleOwner owner, final Function1 callback) {
        // Nothing is cleared here, so the current value is delivered again to every new
        // registration.
        liveData.observe(owner, new FunctionObserver(value -> {
            if (value != null) {
                callback.invoke(value);
            }
            return Unit.INSTANCE;
        }));
    }
}
