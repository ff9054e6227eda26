/*
 * Inflates the generated data-binding classes in the same two ways the screens do, and checks that
 * each view field holds the right view. The named layouts are checked field by field against their
 * ids. everyMappedLayoutInflatesToItsBinding then goes through every R.layout entry that
 * DataBinderMapperImpl maps and checks each View field of each binding by reflection. assertBound
 * is the check every binding must pass.
 */
package cn.obrenex.news.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.obrenex.news.DataBinderMapperImpl;
import cn.obrenex.news.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Builds bindings the way the data-binding bases do (DataBindingUtil.setContentView for an
 * activity, DataBindingUtil.inflate for a fragment) and finds the views through the fields.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    /**
     * Each call creates a new, fully set-up AppCompatActivity, so each binding gets a context with
     * a theme and no views from earlier screens.
     */
    private static AppCompatActivity newActivity() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private static <T extends ViewDataBinding> T inflate(int layoutId) {
        // Inflates with no parent and without attaching, as a fragment's onCreateView does, so the
        // binding's root is the top of its own tree.
        return DataBindingUtil.inflate(LayoutInflater.from(newActivity()), layoutId, null, false);
    }

    /** The binding hangs on its root, the mapping tag is gone and a frame leaves nothing pending. */
    private static void assertBound(ViewDataBinding binding) {
        assertNotNull(binding);
        // Confirms the binding can be found again from its root view, which lookups through
        // DataBindingUtil.getBinding depend on.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        assertNull(binding.getRoot().getTag());
        // Running pending bindings first means the hasPendingBindings check describes the binding
        // after one frame, not just after creation.
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
    }

    @Test
    public void activityLayoutsBindThroughSetContentView() {
        AppCompatActivity activity = newActivity();
        MainBinding main = DataBindingUtil.setContentView(activity, R.layout.activity_main_new);
        assertBound(main);
        // setContentView puts the binding's root directly under the window's content frame as its
        // first child.
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(main.getRoot(), content.getChildAt(0));
        assertSame(main.mainFragment, activity.findViewById(R.id.mainFragment));
        assertSame(main.mainHome, activity.findViewById(R.id.mainHome));
        assertSame(main.mainVideo, activity.findViewById(R.id.mainVideo));
        assertSame(main.mainMe, activity.findViewById(R.id.mainMe));

        activity = newActivity();
        AbstractSquareMatchBinding match = DataBindingUtil.setContentView(activity, R.layout.activity_square_match);
        assertBound(match);
        // In this layout the root view is itself the squareMatchBackground field.
        assertSame(match.getRoot(), match.squareMatchBackground);
        assertEquals(R.id.share, match.share.getId());
        assertEquals(R.id.squareMatchFrame, match.squareMatchFrame.getId());
        assertEquals(R.id.squareMatchSign, match.squareMatchSign.getId());

        activity = newActivity();
        ActivityJoinAssociationBinding join = DataBindingUtil.setContentView(activity, R.layout.activity_join_association);
        assertBound(join);
        assertEquals(R.id.back, join.backView.getId());
        assertEquals(R.id.recView, join.joinRec.getId());
        assertEquals(R.id.dataNullView, join.emptyView.getId());

        activity = newActivity();
        ContentListBinding orders = DataBindingUtil.setContentView(activity, R.layout.activity_my_silver_age_order);
        assertBound(orders);
        assertEquals(R.id.orderWhole, orders.orderWhole.getId());
        assertEquals(R.id.orderNeed, orders.orderNeed.getId());
        assertEquals(R.id.orderComplete, orders.orderComplete.getId());
        assertEquals(R.id.nullView, orders.nullView.getId());

        activity = newActivity();
        AbstractNewsDetailBinding details = DataBindingUtil.setContentView(activity, R.layout.activity_home_details_new);
        assertBound(details);
        assertEquals(R.id.homeDetailsFollow, details.homeDetailsFollow.getId());
        // The read button's background has to inflate as an AnimationDrawable, because the details
        // screen starts that animation.
        assertTrue(details.homeDetailsReadImg.getBackground() instanceof AnimationDrawable);
        assertSame(details.webView, activity.findViewById(R.id.webView));
    }

    @Test
    public void fragmentLayoutsBindThroughInflate() {
        AbstractHomeFragmentBinding home = inflate(R.layout.fragment_a_home_new);
        assertBound(home);
        assertEquals(R.id.fragHomeTab, home.tabList.getId());
        assertEquals(R.id.homeNewViewPager2, home.viewPager.getId());
        assertEquals(R.id.releaseImg, home.releaseImg.getId());

        UserCenterBinding user = inflate(R.layout.fragment_user);
        assertBound(user);
        assertSame(user.userShop, user.getRoot().findViewById(R.id.userShop));
        assertSame(user.userNewsAssociationName, user.getRoot().findViewById(R.id.userNewsAssociationName));

        HomeFragmentBinding shopHome = inflate(R.layout.fragment_shop_home_class_one);
        assertBound(shopHome);
        assertEquals(R.id.goShopSearch, shopHome.goShopSearch.getId());
        assertEquals(R.id.dataNullView, shopHome.dataNullView.getId());

        VideoPageBinding videos = inflate(R.layout.fragment_a_video_page_new);
        assertBound(videos);
        assertEquals(R.id.videoPagerRecView, videos.rvVideo.getId());
        assertEquals(R.id.videoBookPaintRec, videos.rvSubClassify.getId());

        // This title bar layout is checked through a binding named SimpleItemBinding, and its root
        // view is the itemLayout field.
        SimpleItemBinding bar = inflate(R.layout.window_titlebar_main);
        assertBound(bar);
        assertSame(bar.getRoot(), bar.itemLayout);
        assertEquals(R.id.tv_actionbar_title, bar.titleText.getId());

        AppCompatActivity owner = newActivity();
        // Setting a lifecycle owner and then unbinding must not throw, and the owner can be read
        // back before the unbind.
        bar.setLifecycleOwner(owner);
        assertSame(owner, bar.getLifecycleOwner());
        bar.unbind();
    }

    @Test
    public void videoDetailFieldsGetTheViewsTheScreenUses() {
        VideoDetailBinding video = DataBindingUtil.setContentView(newActivity(), R.layout.activity_video_play_new);
        assertBound(video);
        assertEquals(R.id.videoNewPlayerFollow, video.videoNewPlayerFollow.getId());
        assertEquals(R.id.videoNewPlayerCommentTxt, video.videoNewPlayerCommentTxt.getId());
        assertEquals(R.id.videoNewPlayerFabulousTxt, video.videoNewPlayerFabulousTxt.getId());
        assertEquals(R.id.videoNewPlayerName, video.videoNewPlayerName.getId());
        assertEquals(R.id.videoNewPlayerTime, video.videoNewPlayerTime.getId());
        assertEquals(R.id.videoNewPlayerTxt, video.videoNewPlayerTxt.getId());
        assertEquals(R.id.videoNewPlayerFilingNo, video.videoNewPlayerFilingNo.getId());
    }

    /** Every layout the mapper knows inflates to a binding whose view fields are all in its tree. */
    @Test
    public void everyMappedLayoutInflatesToItsBinding() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        LayoutInflater inflater = LayoutInflater.from(newActivity());
        int layouts = 0;
        // Reflection gives one public static int per layout resource. Only the ones the mapper
        // knows as "layout/<name>_0" are data-binding layouts.
        for (Field layout : R.layout.class.getFields()) {
            int id = layout.getInt(null);
            // When the mapper does not recognise the tag, the id it returns differs from this
            // layout's id, so plain layouts are skipped.
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") != id) {
                continue;
            }
            layouts++;
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
            assertBound(binding);
            // Only public instance fields of a View type are checked, so static members and
            // non-view fields on the generated class are skipped.
            for (Field field : binding.getClass().getFields()) {
                if (Modifier.isStatic(field.getModifiers()) || !View.class.isAssignableFrom(field.getType())) {
                    continue;
                }
                View view = (View) field.get(binding);
                assertNotNull(layout.getName() + "." + field.getName(), view);
                // Each view must be the root itself, or the first view found by its id from the
                // root. So a field that points at a different view with the same id fails with the
                // message layout.field.
                assertTrue(layout.getName() + "." + field.getName(),
                        view == binding.getRoot() || binding.getRoot().findViewById(view.getId()) == view);
            }
        }
        // Fixes how many layouts are mapped, so adding or dropping a data-binding layout makes
        // this number change.
        assertEquals(73, layouts);
    }
}
