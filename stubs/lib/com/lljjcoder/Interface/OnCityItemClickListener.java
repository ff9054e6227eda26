/*
 * Stand-in for the city picker's OnCityItemClickListener (liji.library.dev:citypickerview, not
 * served by the registry): told the picked province, city and district, or that the picker was
 * closed without a pick.
 */
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public abstract class OnCityItemClickListener {

    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
    }

    public void onCancel() {
    }
}
