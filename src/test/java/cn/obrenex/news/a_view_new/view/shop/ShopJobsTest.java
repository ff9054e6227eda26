/*
 * Robolectric tests that drive the shop screens through their views and check what the user would
 * see: shown text, started screens, dialog sheets, toasts and refresh states. Each test builds
 * ShopMainActivity, or a details, order or address screen, then clicks views by id or by shown
 * text and runs the main looper so the effects land. A screen the app starts is checked and then
 * built by opened, which removes that intent from the application's queue of started activities.
 * Tests therefore have to consume started screens in the order they were launched. Sticky EventBus
 * events are cleared before each test.
 */
package cn.obrenex.news.a_view_new.view.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.obrenex.news.AppTest;
import cn.obrenex.news.R;
import cn.obrenex.news.StartApp;
import cn.obrenex.news.a_view_new.base.BaseView;
import cn.obrenex.news.a_view_new.model.BaseModel;
import cn.obrenex.news.a_view_new.model.shop.ShopCommentModel;
import cn.obrenex.news.a_view_new.model.shop.ShopCommodityModel;
import cn.obrenex.news.a_view_new.view.shop.bot.ShopDetailsAddShopBot;
import cn.obrenex.news.a_view_new.view.shop.details.ShopDetailsActivity;
import cn.obrenex.news.a_view_new.view.shop.details.ShopDetailsPresenter;
import cn.obrenex.news.a_view_new.view.shop.details.ShopDetailsView;
import cn.obrenex.news.a_view_new.view.shop.details.comment.ShopCommentDetailsActivity;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.address.ShopShipAddressActivity;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.address.add.ShopAddShipAddressActivity;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.footprint.ShopMyFootprintActivity;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.info.ShopUserInfoActivity;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.order.ShopMyOrderActivity;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.set.ShopMySetActivity;
import cn.obrenex.news.a_view_new.view.shop.fragment.my.vip.ShopMyVipActivity;
import cn.obrenex.news.a_view_new.view.shop.order.ShopOrderDetailsActivity;
import cn.obrenex.news.a_view_new.view.shop.passenger.ShopPassengerActivity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Relies on AppTest for the await and backend helpers used below, which are not defined in this
 * class.
 */
public class ShopJobsTest extends AppTest {

    @Before
    public void clearShopEvents() {
        // The default EventBus is a process-wide singleton, so a sticky event posted by an earlier
        // test's screens would otherwise be delivered to the activities built here.
        EventBus.getDefault().removeAllStickyEvents();
    }

    private static String screen(View view) {
        // Assertions search this text with contains and indexOf, so the order in which items
        // appear in it is what the ordering checks rely on.
        return StartApp.screenText(view);
    }

    /** Clicks the shown text the way a finger would: on the nearest view that takes clicks. */
    private static void tap(View root, String text) {
        // The search skips invisible subtrees, so text on a hidden tab or page is not matched and
        // the assertion fails with the text as its message.
        View view = find(root, text);
        assertNotNull(text, view);
        // The shown text is often a plain TextView inside a clickable row. If no ancestor has a
        // listener, the climb runs past the view tree and ends in an exception rather than an
        // assertion failure.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Runs the tasks posted to the main looper, such as fragment transactions and activity
        // starts, so their effects exist before the caller checks anything.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first, pre-order search, and the first match wins. A view that is GONE or INVISIBLE
     * stops the search of its whole subtree. contentEquals compares characters, so styled text
     * still matches.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void click(Activity activity, int id) {
        // The id must exist in the activity's current layout; findViewById returns null otherwise
        // and the click throws.
        activity.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The screen the app asked to open last, and it opened as the system would. */
    private static <T extends Activity> T opened(Class<T> type) {
        // This pops the intent from the queue, so a second call returns the next started screen,
        // or null when there is none.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        // Comparing the component's class name means an intent started for a different screen
        // fails here, before any activity is built.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup runs the lifecycle through resume with the app's own intent, so getIntent on the
        // result returns the extras the launching screen put in. The launching activity is not
        // paused unless the test does that itself.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static View shown(FragmentActivity activity, String tag) {
        // Tags such as AB, EVF and SAB are the ones the screens use when showing their sheets. The
        // cast fails if the fragment under that tag is not a DialogFragment.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, dialog);
        return dialog.getView();
    }

    /** Taps the add icon of the list row showing name, and returns the add sheet once it shows. */
    private static String addSheetOf(ShopMainActivity shop, int list, String name, int add) {
        // Only rows that are currently laid out are children of the RecyclerView, so the named
        // product must be on screen. Every matching row gets its add icon clicked, not just the
        // first.
        RecyclerView rows = shop.findViewById(R.id.shopFragment).findViewById(list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (screen(rows.getChildAt(i)).contains(name)) {
                rows.getChildAt(i).findViewById(add).performClick();
            }
        }
        // The sheet is found by searching the fragment tree rather than by tag, and only once its
        // view exists.
        await(() -> addSheet(shop.getSupportFragmentManager()) != null);
        return screen(addSheet(shop.getSupportFragmentManager()).getView());
    }

    private static DialogFragment addSheet(FragmentManager manager) {
        // Recurses into each fragment's child manager, so a sheet shown from inside a page
        // fragment is found too. A found sheet whose view is still null is passed over, and the
        // search goes on.
        for (Fragment fragment : manager.getFragments()) {
            DialogFragment found = fragment instanceof ShopDetailsAddShopBot ? (DialogFragment) fragment
                    : addSheet(fragment.getChildFragmentManager());
            if (found != null && found.getView() != null) {
                return found;
            }
        }
        return null;
    }

    private static ShopMainActivity shop() {
        // Each call builds a fresh, resumed ShopMainActivity, so no test shares screen state with
        // another.
        return Robolectric.buildActivity(ShopMainActivity.class).setup().get();
    }

    private static int textColor(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void homeShowsBannersCategoriesAndNewestProducts() {
        ShopMainActivity activity = shop();
        // Tapping this label inside shopFragment brings up the home page. The await then waits
        // until the product list has loaded.
        tap(activity.findViewById(R.id.shopFragment), "敬老商品");
        await(() -> screen(activity).contains("东北大米，五常稻花香"));
        String home = screen(activity);
        // categories on sale in their order; products newest first, off-shelf ones left out
        assertTrue(home, home.indexOf("粮油副食") < home.indexOf("保健养生") && home.indexOf("保健养生") < home.indexOf("适老辅具"));
        assertFalse(home, home.contains("节日礼盒") || home.contains("老年助听器"));
        assertTrue(home, home.indexOf("手工挂面，鸡蛋挂面") < home.indexOf("东北大米，五常稻花香"));
        assertTrue(home, home.contains("59.0") && home.contains("79.0"));
        Banner banner = activity.findViewById(R.id.shopHomeBanner);
        // getRealCount counts the banner items themselves, not the extra pages a looping banner
        // adds.
        assertEquals(2, banner.getRealCount());

        // the first banner (lowest seq) leads to its product
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // ViewPager2 keeps its pages in an inner RecyclerView, child 0 of the pager, and its first
        // attached page is clicked here.
        pages.getChildAt(0).performClick();
        // The default of -1 means that a start without a prodId extra fails this equality.
        assertEquals(101, opened(ShopDetailsActivity.class).getIntent().getIntExtra("prodId", -1));

        tap(activity.findViewById(R.id.shopHomeCommodityRec), "东北大米，五常稻花香");
        // Tapping the product name in its row opens details for the same prodId as the banner.
        ShopDetailsActivity details = opened(ShopDetailsActivity.class);
        assertEquals(101, details.getIntent().getIntExtra("prodId", -1));

        // a row's add sheet shows that row's product with its specs
        String sheet = addSheetOf(activity, R.id.shopHomeCommodityRec, "东北大米，五常稻花香", R.id.itemShopHomeCommodityAdd);
        assertTrue(sheet, sheet.contains("59.0") && sheet.contains("5kg") && sheet.contains("10kg"));
    }

    @Test
    public void homeRefreshReloadsWithoutRepeats() {
        ShopMainActivity activity = shop();
        // Tapping this label also leads to the home page whose products the refresh reloads.
        tap(activity.findViewById(R.id.shopFragment), "银龄商城");
        await(() -> screen(activity).contains("东北大米，五常稻花香"));
        ((SmartRefreshLayout) activity.findViewById(R.id.shopFragment).findViewById(R.id.refreshLayout)).autoRefresh();
        // The refresh is done once the layout stops refreshing; only then is the reloaded list
        // awaited.
        await(() -> !((SmartRefreshLayout) activity.findViewById(R.id.shopFragment).findViewById(R.id.refreshLayout)).isRefreshing());
        await(() -> screen(activity).contains("东北大米，五常稻花香"));
        String home = screen(activity);
        // indexOf equals lastIndexOf only when the text occurs once, so a reload that appended the
        // list to the old one, rather than replacing it, would fail here.
        assertEquals(home, home.indexOf("东北大米，五常稻花香"), home.lastIndexOf("东北大米，五常稻花香"));
        assertEquals(home, home.indexOf("粮油副食"), home.lastIndexOf("粮油副食"));
    }

    /** The pull-to-refresh layout of the shown page. */
    private static SmartRefreshLayout shownRefresh(View view) {
        // isShown needs the view and all its ancestors to be visible, so the refresh layout of a
        // hidden page is skipped. The first match found depth-first is returned.
        if (view instanceof SmartRefreshLayout && view.isShown()) {
            return (SmartRefreshLayout) view;
        }
        // The instanceof test in the loop condition makes a leaf view end the loop at once and
        // return null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SmartRefreshLayout found = shownRefresh(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A pull, and its header going back once the page has its answer; the pull's animations run on the clock. */
    private static void pullEnds(SmartRefreshLayout refresh) {
        // autoRefresh returns true only when a pull actually starts, so a page already refreshing
        // fails here.
        assertTrue(refresh.autoRefresh());
        // Two seconds of simulated time move the pull animation into the refreshing state.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        await(() -> {
            // Each poll moves the clock on by one more second, so the header's closing animation
            // and any delayed tasks run while the test waits.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return !refresh.isRefreshing();
        });
    }

    @Test
    public void homeAndClassPullsEndWhenTheNetworkIsLost() {
        ShopMainActivity activity = shop();
        tap(activity.findViewById(R.id.shopFragment), "银龄商城");
        await(() -> screen(activity).contains("东北大米，五常稻花香"));
        // A latch with a count of zero is handed to the backend for the duration of both pulls.
        // The finally block clears it even when a pull assertion fails.
        backend().networkDown = new CountDownLatch(0);
        try {
            pullEnds(shownRefresh(activity.findViewById(R.id.shopFragment)));
            // After the switch, shownRefresh finds the class page's layout, because the home page
            // is no longer shown.
            click(activity, R.id.shopClass);
            pullEnds(shownRefresh(activity.findViewById(R.id.shopFragment)));
        } finally {
            backend().networkDown = null;
        }
    }

    @Test
    public void bottomBarSwitchesTabsAndBackReturnsToEntrance() {
        ShopMainActivity activity = shop();
        click(activity, R.id.shopCart);
        // The settle label appears only on the cart tab, so its absence after the switch shows
        // that the cart page is no longer visible.
        assertTrue(screen(activity), screen(activity).contains("结算"));
        click(activity, R.id.shopMy);
        assertFalse(screen(activity).contains("结算"));
        // The first back press returns to the home tab instead of finishing; the home tab label is
        // checked in the [x] form that screenText renders.
        activity.onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(screen(activity), screen(activity).contains("敬老商品") && screen(activity).contains("[x] 首页"));
        // A second back press, made while on the home tab, finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void classPageShowsProductsOfTheChosenCategory() {
        ShopMainActivity activity = shop();
        click(activity, R.id.shopClass);
        // The class page shows the first category's products without a tap.
        await(() -> screen(activity).contains("东北大米，五常稻花香"));
        String first = screen(activity);
        // The first category's list holds this noodle product but not the goji product.
        assertTrue(first, first.contains("手工挂面，鸡蛋挂面") && !first.contains("枸杞"));
        // a product without specs: its price in the add sheet, and no specs
        String sheet = addSheetOf(activity, R.id.recView, "手工挂面，鸡蛋挂面", R.id.itemShopClassCommodityAdd);
        // The sheet must show the price with no spec label and no null text from the missing
        // specs.
        assertTrue(sheet, sheet.contains("19.0") && !sheet.contains("规格") && !sheet.contains("null"));

        // Choosing another category replaces the list, so products of the first category must be
        // gone.
        tap(activity.findViewById(R.id.shopFragment), "适老辅具");
        await(() -> screen(activity).contains("折叠助行拐杖，铝合金四脚"));
        String aids = screen(activity);
        assertFalse(aids, aids.contains("东北大米") || aids.contains("老年助听器"));
    }

    @Test
    public void detailsLoadTheProductThenItsGoodComments() {
        List<Object> loaded = new ArrayList<>();
        // This view records each callback's data, and any toast message, in call order. A toast
        // sent in place of data would show up as a String and fail the casts below.
        ShopDetailsView view = new ShopDetailsView() {
            public void onCommodityLoaded(BaseModel<ShopCommodityModel> model) { loaded.add(model.getData()); }
            public void onCommentsLoaded(BaseModel<List<ShopCommentModel>> model) { loaded.add(model.getData()); }
            public void showLoading() { }
            public void hideLoading() { }
            public void showToast(String msg) { loaded.add(msg); }
            public void onProgress(int progress) { }
        };
        ShopDetailsPresenter presenter = new ShopDetailsPresenter(view);
        presenter.loadCommodity(101);
        // Waits for the first callback before the comments are asked for, so the two results land
        // in a known order.
        await(() -> loaded.size() == 1);
        ShopCommodityModel product = (ShopCommodityModel) loaded.get(0);
        assertEquals("东北大米", product.getProdName());
        assertEquals(59.0, product.getPrice(), 0);
        assertEquals(2, product.getSkuList().size());
        // getTotalStocks returns a boxed value, cast here so that assertEquals compares ints.
        assertEquals(160, (int) product.getTotalStocks());

        // the screen asks for the first three good comments, newest first
        presenter.loadComments(101);
        await(() -> loaded.size() == 2);
        List<?> comments = (List<?>) loaded.get(1);
        assertEquals(3, comments.size());
        assertEquals("周师傅", ((ShopCommentModel) comments.get(0)).getNickName());
        assertEquals("李大爷", ((ShopCommentModel) comments.get(2)).getNickName());
        // Pictures are stored as one comma-separated string, and this comment has two.
        assertEquals(2, ((ShopCommentModel) comments.get(2)).getPics().split(",").length);
        // Detaches the recording view from the presenter once both answers have been checked.
        presenter.detachView();
    }

    @Test
    public void offShelfProductShowsTheShopsMessage() {
        // prodId 107 is used as the off-shelf product. The details screen loads it on setup and
        // reports the shop's message only as a toast.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopDetailsActivity.class).putExtra("prodId", 107);
        Robolectric.buildActivity(ShopDetailsActivity.class, intent).setup();
        await(() -> "商品已下架".equals(ShadowToast.getTextOfLatestToast()));
    }

    private ShopDetailsActivity details(int prodId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopDetailsActivity.class).putExtra("prodId", prodId);
        return Robolectric.buildActivity(ShopDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void detailsShowTheLoadedProductItsCommentsAndSpecs() {
        // prodId 101 is the product whose name, prices, comments and specs are checked below.
        ShopDetailsActivity activity = details(101);
        // The comment text appears only after both loads have finished, so the later checks see
        // the loaded data and not the sample rows.
        await(() -> screen(activity).contains("价格实惠，推荐"));
        String shown = screen(activity);
        assertTrue(shown, shown.contains("东北大米，五常稻花香") && shown.contains("59.0") && shown.contains("79.0"));
        // the first three good comments in place of the sample rows
        assertTrue(shown, shown.contains("周师傅") && shown.contains("孙奶奶") && shown.contains("李大爷"));
        assertFalse(shown, shown.contains("王阿姨") || shown.contains("赵女士"));
        Banner banner = activity.findViewById(R.id.shopDetailsBanner);
        // The details banner shows the product's two pictures.
        assertEquals(2, banner.getRealCount());

        // The choice row opens the spec sheet under the tag AB, the same tag the cart and buy
        // buttons use.
        click(activity, R.id.shopDetailsChoice);
        View sheet = shown(activity, "AB");
        String specs = screen(sheet);
        assertTrue(specs, specs.contains("59.0") && specs.contains("规格") && specs.contains("5kg") && specs.contains("10kg"));
        assertFalse(specs, specs.contains("null"));
        // The tap itself asserts that the 10kg spec is visible and has a clickable ancestor.
        tap(sheet, "10kg");
    }

    @Test
    public void addToCartSheetCountsAtLeastOne() {
        // prodId 103 is used for the cart and buy-now sheets.
        ShopDetailsActivity activity = details(103);
        click(activity, R.id.shopDetailsAddCart);
        View sheet = shown(activity, "AB");
        TextView count = sheet.findViewById(R.id.shopDetailsNum);
        // The count starts at 1, so one add shows 2.
        sheet.findViewById(R.id.shopDetailsAdd).performClick();
        assertEquals("2", count.getText().toString());
        sheet.findViewById(R.id.shopDetailsReduce).performClick();
        // The second reduce would take the count to 0, so it stays at 1 and the toast checked
        // below is shown.
        sheet.findViewById(R.id.shopDetailsReduce).performClick();
        assertEquals("1", count.getText().toString());
        assertEquals("商品数量至少为1", ShadowToast.getTextOfLatestToast());
        // adding to the cart only: no order opens
        sheet.findViewById(R.id.shopDetailsAddOn).performClick();
        // Null means no screen was started by the add-on button.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void buyNowOpensTheOrderConfirmation() {
        ShopDetailsActivity activity = details(103);
        click(activity, R.id.shopDetailsBuyNow);
        // The same add-on button, in a sheet opened by buy now, starts the order confirmation and
        // closes the details screen.
        shown(activity, "AB").findViewById(R.id.shopDetailsAddOn).performClick();
        opened(ShopOrderDetailsActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void detailsLeadToCommentsServiceAndTheShopsCart() {
        // The controller is kept so that the shop can be stopped while details cover it and
        // restarted afterwards.
        ActivityController<ShopMainActivity> controller = Robolectric.buildActivity(ShopMainActivity.class).setup();
        ShopMainActivity shop = controller.get();
        tap(shop.findViewById(R.id.shopFragment), "敬老商品");
        await(() -> screen(shop).contains("东北大米，五常稻花香"));
        tap(shop.findViewById(R.id.shopHomeCommodityRec), "东北大米，五常稻花香");
        // the details cover the shop, which the system stops
        controller.pause().saveInstanceState(new Bundle()).stop();
        ShopDetailsActivity activity = opened(ShopDetailsActivity.class);

        click(activity, R.id.shopDetailsCommentAll);
        // The full comment list is a separate screen reached from the details screen.
        ShopCommentDetailsActivity comments = opened(ShopCommentDetailsActivity.class);
        // every comment of the product, the poor ones too
        await(() -> screen(comments).contains("袋子破了，米撒了一些"));
        // getItemCount counts every loaded comment, including rows not laid out.
        assertEquals(6, ((RecyclerView) comments.findViewById(R.id.shopCommentDetailsRec)).getAdapter().getItemCount());
        click(comments, R.id.back);
        assertTrue(comments.isFinishing());
        click(activity, R.id.shopDetailsArtificial);
        opened(ShopPassengerActivity.class);
        // Going to the cart closes the details screen, and resuming the shop afterwards must show
        // the cart tab.
        click(activity, R.id.shopDetailsGoCart);
        assertTrue(activity.isFinishing());
        // Restarting and resuming the shop is what brings its cart tab up again.
        controller.restart().resume();
        assertTrue(screen(shop), screen(shop).contains("结算") && screen(shop).contains("[x] 购物车"));
    }

    @Test
    public void cartSelectsAllAndSettles() {
        ShopMainActivity activity = shop();
        click(activity, R.id.shopCart);
        RecyclerView rows = activity.findViewById(R.id.shopCartRec);
        // Select-all puts the on icon on every laid-out row. Drawables are compared by the
        // resource they were created from.
        click(activity, R.id.shopCartSelectAll);
        for (int i = 0; i < rows.getChildCount(); i++) {
            ImageView check = rows.getChildAt(i).findViewById(R.id.itemShopCartEditImg);
            assertEquals(R.mipmap.real_name_check_on, shadowOf(check.getDrawable()).getCreatedFromResId());
        }
        // Tapping the select-all text toggles the selection back off, as the first row's icon
        // shows.
        click(activity, R.id.shopCartSelectAllTxt);
        ImageView check = rows.getChildAt(0).findViewById(R.id.itemShopCartEditImg);
        assertEquals(R.mipmap.silver_age_sex_no, shadowOf(check.getDrawable()).getCreatedFromResId());
        // Settling the cart opens the order confirmation.
        click(activity, R.id.shopCartJunction);
        opened(ShopOrderDetailsActivity.class);
    }

    private static void pullToRefresh(Activity activity) {
        // Takes the first view with this id in the activity's layout.
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        assertTrue(refresh.autoRefresh());
        // the pull's animations run on the clock
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Unlike pullEnds there is no waiting here, so the page must end its pull within the two
        // simulated seconds.
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void cartAndOrderListPullsEnd() {
        ShopMainActivity shop = shop();
        click(shop, R.id.shopCart);
        pullToRefresh(shop);
        click(shop, R.id.shopMy);
        click(shop, R.id.shopMyAllOrder);
        // The order list's own refresh layout is pulled in the newly built activity.
        pullToRefresh(opened(ShopMyOrderActivity.class));
    }

    @Test
    public void orderConfirmationKeepsRemarkAndRegionAndStaysUnpaid() {
        // Built with no intent extras, so the screen shows whatever it shows by default.
        ShopOrderDetailsActivity activity = Robolectric.buildActivity(ShopOrderDetailsActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.shopOrderDetailsRec);
        // The remark field of the first order row opens the input sheet under the tag EVF.
        rows.getChildAt(0).findViewById(R.id.itemShopOrderDetailsLeaving).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View input = shown(activity, "EVF");
        ((EditText) input.findViewById(R.id.inputMessage)).setText("请周末送达");
        input.findViewById(R.id.sendMessage).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TextView leaving = rows.getChildAt(0).findViewById(R.id.itemShopOrderDetailsLeaving);
        // After a remark is sent, the field shows it in the darker text color.
        assertEquals(Color.parseColor("#333333"), leaving.getCurrentTextColor());
        // a second tap opens the sheet with the remark already written
        leaving.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("请周末送达", ((EditText) shown(activity, "EVF").findViewById(R.id.inputMessage)).getText().toString());

        // The region picker is a plain Dialog, so it is found as the latest dialog rather than by
        // fragment tag.
        click(activity, R.id.shopOrderDetailsUserCity);
        Dialog picker = ShadowDialog.getLatestDialog();
        for (int level = 0; level < 3; level++) {
            // The list is looked up again at each level, because choosing an item changes what the
            // picker shows. Picking the first item three times gives a region such as A-B-C.
            ListView list = findList(picker.getWindow().getDecorView());
            list.performItemClick(list.getChildAt(0), 0, 0);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        String region = ((TextView) activity.findViewById(R.id.shopOrderDetailsUserCityTxt)).getText().toString();
        // Three parts joined by - show that all three levels were chosen.
        assertEquals(region, 3, region.split("-").length);

        click(activity, R.id.shopOrderDetailsPaymentZfb);
        click(activity, R.id.shopOrderDetailsSubmit);
        assertFalse(activity.isFinishing());
        // String.valueOf turns a missing toast into the text null, so the check passes when no
        // toast was shown and fails only on a success message.
        assertFalse(String.valueOf(ShadowToast.getTextOfLatestToast()).contains("支付成功"));
    }

    /**
     * Depth-first search for the first ListView, which is the picker's current level.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void addressesOpenAddAndEditAndDeleteLeavesTheList() {
        ShopMainActivity shop = shop();
        click(shop, R.id.shopMy);
        click(shop, R.id.shopMyAddress);
        ShopShipAddressActivity activity = opened(ShopShipAddressActivity.class);
        RecyclerView rows = activity.findViewById(R.id.shopAddressRec);
        // The address list starts with three addresses.
        assertEquals(3, rows.getAdapter().getItemCount());

        rows.getChildAt(0).findViewById(R.id.shopShipAddressEdit).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The edit icon on the first row opens the action sheet under the tag SAB.
        View sheet = shown(activity, "SAB");
        sheet.findViewById(R.id.dialogShopShipAddressDelete).performClick();
        // Delete starts no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Edit starts the add screen with that row's address.
        sheet.findViewById(R.id.dialogShopShipAddressEdit).performClick();
        ShopAddShipAddressActivity add = opened(ShopAddShipAddressActivity.class);
        // the edit screen gets the row's address
        assertTrue(add.getIntent().hasExtra("name"));
        click(add, R.id.back);
        assertTrue(add.isFinishing());

        // The add button opens the same add screen, with no row data checked.
        click(activity, R.id.shopAddAddress);
        opened(ShopAddShipAddressActivity.class);
        pullToRefresh(activity);
        click(activity, R.id.back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void orderListOpensOnTheChosenStateAndSwitches() {
        ShopMainActivity shop = shop();
        click(shop, R.id.shopMy);
        click(shop, R.id.shopMyOrderToBePaid);
        ShopMyOrderActivity activity = opened(ShopMyOrderActivity.class);
        // The tab the list opens on is marked red and the others grey.
        int red = Color.parseColor("#EF4747");
        assertEquals(red, textColor(activity, R.id.shopMyOrderBePaid));
        assertEquals(Color.parseColor("#3d3d3d"), textColor(activity, R.id.shopMyOrderAll));
        // Switching tabs moves the red from the old tab to the new one.
        click(activity, R.id.shopMyOrderBeReceived);
        assertEquals(red, textColor(activity, R.id.shopMyOrderBeReceived));
        assertEquals(Color.parseColor("#3d3d3d"), textColor(activity, R.id.shopMyOrderBePaid));
    }

    @Test
    public void myPageOpensFootprintVipAndSettings() {
        ShopMainActivity shop = shop();
        click(shop, R.id.shopMy);
        click(shop, R.id.shopMyFootprint);
        // The footprint list has one row per date, and each date row holds its own list of
        // products.
        RecyclerView dates = opened(ShopMyFootprintActivity.class).findViewById(R.id.recView);
        assertEquals(3, dates.getAdapter().getItemCount());
        ((RecyclerView) dates.getChildAt(0).findViewById(R.id.shopMyFootprintRec)).getChildAt(0).performClick();
        assertTrue(opened(ShopDetailsActivity.class).getIntent().hasExtra("prodId"));
        // The shop activity stays built while other screens are opened, so its views can still be
        // clicked.
        click(shop, R.id.shopMyVip);
        SmartRefreshLayout vip = opened(ShopMyVipActivity.class).findViewById(R.id.refreshLayout);
        // autoLoadMore starts a load, and two simulated seconds must be enough for it to end.
        assertTrue(vip.autoLoadMore());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(vip.isLoading());
        click(shop, R.id.shopMySet);
        ShopMySetActivity set = opened(ShopMySetActivity.class);
        // The settings screen stays open while it starts the address, passenger and user info
        // screens in turn.
        click(set, R.id.shopMySetAddress);
        opened(ShopShipAddressActivity.class);
        click(set, R.id.shopMySetPassenger);
        ShopPassengerActivity passenger = opened(ShopPassengerActivity.class);
        click(passenger, R.id.back);
        assertTrue(passenger.isFinishing());
        click(set, R.id.shopMySetUserInfo);
        ShopUserInfoActivity info = opened(ShopUserInfoActivity.class);
        click(info, R.id.back);
        assertTrue(info.isFinishing());
    }

    @Test
    public void footprintDeleteRemovesTheProductAndAnEmptiedDate() {
        ShopMainActivity shop = shop();
        click(shop, R.id.shopMy);
        click(shop, R.id.shopMyFootprint);
        RecyclerView dates = opened(ShopMyFootprintActivity.class).findViewById(R.id.recView);
        // the user deletes the first date's products one by one; the last one takes the date with it
        for (int left = 2; left >= 0; left--) {
            // The view holder at position 0 is looked up again on each pass, because a delete can
            // rebind or replace that row.
            RecyclerView products = dates.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.shopMyFootprintRec);
            products.getChildAt(0).findViewById(R.id.itemShopMyFootprintContentDelete).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            products = dates.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.shopMyFootprintRec);
            assertEquals(left == 0 ? 3 : left, products.getAdapter().getItemCount());
        }
        // Three dates minus the emptied one leaves two.
        assertEquals(2, dates.getAdapter().getItemCount());
    }
}
