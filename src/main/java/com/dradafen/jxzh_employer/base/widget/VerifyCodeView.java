/*
 * A six-box verification code input. A cursorless EditText from layout_verify_code receives the
 * typing, and after each change its text is copied one character per box. The same watcher stores
 * the text for getEditContent. It also tells the optional InputCompleteListener whether the length
 * has reached six.
 */
package com.dradafen.jxzh_employer.base.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dradafen.jxzh_employer.R;

public class VerifyCodeView extends RelativeLayout {

    private TextView[]      codeViews;
    private EditText        editText;
    private String          content;
    /**
     * Shared by all instances. The constructor binds six views by fixed ids, so the loops depend
     * on this staying 6.
     */
    private static int      codeLength = 6;
    private InputCompleteListener listener;

    public VerifyCodeView(Context context) {
        this(context,null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.layout_verify_code,this);
        codeViews = new TextView[codeLength];
        codeViews[0] = findViewById(R.id.tv_0);
        codeViews[1] = findViewById(R.id.tv_1);
        codeViews[2] = findViewById(R.id.tv_2);
        codeViews[3] = findViewById(R.id.tv_3);
        codeViews[4] = findViewById(R.id.tv_4);
        codeViews[5] = findViewById(R.id.tv_5);
        editText = findViewById(R.id.edt);
        editText.setCursorVisible(false);
        addTextWatcher();
    }

    private void addTextWatcher(){
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // content is null until the first change, so getEditContent returns null before
                // any typing.
                content = editText.getText().toString();
                if(listener != null){
                    // This runs on every change, so onInputComplete fires again on each edit while
                    // six or more characters remain. onInputIncomplete fires on each edit below
                    // six.
                    if(content.length() >= codeLength){
                        listener.onInputComplete();
                    }else {
                        listener.onInputIncomplete();
                    }
                }
                // Example: content "12" fills boxes 0 and 1 and clears boxes 2 to 5. Characters
                // beyond the sixth are not shown.
                for(int i = 0; i < codeLength; i++){
                    if(i < content.length()) {
                        codeViews[i].setText(String.valueOf(content.charAt(i)));
                    }else {
                        codeViews[i].setText("");
                    }
                }
            }
        });
    }

    public void setInputCompleteListener(InputCompleteListener listener){
        this.listener = listener;
    }

    public interface InputCompleteListener{
        void onInputComplete();

        void onInputIncomplete();
    }


    public String getEditContent() {
        return content;
    }
}
