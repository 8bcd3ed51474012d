/*
 * Lets the user edit a note and a night-work switch, then returns both to the calling screen.
 * onCreate attaches a watcher that shows how many of 150 characters remain. It fills the note from
 * the "before" extra or shows a hint, and sets the switch from the "isNightWork" extra. The
 * confirm button puts the trimmed note and the switch state into a RESULT_OK Intent and finishes,
 * so the caller must start this screen for a result to read them.
 */
package com.dradafen.jxzh_employer.subscribe.s_note;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.suke.widget.SwitchButton;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.activity.BaseNetActivity;

public class SubscribeNoteActivity extends BaseNetActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private EditText editText;
    private TextView textCount;
    private TextView btnSure;
    private SwitchButton mSwitchButton;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subscribe_note;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar(toolbar);
        editText = findViewById(R.id.edit_note);
        textCount = findViewById(R.id.tv_text_count_start);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // show how many of the allowed characters are left
                int MAX = 150;
                // Only the count is clamped, not the text: the local s is cut to 150, so 40
                // characters shows 110 and 160 characters shows 0, never a negative number.
                if (s.length() > MAX) {
                    s = s.subSequence(0, MAX);
                }
                int length = s.length();
                int textNum = MAX - length;
                textCount.setText(String.valueOf(textNum));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        btnSure = findViewById(R.id.tv_sure);
        // mSwitchButton is assigned further down in onCreate; this lambda only reads it on a
        // click, which comes after onCreate has finished.
        btnSure.setOnClickListener(view -> {
            String mNote = editText.getText().toString().trim();
            boolean checked = mSwitchButton.isChecked();
            Intent intent = new Intent();
            intent.putExtra("note", mNote);
            intent.putExtra("isNightWork", checked);
            setResult(RESULT_OK, intent);
            finish();
        });
        String before = getIntent().getStringExtra("before");
        // The watcher is already attached, so setText here also updates the remaining-count label;
        // an empty or missing extra leaves the field blank with a hint.
        if (!TextUtils.isEmpty(before)) {
            editText.setText(before);
        } else {
            getIntent().getIntExtra("machineType", 2);
            editText.setHint("请填写您的备注信息");
        }
        boolean isNightWork = getIntent().getBooleanExtra("isNightWork", false);
        mSwitchButton = (SwitchButton) findViewById(R.id.sb_align_center);
        mSwitchButton.setChecked(isNightWork);
    }
}
