/*
 * Shows a bottom sheet that lists divisions fetched from the server and hands the tapped one back
 * to a listener. onCreateView inflates the layout. onViewCreated then finds the list, creates the
 * adapter over an empty list, starts the request and wires the item clicks. onStart pins the
 * window to the bottom at full screen width. The request callback fills the shared divisions list
 * and refreshes the adapter, or shows a toast and closes the sheet when the server returns no
 * areas or the call fails.
 */
package cn.obrenex.news.a_view_new.js.view.sign.bot;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.obrenex.news.R;
import cn.obrenex.news.a_view_new.js.bean.BaseModelJs;
import cn.obrenex.news.a_view_new.js.bean.SignAreaInfoBean;
import cn.obrenex.news.api.ApiClient;
import cn.obrenex.news.api.NewsApiService;
import cn.obrenex.news.api2.ApiConfig;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DivisionListJsBot extends DialogFragment {

    /**
     * Supplied through the constructor and called once per tap, just before the sheet closes.
     */
    private OnDivisionSelectedListener listener;
    private View rootView;
    private ListView listView;
    /**
     * The same list object backs the adapter, so the callback only has to append to it and notify.
     */
    private List<DivisionItem> divisions;
    private DivisionAdapter adapter;
    private Window window;
    protected NewsApiService apiService;

    public DivisionListJsBot(OnDivisionSelectedListener onDivisionSelectedListener){
        this.listener = onDivisionSelectedListener;
    }

    private void loadDivisions() {
        // Registers ApiConfig.baseUrl under the "douban" domain key before the request is queued.
        RetrofitUrlManager.getInstance().putDomain("douban", ApiConfig.baseUrl);

        apiService.getSignAreaInfo().enqueue(new Callback<BaseModelJs<SignAreaInfoBean>>() {
            @Override
            public void onResponse(Call<BaseModelJs<SignAreaInfoBean>> call, Response<BaseModelJs<SignAreaInfoBean>> response) {
                // A sheet closed before the answer has no context for the toast.
                if (!isAdded()) {
                    return;
                }
                // A missing body, a nonzero code or missing data ends here without a message,
                // leaving the list empty and the sheet open.
                if (response.body() == null || response.body().getCode() != 0 || response.body().getData() == null) return;
                // With at least one area, each entry becomes a DivisionItem; an empty array closes
                // the sheet with a toast instead.
                if (response.body().getData().getArea_info().size() > 0){
                    for (SignAreaInfoBean.AreaInfoBean bean:response.body().getData().getArea_info()){
                        DivisionItem item = new DivisionItem();
                        item.setValue(bean.getValue());
                        item.setText(bean.getText());
                        divisions.add(item);
                    }
                    adapter.notifyDataSetChanged();
                }else{
                    Toast.makeText(getContext(),"暂无赛区数据！",Toast.LENGTH_SHORT).show();
                    dismiss();
                }
            }

            @Override
            public void onFailure(Call<BaseModelJs<SignAreaInfoBean>> call, Throwable t) {
                // A sheet closed before the answer has no context for the toast.
                if (!isAdded()) {
                    return;
                }
                Toast.makeText(getContext(),"暂无赛区数据！",Toast.LENGTH_SHORT).show();
                dismiss();
            }
        });
    }

    /**
     * The adapter must be attached before loadDivisions runs, because the callback calls
     * notifyDataSetChanged on it.
     */
    private void initData() {
        apiService =  ApiClient.getInstance().getApiService();
        divisions = new ArrayList<>();
        adapter = new DivisionAdapter(getContext(), divisions);
        listView.setAdapter(adapter);
        loadDivisions();
    }

    private void bindItemClick() {
        listView.setOnItemClickListener((adapterView, view, i, l) -> {
            // The row position indexes the same list the adapter shows, so position 0 returns the
            // first loaded division.
            listener.onDivisionSelected(divisions.get(i));
            dismiss();
        });
    }

    private void findViews() {
        listView = rootView.findViewById(R.id.divisionList);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must run before the dialog gets its content view, which is why it sits here rather than
        // in onStart.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = inflater.inflate(R.layout.bot_division_list_frag, container, false);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        window = getDialog().getWindow();

        window.setBackgroundDrawableResource(android.R.color.transparent); //设置弹窗背景透明
        window.setWindowAnimations(R.style.bottomDialog);  //设置弹出和关闭动画

        WindowManager.LayoutParams windowParams = window.getAttributes();//获取窗口参数
        windowParams.gravity = Gravity.BOTTOM; //设置对话框在屏幕底部

        //设置窗口宽度为屏幕宽度
        DisplayMetrics dm = getResources().getDisplayMetrics();
        windowParams.width = dm.widthPixels;
        // A fixed height in pixels, not dp: on a 1080-pixel-wide screen the sheet is 1080 by 1200
        // pixels.
        windowParams.height = 1200;

        window.setAttributes(windowParams); //将参数应用到窗口
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: findViews needs rootView from onCreateView, initData needs listView, and
        // bindItemClick needs listView too.
        findViews();
        initData();
        bindItemClick();
    }

    public interface OnDivisionSelectedListener{
        void onDivisionSelected(DivisionItem division);
    }
}
