/*
 * Ties a set of RxJava subscriptions to an Android lifecycle. bindTo registers the object as an
 * observer, add collects disposables, and the destroy callback disposes them together, so bindTo
 * must be called before the owner is destroyed.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds subscriptions for one lifecycle and disposes all of them when it is destroyed.
 */
public class AutoDisposable implements DefaultLifecycleObserver {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public AutoDisposable() {
    }

    /**
     * Without this registration onDestroy is never called and the collected subscriptions stay
     * alive.
     */
    public void bindTo(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
    }

    public void add(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // clear() disposes every held disposable but leaves the container usable, so disposables
        // added later are still accepted and tracked.
        compositeDisposable.clear();
    }
}
