/*
 * Bottom-sheet dialog where a shopper picks a product's specifications and quantity, with buttons
 * that lead to the order screen. The product arrives as the serialized "commodity" argument. Its
 * image and price fill the header, and its SKU property strings are grouped into one list per
 * property name for AddClassAdapter. The type given at construction decides which action buttons
 * show and whether the single add-on button opens the order screen. onViewCreated runs the three
 * setup steps in a fixed order.
 */
package cn.obrenex.news.a_view_new.view.shop.bot;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.model.shop.ShopCommodityModel;
import cn.obrenex.news.a_view_new.view.home.model.HomeRecClassifyBean;
import cn.obrenex.news.a_view_new.view.shop.bot.addclass.AddClassAdapter;
import cn.obrenex.news.a_view_new.view.shop.bot.addclass.model.AddClassItem;
import cn.obrenex.news.a_view_new.view.shop.order.ShopOrderDetailsActivity;
import cn.obrenex.news.view.WrapLinearLayoutManager;

import app.common.ActivityStack;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ShopDetailsAddShopBot extends DialogFragment implements View.OnClickListener {
    private View rootView;
    private Window dialogWindow;

    // xml--------------------------------------
    private RoundedImageView productImage;

    private TextView priceText;

    private TextView oldPriceText;

    private LinearLayout closeButton;

    private RecyclerView specRecyclerView;

    private LinearLayout reduceButton;

    private TextView quantityText;

    private LinearLayout addButton;

    private Button addOnButton;

    private LinearLayout choiceLayout;

    private Button addCartButton;

    private Button buyNowButton;

    // component
    private List<Object> specGroups;
    /**
     * Shows specGroups, one AddClassItem per property name, each holding that name's distinct
     * values; loadData rebuilds both.
     */
    private AddClassAdapter adapter;

    // data
    private ShopCommodityModel commodity;
    private String imageUrl;
    private String price;
    /**
     * Fixed at construction. 0 shows the choice row with the cart and buy-now buttons; 1 and 2
     * show only the add-on button, each with its own background. Any other value changes neither
     * visibility.
     */
    private int type;
    /**
     * Starts at 1. The reduce button never takes it below 1, and the add button has no upper
     * limit.
     */
    private int quantity = 1;

    public ShopDetailsAddShopBot(int type) {
        this.type = type;
    }

    private void initViews() {
        productImage = rootView.findViewById(R.id.shopDetailsImg);
        priceText = rootView.findViewById(R.id.shopDetailsPrice);
        oldPriceText = rootView.findViewById(R.id.shopDetailsOldPrice);
        closeButton = rootView.findViewById(R.id.shopDetailsClose);
        specRecyclerView = rootView.findViewById(R.id.shopDetailsRec);
        reduceButton = rootView.findViewById(R.id.shopDetailsReduce);
        quantityText = rootView.findViewById(R.id.shopDetailsNum);
        addButton = rootView.findViewById(R.id.shopDetailsAdd);
        addOnButton = rootView.findViewById(R.id.shopDetailsAddOn);
        choiceLayout = rootView.findViewById(R.id.shopDetailsChoice);
        addCartButton = rootView.findViewById(R.id.shopDetailsAddCart);
        buyNowButton = rootView.findViewById(R.id.shopDetailsBuyNow);

        closeButton.setOnClickListener(this);
        reduceButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
        addOnButton.setOnClickListener(this);
        addCartButton.setOnClickListener(this);
        buyNowButton.setOnClickListener(this);

        // Must run after the lookups above, because it sets the visibility of choiceLayout and
        // addOnButton.
        updateButtonVisibility();
    }

    private void updateButtonVisibility() {
        switch (type) {
            case 0:
                choiceLayout.setVisibility(View.VISIBLE);
                addOnButton.setVisibility(View.GONE);
                break;
            case 1:
                choiceLayout.setVisibility(View.GONE);
                addOnButton.setVisibility(View.VISIBLE);
                addOnButton.setBackgroundResource(R.drawable.shop_details_add);
                break;
            case 2:
                choiceLayout.setVisibility(View.GONE);
                addOnButton.setVisibility(View.VISIBLE);
                addOnButton.setBackgroundResource(R.drawable.a_new_pag_btn);
                break;
        }
    }


    /**
     * Opens the order screen through ActivityStack and then finishes the host activity, so the
     * product screen behind the dialog closes as well.
     */
    private void goToOrder() {
        Intent intent = new Intent(getContext(), ShopOrderDetailsActivity.class);
        ActivityStack.getInstance().startActivityFromContext(getContext(), intent);
        getActivity().finish();
    }

    /**
     * The details screen and the product lists hand over the product they loaded.
     */
    private void initExtra() {
        Bundle bundle = getArguments();
        // With no arguments, or no "commodity" entry, commodity, imageUrl and price all stay null.
        commodity = bundle == null ? null : (ShopCommodityModel) bundle.getSerializable("commodity");
        if (commodity != null) {
            imageUrl = commodity.getPic();
            // Concatenating with an empty string turns the price into its string form for the
            // price views.
            price = "" + commodity.getPrice();
        }
    }

    private void loadData() {
        // The launcher icon shows while the image loads and again if loading fails.
        Glide.with(getContext()).load(imageUrl).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(productImage);
        priceText.setText("" + price);
        // The old price view gets the same value as the current price.
        oldPriceText.setText("" + price);
        quantityText.setText("" + quantity);

        // One spec group per property name of the SKUs ("name:value;name:value"), each value once;
        // a product without specs has no SKU list or SKUs without properties.
        Map<String, Set<String>> specs = new LinkedHashMap<>();
        if (commodity != null && commodity.getSkuList() != null) {
            for (ShopCommodityModel.SkuListDTO sku : commodity.getSkuList()) {
                if (TextUtils.isEmpty(sku.getProperties())) {
                    continue;
                }
                for (String property : sku.getProperties().split(";")) {
                    String[] pair = property.split(":");
                    // Example: SKUs "color:red;size:L" and "color:blue;size:L" give color → {red,
                    // blue} and size → {L}. The linked map and sets keep first-seen order, so
                    // groups and values appear in the order the SKUs list them, and a repeated
                    // value is stored only once.
                    specs.computeIfAbsent(pair[0], name -> new LinkedHashSet<>()).add(pair[1]);
                }
            }
        }
        specGroups = new ArrayList<>();
        for (Map.Entry<String, Set<String>> spec : specs.entrySet()) {
            AddClassItem item = new AddClassItem();
            item.setTitle(spec.getKey());
            List<Object> list = new ArrayList<>();
            for (String value : spec.getValue()) {
                // Each value becomes a HomeRecClassifyBean with null as its second argument.
                list.add(new HomeRecClassifyBean(value, null));
            }
            item.setClassList(list);
            specGroups.add(item);
        }

        specRecyclerView.setLayoutManager(new WrapLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new AddClassAdapter(getContext(), specGroups);
        specRecyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removes the dialog's title area so only the inflated layout shows.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = inflater.inflate(R.layout.dialog_shop_details_add, container, false);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A transparent background lets the layout's own background show. Bottom gravity with full
        // width and wrapped height makes the dialog a full-width sheet at the bottom edge, and the
        // bottomDialog style animates it in and out.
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
        // initViews must come before loadData, because loadData writes into those views, and
        // initExtra before it, because loadData shows what initExtra reads.
        initViews();
        initExtra();
        loadData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shopDetailsClose:
                dismiss();
                break;
            case R.id.shopDetailsAdd:
                quantity++;
                quantityText.setText("" + quantity);
                break;
            case R.id.shopDetailsAddOn:
                // Only type 2 acts on the add-on button, going straight to the order screen; for
                // types 0 and 1 the click does nothing.
                if (type == 2) {
                    goToOrder();
                }
                break;
            case R.id.shopDetailsReduce:
                // At 1 the count stays unchanged, and a short toast says the quantity must be at
                // least 1.
                if (quantity > 1) {
                    quantity--;
                    quantityText.setText("" + quantity);
                } else {
                    Toast.makeText(getContext(), "商品数量至少为1", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.shopDetailsBuyNow:
                // Buy now, which is visible only for type 0, opens the order screen.
                goToOrder();
                break;
        }
    }
}
