// Stand-in for the Android-PickerView library (not served): one to three option wheels, either linked
// (setPicker: each level's list depends on the item chosen above) or independent (setNPicker); confirming
// reports the chosen positions.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<T> items1;
    private List<List<T>> linked2;
    private List<List<List<T>>> linked3;
    private boolean linked;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = newWheel();
        wheel2 = newWheel();
        wheel3 = newWheel();
        wheel1.setLabel(options.label1);
        wheel2.setLabel(options.label2);
        wheel3.setLabel(options.label3);
        wheel1.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (linked) {
                    fillLinked(index, 0, 0);
                }
            }
        });
        wheel2.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (linked) {
                    fillLinked(wheel1.getCurrentItem(), index, 0);
                }
            }
        });
    }

    /** Linked levels: options2 per option1 item, options3 per option1 and option2 item. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        linked = true;
        items1 = options1Items;
        linked2 = options2Items;
        linked3 = options3Items;
        wheel1.setItems(items1);
        wheel1.setCurrentItem(mPickerOptions.option1);
        fillLinked(wheel1.getCurrentItem(), mPickerOptions.option2, mPickerOptions.option3);
    }

    private void fillLinked(int i1, int i2, int i3) {
        List<T> level2 = linked2 != null && i1 < linked2.size() ? linked2.get(i1) : null;
        wheel2.setVisibility(linked2 == null ? View.GONE : View.VISIBLE);
        wheel2.setItems(level2 == null ? new ArrayList<T>() : level2);
        wheel2.setCurrentItem(i2);
        List<List<T>> level3Group = linked3 != null && i1 < linked3.size() ? linked3.get(i1) : null;
        int c2 = wheel2.getCurrentItem();
        List<T> level3 = level3Group != null && c2 < level3Group.size() ? level3Group.get(c2) : null;
        wheel3.setVisibility(linked3 == null ? View.GONE : View.VISIBLE);
        wheel3.setItems(level3 == null ? new ArrayList<T>() : level3);
        wheel3.setCurrentItem(i3);
    }

    /** Independent levels. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        linked = false;
        wheel1.setItems(options1Items);
        wheel1.setCurrentItem(mPickerOptions.option1);
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wheel2.setItems(options2Items);
        wheel2.setCurrentItem(mPickerOptions.option2);
        wheel3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        wheel3.setItems(options3Items);
        wheel3.setCurrentItem(mPickerOptions.option3);
    }

    @Override
    protected void returnData(View clickView) {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(), wheel2.getCurrentItem(),
                    wheel3.getCurrentItem(), clickView);
        }
    }
}
