/*
 * Bottom-sheet dialog that offers edit, delete and cancel for a shipping address. Edit and delete
 * pass the strings "Edit" and "Delete" to the listener given at construction and leave the dialog
 * open. Cancel only dismisses it.
 */
package cn.obrenex.news.a_view_new.view.shop.bot;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import cn.obrenex.news.R;

public class ShopShipAddressEditBot extends DialogFragment implements View.OnClickListener {
    private View rootView;
    private Window dialogWindow;

    /**
     * Must be non-null, because onClick calls it for the edit and delete choices without a check.
     */
    private OnAddressActionListener listener;

    private TextView editView;

    private TextView deleteView;

    private TextView cancelView;

    public ShopShipAddressEditBot(OnAddressActionListener listener) {
        this.listener = listener;
    }

    private void initViews() {
        editView = rootView.findViewById(R.id.dialogShopShipAddressEdit);
        deleteView = rootView.findViewById(R.id.dialogShopShipAddressDelete);
        cancelView = rootView.findViewById(R.id.dialogShopShipAddressCancel);

        editView.setOnClickListener(this);
        deleteView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }

    private void prepareContent() {
    }

    private void prepareExtras() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removes the title area so only the inflated layout is shown.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = inflater.inflate(R.layout.dialog_shop_ship_sddress_edit, container, false);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Same window setup as ShopDetailsAddShopBot: transparent background, bottom gravity, full
        // width, wrapped height and the bottomDialog animation.
        dialogWindow = getDialog().getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setWindowAnimations(R.style.bottomDialog);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(layoutParams);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        prepareContent();
        prepareExtras();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialogShopShipAddressEdit:
                // The dialog is not dismissed after reporting an action; only cancel closes it
                // here.
                listener.onAction("Edit");
                break;
            case R.id.dialogShopShipAddressDelete:
                listener.onAction("Delete");
                break;
            case R.id.dialogShopShipAddressCancel:
                dismiss();
                break;
        }
    }

    public interface OnAddressActionListener {
        void onAction(String action);
    }
}
