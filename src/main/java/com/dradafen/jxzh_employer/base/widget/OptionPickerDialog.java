/*
 * Shows the pickerview library's OptionsPickerView as a bottom wheel picker, optionally over a
 * blur overlay, in two modes. The static show() clears the shared preset lists and builds a picker
 * over the caller's items that reports column indices. showPreset() fills the presets from
 * LocationHolder and builds a picker that reports the chosen strings. Each constructor builds and
 * configures the picker at once through createPicker(), which reads the static presets, so they
 * must be set before construction. show() then displays the picker and any blur, and dismissing
 * the picker hides the blur again.
 */
package com.dradafen.jxzh_employer.base.widget;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.guojiel.library.BlurView;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.status.LocationHolder;

import java.util.Arrays;
import java.util.List;

public class OptionPickerDialog<T> {

    private Activity activity;
    private BlurView blurView;
    private boolean blurEnabled;

    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    private int selectedOption1, selectedOption2, selectedOption3;
    /**
     * Shared by every instance. A non-null presetOptions1 switches createPicker() into preset
     * mode, which uses setNPicker and a darker center text color.
     */
    private static List<String> presetOptions1, presetOptions2, presetOptions3;
    private OnOptionsSelectedListener optionListener;
    private OnTextSelectedListener textListener;

    private OptionsPickerView picker;

    /**
     * Index-reporting mode: location becomes the initial first-column selection and the other two
     * columns start at 0. Only the first item list is supplied, so options2Items and options3Items
     * stay null.
     */
    public OptionPickerDialog(Activity activity, int location, List<T> citys, boolean blurEnabled,
                              OnOptionsSelectedListener optionListener) {
        this.activity = activity;
        this.optionListener = optionListener;
        this.options1Items = citys;
        this.selectedOption1 = location;
        this.blurEnabled = blurEnabled;
        attachBlur(activity, blurEnabled);
        createPicker();
    }

    public static <T> void show(Activity activity, List<T> citys, int defaultPosition, boolean blurEnabled,
                                OnOptionsSelectedListener optionListener) {
        // Resetting the statics keeps presets left by an earlier showPreset() from switching this
        // picker into preset mode.
        presetOptions1 = null;
        presetOptions2 = null;
        presetOptions3 = null;
        new OptionPickerDialog<>(activity, defaultPosition, citys, blurEnabled, optionListener).show();
    }

    private OptionsPickerView createPicker() {
        OptionsPickerBuilder builder = new OptionsPickerBuilder
                (activity, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        if (optionListener != null) {
                            optionListener.onOptionsSelected(options1, option2, options3, v);
                            if (blurView != null && blurEnabled) {
                                blurView.hide();
                            }
                        }
                        // Maps the first two indices back through the preset lists, so this branch
                        // needs presetOptions1 and presetOptions2 to be non-null, as showPreset()
                        // arranges. For example, indices (2, 0) yield presetOptions1.get(2) and
                        // presetOptions2.get(0).
                        if (textListener != null) {
                            textListener.onTextSelected(
                                    presetOptions1.get(options1),
                                    presetOptions2.get(option2),
                                    "",
                                    v);
                        }
                    }
                });
        builder.setDividerColor(Color.parseColor("#D0D0D0"));
        builder.setBgColor(Color.parseColor("#ffffff"));
        builder.setContentTextSize(20);
        builder.setItemVisibleCount(5);
        builder.setLineSpacingMultiplier(1.8F);
        builder.isDialog(false);
        builder.setSubmitColor(ContextCompat.getColor(activity, R.color.colorBlack));
        builder.setCancelColor(ContextCompat.getColor(activity, R.color.colorBlack));
        builder.setSubmitText("完成");
        builder.setLabels("", "", "");
        builder.setCancelText("");
        // Set before build() so the wheels open on the stored indices.
        builder.setSelectOptions(selectedOption1, selectedOption2, selectedOption3);
        if (presetOptions1 != null) {
            builder.setTextColorCenter(Color.parseColor("#1B1D36"));
        } else {
            builder.setTextColorCenter(Color.parseColor("#333333"));
        }

        picker = builder.build();
        // Hides the blur whenever the picker is dismissed, which also covers closes that never
        // reach the select callback.
        picker.setOnDismissListener(new com.bigkoo.pickerview.listener.OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                if (blurView != null && blurEnabled) {
                    blurView.hide();
                }
            }
        });
        // Preset mode hands the string lists to setNPicker. Otherwise the generic lists go to
        // setPicker, with the second and third passed as they stand.
        if (presetOptions1 != null) {
            picker.setNPicker(presetOptions1, presetOptions2, presetOptions3);
        } else {
            picker.setPicker(options1Items, options2Items, options3Items);
        }
        return picker;
    }

    /**
     * Reuses one BlurView per window. It looks the view up by R.id.tag_blurView in the decor view,
     * and only when none is found does it add a full-size, fully transparent one. It then calls
     * prepare() on every call. With blurEnabled false it does nothing, so blurView stays null.
     */
    public void attachBlur(Activity activity, boolean blurEnabled) {
        if (blurEnabled) {
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            blurView = decorView.findViewById(R.id.tag_blurView);
            if (blurView == null) {
                blurView = new BlurView(activity);
                blurView.setId(R.id.tag_blurView);
                blurView.setAlpha(0);
                decorView.addView(blurView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
            if (blurView != null) {
                blurView.prepare();
            }
        }
    }


    /**
     * Preset-mode constructor. It never calls attachBlur, so blurView stays null, blurEnabled
     * stays false and show() displays no overlay.
     */
    public OptionPickerDialog(Activity activity, int selectOp1, int selectOp2, int selectOp3,
                              OnTextSelectedListener listener) {
        this.activity = activity;
        this.textListener = listener;
        this.selectedOption1 = selectOp1;
        this.selectedOption2 = selectOp2;
        this.selectedOption3 = selectOp3;
        createPicker();
    }

    /**
     * 弹出预设选项选择器
     *
     * @param textListener 第三项始终返回""
     */
    public static void showPreset(Activity activity, int selectOp1, int selectOp2, int selectOp3,
                                  OnTextSelectedListener textListener) {
        presetOptions1 = Arrays.asList(LocationHolder.presetItems1);
        presetOptions2 = Arrays.asList(LocationHolder.presetItems2);
        presetOptions3 = null;
        new OptionPickerDialog<>(activity, selectOp1, selectOp2, selectOp3, textListener).show();
    }

    /**
     * Shows the picker only if it is not already on screen, but shows the blur on every call when
     * one is attached.
     */
    public void show() {
        if (picker != null && !picker.isShowing()) {
            picker.show();
        }
        if (blurView != null && blurEnabled) {
            blurView.show();
        }
    }

    public interface OnOptionsSelectedListener {
        void onOptionsSelected(int options1, int option2, int options3, View v);
    }

    public interface OnTextSelectedListener {
        void onTextSelected(String item1, String item2, String item3, View v);
    }
}
