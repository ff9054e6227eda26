/*
 * Declares a static bind method that takes a view and a model and performs no work.
 */
package cn.obrenex.news.a_view_new.view.user.details;

import cn.obrenex.news.a_view_new.model.BaseModel;

public final class UserDetailsBinder {
    public static void bind(UserDetailsView context, BaseModel us)
    {
    }
}
