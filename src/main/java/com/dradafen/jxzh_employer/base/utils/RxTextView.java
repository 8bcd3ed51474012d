package com.dradafen.jxzh_employer.base.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * RxTextVIew 文本变化监听封装
 */
public class RxTextView {

    /**
     * Emits the text after every change. Nothing is emitted at subscribe time.
     */
    public static e.a.l<CharSequence> textChanges(TextView view) {
        if (view == null) {
            throw new NullPointerException("TextView must be nonNull");
        }
        return new TextChangeObservable(view);
    }

    static final class TextChangeObservable extends e.a.l<CharSequence> {

        private final TextView view;

        public TextChangeObservable(TextView view) {
            this.view = view;
        }

        @Override
        protected void subscribeActual(e.a.s observer) {
            // The observer receives its disposable before the watcher is attached to the view.
            TextChangeObserver textChangeObserver = new TextChangeObserver(view, observer);
            observer.onSubscribe(textChangeObserver);
            view.addTextChangedListener(textChangeObserver);
        }
    }


    static final class TextChangeObserver extends e.a.x.a_2 implements TextWatcher {

        private final TextView textView;
        private final e.a.s<CharSequence> observer;

        public TextChangeObserver(TextView view, e.a.s<CharSequence> observer) {
            this.textView = view;
            this.observer = observer;
        }

        @Override
        protected void a() {
            // Detaching the watcher stops further callbacks from the view.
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
            // Events that arrive after disposal are dropped.
            if (!isDisposed()) {
                // The Editable is the view's live buffer, so a subscriber that reads it later sees
                // later edits.
                observer.onNext(s);
            }
        }
    }

}
