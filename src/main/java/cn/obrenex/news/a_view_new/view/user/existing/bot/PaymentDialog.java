/*
 * Bottom dialog that lets the user pick one of three payment options and reports the pick through
 * PaymentCallback. onCreateView inflates and stores rootView; onViewCreated then binds the views,
 * marks option 0 and runs afterViewsBound; onStart sizes and places the window. Tapping an option
 * stores its label in selectedPayment and redraws the three check icons; tapping the pay button
 * sends the stored label to the callback and closes the dialog.
 */
package cn.obrenex.news.a_view_new.view.user.existing.bot;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.obrenex.news.R;

public class PaymentDialog extends DialogFragment implements View.OnClickListener {
    private PaymentCallback callback;
    private Window window;
    private View rootView;

    private LinearLayout weiChatPaymentLayout;
    private LinearLayout unionPayPaymentLayout;
    private LinearLayout alipayPaymentLayout;

    private ImageView weiChatPaymentImg;
    private ImageView unionPayPaymentImg;
    private ImageView alipayPaymentImg;

    private Button immediatelyPaymentButton;

    /**
     * Must match the label of the option that selectDefaultPayment marks, so the label sent
     * without any tap agrees with the icon shown.
     */
    private String selectedPayment="微信";

    public PaymentDialog(PaymentCallback callback) {
        this.callback = callback;
    }

    private void initViews() {
        weiChatPaymentLayout = rootView.findViewById(R.id.weiChatPayment);
        unionPayPaymentLayout = rootView.findViewById(R.id.unionPayPayment);
        alipayPaymentLayout = rootView.findViewById(R.id.alipayPayment);

        weiChatPaymentImg = rootView.findViewById(R.id.weiChatPaymentImg);
        unionPayPaymentImg = rootView.findViewById(R.id.unionPayPaymentImg);
        alipayPaymentImg = rootView.findViewById(R.id.alipayPaymentImg);

        immediatelyPaymentButton = rootView.findViewById(R.id.immediatelyPayment);

        weiChatPaymentLayout.setOnClickListener(this);
        unionPayPaymentLayout.setOnClickListener(this);
        alipayPaymentLayout.setOnClickListener(this);
        immediatelyPaymentButton.setOnClickListener(this);
    }

    /**
     * Sets all three icons to the unselected image, then the chosen one to the selected image;
     * index 0, 1 or 2 marks one option, and any other index leaves none marked. initViews must
     * have run first, since this uses the image fields.
     */
    private void selectPayment(int paymentIndex) {
        weiChatPaymentImg.setImageResource(R.mipmap.silver_age_payment_no);
        unionPayPaymentImg.setImageResource(R.mipmap.silver_age_payment_no);
        alipayPaymentImg.setImageResource(R.mipmap.silver_age_payment_no);

        switch (paymentIndex) {
            case 0:
                weiChatPaymentImg.setImageResource(R.mipmap.silver_age_payment);
                break;
            case 1:
                unionPayPaymentImg.setImageResource(R.mipmap.silver_age_payment);
                break;
            case 2:
                alipayPaymentImg.setImageResource(R.mipmap.silver_age_payment);
                break;
        }
    }

    private void selectDefaultPayment() {
        selectPayment(0);
    }

    private void afterViewsBound() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.weiChatPayment:
                selectedPayment = "微信";
                selectPayment(0);
                break;
            case R.id.unionPayPayment:
                selectedPayment = "银联";
                selectPayment(1);
                break;
            case R.id.alipayPayment:
                selectedPayment = "支付宝";
                selectPayment(2);
                break;
            case R.id.immediatelyPayment:
                // Sends whatever label was last stored, so with no option tapped the callback
                // receives option 0's label.
                callback.onPaymentSelected(selectedPayment);
                dismiss();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature is requested here, before the dialog's content view is set, because
        // Android rejects feature requests after that point.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = inflater.inflate(R.layout.dialog_payment, container, false);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        window.setWindowAnimations(R.style.bottomDialog);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        // The window spans the full screen width in pixels, the height wraps the layout, and the
        // bottom gravity pins the window to the lower edge.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must come first, because selectDefaultPayment writes to the image fields it
        // assigns.
        initViews();
        selectDefaultPayment();
        afterViewsBound();
    }

    public interface PaymentCallback {
        void onPaymentSelected(String paymentMethod);
    }
}
