/*
 * Binds the user-centre layout, a CoordinatorLayout root with thirty-three id-tagged views, to
 * UserCenterBinding. The public constructor fills a slot array in one tree walk. The private one
 * casts each slot to its declared type, passes the views up in field order, links the root to this
 * binding and schedules a first rebind. The only mutable state is dirtyFlags, which invalidateAll
 * sets, executeBindings clears and hasPendingBindings reads, all under the instance lock.
 */
package cn.obrenex.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public class UserCenterBindingImpl extends UserCenterBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each id to a slot from 1 to 33. The slot numbers are the order used here, not the field
     * order of UserCenterBinding.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // R is referenced by its full name because this file does not import it.
        viewIds.put(cn.obrenex.news.R.id.userAppBar, 1);
        viewIds.put(cn.obrenex.news.R.id.userSet, 2);
        viewIds.put(cn.obrenex.news.R.id.userHeadImg, 3);
        viewIds.put(cn.obrenex.news.R.id.userLoginView, 4);
        viewIds.put(cn.obrenex.news.R.id.userLogin, 5);
        viewIds.put(cn.obrenex.news.R.id.userLoginV, 6);
        viewIds.put(cn.obrenex.news.R.id.userName, 7);
        viewIds.put(cn.obrenex.news.R.id.userEditMaterials, 8);
        viewIds.put(cn.obrenex.news.R.id.userBriefView, 9);
        viewIds.put(cn.obrenex.news.R.id.userBrief, 10);
        viewIds.put(cn.obrenex.news.R.id.userFollowView, 11);
        viewIds.put(cn.obrenex.news.R.id.userFollow, 12);
        viewIds.put(cn.obrenex.news.R.id.userFansView, 13);
        viewIds.put(cn.obrenex.news.R.id.userFans, 14);
        viewIds.put(cn.obrenex.news.R.id.userCollectionView, 15);
        viewIds.put(cn.obrenex.news.R.id.userCollection, 16);
        viewIds.put(cn.obrenex.news.R.id.userBrowseView, 17);
        viewIds.put(cn.obrenex.news.R.id.userBrowse, 18);
        viewIds.put(cn.obrenex.news.R.id.userRelease, 19);
        viewIds.put(cn.obrenex.news.R.id.userNews, 20);
        viewIds.put(cn.obrenex.news.R.id.userRealName, 21);
        viewIds.put(cn.obrenex.news.R.id.userPressDirector, 22);
        viewIds.put(cn.obrenex.news.R.id.userNewsAssociation, 23);
        viewIds.put(cn.obrenex.news.R.id.userNewsAssociationName, 24);
        viewIds.put(cn.obrenex.news.R.id.userNewsAssociationRanking, 25);
        viewIds.put(cn.obrenex.news.R.id.userChange, 26);
        viewIds.put(cn.obrenex.news.R.id.userReceiveCard, 27);
        viewIds.put(cn.obrenex.news.R.id.userInAccess, 28);
        viewIds.put(cn.obrenex.news.R.id.userPackage, 29);
        viewIds.put(cn.obrenex.news.R.id.userThreeG, 30);
        viewIds.put(cn.obrenex.news.R.id.userDoctor, 31);
        viewIds.put(cn.obrenex.news.R.id.userExisting, 32);
        viewIds.put(cn.obrenex.news.R.id.userShop, 33);
    }
    // views
    private final CoordinatorLayout rootView;

    public UserCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 34 slots: the root at 0 plus the thirty-three mapped ids. An id missing from the
        // inflated tree leaves its slot null, and that null reaches the field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, includes, viewIds));
    }
    private UserCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is the slot whose id matches the parameter name. userAppBar is slot 1,
        // userBrief is slot 10 and userBriefView is slot 9, so the slot numbers jump around while
        // the parameters stay in name order. A cast throws ClassCastException if the layout
        // changes a view's type.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[30]
            );
        // Slot 0 is always the root, so it is cast to the layout's top-level type.
        this.rootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root.
        this.rootView.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Runs last so every field is set before the first rebind is requested; it sets dirtyFlags
        // to 1.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Nothing is bound, so clearing the flags ends the pass and makes
                // hasPendingBindings false.
                dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction or any invalidateAll until the next executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set under the same lock as the clear, so a rebind cannot wipe a newer invalidation
            // halfway through.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Field initializers run after super returns, so this starts all-ones and is then set to 1 by
     * invalidateAll in the constructor.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    /**
     * A false return tells the caller the variable id is unknown to this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * Returning false means no observed change ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound.
        return false;
    }
}
