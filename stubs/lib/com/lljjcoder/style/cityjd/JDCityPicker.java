/*
 * Stand-in for the city picker's JDCityPicker (liji.library.dev:citypickerview, not served by the
 * registry): a bottom dialog in the JD style. A row of tabs shows the province, city and district
 * picked so far; the list below shows the areas of the current level. Picking the last level closes
 * the dialog and hands the pick to the listener; closing it otherwise reports onCancel. The areas
 * come from a small bundled set (a few provinces with real area codes).
 */
package com.lljjcoder.style.cityjd;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.List;

public class JDCityPicker {

    private static final int COLOR_SELECTING = Color.parseColor("#E4393C");
    private static final int COLOR_TEXT = Color.parseColor("#333333");

    private Context context;
    private JDCityConfig config;
    private OnCityItemClickListener listener;
    private Dialog dialog;
    private final TextView[] tabs = new TextView[3];
    private ListView listView;

    private final List<ProvinceBean> provinces = loadProvinces();
    private int level;
    private ProvinceBean province;
    private CityBean city;

    public void init(Context context) {
        this.context = context;
        if (config == null) {
            config = new JDCityConfig.Builder().build();
        }
        buildDialog();
    }

    public void setConfig(JDCityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        if (dialog == null) {
            return;
        }
        province = null;
        city = null;
        showLevel(0);
        dialog.show();
    }

    private int levels() {
        return config != null && config.getShowType() == JDCityConfig.ShowType.PRO_CITY ? 2 : 3;
    }

    private void buildDialog() {
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(context);
        title.setText("所在地区");
        title.setTextColor(COLOR_TEXT);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setGravity(Gravity.CENTER);
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView close = new TextView(context);
        close.setText("\u2715");
        close.setTextColor(COLOR_TEXT);
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        close.setOnClickListener(v -> dialog.cancel());
        header.addView(close, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(header);

        LinearLayout tabRow = new LinearLayout(context);
        tabRow.setPadding(padding, 0, padding, 0);
        for (int i = 0; i < tabs.length; i++) {
            final int tabLevel = i;
            TextView tab = new TextView(context);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding(0, padding / 2, padding * 2, padding / 2);
            tab.setOnClickListener(v -> {
                if (tabLevel < level) {
                    showLevel(tabLevel);
                }
            });
            tabs[i] = tab;
            tabRow.addView(tab);
        }
        root.addView(tabRow);

        listView = new ListView(context);
        listView.setOnItemClickListener((parent, view, position, id) -> onPick(position));
        root.addView(listView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (320 * density)));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setOnCancelListener(d -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void showLevel(int newLevel) {
        level = newLevel;
        if (level == 0) {
            province = null;
        }
        if (level <= 1) {
            city = null;
        }
        List<String> names = new ArrayList<>();
        if (level == 0) {
            for (ProvinceBean p : provinces) {
                names.add(p.getName());
            }
        } else if (level == 1) {
            for (CityBean c : province.getCityList()) {
                names.add(c.getName());
            }
        } else {
            for (DistrictBean d : city.getCityList()) {
                names.add(d.getName());
            }
        }
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));

        String[] picked = {province == null ? null : province.getName(), city == null ? null : city.getName(), null};
        for (int i = 0; i < tabs.length; i++) {
            if (i < level) {
                tabs[i].setText(picked[i]);
                tabs[i].setTextColor(COLOR_TEXT);
                tabs[i].setVisibility(TextView.VISIBLE);
            } else if (i == level) {
                tabs[i].setText("请选择");
                tabs[i].setTextColor(COLOR_SELECTING);
                tabs[i].setVisibility(TextView.VISIBLE);
            } else {
                tabs[i].setVisibility(TextView.GONE);
            }
        }
    }

    private void onPick(int position) {
        if (level == 0) {
            province = provinces.get(position);
            showLevel(1);
        } else if (level == 1) {
            city = province.getCityList().get(position);
            if (levels() == 2) {
                finish(null);
            } else {
                showLevel(2);
            }
        } else {
            finish(city.getCityList().get(position));
        }
    }

    private void finish(DistrictBean district) {
        dialog.dismiss();
        if (listener != null) {
            listener.onSelected(province, city, district);
        }
    }

    /**
     * The bundled areas: province, its cities, each city's districts (national area codes).
     */
    private static List<ProvinceBean> loadProvinces() {
        String[][] data = {
                {"110000", "北京市", "110100", "北京市",
                        "110101:东城区,110102:西城区,110105:朝阳区,110106:丰台区,110108:海淀区"},
                {"310000", "上海市", "310100", "上海市",
                        "310101:黄浦区,310104:徐汇区,310105:长宁区,310115:浦东新区"},
                {"440000", "广东省", "440100", "广州市",
                        "440103:荔湾区,440104:越秀区,440106:天河区"},
                {"440000", "广东省", "440300", "深圳市",
                        "440303:罗湖区,440304:福田区,440305:南山区"},
                {"330000", "浙江省", "330100", "杭州市",
                        "330102:上城区,330106:西湖区,330108:滨江区"},
                {"330000", "浙江省", "330200", "宁波市",
                        "330203:海曙区,330212:鄞州区"},
                {"320000", "江苏省", "320100", "南京市",
                        "320102:玄武区,320104:秦淮区,320106:鼓楼区"},
                {"320000", "江苏省", "320500", "苏州市",
                        "320505:虎丘区,320506:吴中区,320508:姑苏区"},
        };
        List<ProvinceBean> provinces = new ArrayList<>();
        for (String[] row : data) {
            ProvinceBean province = null;
            for (ProvinceBean p : provinces) {
                if (p.getId().equals(row[0])) {
                    province = p;
                }
            }
            if (province == null) {
                province = new ProvinceBean(row[0], row[1]);
                provinces.add(province);
            }
            CityBean city = new CityBean(row[2], row[3]);
            for (String district : row[4].split(",")) {
                String[] parts = district.split(":");
                city.getCityList().add(new DistrictBean(parts[0], parts[1]));
            }
            province.getCityList().add(city);
        }
        return provinces;
    }
}
