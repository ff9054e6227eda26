/*
 * Bottom dialog that lists addresses in a ListView and reports a tapped one through
 * AddressCallback before closing. onViewCreated binds the list, then fills it, then attaches the
 * click listener, and each step uses fields set by the step before. loadAddresses builds ten
 * Address entries that all carry the same text.
 */
package cn.obrenex.news.a_view_new.view.user.existing.bot;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.obrenex.news.R;

import java.util.ArrayList;
import java.util.List;

public class SilverAgeBotFragment extends DialogFragment {

    private Window window;
    private View rootView;
    protected AddressCallback callback;
    protected List<Address> addresses;

    private ListView addressList;
    private AddressAdapter adapter;

    private void initViews() {
        addressList = rootView.findViewById(R.id.botSilverAddressList);

    }

    private void loadAddresses() {
        addresses = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            Address address = new Address();
            address.setAddress("成都");
            addresses.add(address);
        }

        // The adapter gets this same list instance, so a row's position indexes both the adapter
        // and addresses identically.
        adapter = new AddressAdapter(getContext(), addresses);
        addressList.setAdapter(adapter);

    }

    private void setupListeners() {
        // The ListView position maps directly onto addresses because the adapter wraps that list;
        // the chosen string goes to callback first, and only then is the dialog dismissed.
        addressList.setOnItemClickListener((parent, view, position, id) -> {
            // Handle address selection
            callback.onAddressSelected(addresses.get(position).getAddress());
            dismiss();
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = inflater.inflate(R.layout.bot_silver_age_address_frag, container, false);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        window = getDialog().getWindow();
        // A transparent window background leaves only the inflated layout's own drawing visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.bottomDialog);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        // The height is a fixed 1200 pixels rather than wrapped content, so the list area stays
        // the same pixel height whatever the number of rows.
        layoutParams.height = 1200;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        loadAddresses();
        setupListeners();
    }

    public interface AddressCallback {
        void onAddressSelected(String address);
    }
}
