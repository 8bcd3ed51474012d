/*
 * Turns TextView text edits into an RxJava Observable. Each subscription adds its own TextWatcher,
 * which emits after every change, and disposing the subscription removes that watcher through
 * MainThreadDisposable. No value is emitted for the text already present at subscription.
 */
package com.dradafen.jxzh_employer.base.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * RxTextVIew 文本变化监听封装
 */
public class RxTextView {

    public static io.reactivex.Observable<CharSequence> textChanges(TextView view) {
        if (view == null) {
            throw new NullPointerException("TextView must be nonNull");
        }
        return new TextChangeObservable(view);
    }

    static final class TextChangeObservable extends io.reactivex.Observable<CharSequence> {

        private final TextView view;

        public TextChangeObservable(TextView view) {
            this.view = view;
        }

        @Override
        protected void subscribeActual(io.reactivex.Observer observer) {
            TextChangeObserver textChangeObserver = new TextChangeObserver(view, observer);
            // onSubscribe comes before the watcher is registered, so the observer holds the
            // disposable before any event can arrive.
            observer.onSubscribe(textChangeObserver);
            view.addTextChangedListener(textChangeObserver);
        }
    }


    static final class TextChangeObserver extends io.reactivex.android.MainThreadDisposable implements TextWatcher {

        private final TextView textView;
        private final io.reactivex.Observer<CharSequence> observer;

        public TextChangeObserver(TextView view, io.reactivex.Observer<CharSequence> observer) {
            this.textView = view;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            // MainThreadDisposable runs onDispose on the main thread, where TextView listeners are
            // changed.
            textView.removeTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!isDisposed()) {
                // The emitted value is the view's live Editable, so later edits change what an
                // observer kept; call toString on it to keep a snapshot.
                observer.onNext(s);
            }
        }
    }

}
