/*
 * A blurred dialog that shows a grid of options for one picker step and passes the selected option
 * to a confirm or previous-step callback. The order of calls matters. setPickerType sets the title
 * and must come before setOptions, which builds the grid adapter with the current type.
 * setPrevVisible must come before the dialog starts, because onStart applies it to the previous
 * button. setOptions also clears any earlier selection and sizes the window by the number of
 * options.
 */
package com.dradafen.jxzh_employer.home.view;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.guojiel.library.BlurDialog;
import com.dradafen.jxzh_employer.R;
import com.dradafen.jxzh_employer.base.utils.ScreenUtils;
import com.dradafen.jxzh_employer.base.widget.rCustom.RTextView;
import com.dradafen.jxzh_employer.home.bean.BaseOptionBean;

import java.util.List;

/**
 * 机械选项选择对话框
 */
public class OptionPickerDialog<T> extends BlurDialog {

    public interface OnOptionChosenListener {
        void onChosen(BaseOptionBean optionId);
    }

    // 上一步按钮
    private RTextView prevButton;
    //是否显示上一步按钮
    private boolean prevVisible;
    //上一步按钮监听
    private OnOptionChosenListener prevListener;
    private TextView titleView;//标题
    private GridView gridView;

    private OnOptionChosenListener confirmListener;
    private BaseOptionBean selectedOption;
    // 选项数据
    private List<BaseOptionBean> options;
    // 选择器类型
    private PickerType pickerType;
    private ImageView closeView;
    private Context context;

    /**
     * Each constant carries the title that setPickerType puts on the dialog.
     */
    public enum PickerType {
        MachineRoot("选择机械类别", "root"),
        MachineType("选择机械类型", "type"),
        MachineAttr("选择机械属性", "attr"),
        VechileAttr("选择车辆属性", "vechileAttr"),
        VechileType("选择车辆类型", "vechileType"),
        VechileRoot("选择车辆类别", "verchileRoot");

        private String title;

        PickerType(String ttil, String key) {
            this.title = ttil;
        }

        public String getTitle() {
            return title;
        }
    }

    public OptionPickerDialog(Context context) {
        this(context, R.style.FullHeightDialog);
    }

    /**
     * 设置按钮的隐藏
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Applied every time the dialog starts, so a change to prevVisible appears only after the
        // next start.
        prevButton.setVisibility(prevVisible ? View.VISIBLE : View.GONE);
    }

    public void setOnConfirmListener(OnOptionChosenListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setOnPrevListener(OnOptionChosenListener prevListener) {
        this.prevListener = prevListener;
    }

    public OptionPickerDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        initViews();
        setupDialog();
    }

    private void initViews() {
        setContentView(R.layout.layout_option_picker);
        titleView = findViewById(R.id.tv_type_title);
        gridView = findViewById(R.id.gv_options);
        RTextView confirmButton = findViewById(R.id.btn_type_confirm);
        prevButton = findViewById(R.id.btn_type_prev);
        //确定按钮
        confirmButton.setOnClickListener(v -> {
            // Confirm calls back only when there is both a selection and a listener, but it
            // dismisses the dialog in every case.
            if (null != confirmListener && null != selectedOption) {
                confirmListener.onChosen(selectedOption);
            }
            OptionPickerDialog.this.dismiss();
        });
        //上一步按钮
        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != prevListener) {
                    // Unlike confirm, this passes selectedOption even when it is null.
                    prevListener.onChosen(selectedOption);
                }
                OptionPickerDialog.this.dismiss();
            }
        });
        closeView = findViewById(R.id.ivClose);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OptionPickerDialog.this.dismiss();
            }
        });
    }

    private void setupDialog() {
        // Back press and outside touch dismiss the dialog without calling either listener.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    /**
     * 设置具体数据
     */
    public void setOptions(List<BaseOptionBean> options) {
        this.options = options;
        // Reset so that a confirm after new options cannot return an option from the previous
        // list.
        selectedOption = null;
        //布局
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // The window is the screen width minus 40dp. More than three options use taller sizes: 4
        // options give a 455dp window and a 380dp bottom area, while 3 or fewer give 400dp and
        // 325dp. In both cases the two heights are 75dp apart.
        attributes.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2pxApp(40);
        if (options.size() > 3) {
            attributes.height = ScreenUtils.dp2pxApp(455);
        } else {
            attributes.height = ScreenUtils.dp2pxApp(400);
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) findViewById(R.id.llBottom).getLayoutParams();
        if (options.size() > 3) {
            params.height = ScreenUtils.dp2pxApp(380);
        } else {
            params.height = ScreenUtils.dp2pxApp(325);
        }
        findViewById(R.id.llBottom).setLayoutParams(params);

        getWindow().setAttributes(attributes);
        // 设置适配器数据
        OptionAdapter adapter = new OptionAdapter(context, R.layout.item_type_pick, options, pickerType);
        // Tapping an option only records it; the callbacks run from the confirm or previous
        // button.
        adapter.setOnSelectedListener(optionBean -> selectedOption = optionBean);
        gridView.setAdapter(adapter);
    }

    public void setPickerType(PickerType pickerType) {
        this.pickerType = pickerType;
        // titleView exists from construction, so this can be called before the dialog is shown.
        titleView.setText(this.pickerType.getTitle());
    }

    public void setPrevVisible(boolean prevVisible) {
        this.prevVisible = prevVisible;
    }
}
