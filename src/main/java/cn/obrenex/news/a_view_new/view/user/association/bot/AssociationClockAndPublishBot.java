/*
 * Shows a small centred dialog with no title bar, confirming either a daily check-in or a
 * published post together with the activity points gained. The type and score come in through the
 * constructors and are read once, when the view is built: onCreateView inflates the layout, and
 * onViewCreated calls loadView, which picks the image and texts. onStart then makes the window
 * transparent, wrap-sized and centred. Tapping the clear button tells the optional ClearListener
 * and closes the dialog.
 */
package cn.obrenex.news.a_view_new.view.user.association.bot;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import cn.obrenex.news.R;

import com.bumptech.glide.Glide;

public class AssociationClockAndPublishBot extends DialogFragment implements View.OnClickListener {

    private View rootView;
    //布局中的控件
    private ImageView clockImage;
    private TextView statusText;
    private TextView countText;
    private Button clearButton;

    //Window布局
    private Window dialogWindow;

    /**
     * Stays null when the two-argument constructor is used, so onClick checks it before calling.
     */
    protected ClearListener clearListener;

    private String type;//类型
    private String activityScore;//活力值

    /**
     * Holds only the display values and registers no listener, so clearing just dismisses the
     * dialog.
     */
    public AssociationClockAndPublishBot(String type, String activityScore) {
        super();
        this.type = type;
        this.activityScore = activityScore;
    }

    public AssociationClockAndPublishBot(String type, String activityScore, ClearListener clearListener) {
        super();
        this.type = type;
        this.activityScore = activityScore;
        this.clearListener = clearListener;
    }

    //初始化View
    private void loadView(View view) {
        clockImage = (ImageView) view.findViewById(R.id.clockAndPublishImg);
        statusText = (TextView) view.findViewById(R.id.clockAndPublishTxt);
        countText = (TextView) view.findViewById(R.id.clockAndPublishNum);
        clearButton = (Button) view.findViewById(R.id.clockAndPublishClear);
        clearButton.setOnClickListener(this);
        // A String switch on a null type throws NullPointerException. Any value other than "clock"
        // or "publish" leaves the image and texts as the layout defines them. For example, "clock"
        // with score "5" shows the sign image and the text "+5活跃度".
        switch (type) {
            case "clock":
                Glide.with(this)
                        .load(R.mipmap.assoc_topic_sign)
                        .into(clockImage);
                statusText.setText("今日打卡成功");
                countText.setText("+" + activityScore + "活跃度");
                break;
            case "publish":
                Glide.with(this)
                        .load(R.mipmap.assoc_topic_say)
                        .into(clockImage);
                statusText.setText("成功发布说说");
                countText.setText("+" + activityScore + "活跃度");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the clear button is given this listener in loadView, but the id check keeps other
        // views from dismissing the dialog.
        if (v.getId() == R.id.clockAndPublishClear) {
            if (clearListener != null) {
                // The listener gets the fixed string "clear" and is called before dismiss(), while
                // the fragment is still attached.
                clearListener.onClear("clear");
            }
            dismiss();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature has to be requested before content is added to the dialog, so it is
        // done here, before the inflated view is returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = inflater.inflate(R.layout.bot_topic_association_clock_publish, container, false);
        return rootView;
    }

    /**
     * ##Step3：初始化属性设置
     */
    @Override
    public void onStart() {
        super.onStart();
        // By onStart the dialog and its window exist, so the layout parameters set here take
        // effect when the window is shown.
        dialogWindow = getDialog().getWindow();
        // A transparent window background lets the shape drawn by the layout show on its own.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        dialogWindow.setAttributes(lp);
    }

    /**
     * ##Step4：初始化View和相关事件设置
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // loadView must run before the view is shown, because it both finds the widgets and fills
        // them; bindData and bindEvent are empty here.
        loadView(view);
        bindData();
        bindEvent();
    }

    /**
     * ##Step5：绑定数据
     */
    private void bindData() {

    }

    /**
     * ##Step6：绑定事件/指定事件处理的方法
     */
    private void bindEvent() {
    }


    /**
     * Callback for the clear button; the only value sent is "clear".
     */
    public interface ClearListener {
        void onClear(String str);
    }

}
